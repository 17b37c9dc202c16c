/*
 * Binds the activity_un_scheduling_excavator layout to typed fields, so callers reach its
 * BLTextView buttons, RecyclerView and text views without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws with that view's resource name. Otherwise it hands every view to the private constructor.
 * The object holds only final references, so it reflects the view tree as it was at bind time and
 * shares no other state.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityUnSchedulingExcavatorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayoutCompat. bind casts the passed root
   * to this class, so a root of any other class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnExcavator;

  @NonNull
  public final BLTextView btnPlate;

  @NonNull
  public final BLTextView btnRoute;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * Private, so bind is the only way to get an instance. All thirteen view fields are therefore
   * non-null once the object exists.
   */
  private ActivityUnSchedulingExcavatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm, @NonNull BLTextView btnExcavator,
      @NonNull BLTextView btnPlate, @NonNull BLTextView btnRoute, @NonNull RecyclerView rc,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnExcavator = btnExcavator;
    this.btnPlate = btnPlate;
    this.btnRoute = btnRoute;
    this.rc = rc;
    this.tvContent = tvContent;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSchedulingExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to resolve against, so
    // they are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSchedulingExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built from it. Attaching is always
    // false here and done by addView below, so bind runs on the same unattached root either way.
    View root = inflater.inflate(R.layout.activity_un_scheduling_excavator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSchedulingExcavatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id always
    // holds the id being looked up, so after a break it names the view that was missing. Lookups
    // run in alphabetical order of id: if tv_item2 and viewItem1 are both absent, only tv_item2 is
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView, not the root itself. The result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException.
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_excavator;
      BLTextView btnExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavator == null) {
        break missingId;
      }

      id = R.id.btn_plate;
      BLTextView btnPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate == null) {
        break missingId;
      }

      id = R.id.btn_route;
      BLTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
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

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityUnSchedulingExcavatorBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, btnExcavator, btnPlate, btnRoute, rc, tvContent, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, viewItem1);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
