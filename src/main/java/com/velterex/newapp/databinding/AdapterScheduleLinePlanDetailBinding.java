/*
 * Holds the views of one inflated schedule-line plan detail item as final fields: eleven children
 * plus a private root. Both inflate overloads hand the new root to bind. bind looks up each
 * required child under it in a fixed order and returns a binding only if all are present. The
 * first absent id is turned into a thrown error that carries its resource name. The layout shares
 * many id names with the other schedule item layouts, but every lookup is confined to this root.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleLinePlanDetailBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete layout type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDump;

  @NonNull
  public final AppCompatTextView btnPoint;

  @NonNull
  public final LinearLayoutCompat llDumpTruckTicket;

  @NonNull
  public final LinearLayoutCompat llExcavatorTicket;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final LinearLayoutCompat llMeter;

  @NonNull
  public final LinearLayoutCompat llTicket;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BLTextView tvDumpTruckTicket;

  @NonNull
  public final AppCompatTextView tvExcavatorTicket;

  @NonNull
  public final BLTextView tvMeterNumber;

  /**
   * Only bind calls this, passing views it has already checked for null, so each field is non-null
   * for the binding's whole life.
   */
  private AdapterScheduleLinePlanDetailBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnDump, @NonNull AppCompatTextView btnPoint,
      @NonNull LinearLayoutCompat llDumpTruckTicket, @NonNull LinearLayoutCompat llExcavatorTicket,
      @NonNull LinearLayoutCompat llLine, @NonNull LinearLayoutCompat llMeter,
      @NonNull LinearLayoutCompat llTicket, @NonNull RecyclerView recycler,
      @NonNull BLTextView tvDumpTruckTicket, @NonNull AppCompatTextView tvExcavatorTicket,
      @NonNull BLTextView tvMeterNumber) {
    this.rootView = rootView;
    this.btnDump = btnDump;
    this.btnPoint = btnPoint;
    this.llDumpTruckTicket = llDumpTruckTicket;
    this.llExcavatorTicket = llExcavatorTicket;
    this.llLine = llLine;
    this.llMeter = llMeter;
    this.llTicket = llTicket;
    this.recycler = recycler;
    this.tvDumpTruckTicket = tvDumpTruckTicket;
    this.tvExcavatorTicket = tvExcavatorTicket;
    this.tvMeterNumber = tvMeterNumber;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduleLinePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so any layout_ attributes on the item root are not applied to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleLinePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build matching layout params; the inflater does not attach, so the view
    // is added below at most once.
    View root = inflater.inflate(R.layout.adapter_schedule_line_plan_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException; a real parent is
      // needed whenever attaching is requested.
      parent.addView(root);
    }
    // Attach happens before binding, so a bind failure can leave a half-usable view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleLinePlanDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // On any miss, control leaves the block with id set to the view that failed, and no later
    // lookup runs.
    missingId: {
      id = R.id.btn_dump;
      BLTextView btnDump = ViewBindings.findChildViewById(rootView, id);
      if (btnDump == null) {
        break missingId;
      }

      id = R.id.btn_point;
      AppCompatTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.ll_dump_truck_ticket;
      LinearLayoutCompat llDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (llDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.ll_excavator_ticket;
      LinearLayoutCompat llExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (llExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_meter;
      LinearLayoutCompat llMeter = ViewBindings.findChildViewById(rootView, id);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayoutCompat llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_ticket;
      BLTextView tvDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.tv_excavator_ticket;
      // The local's type casts the result, so an excavator ticket view declared with an
      // incompatible class throws ClassCastException rather than the missing-view error.
      AppCompatTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_meter_number;
      BLTextView tvMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      // Succeeds only when rootView is the layout root and of the expected layout class; otherwise
      // the cast throws ClassCastException.
      return new AdapterScheduleLinePlanDetailBinding((BLConstraintLayout) rootView, btnDump,
          btnPoint, llDumpTruckTicket, llExcavatorTicket, llLine, llMeter, llTicket, recycler,
          tvDumpTruckTicket, tvExcavatorTicket, tvMeterNumber);
    }
    // Converts the failing id to its package:type/entry name; a layout without tv_meter_number,
    // for instance, reports com.velterex.newapp:id/tv_meter_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
