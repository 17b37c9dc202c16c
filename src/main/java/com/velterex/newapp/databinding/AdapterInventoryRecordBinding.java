/*
 * Binds one row of the adapter_inventory_record layout: a BLConstraintLayout root holding a
 * LinearLayoutCompat, a BLTextView and eight plain text views, ten child fields in all. inflate
 * always inflates detached, attaches afterwards only if asked, and then delegates to bind. bind
 * looks up the ten children in a fixed order and builds the binding only after the last one is
 * found, so no field is ever null. The first ID that fails ends the search and is reported by
 * name.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterInventoryRecordBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * ll is a container view, but it is required like the text views, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvDepotOilQuantity;

  @NonNull
  public final BLTextView tvIncreaseOrDecrease;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvOilName;

  @NonNull
  public final AppCompatTextView tvOilQuantityBeforeInventory;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTankName;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterInventoryRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull AppCompatTextView tvDepotOilQuantity,
      @NonNull BLTextView tvIncreaseOrDecrease, @NonNull AppCompatTextView tvItem,
      @NonNull AppCompatTextView tvOilName, @NonNull AppCompatTextView tvOilQuantityBeforeInventory,
      @NonNull AppCompatTextView tvOperator, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvTankName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDepotOilQuantity = tvDepotOilQuantity;
    this.tvIncreaseOrDecrease = tvIncreaseOrDecrease;
    this.tvItem = tvItem;
    this.tvOilName = tvOilName;
    this.tvOilQuantityBeforeInventory = tvOilQuantityBeforeInventory;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvTankName = tvTankName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, so a
    // null parent combined with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_inventory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInventoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID here, so a break leaves id equal to the missing view's ID.
    // For example, if tv_item is missing, ll, tv_depot_oil_quantity and tv_increase_or_decrease
    // were found, tv_item is reported, and the later views are never checked.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_depot_oil_quantity;
      AppCompatTextView tvDepotOilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepotOilQuantity == null) {
        break missingId;
      }

      id = R.id.tv_increase_or_decrease;
      BLTextView tvIncreaseOrDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseOrDecrease == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_oil_name;
      AppCompatTextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tv_oil_quantity_before_inventory;
      AppCompatTextView tvOilQuantityBeforeInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvOilQuantityBeforeInventory == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tank_name;
      AppCompatTextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; casting the root throws
      // ClassCastException if it is not a BLConstraintLayout.
      return new AdapterInventoryRecordBinding((BLConstraintLayout) rootView, ll,
          tvDepotOilQuantity, tvIncreaseOrDecrease, tvItem, tvOilName, tvOilQuantityBeforeInventory,
          tvOperator, tvRemark, tvTankName, tvTime);
    }
    // Converts the failing numeric ID to its resource name and throws, so no binding is returned
    // for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
