/*
 * Gives typed, non-null references to the 18 required views of the activity_add_route_plan layout,
 * so callers use fields instead of id lookups. inflate builds the view tree from that layout and
 * passes its root to bind, which also accepts a root inflated elsewhere. bind looks views up in a
 * fixed order and stops at the first absent one with a NullPointerException naming its id.
 * Otherwise it calls the private constructor, which stores each view plus the root returned by
 * getRoot.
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

public final class ActivityAddRoutePlanBinding implements ViewBinding {
  /**
   * Held apart from the public fields so that getRoot is the single way to reach it, typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnDump;

  @NonNull
  public final BLTextView btnDumpTicket;

  @NonNull
  public final BLTextView btnExcavatorTicket;

  @NonNull
  public final BLTextView btnMeter;

  @NonNull
  public final BLTextView btnPlate;

  @NonNull
  public final BLTextView btnPoint;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BLTextView tvDump;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Private: bind is the sole caller and has confirmed all 19 arguments non-null before calling,
   * so no checks repeat here.
   */
  private ActivityAddRoutePlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm, @NonNull BLTextView btnDump,
      @NonNull BLTextView btnDumpTicket, @NonNull BLTextView btnExcavatorTicket,
      @NonNull BLTextView btnMeter, @NonNull BLTextView btnPlate, @NonNull BLTextView btnPoint,
      @NonNull LinearLayoutCompat llLine, @NonNull RecyclerView recycler, @NonNull BLTextView tvDump,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDump = btnDump;
    this.btnDumpTicket = btnDumpTicket;
    this.btnExcavatorTicket = btnExcavatorTicket;
    this.btnMeter = btnMeter;
    this.btnPlate = btnPlate;
    this.btnPoint = btnPoint;
    this.llLine = llLine;
    this.recycler = recycler;
    this.tvDump = tvDump;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view, not the parent,
    // which is what bind must receive. A given parent only shapes root's layout params here.
    View root = inflater.inflate(R.layout.activity_add_route_plan, parent, false);
    // Attaching happens here instead of inside inflate; with attachToParent true, parent must be
    // non-null because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoutePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break from this labeled block leaves id on the first
    // view that was not found. Order matters only for which view is reported: if both ll_line and
    // tv_point are missing, the message names ll_line, since the search stops there.
    missingId: {
      id = R.id.btn_cancel;
      // A null result means no view with this id exists under rootView. If one exists but is not a
      // BLTextView, the assignment's cast throws ClassCastException instead.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dump;
      BLTextView btnDump = ViewBindings.findChildViewById(rootView, id);
      if (btnDump == null) {
        break missingId;
      }

      id = R.id.btn_dump_ticket;
      BLTextView btnDumpTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnDumpTicket == null) {
        break missingId;
      }

      id = R.id.btn_excavator_ticket;
      BLTextView btnExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.btn_meter;
      BLTextView btnMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnMeter == null) {
        break missingId;
      }

      id = R.id.btn_plate;
      BLTextView btnPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate == null) {
        break missingId;
      }

      id = R.id.btn_point;
      BLTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_dump;
      BLTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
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

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      AppCompatTextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast of rootView throws
      // ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ActivityAddRoutePlanBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnDump, btnDumpTicket, btnExcavatorTicket, btnMeter, btnPlate, btnPoint, llLine,
          recycler, tvDump, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, tvPoint);
    }
    // getResourceName gives the package:type/entry name, so a missing tv_dump yields a message
    // ending in :id/tv_dump instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
