/*
 * Binds the activity_scheduling_plan layout, which holds an add button, a BLLinearLayout, two
 * LinearLayoutCompat containers, a list, its refresh layout and a time view. inflate loads the
 * layout detached and forwards its root to bind. bind resolves the seven ids in field order and
 * builds the binding only after all of them are found, so no instance exists with a null field.
 * The root is cast to LinearLayoutCompat only after every lookup has passed.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivitySchedulingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

  /**
   * btnExamine is typed as a BLLinearLayout, so the view under R.id.btn_examine must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLLinearLayout btnExamine;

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

  private ActivitySchedulingPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAdd, @NonNull BLLinearLayout btnExamine,
      @NonNull LinearLayoutCompat llDateLeft, @NonNull LinearLayoutCompat llDateRight,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refresh, @NonNull BLTextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnExamine = btnExamine;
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
  public static ActivitySchedulingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is added to it in the next
    // step.
    View root = inflater.inflate(R.layout.activity_scheduling_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingPlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if ll_date_right is absent, btn_add, btn_examine and ll_date_left resolve, the
    // fourth lookup breaks out, and rc, refresh and tv_time are never searched.
    missingId: {
      id = R.id.btn_add;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_examine;
      BLLinearLayout btnExamine = ViewBindings.findChildViewById(rootView, id);
      if (btnExamine == null) {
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

      return new ActivitySchedulingPlanBinding((LinearLayoutCompat) rootView, btnAdd, btnExamine,
          llDateLeft, llDateRight, rc, refresh, tvTime);
    }
    // getResourceName turns the int id back into package:type/name form, so the exception names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
