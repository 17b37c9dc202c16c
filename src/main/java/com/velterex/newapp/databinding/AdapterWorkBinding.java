/*
 * Wraps an inflated adapter_work layout whose root is the only bound view, an AppCompatImageView.
 * Both inflate overloads end in bind, which null-checks the root and casts it.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velterex.newapp.R;

public final class AdapterWorkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView iv;

  private AdapterWorkBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    // Holds the same object as rootView, since bind passes the one cast root for both.
    this.iv = iv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view rather than parent, while parent still
    // supplies layout params. Attaching then happens by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView iv = (AppCompatImageView) rootView;

    return new AdapterWorkBinding((AppCompatImageView) rootView, iv);
  }
}
