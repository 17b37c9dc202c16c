/*
 * Wraps the fragment_assign_excavator layout in one object that holds typed references to
 * seventeen of its child views plus the root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When every lookup succeeds, the private constructor stores the views,
 * and getRoot hands back the root for the caller to display. Callers read the public final fields
 * directly; nothing here is changed after construction.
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

public final class FragmentAssignExcavatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so the root element of the layout must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLImageView ivSelectStatus;

  @NonNull
  public final LottieAnimationView laEmptyExcavator;

  @NonNull
  public final LottieAnimationView laEmptyExcavatorScheduled;

  @NonNull
  public final BLLinearLayout llBatch;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rcBatch;

  @NonNull
  public final RecyclerView rcExcavator;

  @NonNull
  public final RecyclerView rcExcavatorScheduled;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  @NonNull
  public final BLTextView tvSelectStatus;

  @NonNull
  public final View vBac;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  private FragmentAssignExcavatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLImageView ivSelectStatus, @NonNull LottieAnimationView laEmptyExcavator,
      @NonNull LottieAnimationView laEmptyExcavatorScheduled, @NonNull BLLinearLayout llBatch,
      @NonNull LinearLayoutCompat llSelect, @NonNull RecyclerView rcBatch,
      @NonNull RecyclerView rcExcavator, @NonNull RecyclerView rcExcavatorScheduled,
      @NonNull RelativeLayout rl, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvSelectNumber, @NonNull BLTextView tvSelectStatus,
      @NonNull View vBac, @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2) {
    // Only bind calls this constructor, after every lookup has returned non-null, so each field is
    // set exactly once and is never null afterwards.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivSelectStatus = ivSelectStatus;
    this.laEmptyExcavator = laEmptyExcavator;
    this.laEmptyExcavatorScheduled = laEmptyExcavatorScheduled;
    this.llBatch = llBatch;
    this.llSelect = llSelect;
    this.rcBatch = rcBatch;
    this.rcExcavator = rcExcavator;
    this.rcExcavatorScheduled = rcExcavatorScheduled;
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
    // For an instance built by inflate, this is the freshly inflated root. It is attached to a
    // parent only if inflate was asked to attach it; otherwise the caller must add it to the
    // screen itself.
    return rootView;
  }

  @NonNull
  public static FragmentAssignExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root has no parent-derived layout
    // params and is not in any hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when the caller asked to attach. The parent is
    // still given so that LayoutInflater can build layout params suited to it. Attaching happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_assign_excavator, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent with attachToParent true throws
      // NullPointerException here, before any view lookup takes place.
      parent.addView(root);
    }
    // The same bind that callers can use on a view tree they inflated elsewhere, so the checks for
    // missing ids apply on both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentAssignExcavatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById searches below rootView rather than at rootView itself. The
      // order of these lookups decides only which id is reported when several are missing, because
      // the first null ends the search.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      BLImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.la_empty_excavator;
      LottieAnimationView laEmptyExcavator = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyExcavator == null) {
        break missingId;
      }

      id = R.id.la_empty_excavator_scheduled;
      LottieAnimationView laEmptyExcavatorScheduled = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyExcavatorScheduled == null) {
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

      id = R.id.rc_excavator;
      RecyclerView rcExcavator = ViewBindings.findChildViewById(rootView, id);
      if (rcExcavator == null) {
        break missingId;
      }

      id = R.id.rc_excavator_scheduled;
      RecyclerView rcExcavatorScheduled = ViewBindings.findChildViewById(rootView, id);
      if (rcExcavatorScheduled == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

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

      // The cast happens only after all seventeen lookups succeed. A root of any other type throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentAssignExcavatorBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivSelectStatus, laEmptyExcavator, laEmptyExcavatorScheduled, llBatch, llSelect, rcBatch,
          rcExcavator, rcExcavatorScheduled, rl, scrollView, tvSelectNumber, tvSelectStatus, vBac,
          viewItem1, viewItem2);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // btn_cancel and btn_confirm are found but iv_select_status is not, id is
    // R.id.iv_select_status, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException carrying the resource name, not as a
    // null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
