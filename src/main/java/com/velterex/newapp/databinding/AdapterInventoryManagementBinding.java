/*
 * Binds a row of the adapter_inventory_management layout, a LinearLayoutCompat holding four text
 * views. inflate builds the tree, attaches it to parent only on request, and passes it to bind.
 * bind checks each text view in the fixed order brand, quantity, specification, unit price, and
 * throws with the first missing ID instead of building a partial binding.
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

import com.velterex.newapp.R;

public final class AdapterInventoryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSpecification;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  private AdapterInventoryManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvSpecification, @NonNull AppCompatTextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvQuantity = tvQuantity;
    this.tvSpecification = tvSpecification;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInventoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout parameters apply,
    // while attaching stays under the caller's control. Passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_inventory_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInventoryManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_brand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      AppCompatTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // All four references are known to be non-null here; the root cast throws ClassCastException
      // if bind is given a view other than a LinearLayoutCompat.
      return new AdapterInventoryManagementBinding((LinearLayoutCompat) rootView, tvBrand,
          tvQuantity, tvSpecification, tvUnitPrice);
    }
    // Maps the ID held in id, the one whose lookup returned null, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
