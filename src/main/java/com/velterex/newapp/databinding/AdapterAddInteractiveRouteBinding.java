/*
 * Gives typed access to the five child views of the interactive-route row layout: two
 * AppCompatTextViews and three BLTextViews. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and either returns a filled instance or throws, naming the first
 * absent id; getRoot then yields the top ConstraintLayout.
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

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterAddInteractiveRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClean is an AppCompatTextView while the other three btn fields are BLTextView;
   * findChildViewById's result is cast to the declared type, so an id pointing at a different
   * widget class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView btnClean;

  @NonNull
  public final BLTextView btnDump;

  @NonNull
  public final BLTextView btnDumpTicket;

  @NonNull
  public final BLTextView btnMeter;

  @NonNull
  public final AppCompatTextView tvTicket;

  private AdapterAddInteractiveRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClean, @NonNull BLTextView btnDump,
      @NonNull BLTextView btnDumpTicket, @NonNull BLTextView btnMeter,
      @NonNull AppCompatTextView tvTicket) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnDump = btnDump;
    this.btnDumpTicket = btnDumpTicket;
    this.btnMeter = btnMeter;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddInteractiveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddInteractiveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the row root itself; the optional addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_interactive_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddInteractiveRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if btn_dump and tv_ticket are both
      // absent, the block breaks at btn_dump and tv_ticket is never looked up.
      id = R.id.btn_clean;
      AppCompatTextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_dump;
      BLTextView btnDump = ViewBindings.findChildViewById(rootView, id);
      if (btnDump == null) {
        break missingId;
      }

      id = R.id.btn_dump_ticket;
      BLTextView btnDumpTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnDumpTicket == null) {
        break missingId;
      }

      id = R.id.btn_meter;
      BLTextView btnMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnMeter == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      AppCompatTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Succeeds only if the layout's root really is a ConstraintLayout; otherwise the cast throws
      // after all five lookups passed.
      return new AdapterAddInteractiveRouteBinding((ConstraintLayout) rootView, btnClean, btnDump,
          btnDumpTicket, btnMeter, tvTicket);
    }
    // getResourceName turns the saved int id back into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
