/*
 * Wraps one inflated row layout of blasting-log inputs so callers reach its delete control, six
 * edit fields and nine text views through typed final fields instead of repeated lookups. Either
 * inflate overload turns the layout resource into a view tree and passes it to bind. bind finds
 * every child by id and builds the instance, or throws if any child is absent. Once built, an
 * instance only holds references, and getRoot returns the top ConstraintLayout that holds them
 * all.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterAddBlastingLogItemBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and reachable only through getRoot; bind supplies it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDel;

  @NonNull
  public final BLEditText edtAperture;

  @NonNull
  public final BLEditText edtHoleDepth;

  @NonNull
  public final BLEditText edtHoleSpacing;

  @NonNull
  public final BLEditText edtProbe;

  @NonNull
  public final BLEditText edtQuantity;

  @NonNull
  public final BLEditText edtRowSpacing;

  /**
   * Fields appear in text-sorted order of their names, which is why tvItem10 through tvItem14 come
   * before tvItem8 and tvItem9; the constructor parameters and the lookups in bind keep that same
   * order.
   */
  @NonNull
  public final AppCompatTextView tvItem10;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem13;

  @NonNull
  public final AppCompatTextView tvItem14;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvItem9;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalWeightOfExplosives;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which passes
   * arguments only after each lookup has returned non-null.
   */
  private AdapterAddBlastingLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDel, @NonNull BLEditText edtAperture,
      @NonNull BLEditText edtHoleDepth, @NonNull BLEditText edtHoleSpacing,
      @NonNull BLEditText edtProbe, @NonNull BLEditText edtQuantity,
      @NonNull BLEditText edtRowSpacing, @NonNull AppCompatTextView tvItem10,
      @NonNull AppCompatTextView tvItem11, @NonNull AppCompatTextView tvItem12,
      @NonNull AppCompatTextView tvItem13, @NonNull AppCompatTextView tvItem14,
      @NonNull AppCompatTextView tvItem8, @NonNull AppCompatTextView tvItem9,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalWeightOfExplosives) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edtAperture = edtAperture;
    this.edtHoleDepth = edtHoleDepth;
    this.edtHoleSpacing = edtHoleSpacing;
    this.edtProbe = edtProbe;
    this.edtQuantity = edtQuantity;
    this.edtRowSpacing = edtRowSpacing;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvTitle = tvTitle;
    this.tvTotalWeightOfExplosives = tvTotalWeightOfExplosives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddBlastingLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddBlastingLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build the root's layout
    // params; attaching is done separately below so this call returns the row root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.adapter_add_blasting_log_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddBlastingLogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still names the view that
      // failed; the checks run in a fixed order and stop at the first gap.
      id = R.id.btn_del;
      BLTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.edt_aperture;
      BLEditText edtAperture = ViewBindings.findChildViewById(rootView, id);
      if (edtAperture == null) {
        break missingId;
      }

      id = R.id.edt_hole_depth;
      BLEditText edtHoleDepth = ViewBindings.findChildViewById(rootView, id);
      if (edtHoleDepth == null) {
        break missingId;
      }

      id = R.id.edt_hole_spacing;
      BLEditText edtHoleSpacing = ViewBindings.findChildViewById(rootView, id);
      if (edtHoleSpacing == null) {
        break missingId;
      }

      id = R.id.edt_probe;
      BLEditText edtProbe = ViewBindings.findChildViewById(rootView, id);
      if (edtProbe == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      BLEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edt_row_spacing;
      BLEditText edtRowSpacing = ViewBindings.findChildViewById(rootView, id);
      if (edtRowSpacing == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      AppCompatTextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      AppCompatTextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      AppCompatTextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      AppCompatTextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item14;
      AppCompatTextView tvItem14 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem14 == null) {
        break missingId;
      }

      // tv_item8 and tv_item9 are checked after tv_item14, so if tv_item8 and tv_item12 are both
      // missing, the break happens at tv_item12 and the exception names tv_item12, not tv_item8.
      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      AppCompatTextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_weight_of_explosives;
      AppCompatTextView tvTotalWeightOfExplosives = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightOfExplosives == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException even when every child was found.
      return new AdapterAddBlastingLogItemBinding((ConstraintLayout) rootView, btnDel, edtAperture,
          edtHoleDepth, edtHoleSpacing, edtProbe, edtQuantity, edtRowSpacing, tvItem10, tvItem11,
          tvItem12, tvItem13, tvItem14, tvItem8, tvItem9, tvTitle, tvTotalWeightOfExplosives);
    }
    // The message uses the full "package:type/entry" name, for example
    // "com.velterex.newapp:id/btn_del" when btn_del was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
