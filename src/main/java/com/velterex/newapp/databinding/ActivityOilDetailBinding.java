/*
 * Binds a LinearLayoutCompat-rooted layout to seventeen required child views of BLTextView,
 * BLEditText, BLImageView and AppCompatTextView types, exposed as final public fields. The inflate
 * overloads produce the view tree and forward its root to bind. bind searches for each child in
 * field order and constructs the binding only when all are present. A single missing child aborts
 * the whole bind with a NullPointerException naming that child, so holders of a binding can use
 * every field without null checks.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityOilDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting its argument, so only a
   * LinearLayoutCompat root can be bound.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final BLImageView ivCamera;

  @NonNull
  public final BLImageView ivSign;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvCarType;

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
  public final AppCompatTextView tvLiter;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * These BLTextView fields are looked up by the camel-case ids viewItem1, viewItem3 and
   * viewItem4, unlike the snake-case ids used for the other children, so the layout must declare
   * exactly these spellings.
   */
  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem3;

  @NonNull
  public final BLTextView viewItem4;

  /**
   * Private, so a binding exists only after bind has confirmed every child; the arguments are
   * stored unchanged in the matching fields.
   */
  private ActivityOilDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSave, @NonNull BLEditText edtRemark, @NonNull BLImageView ivCamera,
      @NonNull BLImageView ivSign, @NonNull AppCompatTextView tvCarCode,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvLiter, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull BLTextView viewItem1,
      @NonNull BLTextView viewItem3, @NonNull BLTextView viewItem4) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtRemark = edtRemark;
    this.ivCamera = ivCamera;
    this.ivSign = ivSign;
    this.tvCarCode = tvCarCode;
    this.tvCarType = tvCarType;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvLiter = tvLiter;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewItem1 = viewItem1;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root
    // rather than the parent. A true attachToParent then calls addView on parent, which must not
    // be null.
    View root = inflater.inflate(R.layout.activity_oil_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives the break and
    // can be named in the exception.
    int id;
    missingId: {
      // Each of the seventeen steps below assigns id, searches the root's descendants, and breaks
      // on null. For example, if every view through tv_item3 is found but tv_item4 is absent, the
      // exception names tv_item4 and tv_item5 onward are never searched.
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      BLImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      BLImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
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

      id = R.id.tv_liter;
      AppCompatTextView tvLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiter == null) {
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

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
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

      // Arguments follow the constructor's parameter order; swapping two arguments of the same
      // type, such as two AppCompatTextView entries, would still compile but put views into the
      // wrong fields.
      return new ActivityOilDetailBinding((LinearLayoutCompat) rootView, btnSave, edtRemark,
          ivCamera, ivSign, tvCarCode, tvCarType, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5,
          tvLiter, tvName, tvPrice, viewItem1, viewItem3, viewItem4);
    }
    // The message is built from getResourceName, which returns the full name including package and
    // id type, so a crash log shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
