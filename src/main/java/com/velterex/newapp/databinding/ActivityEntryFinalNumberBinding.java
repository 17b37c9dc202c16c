/*
 * Maps the activity_entry_final_number layout onto eight typed child references under a
 * LinearLayoutCompat root: btn_save, two edit fields, two camera image views, tv_car, tv_line and
 * viewItem1. inflate creates the tree, optionally attaches it, then delegates to bind, which is
 * also the entry point for a root inflated elsewhere. Every child is required, and bind checks
 * them in the order the fields are declared, failing on the first one absent.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityEntryFinalNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText edtLeft;

  @NonNull
  public final BLEditText edtRight;

  @NonNull
  public final AppCompatImageView ivCameraLeft;

  @NonNull
  public final AppCompatImageView ivCameraRight;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * The constructor is private, so instances come only from bind after all eight lookups have
   * succeeded.
   */
  private ActivityEntryFinalNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSave, @NonNull BLEditText edtLeft, @NonNull BLEditText edtRight,
      @NonNull AppCompatImageView ivCameraLeft, @NonNull AppCompatImageView ivCameraRight,
      @NonNull AppCompatTextView tvCar, @NonNull AppCompatTextView tvLine,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtLeft = edtLeft;
    this.edtRight = edtRight;
    this.ivCameraLeft = ivCameraLeft;
    this.ivCameraRight = ivCameraRight;
    this.tvCar = tvCar;
    this.tvLine = tvLine;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryFinalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryFinalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below attaches only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_entry_final_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryFinalNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // For example, if edt_right is absent, btn_save and edt_left are found, id is set to
    // R.id.edt_right, the null check breaks out, and the message names edt_right; the later ids
    // are never looked up.
    missingId: {
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_left;
      BLEditText edtLeft = ViewBindings.findChildViewById(rootView, id);
      if (edtLeft == null) {
        break missingId;
      }

      id = R.id.edt_right;
      BLEditText edtRight = ViewBindings.findChildViewById(rootView, id);
      if (edtRight == null) {
        break missingId;
      }

      id = R.id.iv_camera_left;
      AppCompatImageView ivCameraLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraLeft == null) {
        break missingId;
      }

      id = R.id.iv_camera_right;
      AppCompatImageView ivCameraRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRight == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayoutCompat; otherwise this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityEntryFinalNumberBinding((LinearLayoutCompat) rootView, btnSave, edtLeft,
          edtRight, ivCameraLeft, ivCameraRight, tvCar, tvLine, viewItem1);
    }
    // Reached only through a break, so id holds the first missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
