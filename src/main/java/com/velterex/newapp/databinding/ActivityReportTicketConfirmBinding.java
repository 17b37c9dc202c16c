/*
 * Gives the report-ticket confirmation screen typed access to its views. inflate builds the layout
 * and hands its root to bind. bind finds eight required children by ID one after another. If any
 * is absent it throws a NullPointerException naming that ID; otherwise it builds the object whose
 * public fields hold them all.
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

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

public final class ActivityReportTicketConfirmBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat without checking, so this holds only when the
   * layout's root element is of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final RecyclerView rc;

  /**
   * Six of the fields are AlignedTextView, so the matching elements in the layout must be that
   * class. A different view class fails at the assignment in bind.
   */
  @NonNull
  public final AlignedTextView tvDumpTruckCode;

  @NonNull
  public final AlignedTextView tvExcavatorCode;

  @NonNull
  public final AlignedTextView tvItem1;

  @NonNull
  public final AlignedTextView tvItem2;

  @NonNull
  public final AlignedTextView tvItem3;

  @NonNull
  public final AlignedTextView tvSettlement;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all eight
   * lookups succeed.
   */
  private ActivityReportTicketConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnConfirm, @NonNull RecyclerView rc,
      @NonNull AlignedTextView tvDumpTruckCode, @NonNull AlignedTextView tvExcavatorCode,
      @NonNull AlignedTextView tvItem1, @NonNull AlignedTextView tvItem2,
      @NonNull AlignedTextView tvItem3, @NonNull AlignedTextView tvSettlement) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rc = rc;
    this.tvDumpTruckCode = tvDumpTruckCode;
    this.tvExcavatorCode = tvExcavatorCode;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTicketConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done separately so
    // bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_report_ticket_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its ID before the search. Breaking out on a null leaves that ID in id and
    // skips the remaining lookups.
    missingId: {
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_code;
      AlignedTextView tvDumpTruckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckCode == null) {
        break missingId;
      }

      id = R.id.tv_excavator_code;
      AlignedTextView tvExcavatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorCode == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AlignedTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AlignedTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AlignedTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      AlignedTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Five of them share the AlignedTextView
      // type, so a wrong order would compile and still bind the wrong views.
      return new ActivityReportTicketConfirmBinding((LinearLayoutCompat) rootView, btnConfirm, rc,
          tvDumpTruckCode, tvExcavatorCode, tvItem1, tvItem2, tvItem3, tvSettlement);
    }
    // Turns the last recorded ID into its full name. For example, a missing tv_settlement gives a
    // message ending com.velterex.newapp:id/tv_settlement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
