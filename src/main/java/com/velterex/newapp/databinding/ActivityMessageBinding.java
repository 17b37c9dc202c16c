/*
 * Binds a LinearLayoutCompat-rooted layout to two required child views so callers can reach them
 * as fields. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up both children, throws a NullPointerException naming the first one absent, and otherwise
 * builds the immutable binding.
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

import com.velterex.newapp.R;
import com.velterex.newapp.widget.tablayout.CustomTabLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull CustomTabLayout tb,
      @NonNull ViewPager2 vp) {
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
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: with both children absent, id still equals
    // R.id.tb at the break, so that name appears in the message.
    missingId: {
      id = R.id.tb;
      CustomTabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast assumes the layout's top
      // element is a LinearLayoutCompat.
      return new ActivityMessageBinding((LinearLayoutCompat) rootView, tb, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
