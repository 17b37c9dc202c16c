/*
 * Binds layout_ticket, rooted in a BLLinearLayout, to eight typed child fields: two
 * LinearLayoutCompat containers, three AppCompatTextView labels and three BLTextView labels.
 * Callers inflate through either overload or pass an existing tree to bind, which resolves all
 * eight children before building the holder. If any lookup returns null, construction stops and a
 * NullPointerException names that id, so no partly filled binding is ever returned.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * A view binding for the layout file `res/layout/layout_ticket.xml`.
 */
public final class LayoutTicketBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDeduction;

  @NonNull
  public final LinearLayoutCompat llMakeUpTicket;

  @NonNull
  public final AppCompatTextView tvDeduction;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final BLTextView tvItemB;

  @NonNull
  public final BLTextView tvItemG;

  @NonNull
  public final BLTextView tvItemS;

  @NonNull
  public final AppCompatTextView tvRepair;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each child is non-null.
   */
  private LayoutTicketBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayoutCompat llDeduction, @NonNull LinearLayoutCompat llMakeUpTicket,
      @NonNull AppCompatTextView tvDeduction, @NonNull AppCompatTextView tvItem,
      @NonNull BLTextView tvItemB, @NonNull BLTextView tvItemG, @NonNull BLTextView tvItemS,
      @NonNull AppCompatTextView tvRepair) {
    this.rootView = rootView;
    this.llDeduction = llDeduction;
    this.llMakeUpTicket = llMakeUpTicket;
    this.tvDeduction = tvDeduction;
    this.tvItem = tvItem;
    this.tvItemB = tvItemB;
    this.tvItemG = tvItemG;
    this.tvItemS = tvItemS;
    this.tvRepair = tvRepair;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the layout root that bind needs,
   * instead of parent. The manual addView then attaches it when requested, which requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup break out to the shared throw below while id still
    // holds the id being searched for. Lookups run in the order ll_deduction, ll_make_up_ticket,
    // tv_deduction, tv_item, tv_item_b, tv_item_g, tv_item_s, tv_repair. If tv_item and tv_repair
    // are both missing, the break happens at the fourth step and only tv_item is reported.
    int id;
    missingId: {
      id = R.id.ll_deduction;
      LinearLayoutCompat llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.ll_make_up_ticket;
      LinearLayoutCompat llMakeUpTicket = ViewBindings.findChildViewById(rootView, id);
      if (llMakeUpTicket == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      AppCompatTextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_b;
      BLTextView tvItemB = ViewBindings.findChildViewById(rootView, id);
      if (tvItemB == null) {
        break missingId;
      }

      id = R.id.tv_item_g;
      BLTextView tvItemG = ViewBindings.findChildViewById(rootView, id);
      if (tvItemG == null) {
        break missingId;
      }

      id = R.id.tv_item_s;
      BLTextView tvItemS = ViewBindings.findChildViewById(rootView, id);
      if (tvItemS == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      AppCompatTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutTicketBinding((BLLinearLayout) rootView, llDeduction, llMakeUpTicket,
          tvDeduction, tvItem, tvItemB, tvItemG, tvItemS, tvRepair);
    }
    // For example, if only tv_repair is missing, the message ends in
    // "com.velterex.newapp:id/tv_repair".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
