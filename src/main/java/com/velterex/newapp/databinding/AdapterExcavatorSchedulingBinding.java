/*
 * Wraps one row of the adapter_excavator_scheduling layout and keeps typed references to its
 * checkbox and text view, so callers can use them without repeated lookups. Callers either inflate
 * a new row, which is then passed to bind, or call bind on a view already inflated from that
 * layout. In both cases bind fails before any object is built if a required child is absent.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.velterex.newapp.R;

public final class AdapterExcavatorSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLCheckBox cb;

  @NonNull
  public final AppCompatTextView tv;

  private AdapterExcavatorSchedulingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLCheckBox cb, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cb = cb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcavatorSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcavatorSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_excavator_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcavatorSchedulingBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so when the block is left early the message names the first
    // missing view, checking cb before tv.
    int id;
    missingId: {
      id = R.id.cb;
      BLCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterExcavatorSchedulingBinding((LinearLayoutCompat) rootView, cb, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
