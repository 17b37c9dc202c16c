/*
 * Wraps the activity_inventory_management layout, holding typed references to its
 * LinearLayoutCompat root and 11 child views, among them a SmartRefreshLayout and a RecyclerView.
 * Callers go through inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on an existing root. bind resolves each id in field order and builds the binding only
 * when all are present; otherwise it throws with the first missing id.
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

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivityInventoryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnEnter;

  @NonNull
  public final BLTextView btnInquiry;

  @NonNull
  public final BLTextView btnOut;

  @NonNull
  public final AppCompatTextView item1;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final BLTextView tvName;

  @NonNull
  public final BLTextView tvType;

  @NonNull
  public final BLTextView tvWarehouse;

  @NonNull
  public final BLTextView viewItem;

  /**
   * Private; only bind calls it, with views it has already checked for null.
   */
  private ActivityInventoryManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnEnter, @NonNull BLTextView btnInquiry, @NonNull BLTextView btnOut,
      @NonNull AppCompatTextView item1, @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout refresh, @NonNull BLTextView tvName, @NonNull BLTextView tvType,
      @NonNull BLTextView tvWarehouse, @NonNull BLTextView viewItem) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnInquiry = btnInquiry;
    this.btnOut = btnOut;
    this.item1 = item1;
    this.ll = ll;
    this.rc = rc;
    this.refresh = refresh;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, leaving the returned root
   * detached.
   */
  @NonNull
  public static ActivityInventoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; the
    // parent only lends layout parameters, and when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_inventory_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several views are absent, only the first in this order is reported: with item1 and
    // refresh both missing, id stops at R.id.item1 and refresh is not searched for.
    missingId: {
      id = R.id.btn_enter;
      BLTextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_inquiry;
      BLTextView btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.btn_out;
      BLTextView btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.item1;
      AppCompatTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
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

      id = R.id.refresh;
      // Assignment casts the generic result to SmartRefreshLayout, so a view that carries this id
      // but is another class throws ClassCastException here.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BLTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      BLTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.viewItem;
      BLTextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivityInventoryManagementBinding((LinearLayoutCompat) rootView, btnEnter,
          btnInquiry, btnOut, item1, ll, rc, refresh, tvName, tvType, tvWarehouse, viewItem);
    }
    // Maps the id of the failed lookup to its resource name, so the exception message reads as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
