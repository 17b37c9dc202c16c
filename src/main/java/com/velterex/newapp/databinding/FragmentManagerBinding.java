/*
 * Binds the fragment_manager layout, a LinearLayoutCompat root holding a segment tab strip and a
 * ViewPager2. inflate builds the view tree and passes its root to bind, which requires both child
 * ids before calling the private constructor.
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
import com.velterex.newapp.widget.tablayout.SegmentTabLayout;

public final class FragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SegmentTabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  private FragmentManagerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the view is added manually below. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tb;
      // The tab strip is checked first, so if both views are missing the error names tb rather
      // than vp.
      SegmentTabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast follows both lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new FragmentManagerBinding((LinearLayoutCompat) rootView, tb, vp);
    }
    // id holds whichever of the two lookups failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
