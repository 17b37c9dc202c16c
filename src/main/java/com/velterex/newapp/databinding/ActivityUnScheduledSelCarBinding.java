/*
 * Wraps the activity_un_scheduled_sel_car layout: two RecyclerView lists, two LottieAnimationView
 * views, a BLTextView named btnReturn and two BLTextView views named viewItem1 and viewItem2.
 * inflate builds the tree and passes its root to bind, which resolves each view by id or throws
 * naming the first absent one. bind only finds the views; adapters, layout managers and animation
 * setup are left to whoever holds the binding.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityUnScheduledSelCarBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other public fields, final and non-null: bind throws before constructing if its view
   * is missing.
   */
  @NonNull
  public final BLTextView btnReturn;

  @NonNull
  public final LottieAnimationView laEmptyDumpTruck;

  @NonNull
  public final LottieAnimationView laEmptyExcavator;

  @NonNull
  public final RecyclerView rcDumpTruck;

  @NonNull
  public final RecyclerView rcExcavator;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  private ActivityUnScheduledSelCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnReturn, @NonNull LottieAnimationView laEmptyDumpTruck,
      @NonNull LottieAnimationView laEmptyExcavator, @NonNull RecyclerView rcDumpTruck,
      @NonNull RecyclerView rcExcavator, @NonNull BLTextView viewItem1,
      @NonNull BLTextView viewItem2) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.laEmptyDumpTruck = laEmptyDumpTruck;
    this.laEmptyExcavator = laEmptyExcavator;
    this.rcDumpTruck = rcDumpTruck;
    this.rcExcavator = rcExcavator;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnScheduledSelCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnScheduledSelCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root itself; with attachToParent
    // true the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_un_scheduled_sel_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnScheduledSelCarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup leaves id set to the view being searched and jumps to the throw after this
    // block.
    missingId: {
      id = R.id.btn_return;
      BLTextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.la_empty_dump_truck;
      // The Lottie and RecyclerView lookups rely on the generic return type; a view with this id
      // but a different class throws ClassCastException at the assignment.
      LottieAnimationView laEmptyDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyDumpTruck == null) {
        break missingId;
      }

      id = R.id.la_empty_excavator;
      LottieAnimationView laEmptyExcavator = ViewBindings.findChildViewById(rootView, id);
      if (laEmptyExcavator == null) {
        break missingId;
      }

      id = R.id.rc_dump_truck;
      RecyclerView rcDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (rcDumpTruck == null) {
        break missingId;
      }

      id = R.id.rc_excavator;
      RecyclerView rcExcavator = ViewBindings.findChildViewById(rootView, id);
      if (rcExcavator == null) {
        break missingId;
      }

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

      // All seven views were found, so construction cannot receive a null; the cast still throws
      // if the root is not a LinearLayoutCompat.
      return new ActivityUnScheduledSelCarBinding((LinearLayoutCompat) rootView, btnReturn,
          laEmptyDumpTruck, laEmptyExcavator, rcDumpTruck, rcExcavator, viewItem1, viewItem2);
    }
    // Example: with btn_return present but la_empty_dump_truck absent, id holds
    // R.id.la_empty_dump_truck here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
