/*
 * Binds the adapter_oil_storage_list layout, a LinearLayoutCompat root with one AppCompatImageView
 * and seven AppCompatTextViews, to typed fields. inflate creates the views and passes the root to
 * bind. bind searches the root's descendants for each ID in a fixed order, throws naming the first
 * one not found, and otherwise builds an instance whose final fields hold all eight views and the
 * root.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class AdapterOilStorageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only non-text child and the first one looked up, so a layout without it fails before any
   * text view is checked.
   */
  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvLiter;

  @NonNull
  public final AppCompatTextView tvOilName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Seven parameters share the AppCompatTextView type, so their order must match the call in bind;
   * a mismatch compiles but binds views to the wrong fields.
   */
  private AdapterOilStorageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvLiter, @NonNull AppCompatTextView tvOilName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvLiter = tvLiter;
    this.tvOilName = tvOilName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag passed to the inflater is false in every case; parent still lets the inflater
   * build the root's layout params, and addView attaches only when asked.
   */
  @NonNull
  public static AdapterOilStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_oil_storage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilStorageListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the current lookup; with tv_liter and tv_user_name both missing, the break happens
    // at tv_liter and that ID is reported.
    missingId: {
      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_liter;
      AppCompatTextView tvLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiter == null) {
        break missingId;
      }

      id = R.id.tv_oil_name;
      AppCompatTextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight children exist; casting the root throws ClassCastException if
      // it is not a LinearLayoutCompat.
      return new AdapterOilStorageListBinding((LinearLayoutCompat) rootView, ivPicture, tvItem1,
          tvItem2, tvItem3, tvLiter, tvOilName, tvTime, tvUserName);
    }
    // getResourceName maps the failing ID to its resource name, e.g. one ending in id/iv_picture,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
