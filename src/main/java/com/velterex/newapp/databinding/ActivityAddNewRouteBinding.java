/*
 * Gives typed, non-null references to the views of the activity_add_new_route layout, so callers
 * reach them through fields instead of repeated id lookups. Callers get an instance in one of two
 * ways: through inflate, which inflates that layout and passes the root to bind, or by calling
 * bind on a root that is already inflated. bind looks up all 22 required views by id in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. Only when every
 * lookup succeeds does it reach the private constructor. The layout root is kept separately and
 * returned by getRoot.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityAddNewRouteBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; private, so callers reach it through getRoot, whose
   * return type is narrowed to LinearLayoutCompat.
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
  public final AppCompatRadioButton rbMixed;

  @NonNull
  public final AppCompatRadioButton rbRegular;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final BLTextView tvDump;

  @NonNull
  public final AppCompatTextView tvItem0;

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
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument to be non-null; the constructor itself checks nothing and only stores them.
   */
  private ActivityAddNewRouteBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView btnCancel,
      @NonNull BLTextView btnConfirm, @NonNull BLTextView btnDump, @NonNull BLTextView btnDumpTicket,
      @NonNull BLTextView btnExcavatorTicket, @NonNull BLTextView btnMeter,
      @NonNull BLTextView btnPlate, @NonNull BLTextView btnPoint, @NonNull LinearLayoutCompat llLine,
      @NonNull AppCompatRadioButton rbMixed, @NonNull AppCompatRadioButton rbRegular,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rg, @NonNull BLTextView tvDump,
      @NonNull AppCompatTextView tvItem0, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvPoint) {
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
    this.rbMixed = rbMixed;
    this.rbRegular = rbRegular;
    this.recycler = recycler;
    this.rg = rg;
    this.tvDump = tvDump;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvPoint = tvPoint;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, which holds because bind casts the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityAddNewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view and never the
    // parent, which is what bind expects. A non-null parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_new_route, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // first view found missing. Lookups run in the order listed and stop at the first miss: if
    // btn_meter is absent, id is R.id.btn_meter and btn_plate onward are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById yields null when no view with this id exists under rootView. Its generic
      // result is cast to the declared type on assignment, so a view of another class with this id
      // throws ClassCastException instead.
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

      id = R.id.rb_mixed;
      AppCompatRadioButton rbMixed = ViewBindings.findChildViewById(rootView, id);
      if (rbMixed == null) {
        break missingId;
      }

      id = R.id.rb_regular;
      AppCompatRadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_dump;
      BLTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      AppCompatTextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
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

      // Reached only after all 22 lookups succeed. The cast needs rootView itself to be a
      // LinearLayoutCompat; any other root type throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityAddNewRouteBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnDump, btnDumpTicket, btnExcavatorTicket, btnMeter, btnPlate, btnPoint, llLine,
          rbMixed, rbRegular, recycler, rg, tvDump, tvItem0, tvItem1, tvItem2, tvItem3, tvItem4,
          tvItem5, tvItem6, tvPoint);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so a missing rg
    // gives a message ending in :id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
