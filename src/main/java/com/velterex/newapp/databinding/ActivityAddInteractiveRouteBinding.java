/*
 * Holds direct references to the child views of the activity_add_interactive_route layout and to
 * its LinearLayoutCompat root, so callers can reach each view without repeated lookups. A caller
 * either uses an inflate overload, which inflates that layout and passes the new root to bind, or
 * calls bind on a view it already has. bind looks up every child id in a fixed order and builds an
 * instance through the private constructor only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Every field is final and assigned
 * once, so a binding keeps pointing at the same views for as long as it lives.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

public final class ActivityAddInteractiveRouteBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and reached through getRoot, while the child
   * views below are public fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnExcavatorTicket;

  @NonNull
  public final BLTextView btnPlate;

  @NonNull
  public final BLTextView btnPoint;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPlate;

  @NonNull
  public final RadioButton rbSame;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final LiumRadioGroup rgTandemCarSetting;

  @NonNull
  public final BLTextView tvDump;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before it gets here.
   */
  private ActivityAddInteractiveRouteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnExcavatorTicket, @NonNull BLTextView btnPlate,
      @NonNull BLTextView btnPoint, @NonNull LinearLayoutCompat llLine, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbPlate, @NonNull RadioButton rbSame, @NonNull RecyclerView rc,
      @NonNull LiumRadioGroup rgTandemCarSetting, @NonNull BLTextView tvDump,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnExcavatorTicket = btnExcavatorTicket;
    this.btnPlate = btnPlate;
    this.btnPoint = btnPoint;
    this.llLine = llLine;
    this.rbAll = rbAll;
    this.rbPlate = rbPlate;
    this.rbSame = rbSame;
    this.rc = rc;
    this.rgTandemCarSetting = rgTandemCarSetting;
    this.tvDump = tvDump;
    this.tvHint = tvHint;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvPoint = tvPoint;
  }

  /**
   * Returns LinearLayoutCompat rather than View. The narrower type holds because bind casts the
   * root to it before any instance exists.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInteractiveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInteractiveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. parent is used only so the inflater can build layout
    // params of the parent's type, and attaching, when asked for, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_add_interactive_route, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInteractiveRouteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. Because the lookups run in this order, only the
    // first missing view is reported when several are absent; for example, btn_cancel is reported
    // before btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id; the check below turns that null into a break.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_excavator_ticket;
      BLTextView btnExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.btn_plate;
      BLTextView btnPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate == null) {
        break missingId;
      }

      id = R.id.btn_point;
      BLTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_plate;
      RadioButton rbPlate = ViewBindings.findChildViewById(rootView, id);
      if (rbPlate == null) {
        break missingId;
      }

      id = R.id.rb_same;
      RadioButton rbSame = ViewBindings.findChildViewById(rootView, id);
      if (rbSame == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rg_tandem_car_setting;
      LiumRadioGroup rgTandemCarSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgTandemCarSetting == null) {
        break missingId;
      }

      id = R.id.tv_dump;
      BLTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws a ClassCastException if
      // the root is not a LinearLayoutCompat, even though every child was found.
      return new ActivityAddInteractiveRouteBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, btnExcavatorTicket, btnPlate, btnPoint, llLine, rbAll, rbPlate, rbSame, rc,
          rgTandemCarSetting, tvDump, tvHint, tvItem1, tvItem2, tvItem4, tvItem5, tvPoint);
    }
    // Turns the numeric id into its full resource name, such as "com.velterex.newapp:id/tv_hint",
    // so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it; it passes
    // straight through to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
