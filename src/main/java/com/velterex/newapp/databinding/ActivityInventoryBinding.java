/*
 * Wraps the activity_inventory layout, keeping typed references to its LinearLayoutCompat root and
 * 12 child views, including two MaterialRadioButton fields and a RecyclerView. inflate turns the
 * layout into views and passes the root to bind, which looks each view up in field order and calls
 * the private constructor only when none is missing. The references are final, so a binding always
 * points at the views found during that one bind call.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class ActivityInventoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind after its cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final MaterialRadioButton rbLiter;

  @NonNull
  public final MaterialRadioButton rbTon;

  @NonNull
  public final RecyclerView rcTank;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem13;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLView vLine;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityInventoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLEditText edtRemark, @NonNull MaterialRadioButton rbLiter,
      @NonNull MaterialRadioButton rbTon, @NonNull RecyclerView rcTank, @NonNull RadioGroup rg,
      @NonNull AppCompatTextView tvItem11, @NonNull AppCompatTextView tvItem12,
      @NonNull AppCompatTextView tvItem13, @NonNull AppCompatTextView tvItem2,
      @NonNull BLTextView tvSubmit, @NonNull BLTextView tvTime, @NonNull BLView vLine) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.rbLiter = rbLiter;
    this.rbTon = rbTon;
    this.rcTank = rcTank;
    this.rg = rg;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem2 = tvItem2;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller receives a detached root and has to place it,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is only used by the inflater for the root's layout parameters;
   * attachment happens by hand afterwards and requires a non-null parent if attachToParent is
   * true.
   */
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters for error reporting: with both rb_ton and tv_time absent, the block is left at
    // rb_ton and tv_time is never looked up.
    missingId: {
      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.rb_liter;
      // The generic lookup is cast to MaterialRadioButton on assignment, so a view with this id
      // but another class fails with ClassCastException instead of the missing-view message.
      MaterialRadioButton rbLiter = ViewBindings.findChildViewById(rootView, id);
      if (rbLiter == null) {
        break missingId;
      }

      id = R.id.rb_ton;
      MaterialRadioButton rbTon = ViewBindings.findChildViewById(rootView, id);
      if (rbTon == null) {
        break missingId;
      }

      id = R.id.rc_tank;
      RecyclerView rcTank = ViewBindings.findChildViewById(rootView, id);
      if (rcTank == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      AppCompatTextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      AppCompatTextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      AppCompatTextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      BLView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every local here is non-null; the cast of rootView fails with ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityInventoryBinding((LinearLayoutCompat) rootView, edtRemark, rbLiter, rbTon,
          rcTank, rg, tvItem11, tvItem12, tvItem13, tvItem2, tvSubmit, tvTime, vLine);
    }
    // Turns the id left by the failed lookup into its resource name, such as package:id/rb_ton,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
