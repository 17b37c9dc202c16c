/*
 * Binds the adapter_oil_sel_type layout, whose root is itself a BLTextView, so no child lookup is
 * done. bind casts the root once and stores it as both rootView and tv, making getRoot() and tv
 * the same object.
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

public final class AdapterOilSelTypeBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tv;

  private AdapterOilSelTypeBinding(@NonNull BLTextView rootView, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilSelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOilSelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_oil_sel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilSelTypeBinding bind(@NonNull View rootView) {
    // With no ID lookups, a null root would otherwise surface only at the cast, so it is rejected
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a BLTextView.
    BLTextView tv = (BLTextView) rootView;

    return new AdapterOilSelTypeBinding((BLTextView) rootView, tv);
  }
}
