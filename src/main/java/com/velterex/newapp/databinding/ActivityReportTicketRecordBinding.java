/*
 * Ties the activity_report_ticket_record layout to final fields for its root and three child
 * views. inflate inflates the layout and calls bind; bind checks each id in turn and throws with
 * the first missing id's name rather than return a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityReportTicketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnStartTheTicket;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityReportTicketRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnStartTheTicket, @NonNull SegmentTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnStartTheTicket = btnStartTheTicket;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; when attachToParent is true, parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_report_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order decides what is reported: with both tab and vp missing, the break on tab fires first
    // and its name is thrown.
    missingId: {
      id = R.id.btn_start_the_ticket;
      BLTextView btnStartTheTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTheTicket == null) {
        break missingId;
      }

      id = R.id.tab;
      SegmentTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityReportTicketRecordBinding((LinearLayoutCompat) rootView, btnStartTheTicket,
          tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
