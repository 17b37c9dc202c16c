/*
 * Wraps the dialog_keyboard layout: two image views plus a nested binding for the included
 * keyboard_view subtree. inflate builds the tree and hands it to bind, which resolves each child
 * in order, binds the include through IncludeKeyboardviewBinding, and only then constructs the
 * object. Any missing view stops binding with a NullPointerException that names it.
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

public final class DialogKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final IncludeKeyboardviewBinding keyboardView;

  private DialogKeyboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatImageView ivCamera,
      @NonNull IncludeKeyboardviewBinding keyboardView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivCamera = ivCamera;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, and parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The include is looked up as a plain View because its typed children are reached through
      // the nested binding, not through this class.
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      // The inner binding is created before the outer constructor runs, so keyboardView is set
      // only after the nested bind has returned.
      IncludeKeyboardviewBinding binding_keyboardView = IncludeKeyboardviewBinding.bind(keyboardView);

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogKeyboardBinding((LinearLayoutCompat) rootView, btnCancel, ivCamera,
          binding_keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
