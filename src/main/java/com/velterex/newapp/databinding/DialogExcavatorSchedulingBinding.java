/*
 * Binds the dialog_excavator_scheduling layout, rooted in a BLConstraintLayout, to twelve typed
 * children: four image views, a RecyclerView, two BLTextViews and five AppCompatTextViews. Callers
 * reach the binding through either inflate overload, which inflates and forwards to bind, or
 * through bind on an existing view. bind looks up the children in a fixed order and stops at the
 * first one absent. It then throws a NullPointerException whose message carries that id's resource
 * name. The resulting object only holds references and does not alter the views.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class DialogExcavatorSchedulingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The four ivItem fields come from ids written ivItem0 to ivItem3, unlike the snake_case ids of
   * the other children, so their lookups use those exact names.
   */
  @NonNull
  public final AppCompatImageView ivItem0;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final RecyclerView rcMeter;

  @NonNull
  public final BLTextView tvDump;

  @NonNull
  public final BLTextView tvDumpTruckTicket;

  @NonNull
  public final AppCompatTextView tvExcavator;

  @NonNull
  public final AppCompatTextView tvExcavatorTicket;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogExcavatorSchedulingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivItem0, @NonNull AppCompatImageView ivItem1,
      @NonNull AppCompatImageView ivItem2, @NonNull AppCompatImageView ivItem3,
      @NonNull RecyclerView rcMeter, @NonNull BLTextView tvDump,
      @NonNull BLTextView tvDumpTruckTicket, @NonNull AppCompatTextView tvExcavator,
      @NonNull AppCompatTextView tvExcavatorTicket, @NonNull AppCompatTextView tvMeter,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.rcMeter = rcMeter;
    this.tvDump = tvDump;
    this.tvDumpTruckTicket = tvDumpTruckTicket;
    this.tvExcavator = tvExcavator;
    this.tvExcavatorTicket = tvExcavatorTicket;
    this.tvMeter = tvMeter;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExcavatorSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcavatorSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent. parent only informs layout params
    // until addView runs, and addView needs it non-null.
    View root = inflater.inflate(R.layout.dialog_excavator_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcavatorSchedulingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share one id variable; whichever step breaks leaves its own id there for the
    // error path.
    missingId: {
      id = R.id.ivItem0;
      AppCompatImageView ivItem0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ivItem3;
      AppCompatImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      // rc_meter is the only RecyclerView. The generic lookup casts to the local's type, so a
      // different view class here throws ClassCastException rather than returning null.
      id = R.id.rc_meter;
      RecyclerView rcMeter = ViewBindings.findChildViewById(rootView, id);
      if (rcMeter == null) {
        break missingId;
      }

      // tv_dump and tv_dump_truck_ticket are BLTextView while the remaining text children are
      // AppCompatTextView; a mismatch with the layout surfaces as ClassCastException.
      id = R.id.tv_dump;
      BLTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_ticket;
      BLTextView tvDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.tv_excavator;
      AppCompatTextView tvExcavator = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavator == null) {
        break missingId;
      }

      id = R.id.tv_excavator_ticket;
      AppCompatTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only after the eleven earlier children were
      // all found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow field order, which matches lookup order; the root cast requires a
      // BLConstraintLayout.
      return new DialogExcavatorSchedulingBinding((BLConstraintLayout) rootView, ivItem0, ivItem1,
          ivItem2, ivItem3, rcMeter, tvDump, tvDumpTruckTicket, tvExcavator, tvExcavatorTicket,
          tvMeter, tvPoint, tvTitle);
    }
    // Example: if the ivItem lookups succeed but rc_meter fails, id is R.id.rc_meter and the
    // message reads the fixed prefix plus a name of the form package:id/rc_meter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
