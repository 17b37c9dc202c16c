/*
 * Builds and holds the views of the adapter_schedule_list_plan layout. The inflate overloads
 * create the tree and hand its root to bind, which looks up the recycler, tv_plate and viewItem1
 * children by id and passes them to the private constructor. Callers then reach each child through
 * a final field instead of searching again. A binding is only returned when all three children
 * exist and the root is a BLConstraintLayout.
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
import com.velterex.newapp.R;

public final class AdapterScheduleListPlanBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvPlate;

  @NonNull
  public final BLTextView viewItem1;

  private AdapterScheduleListPlanBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvPlate,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvPlate = tvPlate;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the exact view bind received, so this is what a list holder or container should
    // attach or display.
    return rootView;
  }

  @NonNull
  public static AdapterScheduleListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout_ attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind must search the root.
    View root = inflater.inflate(R.layout.adapter_schedule_list_plan, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is used directly
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleListPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      return new AdapterScheduleListPlanBinding((BLConstraintLayout) rootView, recycler, tvPlate,
          viewItem1);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message shows the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
