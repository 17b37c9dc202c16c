/*
 * Binds the layout_date_select layout: a RelativeLayout root holding two LinearLayoutCompat
 * children at ll_date_left and ll_date_right and an AppCompatTextView at ll_date_select. inflate
 * inflates the layout and hands the root to bind. bind finds the three children in that order and
 * builds the holder, or throws an exception naming the first id it failed to find.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class LayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDateLeft;

  @NonNull
  public final LinearLayoutCompat llDateRight;

  /**
   * Typed AppCompatTextView, so a view of another type at ll_date_select fails with a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final AppCompatTextView llDateSelect;

  private LayoutDateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llDateLeft, @NonNull LinearLayoutCompat llDateRight,
      @NonNull AppCompatTextView llDateSelect) {
    this.rootView = rootView;
    this.llDateLeft = llDateLeft;
    this.llDateRight = llDateRight;
    this.llDateSelect = llDateSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search; if ll_date_left is found and ll_date_right is not, the break
      // leaves ll_date_right in id for the message.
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

      id = R.id.ll_date_select;
      AppCompatTextView llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout.
      return new LayoutDateSelectBinding((RelativeLayout) rootView, llDateLeft, llDateRight,
          llDateSelect);
    }
    // Reached only through a break, so id names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
