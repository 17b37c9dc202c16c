/*
 * Gives typed, non-null references to the 11 required views of the activity_add_oil_truck_storage
 * layout. inflate inflates that layout and hands its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind searches for each view by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. It builds the binding through the
 * private constructor only when all of them are present.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityAddOilTruckStorageBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLEditText edtAddOil;

  @NonNull
  public final MaterialRadioButton rbLiter;

  @NonNull
  public final RecyclerView rcTruck;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTonHint;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * Reachable only from bind, which has already checked every argument for null; nothing is
   * validated here.
   */
  private ActivityAddOilTruckStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLEditText edtAddOil, @NonNull MaterialRadioButton rbLiter,
      @NonNull RecyclerView rcTruck, @NonNull RadioGroup rg, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem12, @NonNull AppCompatTextView tvStatus,
      @NonNull BLTextView tvSubmit, @NonNull BLTextView tvTime, @NonNull AppCompatTextView tvTonHint,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.edtAddOil = edtAddOil;
    this.rbLiter = rbLiter;
    this.rcTruck = rcTruck;
    this.rg = rg;
    this.tvItem1 = tvItem1;
    this.tvItem12 = tvItem12;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTonHint = tvTonHint;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the returned
    // root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view even when a parent
    // is given, which bind relies on. The parent then only contributes layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_oil_truck_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOilTruckStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the first missing view.
    // Lookups after that one are skipped: for example, a missing tv_status means tv_submit through
    // viewItem1 are never searched.
    missingId: {
      id = R.id.edt_add_oil;
      // Null means no view with this id lies under rootView; a view of a different class with this
      // id instead fails the cast to BLEditText on assignment.
      BLEditText edtAddOil = ViewBindings.findChildViewById(rootView, id);
      if (edtAddOil == null) {
        break missingId;
      }

      id = R.id.rb_liter;
      MaterialRadioButton rbLiter = ViewBindings.findChildViewById(rootView, id);
      if (rbLiter == null) {
        break missingId;
      }

      id = R.id.rc_truck;
      RecyclerView rcTruck = ViewBindings.findChildViewById(rootView, id);
      if (rcTruck == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      AppCompatTextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ton_hint;
      AppCompatTextView tvTonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTonHint == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityAddOilTruckStorageBinding((LinearLayoutCompat) rootView, edtAddOil,
          rbLiter, rcTruck, rg, tvItem1, tvItem12, tvStatus, tvSubmit, tvTime, tvTonHint, viewItem1);
    }
    // Reports the missing view by its full resource name, such as one ending in :id/rb_liter,
    // rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
