/*
 * Holds typed references to the views of the activity_scheduled_dump_truck layout, so callers can
 * reach each widget without doing their own id lookups. Callers get an instance through inflate,
 * which builds the view tree from the layout resource and passes it to bind, or they call bind
 * directly on a tree that is already inflated. bind looks up each required child by resource id in
 * a fixed order. Only when every lookup succeeds does it pass the views and the root to the
 * private constructor, which stores them in final fields. A missing id stops the chain and raises
 * a NullPointerException naming that id, so no instance ever exists with an absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Implements ViewBinding, whose only contract is getRoot. Every field is final, so an instance is
 * fixed once constructed.
 */
public final class ActivityScheduledDumpTruckBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot. bind casts
   * whatever view it receives to this class, so a layout whose top element is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnBuckleBoth;

  @NonNull
  public final BLTextView btnBuckleCancel;

  @NonNull
  public final BLTextView btnBuckleDumpTicket;

  @NonNull
  public final BLTextView btnBuckleExcavator;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnDeductionExcavator;

  @NonNull
  public final BLTextView btnEnd;

  @NonNull
  public final BLTextView btnExcavator;

  @NonNull
  public final BLTextView btnReason;

  @NonNull
  public final BLTextView btnTicketCancel;

  @NonNull
  public final BLTextView btnTicketConfirm;

  /**
   * Both editable fields come from the same lookup chain as the rest. A layout change that drops
   * edt_reason or edt_ticket_num makes bind throw rather than leave these unset.
   */
  @NonNull
  public final BLEditText edtReason;

  @NonNull
  public final BLEditText edtTicketNum;

  @NonNull
  public final BLFrameLayout flCamera;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * These containers are found by id below the root. They share the root's class but are separate
   * views, and bind's cast to LinearLayoutCompat applies only to the root, not to these.
   */
  @NonNull
  public final LinearLayoutCompat llDeduction;

  @NonNull
  public final LinearLayoutCompat llScheduling;

  @NonNull
  public final LinearLayoutCompat llTicket;

  @NonNull
  public final SegmentTabLayout tb;

  @NonNull
  public final AppCompatTextView tvDriver;

  /**
   * The numbered text fields cover 1 to 5 and 8 to 16 only. No tvItem6 or tvItem7 is bound, so any
   * code that picks these fields by number has to skip those two.
   */
  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem10;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem13;

  @NonNull
  public final AppCompatTextView tvItem14;

  @NonNull
  public final AppCompatTextView tvItem15;

  @NonNull
  public final AppCompatTextView tvItem16;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvItem9;

  @NonNull
  public final BLTextView tvSelectDumpTruckTicket;

  @NonNull
  public final BLTextView tvSelectExcavator;

  @NonNull
  public final BLTextView tvSelectExcavatorTicket;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BLTextView tvTicket;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore carries
   * views that were all found. Parameter order must match the call in bind exactly.
   */
  private ActivityScheduledDumpTruckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnBuckleBoth, @NonNull BLTextView btnBuckleCancel,
      @NonNull BLTextView btnBuckleDumpTicket, @NonNull BLTextView btnBuckleExcavator,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnDeductionExcavator, @NonNull BLTextView btnEnd,
      @NonNull BLTextView btnExcavator, @NonNull BLTextView btnReason,
      @NonNull BLTextView btnTicketCancel, @NonNull BLTextView btnTicketConfirm,
      @NonNull BLEditText edtReason, @NonNull BLEditText edtTicketNum, @NonNull BLFrameLayout flCamera,
      @NonNull AppCompatImageView ivCamera, @NonNull LinearLayoutCompat llDeduction,
      @NonNull LinearLayoutCompat llScheduling, @NonNull LinearLayoutCompat llTicket,
      @NonNull SegmentTabLayout tb, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem10,
      @NonNull AppCompatTextView tvItem11, @NonNull AppCompatTextView tvItem12,
      @NonNull AppCompatTextView tvItem13, @NonNull AppCompatTextView tvItem14,
      @NonNull AppCompatTextView tvItem15, @NonNull AppCompatTextView tvItem16,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem8, @NonNull AppCompatTextView tvItem9,
      @NonNull BLTextView tvSelectDumpTruckTicket, @NonNull BLTextView tvSelectExcavator,
      @NonNull BLTextView tvSelectExcavatorTicket, @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatTextView tvStatus, @NonNull BLTextView tvTicket, @NonNull BLTextView tvTime,
      @NonNull BLTextView viewItem1) {
    // Plain assignments, one per parameter. No view is read or configured here, so constructing
    // the binding leaves the view tree unchanged.
    this.rootView = rootView;
    this.btnBuckleBoth = btnBuckleBoth;
    this.btnBuckleCancel = btnBuckleCancel;
    this.btnBuckleDumpTicket = btnBuckleDumpTicket;
    this.btnBuckleExcavator = btnBuckleExcavator;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDeductionExcavator = btnDeductionExcavator;
    this.btnEnd = btnEnd;
    this.btnExcavator = btnExcavator;
    this.btnReason = btnReason;
    this.btnTicketCancel = btnTicketCancel;
    this.btnTicketConfirm = btnTicketConfirm;
    this.edtReason = edtReason;
    this.edtTicketNum = edtTicketNum;
    this.flCamera = flCamera;
    this.ivCamera = ivCamera;
    this.llDeduction = llDeduction;
    this.llScheduling = llScheduling;
    this.llTicket = llTicket;
    this.tb = tb;
    this.tvDriver = tvDriver;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem15 = tvItem15;
    this.tvItem16 = tvItem16;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvSelectDumpTruckTicket = tvSelectDumpTruckTicket;
    this.tvSelectExcavator = tvSelectExcavator;
    this.tvSelectExcavatorTicket = tvSelectExcavatorTicket;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledDumpTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent the inflater cannot build
    // layout params, so layout_ attributes on the layout's top element are dropped, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledDumpTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets the
    // inflater build layout params from the XML, while the explicit addView below does the
    // attaching. As a result, inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_scheduled_dump_truck, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    // When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If an id is missing, the root has already been added to parent
    // by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids. On success it returns a binding
   * over that exact tree. On the first missing id it throws, and no binding is returned.
   */
  @NonNull
  public static ActivityScheduledDumpTruckBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id still held in "id".
    int id;
    // Success returns from inside this block, so the statements after it run only when some lookup
    // broke out. The label therefore serves as a single failure exit shared by every lookup.
    missingId: {
      // id is reassigned just before each lookup so that it names the current one when a break
      // happens. Lookups follow the alphabetical order of the id names and stop at the first miss.
      // For example, if both btn_end and tv_time are absent, only btn_end is reported.
      id = R.id.btn_buckle_both;
      // findChildViewById searches beneath rootView and returns its result through an unchecked
      // generic cast. A view that has this id but a different class therefore fails with
      // ClassCastException at this assignment instead of breaking out with a useful message.
      BLTextView btnBuckleBoth = ViewBindings.findChildViewById(rootView, id);
      if (btnBuckleBoth == null) {
        break missingId;
      }

      id = R.id.btn_buckle_cancel;
      BLTextView btnBuckleCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBuckleCancel == null) {
        break missingId;
      }

      id = R.id.btn_buckle_dump_ticket;
      BLTextView btnBuckleDumpTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuckleDumpTicket == null) {
        break missingId;
      }

      id = R.id.btn_buckle_excavator;
      BLTextView btnBuckleExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnBuckleExcavator == null) {
        break missingId;
      }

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

      id = R.id.btn_deduction_excavator;
      BLTextView btnDeductionExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnDeductionExcavator == null) {
        break missingId;
      }

      id = R.id.btn_end;
      BLTextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_excavator;
      BLTextView btnExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavator == null) {
        break missingId;
      }

      id = R.id.btn_reason;
      BLTextView btnReason = ViewBindings.findChildViewById(rootView, id);
      if (btnReason == null) {
        break missingId;
      }

      id = R.id.btn_ticket_cancel;
      BLTextView btnTicketCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketCancel == null) {
        break missingId;
      }

      id = R.id.btn_ticket_confirm;
      BLTextView btnTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketConfirm == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      BLEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.edt_ticket_num;
      BLEditText edtTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (edtTicketNum == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      BLFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_deduction;
      LinearLayoutCompat llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.ll_scheduling;
      LinearLayoutCompat llScheduling = ViewBindings.findChildViewById(rootView, id);
      if (llScheduling == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayoutCompat llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tb;
      SegmentTabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      // Alphabetical order puts tv_item10 through tv_item16 before tv_item2. If tv_item2 is
      // missing, the error names it only after those seven have been found.
      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      AppCompatTextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      AppCompatTextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      AppCompatTextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      AppCompatTextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item14;
      AppCompatTextView tvItem14 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem14 == null) {
        break missingId;
      }

      id = R.id.tv_item15;
      AppCompatTextView tvItem15 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem15 == null) {
        break missingId;
      }

      id = R.id.tv_item16;
      AppCompatTextView tvItem16 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem16 == null) {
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

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      AppCompatTextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_select_dump_truck_ticket;
      BLTextView tvSelectDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.tv_select_excavator;
      BLTextView tvSelectExcavator = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExcavator == null) {
        break missingId;
      }

      id = R.id.tv_select_excavator_ticket;
      BLTextView tvSelectExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      BLTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the others, so the field name
      // matches the id exactly.
      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. The root cast is not covered by the
      // lookups, so a root of another class throws ClassCastException here. Most neighbouring
      // arguments share a type, so swapping two of them would still compile but bind the wrong
      // view to a field.
      return new ActivityScheduledDumpTruckBinding((LinearLayoutCompat) rootView, btnBuckleBoth,
          btnBuckleCancel, btnBuckleDumpTicket, btnBuckleExcavator, btnCancel, btnConfirm,
          btnDeductionExcavator, btnEnd, btnExcavator, btnReason, btnTicketCancel,
          btnTicketConfirm, edtReason, edtTicketNum, flCamera, ivCamera, llDeduction,
          llScheduling, llTicket, tb, tvDriver, tvItem1, tvItem10, tvItem11, tvItem12, tvItem13,
          tvItem14, tvItem15, tvItem16, tvItem2, tvItem3, tvItem4, tvItem5, tvItem8, tvItem9,
          tvSelectDumpTruckTicket, tvSelectExcavator, tvSelectExcavatorTicket, tvStar, tvStatus,
          tvTicket, tvTime, viewItem1);
    }
    // Runs only after a break. getResourceName turns the int id back into its package:id/entry
    // form, for example ending in id/btn_end, so the message names the layout id. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers either receive a binding with every view present or get this exception. No partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
