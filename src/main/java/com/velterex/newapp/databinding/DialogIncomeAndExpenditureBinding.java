/*
 * Wraps the dialog_income_and_expenditure layout and exposes its root and three text views as
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * required child before it calls the private constructor, so an instance never holds a missing
 * view. Nothing changes after construction.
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

public final class DialogIncomeAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvExcavatorNumber;

  @NonNull
  public final AppCompatTextView tvName;

  private DialogIncomeAndExpenditureBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvExcavatorNumber,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvExcavatorNumber = tvExcavatorNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_income_and_expenditure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeAndExpenditureBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If tv_code and tv_excavator_number
      // are found but tv_name is not, id is R.id.tv_name at the break, and the exception names
      // that view.
      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_excavator_number;
      AppCompatTextView tvExcavatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogIncomeAndExpenditureBinding((BLLinearLayout) rootView, tvCode,
          tvExcavatorNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
