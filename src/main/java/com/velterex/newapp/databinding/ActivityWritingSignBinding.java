/*
 * Binds the activity_writing_sign layout to typed fields: four Buttons, a HandwritingBoardView, a
 * LinearLayoutCompat, two text views and a plain View. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the nine required children in id order and throws
 * NullPointerException naming the first one absent. When all are found it returns an instance
 * holding final references to them.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;
import com.velterex.newapp.widget.HandwritingBoardView;

public final class ActivityWritingSignBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as ConstraintLayout. bind casts the given root to
   * this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnSignCancel;

  @NonNull
  public final Button btnSignConfirm;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final LinearLayoutCompat llOil;

  /**
   * Typed as the app's HandwritingBoardView, so the view with id ll_sign_panel must be that class
   * for the cast in bind to pass.
   */
  @NonNull
  public final HandwritingBoardView llSignPanel;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvOil;

  /**
   * Declared as plain View, so any view class with id v_line satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only source of instances, and each field is non-null when it is set.
   */
  private ActivityWritingSignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRedo,
      @NonNull Button btnSignCancel, @NonNull Button btnSignConfirm, @NonNull Button btnUndo,
      @NonNull LinearLayoutCompat llOil, @NonNull HandwritingBoardView llSignPanel,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvOil, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnRedo = btnRedo;
    this.btnSignCancel = btnSignCancel;
    this.btnSignConfirm = btnSignConfirm;
    this.btnUndo = btnUndo;
    this.llOil = llOil;
    this.llSignPanel = llSignPanel;
    this.tvCode = tvCode;
    this.tvOil = tvOil;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root. A non-null parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_writing_sign, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingSignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id keeps the id of the current lookup, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.btn_redo;
      Button btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_sign_cancel;
      Button btnSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSignCancel == null) {
        break missingId;
      }

      id = R.id.btn_sign_confirm;
      Button btnSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSignConfirm == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.ll_sign_panel;
      HandwritingBoardView llSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (llSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      AppCompatTextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new ActivityWritingSignBinding((ConstraintLayout) rootView, btnRedo, btnSignCancel,
          btnSignConfirm, btnUndo, llOil, llSignPanel, tvCode, tvOil, vLine);
    }
    // getResourceName maps the numeric id to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
