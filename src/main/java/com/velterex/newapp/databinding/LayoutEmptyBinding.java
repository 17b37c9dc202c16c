/*
 * Binds the layout_empty layout, a LinearLayoutCompat root with one AppCompatTextView at
 * tv_refresh. bind reuses the root as layoutEmpty and looks up only tv_refresh. inflate inflates
 * the layout, adds it to a parent if asked, and passes the root to bind.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  /**
   * Typed AppCompatTextView, unlike the BLTextView that LayoutBtnEmptyBinding uses for the same
   * id, so each binding fits only its own layout.
   */
  @NonNull
  public final AppCompatTextView tvRefresh;

  private LayoutEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull AppCompatTextView tvRefresh) {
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
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A cast, not a search: id stays unset here and this step cannot break; a root of another
      // type throws a ClassCastException.
      LinearLayoutCompat layoutEmpty = (LinearLayoutCompat) rootView;

      id = R.id.tv_refresh;
      // A view of another type at tv_refresh fails with a ClassCastException on this assignment
      // rather than taking the null break.
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView fills both the root and layoutEmpty.
      return new LayoutEmptyBinding((LinearLayoutCompat) rootView, layoutEmpty, tvRefresh);
    }
    // id is always tv_refresh when this runs, since it is the block's only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
