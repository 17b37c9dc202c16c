/*
 * Binds a layout whose root linear layout doubles as the layoutEmpty field, plus one required
 * child, tv_refresh. Either inflate overload leads to bind. Bind casts the root, looks up that
 * single child, and throws a NullPointerException naming tv_refresh if it is absent.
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

public final class AdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root cast.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final AppCompatTextView tvRefresh;

  private AdapterEmptyBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so bind receives this root
    // rather than the parent; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
    // tv_refresh is searched for.
    LinearLayoutCompat layoutEmpty = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // The only child lookup; when it fails, id still holds tv_refresh for the message below.
      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new AdapterEmptyBinding((LinearLayoutCompat) rootView, layoutEmpty, tvRefresh);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
