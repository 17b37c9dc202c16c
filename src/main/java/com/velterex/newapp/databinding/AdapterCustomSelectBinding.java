/*
 * Binds a layout whose root is itself the only bound view, a text view, so bind searches for no
 * children and only checks and casts the root.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterCustomSelectBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tv;

  /**
   * Both arguments receive the same object from bind, so tv and getRoot refer to the same view.
   */
  private AdapterCustomSelectBinding(@NonNull BLTextView rootView, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_custom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomSelectBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the expected text view type fails here with ClassCastException.
    BLTextView tv = (BLTextView) rootView;

    return new AdapterCustomSelectBinding((BLTextView) rootView, tv);
  }
}
