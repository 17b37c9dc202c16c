/*
 * Binds the activity_stocktaking layout to final typed fields: a LinearLayoutCompat root holding
 * btnSave, four editable fields and twelve plain text views. Callers use inflate to create the
 * tree, or bind on a tree they already have. Either way, bind resolves all seventeen ids in a
 * fixed order and only then calls the private constructor. A failed lookup stops the sequence and
 * throws a NullPointerException carrying that id's resource name, so no half-filled binding can
 * exist.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityStocktakingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText edtNumber;

  @NonNull
  public final BLEditText edtPrice;

  @NonNull
  public final BLEditText edtReason;

  @NonNull
  public final BLEditText edtUnit;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvItem7;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpecifications;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Fields are assigned once, in parameter order; since every argument comes from a checked
   * lookup, each field stays non-null for the binding's lifetime.
   */
  private ActivityStocktakingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSave, @NonNull BLEditText edtNumber, @NonNull BLEditText edtPrice,
      @NonNull BLEditText edtReason, @NonNull BLEditText edtUnit, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvItem7, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSpecifications,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtNumber = edtNumber;
    this.edtPrice = edtPrice;
    this.edtReason = edtReason;
    this.edtUnit = edtUnit;
    this.tvBrand = tvBrand;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvName = tvName;
    this.tvSpecifications = tvSpecifications;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStocktakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no parent to build
    // its LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStocktakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; parent only
    // supplies the type of LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_stocktaking, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any of the seventeen ids fails here,
    // not later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityStocktakingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // If edt_price is absent, btn_save and edt_number have already been found, id is left at
      // R.id.edt_price, and the message names that id; later ids such as tv_item1 are never looked
      // up.
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_number;
      BLEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_price;
      BLEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      BLEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      BLEditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // The eight tv_item ids are checked in ascending order, so with tv_item3 and tv_item6 both
      // missing only tv_item3 is reported.
      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      AppCompatTextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      AppCompatTextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many neighbours share the
      // AppCompatTextView type, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityStocktakingBinding((LinearLayoutCompat) rootView, btnSave, edtNumber,
          edtPrice, edtReason, edtUnit, tvBrand, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5,
          tvItem6, tvItem7, tvItem8, tvName, tvSpecifications, tvType);
    }
    // id still holds the failing lookup's id here, because each assignment to it comes before that
    // lookup's null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
