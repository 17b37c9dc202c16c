/*
 * Binds the adapter_oil_statistics layout, a BLLinearLayout root with seven AppCompatTextViews, to
 * typed fields. inflate builds the tree and hands the root to bind, which looks up each text view
 * by ID in a fixed order, stops at the first absent one and throws naming it, or else stores all
 * seven with the root in a new instance. The fields are final and only set in the private
 * constructor.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.velterex.newapp.R;

public final class AdapterOilStatisticsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvErrorNumber;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalFinal;

  @NonNull
  public final AppCompatTextView tvTotalInitial;

  /**
   * All seven views share one type, so the parameter order has to stay matched to the call at the
   * end of bind; a swap would compile and show text in the wrong view.
   */
  private AdapterOilStatisticsBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvCarCode,
      @NonNull AppCompatTextView tvErrorNumber, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalFinal,
      @NonNull AppCompatTextView tvTotalInitial) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCarCode = tvCarCode;
    this.tvErrorNumber = tvErrorNumber;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTotalFinal = tvTotalFinal;
    this.tvTotalInitial = tvTotalInitial;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root joins parent through addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterOilStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_oil_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run from tv_amount to tv_total_initial; if tv_error_number and tv_time were both
    // absent, id holds R.id.tv_error_number at the break, so that is the one reported.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      AppCompatTextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_final;
      AppCompatTextView tvTotalFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFinal == null) {
        break missingId;
      }

      id = R.id.tv_total_initial;
      AppCompatTextView tvTotalInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInitial == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException if the root is not a
      // BLLinearLayout.
      return new AdapterOilStatisticsBinding((BLLinearLayout) rootView, tvAmount, tvCarCode,
          tvErrorNumber, tvNumber, tvTime, tvTotalFinal, tvTotalInitial);
    }
    // Turns the ID left in id into a name ending in, for example, id/tv_total_final, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
