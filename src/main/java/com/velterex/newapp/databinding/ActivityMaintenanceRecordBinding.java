/*
 * Holds direct references to six required child views of a LinearLayoutCompat-rooted layout.
 * Construction goes through bind, called either directly on an existing tree or via one of the
 * inflate overloads. bind succeeds only if every child is found; the first one missing aborts with
 * a NullPointerException carrying its resource name.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivityMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

  /**
   * llDateLeft and llDateRight share the LinearLayoutCompat type with the root but are separate
   * descendants, each found by its own id.
   */
  @NonNull
  public final LinearLayoutCompat llDateLeft;

  @NonNull
  public final LinearLayoutCompat llDateRight;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final BLTextView tvTime;

  private ActivityMaintenanceRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAdd, @NonNull LinearLayoutCompat llDateLeft,
      @NonNull LinearLayoutCompat llDateRight, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout refresh, @NonNull BLTextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llDateLeft = llDateLeft;
    this.llDateRight = llDateRight;
    this.rc = rc;
    this.refresh = refresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_record, parent, false);
    // The root is added by hand instead of letting inflate attach it, which keeps root pointing at
    // the layout root; an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out to the throw below,
    // and only a full pass reaches the constructor call.
    missingId: {
      id = R.id.btn_add;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_date_left;
      LinearLayoutCompat llDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDateLeft == null) {
        break missingId;
      }

      id = R.id.ll_date_right;
      LinearLayoutCompat llDateRight = ViewBindings.findChildViewById(rootView, id);
      if (llDateRight == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityMaintenanceRecordBinding((LinearLayoutCompat) rootView, btnAdd,
          llDateLeft, llDateRight, rc, refresh, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
