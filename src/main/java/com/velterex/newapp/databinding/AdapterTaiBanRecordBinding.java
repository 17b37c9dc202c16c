/*
 * Builds and holds the views of the adapter_tai_ban_record layout, a BLConstraintLayout root with
 * thirteen bound children. These are four image views, two LinearLayoutCompat containers and seven
 * text views. The inflate overloads create the tree and pass the root to bind. bind resolves each
 * child by id in a fixed order and, once all are found, passes them to the private constructor.
 * Callers then use the final fields directly. Every child is required, and the first one missing
 * ends bind with an exception.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterTaiBanRecordBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * An AppCompatImageView despite its prefix, so image and click setup go through the image view
   * API.
   */
  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  /**
   * Containers are bound like leaf views. Views inside them are still bound as separate fields,
   * because each lookup searches the whole subtree.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llTotalPrice;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final BLTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Parameter order must match the call in bind. Runs of same-typed arguments, such as the five
   * trailing AppCompatTextView, would compile if swapped but would store the wrong views.
   */
  private AdapterTaiBanRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView btnSetting, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatImageView ivItem1, @NonNull AppCompatImageView ivItem2,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llTotalPrice,
      @NonNull AppCompatTextView tvCarCode, @NonNull BLTextView tvCarType,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivItem = ivItem;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ll = ll;
    this.llTotalPrice = llTotalPrice;
    this.tvCarCode = tvCarCode;
    this.tvCarType = tvCarType;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaiBanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaiBanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater returns the parent, so false is used and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.adapter_tai_ban_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaiBanRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Thirteen lookups run in this order, each setting id first. The break therefore always
      // leaves the id of the first absent view for the message below.
      id = R.id.btn_setting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayoutCompat llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      // The only BL text view among the children; a tv_car_type of another class throws
      // ClassCastException at this assignment.
      id = R.id.tv_car_type;
      BLTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup; if it breaks, all twelve earlier views were found and tv_total_price is
      // named in the error.
      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found, so a missing child is
      // reported before a wrong root type.
      return new AdapterTaiBanRecordBinding((BLConstraintLayout) rootView, btnSetting, ivItem,
          ivItem1, ivItem2, ll, llTotalPrice, tvCarCode, tvCarType, tvContent, tvPrice, tvStatus,
          tvTime, tvTotalPrice);
    }
    // getResourceName gives the id's package:type/entry form, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
