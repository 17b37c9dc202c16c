/*
 * Binds one inflated schedule-line plan item and exposes its twelve child views, including a
 * delete image, as final fields. The inflate overloads produce a root view and pass it to bind.
 * bind resolves each required child under that root in a fixed order and constructs the binding
 * only when all of them are found. Otherwise it throws with the resource name of the first absent
 * id. Callers read the fields directly and reach the root through getRoot.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleLinePlanBinding implements ViewBinding {
  /**
   * Private, typed as the concrete root layout; getRoot is the only accessor.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDel;

  /**
   * Typed as BLTextView in this layout, while other schedule item bindings may declare btn_dump
   * with a different class; each binding follows its own layout.
   */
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
   * Reached only from bind, after every view has been found, so the stored references are never
   * null.
   */
  private AdapterScheduleLinePlanBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView btnDel, @NonNull BLTextView btnDump,
      @NonNull AppCompatTextView btnPoint, @NonNull LinearLayoutCompat llDumpTruckTicket,
      @NonNull LinearLayoutCompat llExcavatorTicket, @NonNull LinearLayoutCompat llLine,
      @NonNull LinearLayoutCompat llMeter, @NonNull LinearLayoutCompat llTicket,
      @NonNull RecyclerView recycler, @NonNull BLTextView tvDumpTruckTicket,
      @NonNull AppCompatTextView tvExcavatorTicket, @NonNull BLTextView tvMeterNumber) {
    this.rootView = rootView;
    this.btnDel = btnDel;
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
  public static AdapterScheduleLinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root's own layout parameters are dropped
    // because there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleLinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for correct layout params, but never attached by the
    // inflater itself; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.adapter_schedule_line_plan, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so the flag is
      // only valid together with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleLinePlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, carrying the last id assigned.
    missingId: {
      id = R.id.btn_del;
      // Lookups are scoped to rootView's tree, so the same id name, such as recycler, can appear
      // in several layouts without conflict.
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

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
      AppCompatTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_meter_number;
      BLTextView tvMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's own root, not a child or a
      // wrapper around it.
      return new AdapterScheduleLinePlanBinding((BLConstraintLayout) rootView, btnDel, btnDump,
          btnPoint, llDumpTruckTicket, llExcavatorTicket, llLine, llMeter, llTicket, recycler,
          tvDumpTruckTicket, tvExcavatorTicket, tvMeterNumber);
    }
    // Runs only after a break; for example, if ll_meter is absent, every earlier lookup succeeds,
    // id holds R.id.ll_meter, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between layout and binding as a NullPointerException; retrying with the
    // same view fails the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
