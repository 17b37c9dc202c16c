/*
 * Binds the activity_send_message layout to typed fields, so callers reach its 20 child views
 * without repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up every child by id and passes them
 * all to the private constructor. Every field is final and set once, so the binding keeps the same
 * view objects for its whole life, and a missing view makes bind throw rather than return a partly
 * filled binding.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

public final class ActivitySendMessageBinding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed by a cast there, so the layout's root element must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAddNum;

  @NonNull
  public final BLTextView btnCar;

  @NonNull
  public final BLTextView btnDelNum;

  @NonNull
  public final BLTextView btnSubmit;

  @NonNull
  public final MaterialCheckBox cbDump;

  @NonNull
  public final MaterialCheckBox cbExcavator;

  @NonNull
  public final BLEditText edtContent;

  @NonNull
  public final RadioButton rbCode;

  @NonNull
  public final RadioButton rbType;

  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final RecyclerView rcMsg;

  @NonNull
  public final LiumRadioGroup rgType;

  @NonNull
  public final AppCompatTextView tvEdtNumber;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final BLTextView tvNumber;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  private ActivitySendMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAddNum, @NonNull BLTextView btnCar, @NonNull BLTextView btnDelNum,
      @NonNull BLTextView btnSubmit, @NonNull MaterialCheckBox cbDump,
      @NonNull MaterialCheckBox cbExcavator, @NonNull BLEditText edtContent,
      @NonNull RadioButton rbCode, @NonNull RadioButton rbType, @NonNull RecyclerView rcCar,
      @NonNull RecyclerView rcMsg, @NonNull LiumRadioGroup rgType,
      @NonNull AppCompatTextView tvEdtNumber, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull BLTextView tvNumber, @NonNull BLTextView viewItem1,
      @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.btnAddNum = btnAddNum;
    this.btnCar = btnCar;
    this.btnDelNum = btnDelNum;
    this.btnSubmit = btnSubmit;
    this.cbDump = cbDump;
    this.cbExcavator = cbExcavator;
    this.edtContent = edtContent;
    this.rbCode = rbCode;
    this.rbType = rbType;
    this.rcCar = rcCar;
    this.rcMsg = rcMsg;
    this.rgType = rgType;
    this.tvEdtNumber = tvEdtNumber;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvNumber = tvNumber;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view passed to bind, typed as LinearLayoutCompat instead of plain View.
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the root is added by hand just
    // below. If attachToParent is true while parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so bind works the same for
    // attached and detached trees.
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the first miss decides which id is reported: with both
    // btn_car and cb_dump absent, only btn_car appears in the message.
    missingId: {
      id = R.id.btn_add_num;
      // The returned view is cast to the declared type on assignment, so changing this element to
      // another class in the layout throws ClassCastException here, not a missing-view error.
      BLTextView btnAddNum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNum == null) {
        break missingId;
      }

      id = R.id.btn_car;
      BLTextView btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_del_num;
      BLTextView btnDelNum = ViewBindings.findChildViewById(rootView, id);
      if (btnDelNum == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_dump;
      MaterialCheckBox cbDump = ViewBindings.findChildViewById(rootView, id);
      if (cbDump == null) {
        break missingId;
      }

      id = R.id.cb_excavator;
      MaterialCheckBox cbExcavator = ViewBindings.findChildViewById(rootView, id);
      if (cbExcavator == null) {
        break missingId;
      }

      id = R.id.edt_content;
      BLEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.rb_code;
      RadioButton rbCode = ViewBindings.findChildViewById(rootView, id);
      if (rbCode == null) {
        break missingId;
      }

      id = R.id.rb_type;
      RadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = ViewBindings.findChildViewById(rootView, id);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      RecyclerView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // Same typed lookup for the custom LiumRadioGroup; the layout element must be that class or
      // a subclass.
      LiumRadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_edt_number;
      AppCompatTextView tvEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtNumber == null) {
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

      id = R.id.tv_number;
      BLTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // Reached only when all 20 lookups succeeded; the cast of rootView fails with
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivitySendMessageBinding((LinearLayoutCompat) rootView, btnAddNum, btnCar,
          btnDelNum, btnSubmit, cbDump, cbExcavator, edtContent, rbCode, rbType, rcCar, rcMsg,
          rgType, tvEdtNumber, tvItem1, tvItem2, tvItem3, tvItem4, tvNumber, viewItem1, viewItem2);
    }
    // getResourceName returns the full name, e.g. "com.velterex.newapp:id/btn_car", so the message
    // points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers cannot tell it from other null
    // errors by type alone, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
