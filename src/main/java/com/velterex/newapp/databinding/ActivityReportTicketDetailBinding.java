/*
 * Ties the activity_report_ticket_detail layout to one typed, final field per child view, so
 * callers get 34 child views plus the root without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind, or a root inflated elsewhere can be passed to
 * bind directly. bind looks up every id in a fixed order and builds the holder only when all of
 * them were found. Otherwise it throws, naming the first id that is missing. After construction
 * the object holds nothing but these view references.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class ActivityReportTicketDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed LinearLayoutCompat because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSolid;

  @NonNull
  public final BLTextView btnStroke;

  @NonNull
  public final BLConstraintLayout ctlConfirm;

  @NonNull
  public final BLConstraintLayout ctlReason;

  @NonNull
  public final ConstraintLayout ctlReply;

  @NonNull
  public final BLEditText edtReply;

  @NonNull
  public final BLFrameLayout flSign;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final AppCompatImageView ivSign;

  /**
   * A separate LinearLayoutCompat found by id beneath the root; it is not the same object as
   * rootView, which is passed to the constructor on its own.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final ScrollView slv;

  @NonNull
  public final AppCompatTextView tvCar1;

  @NonNull
  public final AppCompatTextView tvCar2;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvConfirmPerson;

  @NonNull
  public final AppCompatTextView tvConfirmTime;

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
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLView vItem2;

  /**
   * Typed as plain View, unlike vLine1 and vLine3, so any view class under this id passes bind,
   * but only base View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final BLView vLine1;

  @NonNull
  public final BLView vLine3;

  /**
   * Private, so instances come only from bind. Argument order must match the call at the end of
   * bind exactly: many parameters share a type, so a swapped pair such as tvItem1 and tvItem2
   * would still compile but bind the wrong views.
   */
  private ActivityReportTicketDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSolid, @NonNull BLTextView btnStroke,
      @NonNull BLConstraintLayout ctlConfirm, @NonNull BLConstraintLayout ctlReason,
      @NonNull ConstraintLayout ctlReply, @NonNull BLEditText edtReply,
      @NonNull BLFrameLayout flSign, @NonNull AppCompatImageView ivItem1,
      @NonNull AppCompatImageView ivItem2, @NonNull AppCompatImageView ivItem3,
      @NonNull AppCompatImageView ivSign, @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rc,
      @NonNull ScrollView slv, @NonNull AppCompatTextView tvCar1, @NonNull AppCompatTextView tvCar2,
      @NonNull AppCompatTextView tvCarCode, @NonNull AppCompatTextView tvConfirmPerson,
      @NonNull AppCompatTextView tvConfirmTime, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull BLView vItem2, @NonNull View vLine, @NonNull BLView vLine1,
      @NonNull BLView vLine3) {
    this.rootView = rootView;
    this.btnSolid = btnSolid;
    this.btnStroke = btnStroke;
    this.ctlConfirm = ctlConfirm;
    this.ctlReason = ctlReason;
    this.ctlReply = ctlReply;
    this.edtReply = edtReply;
    this.flSign = flSign;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivSign = ivSign;
    this.ll = ll;
    this.rc = rc;
    this.slv = slv;
    this.tvCar1 = tvCar1;
    this.tvCar2 = tvCar2;
    this.tvCarCode = tvCarCode;
    this.tvConfirmPerson = tvConfirmPerson;
    this.tvConfirmTime = tvConfirmTime;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vItem2 = vItem2;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that bind received, already cast, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's own layout attributes are not turned into LayoutParams
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; the parent, if any, still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_report_ticket_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The successful return sits inside the block, so a break is the only way to reach the throw
    // below.
    missingId: {
      // Checks run in this fixed order: if btn_solid and tv_time were both missing, only btn_solid
      // is reported, because its failed check breaks out before any later id is tried.
      id = R.id.btn_solid;
      // findChildViewById is generic, so a view found under this id but not of the declared class
      // fails here with ClassCastException rather than returning null.
      BLTextView btnSolid = ViewBindings.findChildViewById(rootView, id);
      if (btnSolid == null) {
        break missingId;
      }

      id = R.id.btn_stroke;
      BLTextView btnStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnStroke == null) {
        break missingId;
      }

      id = R.id.ctl_confirm;
      BLConstraintLayout ctlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ctlConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_reason;
      BLConstraintLayout ctlReason = ViewBindings.findChildViewById(rootView, id);
      if (ctlReason == null) {
        break missingId;
      }

      id = R.id.ctl_reply;
      ConstraintLayout ctlReply = ViewBindings.findChildViewById(rootView, id);
      if (ctlReply == null) {
        break missingId;
      }

      id = R.id.edt_reply;
      BLEditText edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      BLFrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      AppCompatImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.slv;
      ScrollView slv = ViewBindings.findChildViewById(rootView, id);
      if (slv == null) {
        break missingId;
      }

      id = R.id.tv_car1;
      AppCompatTextView tvCar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCar1 == null) {
        break missingId;
      }

      id = R.id.tv_car2;
      AppCompatTextView tvCar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCar2 == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_person;
      AppCompatTextView tvConfirmPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPerson == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      AppCompatTextView tvConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTime == null) {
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

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_item2;
      BLView vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      BLView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      BLView vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; this cast throws ClassCastException if bind
      // was given a root that is not a LinearLayoutCompat.
      return new ActivityReportTicketDetailBinding((LinearLayoutCompat) rootView, btnSolid,
          btnStroke, ctlConfirm, ctlReason, ctlReply, edtReply, flSign, ivItem1, ivItem2, ivItem3,
          ivSign, ll, rc, slv, tvCar1, tvCar2, tvCarCode, tvConfirmPerson, tvConfirmTime, tvItem1,
          tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, tvNumber, tvReason, tvSign, tvStatus, tvTime,
          vItem2, vLine, vLine1, vLine3);
    }
    // id still holds the value set just before the break, which is the first missing view;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message carries the resource name, not
    // the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
