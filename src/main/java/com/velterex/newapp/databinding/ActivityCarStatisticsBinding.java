/*
 * Wraps the view tree inflated from activity_car_statistics and exposes two LinearLayoutCompat
 * containers, a SmartTable and a BLTextView as typed final fields. inflate creates the tree and
 * hands its root to bind. bind looks up all four children before building the instance, so every
 * field is non-null.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityCarStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDateLeft;

  @NonNull
  public final LinearLayoutCompat llDateRight;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final BLTextView tvTime;

  private ActivityCarStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDateLeft, @NonNull LinearLayoutCompat llDateRight,
      @NonNull SmartTable table, @NonNull BLTextView tvTime) {
    this.rootView = rootView;
    this.llDateLeft = llDateLeft;
    this.llDateRight = llDateRight;
    this.table = table;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent only supplies layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup leaves the block at the first null, with id still naming that view. For example,
    // with both date containers present but table missing, id is R.id.table on exit and tv_time is
    // never looked up.
    missingId: {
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

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new ActivityCarStatisticsBinding((LinearLayoutCompat) rootView, llDateLeft,
          llDateRight, table, tvTime);
    }
    // Converts the missing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
