/*
 * Binds a report-ticket detail row: a LinearLayoutCompat root with two AppCompatTextViews, tv_name
 * and tv_time, held as final fields. inflate creates the row and hands it to bind. bind can also
 * be called on a view that already exists, such as a recycled item. It looks up tv_name before
 * tv_time, so a returned binding always has both set; the first missing id becomes a
 * NullPointerException naming it.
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

import com.velterex.newapp.R;

public final class AdapterReportTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterReportTicketDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only lets the inflater apply the root's layout_* attributes for that
    // parent type. The view is not yet attached.
    View root = inflater.inflate(R.layout.adapter_report_ticket_detail, parent, false);
    // Attaching is optional, but when requested parent must not be null because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportTicketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // If only tv_time is absent, id already holds R.id.tv_time when the break runs, so the message
    // names tv_time rather than tv_name.
    missingId: {
      id = R.id.tv_name;
      // The search covers descendants of the root and not the root itself.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or a subclass, or this cast throws
      // ClassCastException.
      return new AdapterReportTicketDetailBinding((LinearLayoutCompat) rootView, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
