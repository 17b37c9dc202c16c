/*
 * Wraps the fragment_report_ticket_record layout, exposing its RecyclerView and SmartRefreshLayout
 * as typed fields. inflate creates the view tree and hands it to bind. bind checks both ids in
 * order and either returns a complete binding or throws, naming the first id that was absent.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class FragmentReportTicketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * Private so that only bind creates instances, which is what makes both view fields safe to
   * declare non-null.
   */
  private FragmentReportTicketRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.rc = rc;
    this.sr = sr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTicketRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // Reached only after rc was found. If rc is missing, the block exits at once and sr is never
      // looked up, so the error names rc even when both views are absent.
      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; another root type
      // throws ClassCastException instead of returning.
      return new FragmentReportTicketRecordBinding((LinearLayoutCompat) rootView, rc, sr);
    }
    // At this point id holds the missing view's id, either R.id.rc or R.id.sr, and getResourceName
    // turns it into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
