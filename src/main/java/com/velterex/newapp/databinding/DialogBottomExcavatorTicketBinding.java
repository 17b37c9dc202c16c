/*
 * Binds the dialog_bottom_excavator_ticket layout, rooted in a BLLinearLayout, to an
 * AppCompatTextView and a RecyclerView. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds the two children by id and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.velterex.newapp.R;

public final class DialogBottomExcavatorTicketBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelTheShipment;

  @NonNull
  public final RecyclerView rc;

  private DialogBottomExcavatorTicketBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView btnCancelTheShipment, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.btnCancelTheShipment = btnCancelTheShipment;
    this.rc = rc;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomExcavatorTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomExcavatorTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching through addView
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_excavator_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomExcavatorTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_cancel_the_shipment then rc; if the first is missing, rc is never searched
    // and the message names btn_cancel_the_shipment.
    missingId: {
      id = R.id.btn_cancel_the_shipment;
      AppCompatTextView btnCancelTheShipment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTheShipment == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // The BLLinearLayout cast is checked only at run time, so binding a view with another root
      // type throws ClassCastException.
      return new DialogBottomExcavatorTicketBinding((BLLinearLayout) rootView, btnCancelTheShipment,
          rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
