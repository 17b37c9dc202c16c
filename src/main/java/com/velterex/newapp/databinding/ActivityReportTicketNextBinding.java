/*
 * Ties the activity_report_ticket_next layout to final fields for its root and 13 child views.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each id in
 * order and either builds the holder or throws, naming the first id it could not find.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

public final class ActivityReportTicketNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnNext;

  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final RecyclerView rcTime;

  @NonNull
  public final RecyclerView rcTimeSel;

  /**
   * Several fields use the app's AlignedTextView; the view found under each such id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignedTextView tvDumpTruckCode;

  @NonNull
  public final AlignedTextView tvExcavatorCode;

  @NonNull
  public final AlignedTextView tvItem1;

  @NonNull
  public final AlignedTextView tvItem2;

  @NonNull
  public final AlignedTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AlignedTextView tvSettlement;

  @NonNull
  public final AppCompatTextView tvTransferIn;

  /**
   * Typed as plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View v;

  /**
   * Parameter order must match the call in bind: rcCar, rcTime and rcTimeSel share a type, so
   * swapping two of them would compile but bind the wrong lists.
   */
  private ActivityReportTicketNextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnNext, @NonNull RecyclerView rcCar, @NonNull RecyclerView rcTime,
      @NonNull RecyclerView rcTimeSel, @NonNull AlignedTextView tvDumpTruckCode,
      @NonNull AlignedTextView tvExcavatorCode, @NonNull AlignedTextView tvItem1,
      @NonNull AlignedTextView tvItem2, @NonNull AlignedTextView tvItem3,
      @NonNull AppCompatTextView tvList, @NonNull AlignedTextView tvSettlement,
      @NonNull AppCompatTextView tvTransferIn, @NonNull View v) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rcCar = rcCar;
    this.rcTime = rcTime;
    this.rcTimeSel = rcTimeSel;
    this.tvDumpTruckCode = tvDumpTruckCode;
    this.tvExcavatorCode = tvExcavatorCode;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvList = tvList;
    this.tvSettlement = tvSettlement;
    this.tvTransferIn = tvTransferIn;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTicketNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; attaching is done next by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_ticket_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketNextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both rc_time and v were missing, rc_time is reported because it is checked first and its
    // break skips every later lookup.
    missingId: {
      id = R.id.btn_next;
      BLTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = ViewBindings.findChildViewById(rootView, id);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.rc_time;
      RecyclerView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.rc_time_sel;
      RecyclerView rcTimeSel = ViewBindings.findChildViewById(rootView, id);
      if (rcTimeSel == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_code;
      AlignedTextView tvDumpTruckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckCode == null) {
        break missingId;
      }

      id = R.id.tv_excavator_code;
      AlignedTextView tvExcavatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorCode == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AlignedTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AlignedTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AlignedTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_list;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      AlignedTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      AppCompatTextView tvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityReportTicketNextBinding((LinearLayoutCompat) rootView, btnNext, rcCar,
          rcTime, rcTimeSel, tvDumpTruckCode, tvExcavatorCode, tvItem1, tvItem2, tvItem3, tvList,
          tvSettlement, tvTransferIn, v);
    }
    // id is the first missing one; its full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
