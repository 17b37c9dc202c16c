/*
 * Binds the activity_custom_capture layout, a RelativeLayout holding a flash-light image view, an
 * error text view and a ZXingView, to public final fields. The inflate overloads create the view
 * tree and hand its root to bind, which looks up the three children in a fixed order and builds
 * the instance only once all of them are found.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLImageView ivFlashLight;

  @NonNull
  public final BLTextView tvError;

  @NonNull
  public final ZXingView zXing;

  private ActivityCustomCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView ivFlashLight, @NonNull BLTextView tvError, @NonNull ZXingView zXing) {
    this.rootView = rootView;
    this.ivFlashLight = ivFlashLight;
    this.tvError = tvError;
    this.zXing = zXing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout params on the root
    // while attaching it only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_flash_light;
      BLImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_error;
      BLTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Lookups run in the order iv_flash_light, tv_error, zXing, so if both the error text and
      // the scanner view are absent, only tv_error is reported.
      id = R.id.zXing;
      ZXingView zXing = ViewBindings.findChildViewById(rootView, id);
      if (zXing == null) {
        break missingId;
      }

      return new ActivityCustomCaptureBinding((RelativeLayout) rootView, ivFlashLight, tvError,
          zXing);
    }
    // getResourceName yields the package:type/entry form, for example com.velterex.newapp:id/zXing
    // when the last lookup fails, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
