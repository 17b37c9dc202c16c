/*
 * Binds the adapter_oil_list layout to typed fields for ten child views under a BLConstraintLayout
 * root, among them a BLTextView, a RecyclerView, a BLView and seven AppCompatTextViews. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up every child by ID in
 * a fixed order and builds the instance only if all ten are present; otherwise it throws naming
 * the first absent one. Callers then read the public final fields and getRoot.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class AdapterOilListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnInventory;

  /**
   * Located like the other children by ID within the root's subtree; bind only checks that it
   * exists and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final AppCompatTextView tvDensity;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvOilName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final BLView vLine1;

  /**
   * Arguments arrive in the order bind finds them; since seven of them share the AppCompatTextView
   * type, swapping two here or in the call at the end of bind would still compile but put views in
   * the wrong fields.
   */
  private AdapterOilListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnInventory, @NonNull RecyclerView rc, @NonNull AppCompatTextView tvDensity,
      @NonNull AppCompatTextView tvInventory, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvOilName, @NonNull AppCompatTextView tvPrice,
      @NonNull BLView vLine1) {
    this.rootView = rootView;
    this.btnInventory = btnInventory;
    this.rc = rc;
    this.tvDensity = tvDensity;
    this.tvInventory = tvInventory;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvOilName = tvOilName;
    this.tvPrice = tvPrice;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the root's layout
   * attributes in the XML are not applied at this point.
   */
  @NonNull
  public static AdapterOilListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the attach flag false and then calling addView keeps bind working on the
   * layout's own root view in both cases.
   */
  @NonNull
  public static AdapterOilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_oil_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The ten lookups run in declaration order and each search covers the root's descendants, not
    // the root itself; if tv_item2 and tv_price were both missing, id still holds R.id.tv_item2 at
    // the break and that name is reported.
    missingId: {
      id = R.id.btn_inventory;
      BLTextView btnInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnInventory == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_density;
      AppCompatTextView tvDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      AppCompatTextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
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

      id = R.id.tv_oil_name;
      AppCompatTextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line1;
      BLView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // All ten children exist; the root cast throws ClassCastException for any root type other
      // than BLConstraintLayout.
      return new AdapterOilListBinding((BLConstraintLayout) rootView, btnInventory, rc, tvDensity,
          tvInventory, tvItem1, tvItem2, tvItem3, tvOilName, tvPrice, vLine1);
    }
    // getResourceName gives a readable name such as one ending in id/v_line1, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
