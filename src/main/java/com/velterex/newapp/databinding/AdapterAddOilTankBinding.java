/*
 * Binds the add-oil-tank row layout to four typed fields, one BLEditText and three
 * AppCompatTextViews, under a ConstraintLayout root. inflate creates the view tree and defers to
 * bind. bind finds each child by id and throws a NullPointerException naming the first absent one,
 * so a returned instance never holds a null field.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.velterex.newapp.R;

public final class AdapterAddOilTankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText edtAddOil;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTankName;

  @NonNull
  public final AppCompatTextView tvTonHint;

  private AdapterAddOilTankBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText edtAddOil, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTankName, @NonNull AppCompatTextView tvTonHint) {
    this.rootView = rootView;
    this.edtAddOil = edtAddOil;
    this.tvStatus = tvStatus;
    this.tvTankName = tvTankName;
    this.tvTonHint = tvTonHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddOilTankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddOilTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this row's root, not parent; attaching
    // happens next, and only on request.
    View root = inflater.inflate(R.layout.adapter_add_oil_tank, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddOilTankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If edt_add_oil is present and tv_status is missing, id holds tv_status's value at the
      // break, and the thrown message names tv_status.
      id = R.id.edt_add_oil;
      BLEditText edtAddOil = ViewBindings.findChildViewById(rootView, id);
      if (edtAddOil == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tank_name;
      AppCompatTextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      id = R.id.tv_ton_hint;
      AppCompatTextView tvTonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTonHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterAddOilTankBinding((ConstraintLayout) rootView, edtAddOil, tvStatus,
          tvTankName, tvTonHint);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an unknown id, but id here
    // is only ever assigned from R.id entries above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
