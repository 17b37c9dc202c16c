/*
 * Binds the adapter_item_photo layout, a FrameLayout holding a delete image view and a BLImageView
 * photo. inflate creates the tree and passes it to bind, which requires both children. It checks
 * iv_delete before iv_photo and throws naming the first one that is absent.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.velterex.newapp.R;

public final class AdapterItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both view fields are assigned once and are non-null in any constructed binding.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final BLImageView ivPhoto;

  private AdapterItemPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull BLImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent supplies only layout parameters. The addView below attaches
    // when requested and throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPhotoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. If both children are missing, only iv_delete is
    // reported, because the block is left at the first failure.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      BLImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new AdapterItemPhotoBinding((FrameLayout) rootView, ivDelete, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
