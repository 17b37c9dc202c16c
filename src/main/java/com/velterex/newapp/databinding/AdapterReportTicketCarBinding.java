/*
 * Binds a report-ticket car item: a FrameLayout root with an AppCompatTextView and a BLTextView,
 * each exposed as a final field. inflate creates the view and delegates to bind. bind resolves tv
 * first and tv_lab second, throwing on the first that is absent. A returned binding therefore
 * always has both fields set.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterReportTicketCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final BLTextView tvLab;

  private AdapterReportTicketCarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tv, @NonNull BLTextView tvLab) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvLab = tvLab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to produce layout params for the root. Attaching is decided
    // by the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_report_ticket_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportTicketCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // tv is looked up before tv_lab, so when both are missing the error names tv. If only tv_lab
    // is missing, id has moved on to tv_lab before the break.
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      // The assignment casts the lookup result to BLTextView. A plain text view with this id
      // throws ClassCastException instead of reporting a missing id.
      BLTextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      // The root must be a FrameLayout or subclass; otherwise the cast throws ClassCastException.
      return new AdapterReportTicketCarBinding((FrameLayout) rootView, tv, tvLab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
