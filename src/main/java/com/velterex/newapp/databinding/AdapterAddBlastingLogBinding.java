/*
 * Binds the adapter_add_blasting_log layout to typed fields, for use as one list item: two
 * BLTextView buttons, a BLEditText, a nested RecyclerView and three text views. Both inflate
 * overloads inflate without attaching and end in bind. bind resolves the seven required children
 * in id order, and a missing one raises NullPointerException with its resource name. The resulting
 * instance holds final references to one inflated item view and nothing else.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterAddBlastingLogBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; bind casts the given root to this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnAddHole;

  @NonNull
  public final BLTextView btnDel;

  @NonNull
  public final BLEditText edtLocationName;

  /**
   * Typed as AppCompatTextView despite its iv prefix; the view with id iv_star must be a text view
   * for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView ivStar;

  @NonNull
  public final RecyclerView rcHoleType;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, after checking every argument non-null.
   */
  private AdapterAddBlastingLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnAddHole, @NonNull BLTextView btnDel,
      @NonNull BLEditText edtLocationName, @NonNull AppCompatTextView ivStar,
      @NonNull RecyclerView rcHoleType, @NonNull AppCompatTextView tvItem,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddHole = btnAddHole;
    this.btnDel = btnDel;
    this.edtLocationName = edtLocationName;
    this.ivStar = ivStar;
    this.rcHoleType = rcHoleType;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddBlastingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddBlastingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attachToRoot stays false. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_blasting_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddBlastingLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. Lookups run
    // alphabetically by id, so if btn_del and tv_title are both absent only btn_del is reported.
    missingId: {
      id = R.id.btn_add_hole;
      BLTextView btnAddHole = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHole == null) {
        break missingId;
      }

      id = R.id.btn_del;
      BLTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.edt_location_name;
      BLEditText edtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationName == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatTextView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rc_hole_type;
      RecyclerView rcHoleType = ViewBindings.findChildViewById(rootView, id);
      if (rcHoleType == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast fails if the root is not a
      // ConstraintLayout.
      return new AdapterAddBlastingLogBinding((ConstraintLayout) rootView, btnAddHole, btnDel,
          edtLocationName, ivStar, rcHoleType, tvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing view's package:id/name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
