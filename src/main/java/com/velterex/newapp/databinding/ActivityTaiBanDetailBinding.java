/*
 * Binds the seventeen views of the activity_tai_ban_detail layout to typed fields: ten BLTextView
 * and seven AppCompatTextView. Control runs from an inflate overload, or from a caller that
 * already has the tree, into bind. bind searches for each id in a fixed order and either throws on
 * the first miss or passes all seventeen references to the private constructor. Nothing is shared
 * between instances, and the binding never changes its fields after construction, so one instance
 * can be kept for the life of its view tree.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityTaiBanDetailBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public fields are final and non-null once bind returns; a binding with any of them absent can
   * never exist.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnEndTime;

  @NonNull
  public final BLTextView tvDeduction;

  @NonNull
  public final BLTextView tvFinalPrice;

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
  public final AppCompatTextView tvItem7;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView tvTotalPrice;

  @NonNull
  public final BLTextView tvUnitPrice;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * The order of the arguments must match the call in bind. Ten of them share the BLTextView type
   * and seven share AppCompatTextView, so swapping two of the same type would still compile but
   * bind each field to the wrong view.
   */
  private ActivityTaiBanDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnEndTime, @NonNull BLTextView tvDeduction,
      @NonNull BLTextView tvFinalPrice, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvItem7,
      @NonNull BLTextView tvStartTime, @NonNull BLTextView tvTime,
      @NonNull BLTextView tvTotalPrice, @NonNull BLTextView tvUnitPrice,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEndTime = btnEndTime;
    this.tvDeduction = tvDeduction;
    this.tvFinalPrice = tvFinalPrice;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaiBanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent with no attach: the root gets no parent layout params and
    // the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaiBanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value returned is the layout root rather than the
    // parent. When attachToParent is true the root is added next, and a null parent then fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tai_ban_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaiBanDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The int id outlives this block, so the error path below knows which lookup failed without
    // keeping a separate flag.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the expected type comes from the variable; a view with
      // this id of another class makes the assignment throw ClassCastException instead of
      // returning null.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      BLTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      BLTextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      BLTextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      // The checks run in declaration order, btn_cancel first and viewItem1 last, and only the
      // first miss is reported. A layout lacking tv_item1 and tv_time fails on tv_item1, and only
      // after that is fixed would a second run report tv_time.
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

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      BLTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      BLTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      BLTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the cast then requires
      // the root itself to be a LinearLayoutCompat.
      return new ActivityTaiBanDetailBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnEndTime, tvDeduction, tvFinalPrice, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5,
          tvItem6, tvItem7, tvStartTime, tvTime, tvTotalPrice, tvUnitPrice, viewItem1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text points at the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
