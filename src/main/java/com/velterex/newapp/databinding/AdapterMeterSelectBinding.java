/*
 * Binds the adapter_meter_select layout, a LinearLayoutCompat root holding a BLCheckBox and an
 * AppCompatTextView, to typed fields. inflate creates the views and passes the root to bind, which
 * finds both children by ID and throws if either is absent.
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

import com.noober.background.view.BLCheckBox;
import com.velterex.newapp.R;

public final class AdapterMeterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLCheckBox cb;

  @NonNull
  public final AppCompatTextView tv;

  private AdapterMeterSelectBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLCheckBox cb,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cb = cb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params for the root; the root is
   * attached with addView only when attachToParent is true.
   */
  @NonNull
  public static AdapterMeterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_meter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeterSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // cb is searched before tv, so if both are missing the exception names cb, not tv.
    missingId: {
      id = R.id.cb;
      BLCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if rootView is not a
      // LinearLayoutCompat.
      return new AdapterMeterSelectBinding((LinearLayoutCompat) rootView, cb, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
