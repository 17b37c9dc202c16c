/*
 * Binds one inflated schedule list item and exposes its nine child views as final fields,
 * including two separate lists, recycler and recyclerMore. Both inflate overloads end in bind.
 * bind finds each required child under the root in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete layout type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout btnStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPlate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BLTextView tvStatus1;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private AdapterScheduleListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout btnStatus, @NonNull AppCompatImageView ivStatus,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerMore,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPlate,
      @NonNull AppCompatTextView tvStatus, @NonNull BLTextView tvStatus1,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivStatus = ivStatus;
    this.recycler = recycler;
    this.recyclerMore = recyclerMore;
    this.tvNumber = tvNumber;
    this.tvPlate = tvPlate;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the item root's layout parameters are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the inflater never attaches; the flag below decides
    // whether the view is added.
    View root = inflater.inflate(R.layout.adapter_schedule_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Any failed lookup exits the block with id still holding that view's id, skipping both the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_status;
      BLLinearLayout btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_more;
      // Looked up separately from recycler, so a layout containing only one of the two lists fails
      // at recycler_more.
      RecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      BLTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // rootView must be this layout's own root, since the cast throws ClassCastException for any
      // other view class.
      return new AdapterScheduleListBinding((BLConstraintLayout) rootView, btnStatus, ivStatus,
          recycler, recyclerMore, tvNumber, tvPlate, tvStatus, tvStatus1, viewItem1);
    }
    // For example, a layout without viewItem1 yields Missing required view with ID:
    // com.velterex.newapp:id/viewItem1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
