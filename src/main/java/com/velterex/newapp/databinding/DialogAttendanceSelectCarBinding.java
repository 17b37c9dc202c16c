/*
 * Binds the dialog_attendance_select_car layout, whose root is a BLLinearLayout, to typed fields
 * for a confirm button and two RecyclerViews. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all three are
 * present. A missing child aborts with a NullPointerException naming that id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class DialogAttendanceSelectCarBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final RecyclerView rcAlreadyBound;

  @NonNull
  public final RecyclerView rcBindAble;

  private DialogAttendanceSelectCarBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnConfirm, @NonNull RecyclerView rcAlreadyBound,
      @NonNull RecyclerView rcBindAble) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rcAlreadyBound = rcAlreadyBound;
    this.rcBindAble = rcBindAble;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, so the view passed to bind is the inflated root,
    // not parent; parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_attendance_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceSelectCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that was not found. Example: if btn_confirm resolves but rc_already_bound does not, the
    // message names rc_already_bound.
    missingId: {
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rc_already_bound;
      RecyclerView rcAlreadyBound = ViewBindings.findChildViewById(rootView, id);
      if (rcAlreadyBound == null) {
        break missingId;
      }

      id = R.id.rc_bind_able;
      RecyclerView rcBindAble = ViewBindings.findChildViewById(rootView, id);
      if (rcBindAble == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAttendanceSelectCarBinding((BLLinearLayout) rootView, btnConfirm,
          rcAlreadyBound, rcBindAble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
