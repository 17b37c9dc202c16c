/*
 * Binds the views of the activity_scheduled_batch layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads read the layout and pass its root
 * to bind. bind looks up nineteen child ids in a fixed order and builds the holder only when every
 * one is found. The first id that finds nothing stops the lookups and raises a
 * NullPointerException naming that resource, so a partly filled holder never exists. getRoot
 * returns the LinearLayoutCompat root, which callers set as content or place in a parent.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Every field is final and set once in the private constructor, so the view references stay fixed
 * for the life of a binding instance.
 */
public final class ActivityScheduledBatchBinding implements ViewBinding {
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
  public final BLImageView ivSwitch;

  /**
   * rcBatch comes from R.id.rc_batch and recycler from R.id.recycler; they are two separate
   * RecyclerViews and must not be confused.
   */
  @NonNull
  public final RecyclerView rcBatch;

  @NonNull
  public final RecyclerView recycler;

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
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded; the arguments follow the same
   * order as the fields.
   */
  private ActivityScheduledBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm, @NonNull BLTextView btnDump,
      @NonNull BLTextView btnDumpTicket, @NonNull BLTextView btnExcavatorTicket,
      @NonNull BLTextView btnMeter, @NonNull BLTextView btnPlate, @NonNull BLTextView btnPoint,
      @NonNull BLImageView ivSwitch, @NonNull RecyclerView rcBatch, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDump = btnDump;
    this.btnDumpTicket = btnDumpTicket;
    this.btnExcavatorTicket = btnExcavatorTicket;
    this.btnMeter = btnMeter;
    this.btnPlate = btnPlate;
    this.btnPoint = btnPoint;
    this.ivSwitch = ivSwitch;
    this.rcBatch = rcBatch;
    this.recycler = recycler;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance that bind received, cast to its layout type.
    return rootView;
  }

  @NonNull
  public static ActivityScheduledBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's XML layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent is used only to supply layout
    // params, and attaching happens explicitly below. As a precondition, attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scheduled_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child id still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Worked case: if btn_dump is absent, the lookups for btn_cancel and btn_confirm succeed, id
    // is left holding R.id.btn_dump when the break runs, and that id is the one the error names.
    missingId: {
      // Lookups run in field order, so when several ids are missing, only the first one in this
      // sequence is reported.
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

      id = R.id.iv_switch;
      BLImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rc_batch;
      RecyclerView rcBatch = ViewBindings.findChildViewById(rootView, id);
      if (rcBatch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The root must itself be a LinearLayoutCompat. Any other root type passes every child
      // lookup and then fails here with a ClassCastException.
      return new ActivityScheduledBatchBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnDump, btnDumpTicket, btnExcavatorTicket, btnMeter, btnPlate, btnPoint, ivSwitch,
          rcBatch, recycler, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, viewItem1,
          viewItem2);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.velterex.newapp:id/btn_dump, which makes the missing view easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this point only through a break, since the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
