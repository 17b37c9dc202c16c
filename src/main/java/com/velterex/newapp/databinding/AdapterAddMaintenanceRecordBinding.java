/*
 * Binds the maintenance-record row layout, whose ConstraintLayout root holds four BLTextView
 * controls, two nested ConstraintLayouts, four edit fields, an image view, a LinearLayoutCompat,
 * two RadioButtons with a LiumRadioGroup, and six text views. Callers get an instance through
 * inflate, which inflates the resource and delegates to bind, or by calling bind on an existing
 * view. bind resolves all twenty-one children by id in one pass and constructs the object only
 * when all are present, so every public field is non-null for the life of the instance. Nothing
 * here sets listeners or text; the fields only hold references.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

public final class AdapterAddMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnMaterialDetails;

  @NonNull
  public final BLTextView btnMaterialName;

  @NonNull
  public final BLTextView btnType;

  @NonNull
  public final BLTextView btnWarehouse;

  /**
   * ctlInventory and ctlPay are nested containers found by id, separate from rootView; the top
   * ConstraintLayout is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout ctlInventory;

  @NonNull
  public final ConstraintLayout ctlPay;

  @NonNull
  public final BLEditText edtEnterTheContent;

  @NonNull
  public final BLEditText edtNumber;

  @NonNull
  public final BLEditText edtUnit;

  @NonNull
  public final BLEditText edtUnitPrice;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Both RadioButtons and rgMaterials are found independently by id, and the binding records no
   * link between them; any grouping comes from the layout resource, not from this class.
   */
  @NonNull
  public final RadioButton rbMaterialsInStock;

  @NonNull
  public final RadioButton rbPaidMaterials;

  @NonNull
  public final LiumRadioGroup rgMaterials;

  @NonNull
  public final AppCompatTextView tvItem0;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile but wire the wrong view, for example edtUnit and edtUnitPrice are both
   * BLEditText.
   */
  private AdapterAddMaintenanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnMaterialDetails, @NonNull BLTextView btnMaterialName,
      @NonNull BLTextView btnType, @NonNull BLTextView btnWarehouse,
      @NonNull ConstraintLayout ctlInventory, @NonNull ConstraintLayout ctlPay,
      @NonNull BLEditText edtEnterTheContent, @NonNull BLEditText edtNumber,
      @NonNull BLEditText edtUnit, @NonNull BLEditText edtUnitPrice,
      @NonNull AppCompatImageView ivClean, @NonNull LinearLayoutCompat ll,
      @NonNull RadioButton rbMaterialsInStock, @NonNull RadioButton rbPaidMaterials,
      @NonNull LiumRadioGroup rgMaterials, @NonNull AppCompatTextView tvItem0,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMaterialDetails = btnMaterialDetails;
    this.btnMaterialName = btnMaterialName;
    this.btnType = btnType;
    this.btnWarehouse = btnWarehouse;
    this.ctlInventory = ctlInventory;
    this.ctlPay = ctlPay;
    this.edtEnterTheContent = edtEnterTheContent;
    this.edtNumber = edtNumber;
    this.edtUnit = edtUnit;
    this.edtUnitPrice = edtUnitPrice;
    this.ivClean = ivClean;
    this.ll = ll;
    this.rbMaterialsInStock = rbMaterialsInStock;
    this.rbPaidMaterials = rbPaidMaterials;
    this.rgMaterials = rgMaterials;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvPrice = tvPrice;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout params cannot
    // be resolved and are dropped, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the root get layout params from parent while the
    // call still returns the row root; returning the parent instead would make bind search the
    // wrong tree.
    View root = inflater.inflate(R.layout.adapter_add_maintenance_record, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom in field order: with btn_type and ll both absent, bind finds
      // btn_material_details and btn_material_name, then breaks at btn_type, and ll is never
      // searched.
      id = R.id.btn_material_details;
      BLTextView btnMaterialDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialDetails == null) {
        break missingId;
      }

      id = R.id.btn_material_name;
      BLTextView btnMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialName == null) {
        break missingId;
      }

      id = R.id.btn_type;
      BLTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_warehouse;
      BLTextView btnWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnWarehouse == null) {
        break missingId;
      }

      id = R.id.ctl_inventory;
      ConstraintLayout ctlInventory = ViewBindings.findChildViewById(rootView, id);
      if (ctlInventory == null) {
        break missingId;
      }

      id = R.id.ctl_pay;
      ConstraintLayout ctlPay = ViewBindings.findChildViewById(rootView, id);
      if (ctlPay == null) {
        break missingId;
      }

      id = R.id.edt_enter_the_content;
      BLEditText edtEnterTheContent = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterTheContent == null) {
        break missingId;
      }

      id = R.id.edt_number;
      BLEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      BLEditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.edt_unit_price;
      BLEditText edtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitPrice == null) {
        break missingId;
      }

      // ivClean is the only image view here; the lookup result is cast to AppCompatImageView, so
      // an id naming a different widget class throws ClassCastException rather than reaching the
      // missing-view message.
      id = R.id.iv_clean;
      AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rb_materials_in_stock;
      RadioButton rbMaterialsInStock = ViewBindings.findChildViewById(rootView, id);
      if (rbMaterialsInStock == null) {
        break missingId;
      }

      id = R.id.rb_paid_materials;
      RadioButton rbPaidMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rbPaidMaterials == null) {
        break missingId;
      }

      id = R.id.rg_materials;
      LiumRadioGroup rgMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rgMaterials == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      AppCompatTextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException even after all twenty-one lookups succeed.
      return new AdapterAddMaintenanceRecordBinding((ConstraintLayout) rootView, btnMaterialDetails,
          btnMaterialName, btnType, btnWarehouse, ctlInventory, ctlPay, edtEnterTheContent,
          edtNumber, edtUnit, edtUnitPrice, ivClean, ll, rbMaterialsInStock, rbPaidMaterials,
          rgMaterials, tvItem0, tvItem1, tvItem2, tvPrice, tvStar, tvTitle);
    }
    // Example message: "Missing required view with ID: com.velterex.newapp:id/tv_star" when only
    // tv_star is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
