/*
 * Binds the fragment_excavator_work layout to typed references: two nested bindings for included
 * sub-layouts, one list view and three text views under a LinearLayoutCompat root. inflate creates
 * the view tree and passes its root to bind. bind finds each id in order, wraps the two included
 * containers in their own bindings, and throws on the first missing view. The private constructor
 * stores the results for direct field access.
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

import com.velterex.newapp.R;

public final class FragmentExcavatorWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view, built in bind from the container with id
   * layout_no_clock_in.
   */
  @NonNull
  public final LayoutNoClockInBinding layoutNoClockIn;

  @NonNull
  public final LayoutTicketBinding layoutTicket;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvTitleCar;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Reached only from bind after all six lookups succeed, so each field is non-null.
   */
  private FragmentExcavatorWorkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutNoClockInBinding layoutNoClockIn, @NonNull LayoutTicketBinding layoutTicket,
      @NonNull RecyclerView rc, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvTitleCar, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.layoutNoClockIn = layoutNoClockIn;
    this.layoutTicket = layoutTicket;
    this.rc = rc;
    this.tvItem1 = tvItem1;
    this.tvTitleCar = tvTitleCar;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcavatorWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcavatorWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done explicitly just below when
    // requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_excavator_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcavatorWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_no_clock_in;
      View layoutNoClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoClockIn == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // leaves this method before rc and the text views are looked up.
      LayoutNoClockInBinding binding_layoutNoClockIn = LayoutNoClockInBinding.bind(layoutNoClockIn);

      id = R.id.layout_ticket;
      View layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }
      LayoutTicketBinding binding_layoutTicket = LayoutTicketBinding.bind(layoutTicket);

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_title_car;
      AppCompatTextView tvTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCar == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat follows all lookups. A different root type causes
      // ClassCastException rather than the missing-view error.
      return new FragmentExcavatorWorkBinding((LinearLayoutCompat) rootView, binding_layoutNoClockIn,
          binding_layoutTicket, rc, tvItem1, tvTitleCar, tvTitleName);
    }
    // For example, if both included layouts and rc are found but tvItem1 is missing, id holds
    // R.id.tvItem1 here and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
