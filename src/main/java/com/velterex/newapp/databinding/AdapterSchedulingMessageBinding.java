/*
 * Builds and holds the views of the adapter_scheduling_message layout. The inflate overloads
 * produce the view tree and pass its root to bind. bind finds tv_time, tv_title and v beneath that
 * root and stores them in final fields, so callers work with typed views and do no further
 * lookups. The root itself must be a BLRelativeLayout.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.velterex.newapp.R;

public final class AdapterSchedulingMessageBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so whatever view class carries the id v in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View v;

  private AdapterSchedulingMessageBinding(@NonNull BLRelativeLayout rootView,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from the parent, while
    // the attach step stays separate below.
    View root = inflater.inflate(R.layout.adapter_scheduling_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in the order tv_time, tv_title, v. If tv_time is absent, the later two are
      // never searched, and only tv_time is named in the exception.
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed the root of a layout whose top view
      // is not a BLRelativeLayout.
      return new AdapterSchedulingMessageBinding((BLRelativeLayout) rootView, tvTime, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
