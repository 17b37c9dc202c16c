/*
 * Binds the adapter_oil_list_item layout, a ConstraintLayout root with two AppCompatTextViews, to
 * typed fields. inflate creates the views and calls bind, which finds both children by ID, throws
 * if either is absent, and otherwise wraps them with the root in a new instance.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class AdapterOilListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both parameters have the same type, so their order must match the call in bind or the two
   * fields would be swapped without a compile error.
   */
  private AdapterOilListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false; attaching is done afterwards with
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static AdapterOilListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_oil_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // tv_stock is checked before tv_title, so a layout missing both reports tv_stock.
    missingId: {
      id = R.id.tv_stock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the passed view
      // is some other type.
      return new AdapterOilListItemBinding((ConstraintLayout) rootView, tvStock, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
