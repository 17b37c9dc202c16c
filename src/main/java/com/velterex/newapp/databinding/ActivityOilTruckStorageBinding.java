/*
 * Binds the activity_oil_truck_storage layout, holding its root and the btn_add, recycler, refresh
 * and tv_liter children. inflate creates the tree and hands its root to bind, and bind checks the
 * four ids one after another, returning a full instance or throwing a NullPointerException that
 * names the first absent one.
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

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

/**
 * Auto-generated viewbinding for R.layout.activity_oil_truck_storage.
 */
public final class ActivityOilTruckStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvLiter;

  private ActivityOilTruckStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAdd, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull AppCompatTextView tvLiter) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvLiter = tvLiter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root carries
    // no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilTruckStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oil_truck_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOilTruckStorageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      // Checked last, so an absent tv_liter is reported only when the other three views were all
      // found.
      id = R.id.tv_liter;
      AppCompatTextView tvLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiter == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException; nothing is
      // caught here.
      return new ActivityOilTruckStorageBinding((LinearLayoutCompat) rootView, btnAdd, recycler,
          refresh, tvLiter);
    }
    // getResourceName turns the saved id into a readable name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
