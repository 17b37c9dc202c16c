/*
 * Binds the eighteen child views of layout fragment_assign_dump_truck to public fields under a
 * ConstraintLayout root. These include three RecyclerViews, two LottieAnimationViews, several
 * BLTextView buttons and labels, and a NestedScrollView. Both inflate overloads funnel into bind,
 * which is also the entry point for a view tree inflated elsewhere. bind fetches every view in a
 * fixed sequence and either returns a holder with all fields set or throws a NullPointerException
 * naming the first ID it could not find. Nothing is ever returned partially filled.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Every field is final and assigned once from the views bind found. The references therefore stay
 * tied to the root view the holder was built from.
 */
public final class FragmentAssignDumpTruckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnExcavator;

  @NonNull
  public final BLImageView ivSelectStatus;

  @NonNull
  public final LottieAnimationView laEmptyDumpTruck;

  @NonNull
  public final LottieAnimationView laEmptyDumpTruckScheduled;

  @NonNull
  public final BLLinearLayout llBatch;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rcBatch;

  @NonNull
  public final RecyclerView rcDumpTruck;

  @NonNull
  public final RecyclerView rcDumpTruckScheduled;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  @NonNull
  public final BLTextView tvSelectStatus;

  /**
   * vBac is declared as plain View, so its lookup accepts any view class with that ID. Every other
   * field needs a view of its declared class or a subclass.
   */
  @NonNull
  public final View vBac;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  /**
   * The parameters must line up with the call at the end of bind. Six parameters are BLTextView
   * (btnCancel, btnConfirm, btnExcavator, tvSelectStatus, viewItem1, viewItem2) and three are
   * RecyclerView, so an ordering mistake among them compiles silently and binds the wrong view.
   */
  private FragmentAssignDumpTruckBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnExcavator, @NonNull BLImageView ivSelectStatus,
      @NonNull LottieAnimationView laEmptyDumpTruck,
      @NonNull LottieAnimationView laEmptyDumpTruckScheduled, @NonNull BLLinearLayout llBatch,
      @NonNull LinearLayoutCompat llSelect, @NonNull RecyclerView rcBatch,
      @NonNull RecyclerView rcDumpTruck, @NonNull RecyclerView rcDumpTruckScheduled,
      @NonNull RelativeLayout rl, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvSelectNumber, @NonNull BLTextView tvSelectStatus,
      @NonNull View vBac, @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnExcavator = btnExcavator;
    this.ivSelectStatus = ivSelectStatus;
    this.laEmptyDumpTruck = laEmptyDumpTruck;
    this.laEmptyDumpTruckScheduled = laEmptyDumpTruckScheduled;
    this.llBatch = llBatch;
    this.llSelect = llSelect;
    this.rcBatch = rcBatch;
    this.rcDumpTruck = rcDumpTruck;
    this.rcDumpTruckScheduled = rcDumpTruckScheduled;
    this.rl = rl;
    this.scrollView = scrollView;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSelectStatus = tvSelectStatus;
    this.vBac = vBac;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignDumpTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so the returned root is detached and has
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignDumpTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, and attaching is left to addView. Passing true to inflate
    // would return the parent rather than the layout's own root, and bind needs the layout's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assign_dump_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignDumpTruckBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run top to bottom, and id is overwritten just before each, so after a
    // break it holds the failing ID. Example: if rc_batch is absent, the eight views from
    // btn_cancel to ll_select have been found, the message names rc_batch, and the nine views
    // after it are never searched.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_excavator;
      BLTextView btnExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavator == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      BLImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.la_empty_dump_truck;
      LottieAnimationView laEmptyDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyDumpTruck == null) {
        break missingId;
      }

      id = R.id.la_empty_dump_truck_scheduled;
      LottieAnimationView laEmptyDumpTruckScheduled = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyDumpTruckScheduled == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      BLLinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rc_batch;
      RecyclerView rcBatch = ViewBindings.findChildViewById(rootView, id);
      if (rcBatch == null) {
        break missingId;
      }

      id = R.id.rc_dump_truck;
      RecyclerView rcDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (rcDumpTruck == null) {
        break missingId;
      }

      id = R.id.rc_dump_truck_scheduled;
      RecyclerView rcDumpTruckScheduled = ViewBindings.findChildViewById(rootView, id);
      if (rcDumpTruckScheduled == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The ID constants used here, including the camel-case scrollView, viewItem1 and viewItem2,
      // must match the IDs declared in the layout exactly, or the lookup returns null.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      AppCompatTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      BLTextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.v_bac;
      View vBac = ViewBindings.findChildViewById(rootView, id);
      if (vBac == null) {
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

      // The cast to ConstraintLayout happens only after all eighteen lookups succeed. A root of
      // another type throws ClassCastException here instead of the missing-view exception.
      return new FragmentAssignDumpTruckBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnExcavator, ivSelectStatus, laEmptyDumpTruck, laEmptyDumpTruckScheduled, llBatch,
          llSelect, rcBatch, rcDumpTruck, rcDumpTruckScheduled, rl, scrollView, tvSelectNumber,
          tvSelectStatus, vBac, viewItem1, viewItem2);
    }
    // The resource name of the failing ID becomes part of the message, so the error points at the
    // specific view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
