/*
 * Wraps the dialog_scheduling_bottom_change layout: a BLLinearLayout root with a BLTextView, a
 * LinearLayoutCompat and five AppCompatTextView children. inflate builds the tree and passes it to
 * bind. bind resolves the seven ids in declaration order and constructs the object only once all
 * of them are present. The labeled block and one shared id variable let every failed lookup reach
 * a single throw that names the missing view.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class DialogSchedulingBottomChangeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnDump;

  @NonNull
  public final AppCompatTextView btnPoint;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final AppCompatTextView tvAssignVehicles;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDeleteRoute;

  @NonNull
  public final AppCompatTextView tvRouteSetting;

  /**
   * The constructor is private; bind is its only caller and passes views it has already checked
   * for null.
   */
  private DialogSchedulingBottomChangeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnDump, @NonNull AppCompatTextView btnPoint,
      @NonNull LinearLayoutCompat llLine, @NonNull AppCompatTextView tvAssignVehicles,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDeleteRoute,
      @NonNull AppCompatTextView tvRouteSetting) {
    this.rootView = rootView;
    this.btnDump = btnDump;
    this.btnPoint = btnPoint;
    this.llLine = llLine;
    this.tvAssignVehicles = tvAssignVehicles;
    this.tvCancel = tvCancel;
    this.tvDeleteRoute = tvDeleteRoute;
    this.tvRouteSetting = tvRouteSetting;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedulingBottomChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulingBottomChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated layout root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_scheduling_bottom_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedulingBottomChangeBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dump;
      // Each lookup's declared type becomes a cast. If the view with btn_dump is not a BLTextView,
      // a ClassCastException is thrown instead of the missing-view error.
      BLTextView btnDump = ViewBindings.findChildViewById(rootView, id);
      if (btnDump == null) {
        break missingId;
      }

      id = R.id.btn_point;
      AppCompatTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.ll_line;
      // Found as a LinearLayoutCompat, so any children it holds are not bound here; callers reach
      // them through llLine.
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_assign_vehicles;
      AppCompatTextView tvAssignVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignVehicles == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_route;
      AppCompatTextView tvDeleteRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_setting;
      // This is the seventh and last check. Reaching the return below means none of the seven
      // lookups returned null.
      AppCompatTextView tvRouteSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteSetting == null) {
        break missingId;
      }

      return new DialogSchedulingBottomChangeBinding((BLLinearLayout) rootView, btnDump, btnPoint,
          llLine, tvAssignVehicles, tvCancel, tvDeleteRoute, tvRouteSetting);
    }
    // Take a miss at tv_assign_vehicles: btn_dump, btn_point and ll_line were already found, id
    // equals R.id.tv_assign_vehicles, and that view's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
