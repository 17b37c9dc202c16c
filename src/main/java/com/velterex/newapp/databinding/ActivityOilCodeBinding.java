/*
 * Wraps a layout with a LinearLayoutCompat root and a single required AppCompatImageView child,
 * reachable as ivCode. The inflate overloads build the tree and call bind. bind either returns a
 * binding holding both views or throws a NullPointerException with the child's resource name when
 * the child cannot be found.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class ActivityOilCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  private ActivityOilCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent, when given, still supplies layout params, and the optional addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_oil_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      return new ActivityOilCodeBinding((LinearLayoutCompat) rootView, ivCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
