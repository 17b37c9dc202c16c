/*
 * Gives typed access to a row layout with a constraint-layout root and eight children, three of
 * which are named as buttons. The inflate overloads produce the tree and hand it to bind. Bind
 * looks up each child by id in name order, builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterExcavatorListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as a constraint layout rather than a button widget, and the same is true of btnFinish.
   * Only btnConfirm is a text view.
   */
  @NonNull
  public final BLConstraintLayout btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLConstraintLayout btnFinish;

  @NonNull
  public final BLTextView tvCancelTime;

  @NonNull
  public final AppCompatTextView tvDump;

  @NonNull
  public final BLTextView tvFinishTime;

  @NonNull
  public final BLTextView tvItem1;

  @NonNull
  public final BLTextView tvItem2;

  /**
   * Private, so only bind creates instances, after confirming that every view passed in is
   * non-null.
   */
  private AdapterExcavatorListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLConstraintLayout btnFinish, @NonNull BLTextView tvCancelTime,
      @NonNull AppCompatTextView tvDump, @NonNull BLTextView tvFinishTime,
      @NonNull BLTextView tvItem1, @NonNull BLTextView tvItem2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnFinish = btnFinish;
    this.tvCancelTime = tvCancelTime;
    this.tvDump = tvDump;
    this.tvFinishTime = tvFinishTime;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcavatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcavatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always gets the row
    // root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_excavator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcavatorListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in name order, so a layout missing both btn_finish and tv_item1 reports
      // btn_finish.
      id = R.id.btn_cancel;
      // The result is assigned to the declared type without a check, so a view with this id but a
      // different class would fail with ClassCastException here.
      BLConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      BLConstraintLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      BLTextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_dump;
      AppCompatTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      BLTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      BLTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      // Final lookup; getting past it means all eight children exist.
      id = R.id.tv_item2;
      BLTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type fails after the child
      // searches instead of before them.
      return new AdapterExcavatorListBinding((BLConstraintLayout) rootView, btnCancel, btnConfirm,
          btnFinish, tvCancelTime, tvDump, tvFinishTime, tvItem1, tvItem2);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
