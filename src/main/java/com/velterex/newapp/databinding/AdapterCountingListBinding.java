/*
 * Gives typed access to a row layout with a linear-layout root and eight child views. Either
 * inflate overload produces the view tree and passes it to bind. Bind looks up each child by id in
 * name order and builds the binding through the private constructor only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterCountingListBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, typed as the linear layout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Each public field is non-null in any instance, because bind rejects a missing view before
   * construction.
   */
  @NonNull
  public final BLTextView tvBuckle;

  @NonNull
  public final AppCompatTextView tvDumpTruckCode;

  @NonNull
  public final AppCompatTextView tvDumpTruckTicket;

  @NonNull
  public final AppCompatTextView tvExcavatorCode;

  @NonNull
  public final AppCompatTextView tvExcavatorTicket;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only path to an instance; it assigns the views without checking them.
   */
  private AdapterCountingListBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView tvBuckle,
      @NonNull AppCompatTextView tvDumpTruckCode, @NonNull AppCompatTextView tvDumpTruckTicket,
      @NonNull AppCompatTextView tvExcavatorCode, @NonNull AppCompatTextView tvExcavatorTicket,
      @NonNull AppCompatTextView tvMeter, @NonNull BLTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvBuckle = tvBuckle;
    this.tvDumpTruckCode = tvDumpTruckCode;
    this.tvDumpTruckTicket = tvDumpTruckTicket;
    this.tvExcavatorCode = tvExcavatorCode;
    this.tvExcavatorTicket = tvExcavatorTicket;
    this.tvMeter = tvMeter;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so bind always receives the
    // row root and never the parent.
    View root = inflater.inflate(R.layout.adapter_counting_list, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountingListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The lookup order decides the report: if tv_buckle and tv_meter are both missing, the
      // exception names tv_buckle.
      id = R.id.tv_buckle;
      BLTextView tvBuckle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuckle == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_code;
      AppCompatTextView tvDumpTruckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckCode == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_ticket;
      AppCompatTextView tvDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.tv_excavator_code;
      AppCompatTextView tvExcavatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorCode == null) {
        break missingId;
      }

      id = R.id.tv_excavator_ticket;
      AppCompatTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; passing it means all eight children were found.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type throws ClassCastException
      // after the searches have passed.
      return new AdapterCountingListBinding((BLLinearLayout) rootView, tvBuckle, tvDumpTruckCode,
          tvDumpTruckTicket, tvExcavatorCode, tvExcavatorTicket, tvMeter, tvStatus, tvTime);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
