/*
 * Binds one row of the adapter_expense_accounting layout, a BLConstraintLayout whose eight
 * children (one image view and seven text views) are exposed as final fields. inflate creates the
 * view tree and hands it to bind, and bind can also be called directly on a view already inflated
 * from that layout. Every child is required: bind resolves them one after another and throws
 * before the constructor runs if any is missing, so a constructed binding never holds a null
 * field.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterExpenseAccountingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * All eight view fields are set once in the constructor and point into the tree under rootView.
   */
  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final AppCompatTextView tvEngineeringGrossProfit;

  @NonNull
  public final BLTextView tvLab;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmountPayable;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalRevenue;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private AdapterExpenseAccountingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull AppCompatTextView tvEngineeringGrossProfit,
      @NonNull BLTextView tvLab, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalAmountPayable,
      @NonNull AppCompatTextView tvTotalCost, @NonNull AppCompatTextView tvTotalRevenue) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvEngineeringGrossProfit = tvEngineeringGrossProfit;
    this.tvLab = tvLab;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalAmountPayable = tvTotalAmountPayable;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalRevenue = tvTotalRevenue;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpenseAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpenseAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while parent still supplies
    // layout parameters. The next step attaches only on request and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_expense_accounting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpenseAccountingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed. For example,
    // if tv_lab is absent, btn_send and tv_engineering_gross_profit have already been found and
    // the message names tv_lab.
    int id;
    missingId: {
      id = R.id.btn_send;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_engineering_gross_profit;
      AppCompatTextView tvEngineeringGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineeringGrossProfit == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      BLTextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_payable;
      AppCompatTextView tvTotalAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      AppCompatTextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root view is not a BLConstraintLayout.
      return new AdapterExpenseAccountingBinding((BLConstraintLayout) rootView, btnSend,
          tvEngineeringGrossProfit, tvLab, tvTime, tvTitle, tvTotalAmountPayable, tvTotalCost,
          tvTotalRevenue);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
