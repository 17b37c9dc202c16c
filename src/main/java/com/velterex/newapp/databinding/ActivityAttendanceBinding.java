/*
 * Wraps the view tree inflated from activity_attendance and exposes nineteen of its children as
 * typed final fields, among them layouts, a RecyclerView and many text views. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or from bind on an
 * existing tree. bind resolves every child before calling the private constructor, so each public
 * field is non-null on any instance, and callers can use them without checks.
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

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLFrameLayout flCamera;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * Despite the shared ll prefix, llItem1 and llItem2 are BLRelativeLayout, while llItem5 is a
   * LinearLayoutCompat. Code that uses them should rely on the declared type, not the name.
   */
  @NonNull
  public final BLRelativeLayout llItem1;

  @NonNull
  public final BLRelativeLayout llItem2;

  @NonNull
  public final LinearLayoutCompat llItem5;

  @NonNull
  public final RecyclerView rcOil;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvNotPunchedStatus;

  @NonNull
  public final AppCompatTextView tvNotPunchedTime;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvPunchedStatus;

  @NonNull
  public final AppCompatTextView tvPunchedTime;

  @NonNull
  public final BLTextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvTakePhotosHint;

  @NonNull
  public final BLTextView viewItem;

  /**
   * Private: instances come only from bind, which has already checked each argument against null.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLFrameLayout flCamera, @NonNull AppCompatImageView ivCamera,
      @NonNull BLRelativeLayout llItem1, @NonNull BLRelativeLayout llItem2,
      @NonNull LinearLayoutCompat llItem5, @NonNull RecyclerView rcOil, @NonNull BLTextView tvBtn,
      @NonNull AppCompatTextView tvCarCode, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvNotPunchedStatus, @NonNull AppCompatTextView tvNotPunchedTime,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvPunchedStatus,
      @NonNull AppCompatTextView tvPunchedTime, @NonNull BLTextView tvSwitch,
      @NonNull AppCompatTextView tvTakePhotosHint, @NonNull BLTextView viewItem) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.ivCamera = ivCamera;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem5 = llItem5;
    this.rcOil = rcOil;
    this.tvBtn = tvBtn;
    this.tvCarCode = tvCarCode;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem8 = tvItem8;
    this.tvNotPunchedStatus = tvNotPunchedStatus;
    this.tvNotPunchedTime = tvNotPunchedTime;
    this.tvProjectName = tvProjectName;
    this.tvPunchedStatus = tvPunchedStatus;
    this.tvPunchedTime = tvPunchedTime;
    this.tvSwitch = tvSwitch;
    this.tvTakePhotosHint = tvTakePhotosHint;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayoutCompat instead of plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens below
    // only when attachToParent is true, and that case needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view currently being looked up, and the first lookup that returns null leaves
    // the block with id unchanged. For example, if fl_camera through tv_item8 are all found but
    // tv_not_punched_status is missing, id equals R.id.tv_not_punched_status on exit and the
    // exception names it. Only the earliest missing view in this order is ever reported.
    missingId: {
      id = R.id.fl_camera;
      BLFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      BLRelativeLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      BLRelativeLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayoutCompat llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.rc_oil;
      RecyclerView rcOil = ViewBindings.findChildViewById(rootView, id);
      if (rcOil == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      BLTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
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

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_not_punched_status;
      AppCompatTextView tvNotPunchedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPunchedStatus == null) {
        break missingId;
      }

      id = R.id.tv_not_punched_time;
      AppCompatTextView tvNotPunchedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPunchedTime == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id and R.id.viewItem below are camelCase.
      // Renaming either in the layout changes the R.id constant that bind must use.
      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_punched_status;
      AppCompatTextView tvPunchedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchedStatus == null) {
        break missingId;
      }

      id = R.id.tv_punched_time;
      AppCompatTextView tvPunchedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchedTime == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      BLTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_take_photos_hint;
      AppCompatTextView tvTakePhotosHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotosHint == null) {
        break missingId;
      }

      id = R.id.viewItem;
      BLTextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayoutCompat,
      // even when every child was found.
      return new ActivityAttendanceBinding((LinearLayoutCompat) rootView, flCamera, ivCamera,
          llItem1, llItem2, llItem5, rcOil, tvBtn, tvCarCode, tvItem2, tvItem3, tvItem8,
          tvNotPunchedStatus, tvNotPunchedTime, tvProjectName, tvPunchedStatus, tvPunchedTime,
          tvSwitch, tvTakePhotosHint, viewItem);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as one ending in id/tv_not_punched_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
