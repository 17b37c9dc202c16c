/*
 * Binds the nine views of layout dialog_unit_price_setting under a BLConstraintLayout root: a
 * cancel image, a save BLTextView, six BLEditText inputs and a title. Both inflate overloads
 * inflate the layout and pass it to bind, and bind can also be called on a view tree inflated
 * elsewhere. bind looks the views up one by one and constructs the holder only when all nine are
 * present, so every public field is non-null for the holder's whole life.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * All fields are final and set once in the private constructor, so a holder always refers to the
 * same view objects. The only way to create one is through bind.
 */
public final class DialogUnitPriceSettingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText edtAmmoniumOil;

  @NonNull
  public final BLEditText edtCable;

  @NonNull
  public final BLEditText edtDigitalDetonator;

  @NonNull
  public final BLEditText edtDrillingFee;

  @NonNull
  public final BLEditText edtEmulsification;

  @NonNull
  public final BLEditText edtServiceCharge;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUnitPriceSettingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull BLTextView btnSave,
      @NonNull BLEditText edtAmmoniumOil, @NonNull BLEditText edtCable,
      @NonNull BLEditText edtDigitalDetonator, @NonNull BLEditText edtDrillingFee,
      @NonNull BLEditText edtEmulsification, @NonNull BLEditText edtServiceCharge,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtAmmoniumOil = edtAmmoniumOil;
    this.edtCable = edtCable;
    this.edtDigitalDetonator = edtDigitalDetonator;
    this.edtDrillingFee = edtDrillingFee;
    this.edtEmulsification = edtEmulsification;
    this.edtServiceCharge = edtServiceCharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the parent's layout parameters apply to the root without adding
   * it to the parent. If attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static DialogUnitPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitPriceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btn_cancel to tv_title, and id is reassigned before each one
    // so that after a break it names the first absent view. With edt_cable missing, for example,
    // only btn_cancel, btn_save and edt_ammonium_oil have been found, and the message names
    // edt_cable.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_ammonium_oil;
      BLEditText edtAmmoniumOil = ViewBindings.findChildViewById(rootView, id);
      if (edtAmmoniumOil == null) {
        break missingId;
      }

      id = R.id.edt_cable;
      BLEditText edtCable = ViewBindings.findChildViewById(rootView, id);
      if (edtCable == null) {
        break missingId;
      }

      id = R.id.edt_digital_detonator;
      BLEditText edtDigitalDetonator = ViewBindings.findChildViewById(rootView, id);
      if (edtDigitalDetonator == null) {
        break missingId;
      }

      id = R.id.edt_drilling_fee;
      BLEditText edtDrillingFee = ViewBindings.findChildViewById(rootView, id);
      if (edtDrillingFee == null) {
        break missingId;
      }

      id = R.id.edt_emulsification;
      BLEditText edtEmulsification = ViewBindings.findChildViewById(rootView, id);
      if (edtEmulsification == null) {
        break missingId;
      }

      id = R.id.edt_service_charge;
      BLEditText edtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's parameter order. The six BLEditText
      // parameters share one type, so swapping two of them would still compile but would bind the
      // wrong inputs.
      return new DialogUnitPriceSettingBinding((BLConstraintLayout) rootView, btnCancel, btnSave,
          edtAmmoniumOil, edtCable, edtDigitalDetonator, edtDrillingFee, edtEmulsification,
          edtServiceCharge, tvTitle);
    }
    // The message is built from the resource name of the last ID tried, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
