/*
 * Binds a report-ticket header whose entire layout is a single AppCompatTextView, so the root and
 * the exposed tv field are the same object. inflate builds the view and passes it to bind. bind
 * does no child lookup and only checks and casts the root. Changing the text through tv therefore
 * changes the view returned by getRoot.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velterex.newapp.R;

public final class AdapterReportTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tv;

  private AdapterReportTicketHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_report_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportTicketHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, and it is reported with
    // the name rootView instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the text view, so tv is just the root cast. A root of another
    // class throws ClassCastException here.
    AppCompatTextView tv = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and tv refer to one view.
    return new AdapterReportTicketHeaderBinding((AppCompatTextView) rootView, tv);
  }
}
