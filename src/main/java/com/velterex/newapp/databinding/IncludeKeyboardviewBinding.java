/*
 * Wraps the include_keyboardview layout, whose top element is itself the keyboard view, so the
 * binding's root and its keyboardView field are the same MyKeyBoardView object. bind does no child
 * lookup: it only checks for null and casts.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velterex.newapp.R;
import com.velterex.newapp.widget.keyboard.MyKeyBoardView;

public final class IncludeKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyBoardView rootView;

  /**
   * Same reference as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final MyKeyBoardView keyboardView;

  private IncludeKeyboardviewBinding(@NonNull MyKeyBoardView rootView,
      @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public MyKeyBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKeyboardviewBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this is the only check; a null root throws here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a MyKeyBoardView.
    MyKeyBoardView keyboardView = (MyKeyBoardView) rootView;

    return new IncludeKeyboardviewBinding((MyKeyBoardView) rootView, keyboardView);
  }
}
