/*
 * Holds typed references to the list and the time text view of the activity_scheduling_plan_detail
 * layout. Both inflate overloads lead into bind. bind looks up rc before tv_time and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the absent
 * id.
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

import com.velterex.newapp.R;

public final class ActivitySchedulingPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rc;

  /**
   * tvTime is an AppCompatTextView here, unlike the BLTextView of the same name in the plan
   * binding. If the view under R.id.tv_time is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  private ActivitySchedulingPlanDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rc, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.rc = rc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root carries no LayoutParams from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheduling_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingPlanDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySchedulingPlanDetailBinding((LinearLayoutCompat) rootView, rc, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left in id is the failed lookup, so a missing tv_time is reported even when rc was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
