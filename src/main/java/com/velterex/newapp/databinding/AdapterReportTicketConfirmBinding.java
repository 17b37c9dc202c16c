/*
 * Binds a report-ticket confirmation row: a ConstraintLayout root with two AppCompatTextViews and
 * two views kept only as plain View. The root itself stays private behind getRoot. inflate builds
 * the layout and passes it to bind. bind checks tv_number, tv_title, v and v_line in that order
 * and stops at the first absent one with a NullPointerException naming it. Because the last two
 * fields are typed View, their lookups accept any view class at those ids; only the text-view
 * lookups can fail on type.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class AdapterReportTicketConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  private AdapterReportTicketConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle, @NonNull View v,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportTicketConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportTicketConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The flag below decides on
    // adding the view, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_report_ticket_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportTicketConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in declaration order. If tv_title and v_line are both missing, the break happens
    // at tv_title and only that id is reported.
    missingId: {
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      // No narrowing cast applies here, so the only failure is a missing id, never a class
      // mismatch.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after all four
      // children have been found.
      return new AdapterReportTicketConfirmBinding((ConstraintLayout) rootView, tvNumber, tvTitle,
          v, vLine);
    }
    // id holds the value set just before the failed lookup, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
