/*
 * Turns the activity_counting_list layout into typed references: a nested date-select binding, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayoutCompat root. Both inflate methods end
 * in bind, and a caller holding an already inflated root can call bind directly. bind either
 * returns an instance with every field set or throws, so no partly filled binding escapes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivityCountingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding built from the ll_date child, not the raw view.
   */
  @NonNull
  public final LayoutDateSelectBinding llDate;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityCountingListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutDateSelectBinding llDate, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so parent only supplies layout params;
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountingListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming that view; on success the
    // return inside means the code after the block never runs.
    missingId: {
      id = R.id.ll_date;
      View llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }
      LayoutDateSelectBinding binding_llDate = LayoutDateSelectBinding.bind(llDate);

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

      // The cast assumes the layout's root is a LinearLayoutCompat; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCountingListBinding((LinearLayoutCompat) rootView, binding_llDate, rc,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
