/*
 * Binds the layout_btn_empty layout, a LinearLayoutCompat root with one BLTextView child at
 * tv_refresh. bind takes the root as layoutEmpty without a search and looks up only tv_refresh,
 * throwing with its resource name if it is absent. inflate feeds bind the freshly inflated root.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class LayoutBtnEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final BLTextView tvRefresh;

  private LayoutBtnEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull BLTextView tvRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_btn_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast before id is ever set, so this step cannot break; a root
      // that is not a LinearLayoutCompat throws a ClassCastException instead.
      LinearLayoutCompat layoutEmpty = (LinearLayoutCompat) rootView;

      // The one lookup, so a break always reports tv_refresh.
      id = R.id.tv_refresh;
      BLTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutEmpty.
      return new LayoutBtnEmptyBinding((LinearLayoutCompat) rootView, layoutEmpty, tvRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
