/*
 * Wraps the view tree inflated from activity_blasting_log and exposes six of its children as typed
 * final fields, including a SmartRefreshLayout and a RecyclerView. inflate creates the tree and
 * passes its root to bind. bind resolves every child first, so no field of a built instance is
 * null.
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

public final class ActivityBlastingLogBinding implements ViewBinding {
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

  /**
   * Declared here as BLTextView, while the add-scheduling-plan binding types its tv_time as
   * AppCompatTextView. Each binding follows the type used in its own layout for the same id.
   */
  @NonNull
  public final BLTextView tvTime;

  private ActivityBlastingLogBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityBlastingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlastingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only supplies layout params. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blasting_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlastingLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order shown and stop at the first miss, with id left on the missing view.
    // For example, if btn_add is found but ll_date_left is not, the block exits with id equal to
    // R.id.ll_date_left, and ll_date_right is never looked up.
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

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException.
      return new ActivityBlastingLogBinding((LinearLayoutCompat) rootView, btnAdd, llDateLeft,
          llDateRight, rc, refresh, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
