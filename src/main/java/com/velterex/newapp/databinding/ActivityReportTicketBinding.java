/*
 * Gives the report-ticket screen typed access to its views. inflate builds the layout and passes
 * its root to bind. bind looks up sixteen required children by ID in a fixed order and stops at
 * the first one absent. Only when all are found does it call the private constructor, so every
 * public field of a returned object is non-null and fixed for its lifetime. Nothing here holds
 * state beyond those references.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class ActivityReportTicketBinding implements ViewBinding {
  /**
   * The root is returned by getRoot. bind must receive a view that really is a LinearLayoutCompat,
   * because it casts without checking.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field's declared class must match the view class in the layout. findChildViewById returns
   * whatever type the assignment asks for, so a mismatch only shows up as a ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final BLTextView btnInquire;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final RecyclerView rcDumpTruck;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvSelectDumpTruck;

  @NonNull
  public final AppCompatTextView tvSelectExcavator;

  @NonNull
  public final AppCompatTextView tvSelectTransferInExcavator;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLView vLine1;

  @NonNull
  public final BLView vLine2;

  @NonNull
  public final BLView vLine3;

  private ActivityReportTicketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnInquire, @NonNull AppCompatImageView ivItem1,
      @NonNull AppCompatImageView ivItem2, @NonNull AppCompatImageView ivItem3,
      @NonNull AppCompatImageView ivTime, @NonNull RecyclerView rcDumpTruck,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvSelectDumpTruck,
      @NonNull AppCompatTextView tvSelectExcavator,
      @NonNull AppCompatTextView tvSelectTransferInExcavator, @NonNull AppCompatTextView tvTime,
      @NonNull BLView vLine1, @NonNull BLView vLine2, @NonNull BLView vLine3) {
    this.rootView = rootView;
    this.btnInquire = btnInquire;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivTime = ivTime;
    this.rcDumpTruck = rcDumpTruck;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvSelectDumpTruck = tvSelectDumpTruck;
    this.tvSelectExcavator = tvSelectExcavator;
    this.tvSelectTransferInExcavator = tvSelectTransferInExcavator;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that the caller must place itself. Passing
    // true here with a null parent would fail at addView in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added by addView below so that
    // inflate returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these steps sets which missing view is reported. If both tv_item2 and tv_time
    // are absent, id still holds R.id.tv_item2 when the block is left, and tv_time is never
    // searched.
    missingId: {
      id = R.id.btn_inquire;
      BLTextView btnInquire = ViewBindings.findChildViewById(rootView, id);
      if (btnInquire == null) {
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

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rc_dump_truck;
      RecyclerView rcDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (rcDumpTruck == null) {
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

      id = R.id.tv_select_dump_truck;
      AppCompatTextView tvSelectDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDumpTruck == null) {
        break missingId;
      }

      id = R.id.tv_select_excavator;
      AppCompatTextView tvSelectExcavator = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExcavator == null) {
        break missingId;
      }

      // This resource ID keeps the mixed case of the layout's own ID, while the field uses
      // camelCase. Renaming the ID in the layout means changing this constant as well.
      id = R.id.tv_select_Transfer_in_excavator;
      AppCompatTextView tvSelectTransferInExcavator = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTransferInExcavator == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      BLView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      BLView vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      BLView vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's parameter order. Several share a type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ActivityReportTicketBinding((LinearLayoutCompat) rootView, btnInquire, ivItem1,
          ivItem2, ivItem3, ivTime, rcDumpTruck, tvItem1, tvItem2, tvItem3, tvSelectDumpTruck,
          tvSelectExcavator, tvSelectTransferInExcavator, tvTime, vLine1, vLine2, vLine3);
    }
    // The name is looked up only on failure, from the ID of the step that broke out, so the
    // message names the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
