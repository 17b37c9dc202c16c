/*
 * Wraps one inflated schedule-line item layout and exposes its thirteen child views as final
 * fields, so callers avoid repeated id lookups. Both inflate overloads lead into bind. bind
 * searches under the root for every required child in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root stays private and is reached only through getRoot, typed as the concrete layout class.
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

public final class AdapterScheduleLineBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns the concrete layout
   * type rather than plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDump;

  @NonNull
  public final AppCompatTextView btnPoint;

  @NonNull
  public final AppCompatImageView btnSetting;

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
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final BLTextView tvExcavatorTicket;

  @NonNull
  public final BLTextView tvMeterNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private AdapterScheduleLineBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView btnDump, @NonNull AppCompatTextView btnPoint,
      @NonNull AppCompatImageView btnSetting, @NonNull LinearLayoutCompat llDumpTruckTicket,
      @NonNull LinearLayoutCompat llExcavatorTicket, @NonNull LinearLayoutCompat llLine,
      @NonNull LinearLayoutCompat llMeter, @NonNull LinearLayoutCompat llTicket,
      @NonNull RecyclerView recycler, @NonNull BLTextView tvDumpTruckTicket,
      @NonNull AppCompatTextView tvEmpty, @NonNull BLTextView tvExcavatorTicket,
      @NonNull BLTextView tvMeterNumber) {
    this.rootView = rootView;
    this.btnDump = btnDump;
    this.btnPoint = btnPoint;
    this.btnSetting = btnSetting;
    this.llDumpTruckTicket = llDumpTruckTicket;
    this.llExcavatorTicket = llExcavatorTicket;
    this.llLine = llLine;
    this.llMeter = llMeter;
    this.llTicket = llTicket;
    this.recycler = recycler;
    this.tvDumpTruckTicket = tvDumpTruckTicket;
    this.tvEmpty = tvEmpty;
    this.tvExcavatorTicket = tvExcavatorTicket;
    this.tvMeterNumber = tvMeterNumber;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root's layout parameters are not resolved against any
    // container; code placing the row inside a list or other container should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent without adding the view, so the view is attached below at most once and only on
    // request.
    View root = inflater.inflate(R.layout.adapter_schedule_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
      // here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a child still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleLineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each step writes its id before searching, so on a break id names the view that failed;
    // lookups after the first failure are not attempted.
    missingId: {
      id = R.id.btn_dump;
      // The typed local casts the found view, so a view with this id but a different class raises
      // ClassCastException instead of the missing-view error.
      AppCompatTextView btnDump = ViewBindings.findChildViewById(rootView, id);
      if (btnDump == null) {
        break missingId;
      }

      id = R.id.btn_point;
      AppCompatTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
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

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_excavator_ticket;
      BLTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_meter_number;
      BLTextView tvMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      // Assumes the layout root itself is a BLConstraintLayout; passing any other view, such as
      // one of the item's children, fails here with ClassCastException after every lookup has
      // succeeded.
      return new AdapterScheduleLineBinding((BLConstraintLayout) rootView, btnDump, btnPoint,
          btnSetting, llDumpTruckTicket, llExcavatorTicket, llLine, llMeter, llTicket, recycler,
          tvDumpTruckTicket, tvEmpty, tvExcavatorTicket, tvMeterNumber);
    }
    // getResourceName returns package:type/entry, so a layout lacking tv_empty produces the
    // message Missing required view with ID: com.velterex.newapp:id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
