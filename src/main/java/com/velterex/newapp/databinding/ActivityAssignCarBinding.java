/*
 * Wraps the view tree inflated from activity_assign_car and exposes its SegmentTabLayout and
 * ViewPager2 children as typed final fields. inflate creates the tree and hands its root to bind.
 * bind finds both children under the root and only then builds the instance, so neither field is
 * null on a constructed object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.velterex.newapp.R;

/**
 * 派车
 */
public final class ActivityAssignCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SegmentTabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  private ActivityAssignCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SegmentTabLayout tb, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tb = tb;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is added separately when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assign_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first id that is not found ends the block with id still set to it. tb is looked up
    // before vp, so if both are missing the message names tb.
    missingId: {
      id = R.id.tb;
      SegmentTabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the root of the layout is not a
      // LinearLayoutCompat.
      return new ActivityAssignCarBinding((LinearLayoutCompat) rootView, tb, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
