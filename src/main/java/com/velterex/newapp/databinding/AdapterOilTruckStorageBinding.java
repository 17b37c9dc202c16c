/*
 * Wraps one inflated row layout whose root is a LinearLayoutCompat holding five text views, so
 * callers reach each child through a final field instead of searching the view tree again. Both
 * inflate overloads end in bind, which looks up every child once by id and throws as soon as one
 * is absent. After that the object only hands out the same view references. The one-argument
 * inflate yields a detached view, while the three-argument form lets a parent supply layout
 * parameters and can attach the result.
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

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterOilTruckStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvDepotOilQuantity;

  @NonNull
  public final BLTextView tvIncreaseOrDecrease;

  @NonNull
  public final AppCompatTextView tvRemainingOil;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterOilTruckStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCar, @NonNull AppCompatTextView tvDepotOilQuantity,
      @NonNull BLTextView tvIncreaseOrDecrease, @NonNull AppCompatTextView tvRemainingOil,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvCar = tvCar;
    this.tvDepotOilQuantity = tvDepotOilQuantity;
    // This field is typed BLTextView while its siblings are AppCompatTextView, so the layout's
    // view with that id must be a BLTextView or a subclass for bind to succeed.
    this.tvIncreaseOrDecrease = tvIncreaseOrDecrease;
    this.tvRemainingOil = tvRemainingOil;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from the parent's type. Attaching stays under the flag below. With a null parent
    // the root's layout_* attributes are not applied.
    View root = inflater.inflate(R.layout.adapter_oil_truck_storage, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilTruckStorageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in field order, so when several children are missing only the first one is
    // reported. For example, with both tv_car and tv_time absent, the break fires at tv_car.
    missingId: {
      id = R.id.tv_car;
      AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_depot_oil_quantity;
      AppCompatTextView tvDepotOilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepotOilQuantity == null) {
        break missingId;
      }

      id = R.id.tv_increase_or_decrease;
      // findChildViewById is generic, so the cast to BLTextView happens at this assignment. A view
      // of another class with this id throws ClassCastException rather than taking the
      // missing-view path.
      BLTextView tvIncreaseOrDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseOrDecrease == null) {
        break missingId;
      }

      id = R.id.tv_remaining_oil;
      AppCompatTextView tvRemainingOil = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingOil == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new AdapterOilTruckStorageBinding((LinearLayoutCompat) rootView, tvCar,
          tvDepotOilQuantity, tvIncreaseOrDecrease, tvRemainingOil, tvTime);
    }
    // id still holds the id whose lookup failed, so the message ends with that resource's full
    // name, such as one ending in id/tv_depot_oil_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
