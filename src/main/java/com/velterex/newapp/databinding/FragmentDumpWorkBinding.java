/*
 * Holds typed references to the views of the fragment_dump_work layout under a LinearLayoutCompat
 * root: nineteen plain views and two nested bindings for included sub-layouts. inflate builds the
 * tree and hands it to bind, which checks each required id in a fixed order and fails at the first
 * absent one. The found views go to the private constructor. For the two included layouts, bind
 * finds each container view and then wraps it with that layout's own bind before going on. All
 * fields are final and public, and are assigned once.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.MaxHeightRecyclerView;

public final class FragmentDumpWorkBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnApply;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnComplete;

  @NonNull
  public final LinearLayoutCompat btnReloading;

  @NonNull
  public final BLTextView btnSwitch;

  @NonNull
  public final AppCompatImageView ivItem;

  /**
   * Not a view but a nested binding built from the view with id layout_no_clock_in, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNoClockInBinding layoutNoClockIn;

  /**
   * Nested binding wrapped around the view with id layout_ticket, created in bind the same way as
   * layoutNoClockIn.
   */
  @NonNull
  public final LayoutTicketBinding layoutTicket;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final MaxHeightRecyclerView rcMeter;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvDriversPosition;

  @NonNull
  public final AppCompatTextView tvHintStatus;

  /**
   * Bound from R.id.tvItem1, while tvItem11 is bound from R.id.tv_item1. These are two separate
   * ids, so swapping the two fields would show text in the wrong view.
   */
  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final BLTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTitleCar;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private FragmentDumpWorkBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView btnApply,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnComplete,
      @NonNull LinearLayoutCompat btnReloading, @NonNull BLTextView btnSwitch,
      @NonNull AppCompatImageView ivItem, @NonNull LayoutNoClockInBinding layoutNoClockIn,
      @NonNull LayoutTicketBinding layoutTicket, @NonNull LinearLayoutCompat llCar,
      @NonNull LinearLayoutCompat llPosition, @NonNull MaxHeightRecyclerView rcMeter,
      @NonNull ScrollView sv, @NonNull AppCompatTextView tvCarCode,
      @NonNull AppCompatTextView tvDriversPosition, @NonNull AppCompatTextView tvHintStatus,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem11,
      @NonNull AppCompatTextView tvMine, @NonNull BLTextView tvTicket,
      @NonNull AppCompatTextView tvTitleCar, @NonNull AppCompatTextView tvTitleName) {
    // Called only from bind once every lookup and both nested binds have succeeded, so none of
    // these references is null.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnReloading = btnReloading;
    this.btnSwitch = btnSwitch;
    this.ivItem = ivItem;
    this.layoutNoClockIn = layoutNoClockIn;
    this.layoutTicket = layoutTicket;
    this.llCar = llCar;
    this.llPosition = llPosition;
    this.rcMeter = rcMeter;
    this.sv = sv;
    this.tvCarCode = tvCarCode;
    this.tvDriversPosition = tvDriversPosition;
    this.tvHintStatus = tvHintStatus;
    this.tvItem1 = tvItem1;
    this.tvItem11 = tvItem11;
    this.tvMine = tvMine;
    this.tvTicket = tvTicket;
    this.tvTitleCar = tvTitleCar;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDumpWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDumpWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, but passes the parent so that layout params can be
    // built for it. Attaching, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_dump_work, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDumpWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_apply;
      BLTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      BLTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reloading;
      LinearLayoutCompat btnReloading = ViewBindings.findChildViewById(rootView, id);
      if (btnReloading == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      BLTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.layout_no_clock_in;
      // Looked up as a plain View because it only serves as the root handed to
      // LayoutNoClockInBinding.bind.
      View layoutNoClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoClockIn == null) {
        break missingId;
      }
      // Runs before the next lookup, so any exception thrown by the nested bind propagates out of
      // this method before layout_ticket and later ids are checked.
      LayoutNoClockInBinding binding_layoutNoClockIn = LayoutNoClockInBinding.bind(layoutNoClockIn);

      id = R.id.layout_ticket;
      View layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }
      // Same pattern as the previous nested binding. If layout_ticket is absent, id already names
      // it when the block is left, so the error points at the container rather than at anything
      // inside it.
      LayoutTicketBinding binding_layoutTicket = LayoutTicketBinding.bind(layoutTicket);

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayoutCompat llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.rc_meter;
      // Requires the custom MaxHeightRecyclerView type, because the found view is assigned to a
      // variable of that type.
      MaxHeightRecyclerView rcMeter = ViewBindings.findChildViewById(rootView, id);
      if (rcMeter == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_drivers_position;
      AppCompatTextView tvDriversPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversPosition == null) {
        break missingId;
      }

      id = R.id.tv_hint_status;
      AppCompatTextView tvHintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStatus == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      // Uses R.id.tv_item1, distinct from R.id.tvItem1 looked up just above. The two are separate
      // resource entries, so both must exist in the layout.
      AppCompatTextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      AppCompatTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      BLTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_title_car;
      AppCompatTextView tvTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCar == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after every lookup has passed. A root of
      // another type ends in ClassCastException instead of the missing-view error.
      return new FragmentDumpWorkBinding((LinearLayoutCompat) rootView, btnApply, btnCancel,
          btnComplete, btnReloading, btnSwitch, ivItem, binding_layoutNoClockIn, binding_layoutTicket,
          llCar, llPosition, rcMeter, sv, tvCarCode, tvDriversPosition, tvHintStatus, tvItem1,
          tvItem11, tvMine, tvTicket, tvTitleCar, tvTitleName);
    }
    // Reached only by a break. For example, if everything up to ll_car is found but ll_position is
    // missing, id is R.id.ll_position and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
