/*
 * Binds the activity_warehouse_management layout to typed fields covering two edit fields, a
 * camera frame with its image, nine label text views and several BLTextView value fields. Both
 * inflate overloads inflate the layout without attaching and pass the root to bind. bind resolves
 * all twenty-three required views in id order, and the first absent one ends the lookup with a
 * NullPointerException naming its id. Otherwise the views go to the private constructor, and the
 * result keeps only final references to one view tree.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityWarehouseManagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayoutCompat. bind casts the given root to that class, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSubmit;

  /**
   * Declared as BLEditText, so the view with id edt_number must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final BLEditText edtNumber;

  @NonNull
  public final BLEditText edtWhere;

  /**
   * flCamera and ivCamera have separate ids and are found independently, so ivCamera binds
   * wherever it sits under the root, inside this frame or not.
   */
  @NonNull
  public final BLFrameLayout flCamera;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final BLTextView tvGenre;

  @NonNull
  public final AppCompatTextView tvItem;

  /**
   * tv_item and tv_item0 are distinct ids; tv_item sorts first and is looked up before tv_item0.
   */
  @NonNull
  public final AppCompatTextView tvItem0;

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
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvItem7;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final BLTextView tvMaterials;

  @NonNull
  public final BLTextView tvName;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView tvType;

  @NonNull
  public final BLTextView tvWarehouse;

  @NonNull
  public final BLTextView tvWhere;

  /**
   * Typed as AppCompatImageView despite its tv prefix, so the view with id tv_where_down must be
   * an image view for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView tvWhereDown;

  /**
   * Private, so instances come only from bind. Each of the twenty-three view arguments has already
   * been checked non-null there, and the constructor only stores them.
   */
  private ActivityWarehouseManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSubmit, @NonNull BLEditText edtNumber, @NonNull BLEditText edtWhere,
      @NonNull BLFrameLayout flCamera, @NonNull AppCompatImageView ivCamera,
      @NonNull BLTextView tvGenre, @NonNull AppCompatTextView tvItem,
      @NonNull AppCompatTextView tvItem0, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvItem7,
      @NonNull AppCompatTextView tvItem8, @NonNull BLTextView tvMaterials, @NonNull BLTextView tvName,
      @NonNull BLTextView tvTime, @NonNull BLTextView tvType, @NonNull BLTextView tvWarehouse,
      @NonNull BLTextView tvWhere, @NonNull AppCompatImageView tvWhereDown) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtNumber = edtNumber;
    this.edtWhere = edtWhere;
    this.flCamera = flCamera;
    this.ivCamera = ivCamera;
    this.tvGenre = tvGenre;
    this.tvItem = tvItem;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvMaterials = tvMaterials;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
    this.tvWhere = tvWhere;
    this.tvWhereDown = tvWhereDown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root is returned; the optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_warehouse_management, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers asking
      // to attach must give a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out it still holds the id that
    // was not found. Only the first missing view in this order is reported, even if several are
    // absent.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and casts the match to the variable's type. A
      // view with the right id but an incompatible class throws ClassCastException instead of
      // breaking out.
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_number;
      BLEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_where;
      BLEditText edtWhere = ViewBindings.findChildViewById(rootView, id);
      if (edtWhere == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      BLFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      BLTextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      AppCompatTextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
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

      id = R.id.tv_item6;
      AppCompatTextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_materials;
      BLTextView tvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BLTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      BLTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_where;
      BLTextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      id = R.id.tv_where_down;
      AppCompatImageView tvWhereDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereDown == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root cast here is the last point
      // that can fail.
      return new ActivityWarehouseManagementBinding((LinearLayoutCompat) rootView, btnSubmit,
          edtNumber, edtWhere, flCamera, ivCamera, tvGenre, tvItem, tvItem0, tvItem1, tvItem2,
          tvItem3, tvItem4, tvItem5, tvItem6, tvItem7, tvItem8, tvMaterials, tvName, tvTime, tvType,
          tvWarehouse, tvWhere, tvWhereDown);
    }
    // The numeric id is turned into its package:id/name string so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
