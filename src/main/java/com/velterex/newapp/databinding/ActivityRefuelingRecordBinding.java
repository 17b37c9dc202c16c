/*
 * Gives an activity typed access to the refueling record screen's views without doing its own
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds the
 * six required children by ID and calls the private constructor only when all are present, so
 * every field of a returned object is non-null. Callers show getRoot and work through the public
 * fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivityRefuelingRecordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to LinearLayoutCompat, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding object for the nested date-select layout, not a view.
   * LayoutDateSelectBinding.bind builds it from the view found under ll_date.
   */
  @NonNull
  public final LayoutDateSelectBinding llDate;

  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvLiter;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ActivityRefuelingRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutDateSelectBinding llDate, @NonNull LinearLayoutCompat llOil,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull AppCompatTextView tvLiter, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llOil = llOil;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvLiter = tvLiter;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuelingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuelingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout parameters while inflate still
    // returns the layout's own root. With true it would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_refueling_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this block, so
    // no later lookups run and the code after the block reports the first view that is missing.
    missingId: {
      id = R.id.ll_date;
      View ll_date = ViewBindings.findChildViewById(rootView, id);
      if (ll_date == null) {
        break missingId;
      }
      LayoutDateSelectBinding binding_llDate = LayoutDateSelectBinding.bind(ll_date);

      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_liter;
      AppCompatTextView tvLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiter == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityRefuelingRecordBinding((LinearLayoutCompat) rootView, binding_llDate,
          llOil, recycler, refresh, tvLiter, tvNumber);
    }
    // getResourceName gives the full resource name. For example, if tv_liter is absent the message
    // ends with com.velterex.newapp:id/tv_liter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
