/*
 * Binds the fragment_oil layout: twenty-nine required child views plus the root, one of them an
 * included sub-layout held as its own binding object. inflate creates the tree and passes it to
 * bind. bind resolves the views one by one in declaration order, builds the nested binding as soon
 * as its container is found, and constructs this object only after every lookup succeeds. A single
 * absent id aborts the whole bind with an exception naming that id, so callers never see a
 * partially filled binding.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class FragmentOilBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose LinearLayoutCompat return type depends on the cast made in
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnHang;

  @NonNull
  public final BLTextView btnOil;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLConstraintLayout ctl;

  @NonNull
  public final BLEditText edtOil;

  @NonNull
  public final BLImageView ivCamera;

  @NonNull
  public final BLImageView ivRightIcon;

  @NonNull
  public final BLImageView ivSign;

  /**
   * Holds a binding rather than a view. Its own children are reached through this object, and its
   * container view is reachable through its getRoot.
   */
  @NonNull
  public final LayoutNoClockInBinding layoutNoClockIn;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvItem;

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
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  @NonNull
  public final BLTextView viewItem3;

  @NonNull
  public final BLTextView viewItem4;

  /**
   * Private, with parameters in the same order as the fields. bind is the sole caller, so changing
   * the parameter order means changing that call to match.
   */
  private FragmentOilBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView btnHang,
      @NonNull BLTextView btnOil, @NonNull BLTextView btnSave, @NonNull BLConstraintLayout ctl,
      @NonNull BLEditText edtOil, @NonNull BLImageView ivCamera, @NonNull BLImageView ivRightIcon,
      @NonNull BLImageView ivSign, @NonNull LayoutNoClockInBinding layoutNoClockIn,
      @NonNull LinearLayoutCompat llTime, @NonNull RecyclerView rcCar,
      @NonNull AppCompatTextView tvCamera, @NonNull AppCompatTextView tvCarCode,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvItem,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2, @NonNull BLTextView viewItem3,
      @NonNull BLTextView viewItem4) {
    this.rootView = rootView;
    this.btnHang = btnHang;
    this.btnOil = btnOil;
    this.btnSave = btnSave;
    this.ctl = ctl;
    this.edtOil = edtOil;
    this.ivCamera = ivCamera;
    this.ivRightIcon = ivRightIcon;
    this.ivSign = ivSign;
    this.layoutNoClockIn = layoutNoClockIn;
    this.llTime = llTime;
    this.rcCar = rcCar;
    this.tvCamera = tvCamera;
    this.tvCarCode = tvCarCode;
    this.tvCarType = tvCarType;
    this.tvItem = tvItem;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached, and its layout_ attributes are not applied
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent is used only for
    // layout parameters, and the manual addView below performs the single attach, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was not found.
    // Lookups stop at the first miss; for example, if btn_save and tv_price are both missing, only
    // btn_save is reported.
    missingId: {
      id = R.id.btn_hang;
      // findChildViewById scans the root's descendants, excluding the root, and returns null on no
      // match. The result is cast to the declared type, so a view of a different class carrying
      // this id fails with ClassCastException rather than the missing-id message.
      BLTextView btnHang = ViewBindings.findChildViewById(rootView, id);
      if (btnHang == null) {
        break missingId;
      }

      id = R.id.btn_oil;
      BLTextView btnOil = ViewBindings.findChildViewById(rootView, id);
      if (btnOil == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ctl;
      BLConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.edt_oil;
      BLEditText edtOil = ViewBindings.findChildViewById(rootView, id);
      if (edtOil == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      BLImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      BLImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      BLImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layout_no_clock_in;
      // Typed as a plain View because only the container of the included layout is looked up here;
      // its inner views are resolved by the nested binding on the next step.
      View layoutNoClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoClockIn == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If a later view such as tv_price is missing, this
      // nested binding is simply dropped when the block is exited.
      LayoutNoClockInBinding binding_layoutNoClockIn = LayoutNoClockInBinding.bind(layoutNoClockIn);

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = ViewBindings.findChildViewById(rootView, id);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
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

      // Unlike the other ids, these are written in camelCase in the layout, so the field names
      // match them directly rather than being converted from underscores.
      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      BLTextView viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.viewItem3;
      BLTextView viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      id = R.id.viewItem4;
      BLTextView viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      // Thirty positional arguments, many of them the same type: nine AppCompatTextView in a row
      // from tvItem to tvName, for example. A reordering would compile and silently swap views, so
      // this list must mirror the constructor. The root cast here requires the layout's root
      // element to be a LinearLayoutCompat.
      return new FragmentOilBinding((LinearLayoutCompat) rootView, btnHang, btnOil, btnSave, ctl,
          edtOil, ivCamera, ivRightIcon, ivSign, binding_layoutNoClockIn, llTime, rcCar, tvCamera,
          tvCarCode, tvCarType, tvItem, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvName,
          tvPrice, tvSign, tvTime, tvTitle, viewItem1, viewItem2, viewItem3, viewItem4);
    }
    // Only reached after a break, with id set to the first missing view. getResourceName turns the
    // integer id into a readable name, so a missing tv_item3 produces a message ending in
    // ":id/tv_item3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
