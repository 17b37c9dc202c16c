/*
 * Builds and holds the views of the adapter_scheduling_route layout, a LinearLayoutCompat root
 * with two text children. The inflate overloads create the tree and delegate to bind. bind finds
 * tv_content and tv_title by id and passes them to the private constructor. Callers then use the
 * two final fields directly.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterSchedulingRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * A BLTextView, unlike tvContent; the generic lookup casts on assignment, so a tv_title of
   * another class throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvTitle;

  private AdapterSchedulingRouteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation without attaching keeps the returned view equal to the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_scheduling_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views added to the parent above are still bound here, so the caller gets fields either way.
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingRouteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSchedulingRouteBinding((LinearLayoutCompat) rootView, tvContent, tvTitle);
    }
    // Reached only by the break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
