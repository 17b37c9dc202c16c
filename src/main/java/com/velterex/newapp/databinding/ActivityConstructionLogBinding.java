/*
 * Binds the construction-log screen layout, whose root is a LinearLayoutCompat holding an add
 * button, two date containers, a time label, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the six children by id and
 * fills final fields through the private constructor. An absent child aborts binding with an
 * exception naming its id.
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

public final class ActivityConstructionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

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

  /**
   * Private, so every instance carries the six non-null views that bind has already verified.
   */
  private ActivityConstructionLogBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityConstructionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params; attaching happens below, which requires parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityConstructionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_construction_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructionLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so the reported id is the first missing one even when
    // several are absent; later lookups are never attempted.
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

      // rc and refresh are each found by id among all descendants of rootView, however they are
      // nested within each other.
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

      // Example: with all six found, the root is cast and returned; a root of another type fails
      // here with ClassCastException rather than a missing-id error.
      return new ActivityConstructionLogBinding((LinearLayoutCompat) rootView, btnAdd, llDateLeft,
          llDateRight, rc, refresh, tvTime);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
