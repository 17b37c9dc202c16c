/*
 * Maps the activity_un_scheduling_dump_truck layout onto eight typed fields: five BLTextView and
 * three AppCompatTextView. Data flows one way, from an inflate overload or an existing tree into
 * bind, which checks each id in turn and either throws naming the first one missing or builds the
 * binding from the found views. The instance keeps only these final references and the root, so
 * holding it adds no state of its own.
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

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityUnSchedulingDumpTruckBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind sets each public field once and never to null, since it throws first if the view is
   * absent.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnDumpTruck;

  @NonNull
  public final BLTextView btnExcavator;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * The five BLTextView parameters are told apart only by position, so the order in bind's
   * constructor call must match this list exactly.
   */
  private ActivityUnSchedulingDumpTruckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnDumpTruck, @NonNull BLTextView btnExcavator,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem5, @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDumpTruck = btnDumpTruck;
    this.btnExcavator = btnExcavator;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem5 = tvItem5;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSchedulingDumpTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSchedulingDumpTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root so it can be bound; the later addView
    // does the attaching, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_un_scheduling_dump_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSchedulingDumpTruckBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of this block skips the constructor, and id tells the error path which lookup
    // came back null.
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

      id = R.id.btn_dump_truck;
      BLTextView btnDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (btnDumpTruck == null) {
        break missingId;
      }

      id = R.id.btn_excavator;
      BLTextView btnExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavator == null) {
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

      // tv_item5 is checked after tv_item1 and tv_item2, so if both tv_item2 and tv_item5 are
      // absent, only tv_item2 is reported.
      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must itself be a LinearLayoutCompat
      // for the cast to pass.
      return new ActivityUnSchedulingDumpTruckBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, btnDumpTruck, btnExcavator, tvItem1, tvItem2, tvItem5, viewItem1);
    }
    // The thrown message holds the full resource name from getResourceName, not the raw id number,
    // for the first view in check order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
