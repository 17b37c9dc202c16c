/*
 * Wraps the view tree inflated from the activity_add_scheduling_plan layout and exposes nine of
 * its child views as typed final fields. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a tree that is already inflated. bind finds
 * every required child before the private constructor runs, so each public field is non-null on
 * any instance.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityAddSchedulingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAddLine;

  @NonNull
  public final BLTextView btnRead;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddSchedulingPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAddLine, @NonNull BLTextView btnRead, @NonNull BLTextView btnSave,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llTime,
      @NonNull RecyclerView rc, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddLine = btnAddLine;
    this.btnRead = btnRead;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.rc = rc;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchedulingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchedulingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params and
    // attaching happens separately below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_scheduling_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchedulingPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up. Each lookup breaks out of this block at the first
    // absent view, so when several views are missing only the earliest in this order is reported.
    // For example, if btn_add_line and btn_read are found but btn_save is not, id equals
    // R.id.btn_save when control leaves the block.
    missingId: {
      id = R.id.btn_add_line;
      BLTextView btnAddLine = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLine == null) {
        break missingId;
      }

      id = R.id.btn_read;
      BLTextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAddSchedulingPlanBinding((LinearLayoutCompat) rootView, btnAddLine,
          btnRead, btnSave, ivBack, llTime, rc, tvCancel, tvTime, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends with the package name followed by :id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
