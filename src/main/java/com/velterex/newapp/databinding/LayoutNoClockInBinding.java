/*
 * Wraps the layout_no_clock_in layout, whose root is itself a LinearLayoutCompat, and exposes that
 * root and its one required child text view as typed fields. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves the child and builds the immutable holder, or
 * throws naming the missing id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * A view binding for the layout file `res/layout/layout_no_clock_in.xml`.
 */
public final class LayoutNoClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llClockIn;

  @NonNull
  public final BLTextView tvPunchedIn;

  private LayoutNoClockInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llClockIn, @NonNull BLTextView tvPunchedIn) {
    this.rootView = rootView;
    this.llClockIn = llClockIn;
    this.tvPunchedIn = tvPunchedIn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than parent, while parent, if
    // given, still supplies layout parameters. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoClockInBinding bind(@NonNull View rootView) {
    // The root itself serves as llClockIn, so getRoot() and llClockIn return the same object. A
    // root of any other type fails here with ClassCastException before any id is checked.
    LinearLayoutCompat llClockIn = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tv_punched_in;
      BLTextView tvPunchedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchedIn == null) {
        break missingId;
      }

      return new LayoutNoClockInBinding((LinearLayoutCompat) rootView, llClockIn, tvPunchedIn);
    }
    // Names the view that failed, e.g. "Missing required view with ID:
    // com.velterex.newapp:id/tv_punched_in".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
