/*
 * Wraps the activity_oil_storage layout in an object exposing its root and twenty-five child
 * views, among them an edit field, a frame layout, two image views, two radio buttons, a
 * RadioGroup, three RecyclerViews, many text views and a plain View. inflate creates the tree and
 * hands its root to bind. bind searches the ids one at a time in alphabetical order of their names
 * and throws a NullPointerException naming the first one not found, so a returned binding always
 * has every field set.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Auto-generated viewbinding for R.layout.activity_oil_storage.
 */
public final class ActivityOilStorageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view bind was given, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLEditText edtAddOil;

  @NonNull
  public final BLFrameLayout flCamera;

  @NonNull
  public final AppCompatImageView flCameraDefault;

  @NonNull
  public final AppCompatImageView flCameraSelect;

  @NonNull
  public final MaterialRadioButton rbLiter;

  @NonNull
  public final MaterialRadioButton rbTon;

  @NonNull
  public final RecyclerView rcName;

  @NonNull
  public final RecyclerView rcTank;

  @NonNull
  public final RecyclerView rcTruck;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem10;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvOilLiftTruck;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvStatus2;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTonHint;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  /**
   * Private, so instances come only from bind, after all twenty-five lookups have succeeded.
   */
  private ActivityOilStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLEditText edtAddOil, @NonNull BLFrameLayout flCamera,
      @NonNull AppCompatImageView flCameraDefault, @NonNull AppCompatImageView flCameraSelect,
      @NonNull MaterialRadioButton rbLiter, @NonNull MaterialRadioButton rbTon,
      @NonNull RecyclerView rcName, @NonNull RecyclerView rcTank, @NonNull RecyclerView rcTruck,
      @NonNull RadioGroup rg, @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem10,
      @NonNull AppCompatTextView tvItem11, @NonNull AppCompatTextView tvItem12,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvOilLiftTruck,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatus1,
      @NonNull AppCompatTextView tvStatus2, @NonNull BLTextView tvSubmit, @NonNull BLTextView tvTime,
      @NonNull AppCompatTextView tvTonHint, @NonNull View vLine, @NonNull BLTextView viewItem1,
      @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.edtAddOil = edtAddOil;
    this.flCamera = flCamera;
    this.flCameraDefault = flCameraDefault;
    this.flCameraSelect = flCameraSelect;
    this.rbLiter = rbLiter;
    this.rbTon = rbTon;
    this.rcName = rcName;
    this.rcTank = rcTank;
    this.rcTruck = rcTruck;
    this.rg = rg;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem2 = tvItem2;
    this.tvOilLiftTruck = tvOilLiftTruck;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTonHint = tvTonHint;
    this.vLine = vLine;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root carries
    // no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent, and bind
    // must receive the layout root; parent is still passed so layout parameters match it.
    View root = inflater.inflate(R.layout.activity_oil_storage, parent, false);
    // Manual attaching happens only on request, and a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilStorageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // id that failed.
    int id;
    missingId: {
      id = R.id.edt_add_oil;
      BLEditText edtAddOil = ViewBindings.findChildViewById(rootView, id);
      if (edtAddOil == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      BLFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_camera_default;
      AppCompatImageView flCameraDefault = ViewBindings.findChildViewById(rootView, id);
      if (flCameraDefault == null) {
        break missingId;
      }

      id = R.id.fl_camera_select;
      AppCompatImageView flCameraSelect = ViewBindings.findChildViewById(rootView, id);
      if (flCameraSelect == null) {
        break missingId;
      }

      id = R.id.rb_liter;
      MaterialRadioButton rbLiter = ViewBindings.findChildViewById(rootView, id);
      if (rbLiter == null) {
        break missingId;
      }

      id = R.id.rb_ton;
      MaterialRadioButton rbTon = ViewBindings.findChildViewById(rootView, id);
      if (rbTon == null) {
        break missingId;
      }

      id = R.id.rc_name;
      RecyclerView rcName = ViewBindings.findChildViewById(rootView, id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.rc_tank;
      RecyclerView rcTank = ViewBindings.findChildViewById(rootView, id);
      if (rcTank == null) {
        break missingId;
      }

      id = R.id.rc_truck;
      RecyclerView rcTruck = ViewBindings.findChildViewById(rootView, id);
      if (rcTruck == null) {
        break missingId;
      }

      // Found independently of the two radio buttons; bind does not check how the views are
      // nested, only that each id exists somewhere under the root.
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

      // tv_item10 to tv_item12 come before tv_item2 because the order follows the id names as
      // text, so if tv_item2 is absent the throw happens only after the three two-digit ids were
      // found.
      id = R.id.tv_item10;
      AppCompatTextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      AppCompatTextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      AppCompatTextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_oil_lift_truck;
      AppCompatTextView tvOilLiftTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvOilLiftTruck == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      AppCompatTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      AppCompatTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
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

      id = R.id.v_line;
      // Any view type carrying this id is accepted, since the lookup result is kept as a plain
      // View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      BLTextView viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat, and nothing here catches it.
      return new ActivityOilStorageBinding((LinearLayoutCompat) rootView, edtAddOil, flCamera,
          flCameraDefault, flCameraSelect, rbLiter, rbTon, rcName, rcTank, rcTruck, rg, tvItem1,
          tvItem10, tvItem11, tvItem12, tvItem2, tvOilLiftTruck, tvStatus, tvStatus1, tvStatus2,
          tvSubmit, tvTime, tvTonHint, vLine, viewItem1, viewItem2);
    }
    // Reached only through a break. For example, if every view up to tv_time is found but
    // tv_ton_hint is not, the message ends with a name like package:id/tv_ton_hint, and v_line,
    // viewItem1 and viewItem2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
