/*
 * Binds a refuelling-record row with a BLLinearLayout root, exposing an image view and five text
 * views through final fields. inflate creates the view from its layout and then calls bind, which
 * checks the six children in declaration order. It returns a fully populated binding or throws on
 * the first absent id. Callers can also call bind on an already inflated view, such as a recycled
 * item view, skipping inflation.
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

import com.noober.background.view.BLLinearLayout;
import com.velterex.newapp.R;

public final class AdapterRefuelingRecordBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUploadLocal;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterRefuelingRecordBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivUploadLocal, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivUploadLocal = ivUploadLocal;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefuelingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefuelingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only lets the inflater derive layout params for the root. It stays
    // unattached until the check below.
    View root = inflater.inflate(R.layout.adapter_refueling_record, parent, false);
    // addView runs only on request, and it dereferences parent, so attaching needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefuelingRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Six lookups run in order, and id is overwritten before each one. When a break fires, id
    // names exactly the child that was not found.
    missingId: {
      id = R.id.iv_upload_local;
      // Only the root's descendants are searched. A view with this id outside the root, or on the
      // root itself, is not found.
      AppCompatImageView ivUploadLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLocal == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to BLLinearLayout happens last. A root of another class throws
      // ClassCastException even though every child was found.
      return new AdapterRefuelingRecordBinding((BLLinearLayout) rootView, ivUploadLocal, tvAmount,
          tvCode, tvPrice, tvRemark, tvTime);
    }
    // If tv_price and tv_remark are both missing, the loop stopped at tv_price, so only tv_price
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
