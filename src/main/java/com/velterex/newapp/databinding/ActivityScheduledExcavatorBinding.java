/*
 * Wraps the views of the activity_scheduled_excavator layout in typed, final fields so callers
 * need no repeated id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up twenty child views by id in a fixed order and passes them, with the root, to
 * the private constructor. A binding stays tied to the one view tree it was built from. A missing
 * id aborts construction with an exception rather than yielding a partly filled binding.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is held
 * privately, and the child views are public final fields.
 */
public final class ActivityScheduledExcavatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The fields below are set once and are never null on a built binding, because bind calls the
   * constructor only after all twenty lookups succeed. Field names mirror the ids: btn_cancel
   * becomes btnCancel, while viewItem1 keeps its id as written.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnEnd;

  @NonNull
  public final BLTextView btnPlate;

  @NonNull
  public final BLTextView btnRoute;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDriver;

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
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BLTextView tvTicket;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  /**
   * Private, so the only way in is through bind, directly or via inflate, which has already
   * checked every argument; the constructor stores the references without checking them again.
   */
  private ActivityScheduledExcavatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm, @NonNull BLTextView btnEnd,
      @NonNull BLTextView btnPlate, @NonNull BLTextView btnRoute,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvItem7, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvStatus, @NonNull BLTextView tvTicket,
      @NonNull BLTextView tvTime, @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnPlate = btnPlate;
    this.btnRoute = btnRoute;
    this.tvContent = tvContent;
    this.tvDriver = tvDriver;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while this call returns the layout's own root
    // rather than parent, which is what bind needs. Attaching happens only through the addView
    // below. That step needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scheduled_excavator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledExcavatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if tv_item3 is absent, the nine lookups before it succeed, id is set to
    // R.id.tv_item3, the null result breaks out here, and the ten later ids are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, so the root's own id is not matched. The result
      // type is taken from the local variable, so a view of another class under this id throws
      // ClassCastException on assignment.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end;
      BLTextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_plate;
      BLTextView btnPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate == null) {
        break missingId;
      }

      id = R.id.btn_route;
      BLTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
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

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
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

      // Reached only when every lookup returned non-null. The root is cast only here, so a root
      // that is not a LinearLayoutCompat throws ClassCastException after all the searches have
      // run.
      return new ActivityScheduledExcavatorBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, btnEnd, btnPlate, btnRoute, tvContent, tvDriver, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, tvItem6, tvItem7, tvItem8, tvStatus, tvTicket, tvTime, viewItem1,
          viewItem2);
    }
    // id still holds the lookup that returned null. The failure surfaces as NullPointerException
    // carrying the full resource name, such as com.velterex.newapp:id/btn_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
