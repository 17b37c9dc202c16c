/*
 * Gives typed access to the views of the activity_add_blasting_log layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by ID in a
 * fixed order and stops at the first one it cannot find. When every lookup succeeds, bind passes
 * the views to the private constructor, and getRoot returns the root. If any view is absent, bind
 * throws a NullPointerException that names that view's resource, so no instance ever holds a null
 * field.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Instances come only from bind or inflate, because the constructor is private; every field is
 * final and is set once there.
 */
public final class ActivityAddBlastingLogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayoutCompat; if the layout's root is another
   * type, that cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAddLocation;

  @NonNull
  public final BLTextView btnBlastingDate;

  @NonNull
  public final BLTextView btnSubmit;

  @NonNull
  public final BLEditText edtAmmoniumOil;

  @NonNull
  public final BLEditText edtBlastingCompany;

  @NonNull
  public final BLEditText edtConnectingCables;

  @NonNull
  public final BLEditText edtDetonator;

  @NonNull
  public final BLEditText edtEmulsify;

  /**
   * This is only looked up here; no adapter or layout manager is attached, so the owner of this
   * binding must set them.
   */
  @NonNull
  public final RecyclerView rcLocation;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvAmountOfExplosives;

  @NonNull
  public final AppCompatTextView tvDesignQuantities;

  @NonNull
  public final AppCompatTextView tvDesignSingleConsumption;

  @NonNull
  public final AppCompatTextView tvDrillingAmount;

  /**
   * Fields are ordered by name as text, so tvItem11 through tvItem19 fall between tvItem1 and
   * tvItem2; the constructor and bind follow the same order.
   */
  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem11;

  @NonNull
  public final AppCompatTextView tvItem12;

  @NonNull
  public final AppCompatTextView tvItem13;

  @NonNull
  public final AppCompatTextView tvItem14;

  @NonNull
  public final AppCompatTextView tvItem15;

  @NonNull
  public final AppCompatTextView tvItem16;

  @NonNull
  public final AppCompatTextView tvItem17;

  @NonNull
  public final AppCompatTextView tvItem18;

  @NonNull
  public final AppCompatTextView tvItem19;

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
  public final AppCompatTextView tvItem9;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvTotalLength;

  @NonNull
  public final AppCompatTextView tvTotalWeightOfExplosives;

  @NonNull
  public final AppCompatTextView tvUnilateralBlastingCosts;

  /**
   * These four are BLTextView, not AppCompatTextView like the tvItem fields, so they can take the
   * background attributes that type supports.
   */
  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  @NonNull
  public final BLTextView viewItem3;

  @NonNull
  public final BLTextView viewItem4;

  /**
   * Many parameters share the AppCompatTextView type, so swapping two in the call from bind would
   * still compile but wire the wrong views; the order must match the field assignments below.
   */
  private ActivityAddBlastingLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAddLocation, @NonNull BLTextView btnBlastingDate,
      @NonNull BLTextView btnSubmit, @NonNull BLEditText edtAmmoniumOil,
      @NonNull BLEditText edtBlastingCompany, @NonNull BLEditText edtConnectingCables,
      @NonNull BLEditText edtDetonator, @NonNull BLEditText edtEmulsify,
      @NonNull RecyclerView rcLocation, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView tvAmountOfExplosives,
      @NonNull AppCompatTextView tvDesignQuantities,
      @NonNull AppCompatTextView tvDesignSingleConsumption,
      @NonNull AppCompatTextView tvDrillingAmount, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem11, @NonNull AppCompatTextView tvItem12,
      @NonNull AppCompatTextView tvItem13, @NonNull AppCompatTextView tvItem14,
      @NonNull AppCompatTextView tvItem15, @NonNull AppCompatTextView tvItem16,
      @NonNull AppCompatTextView tvItem17, @NonNull AppCompatTextView tvItem18,
      @NonNull AppCompatTextView tvItem19, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvItem7, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvItem9, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvTotalLength,
      @NonNull AppCompatTextView tvTotalWeightOfExplosives,
      @NonNull AppCompatTextView tvUnilateralBlastingCosts, @NonNull BLTextView viewItem1,
      @NonNull BLTextView viewItem2, @NonNull BLTextView viewItem3,
      @NonNull BLTextView viewItem4) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.btnBlastingDate = btnBlastingDate;
    this.btnSubmit = btnSubmit;
    this.edtAmmoniumOil = edtAmmoniumOil;
    this.edtBlastingCompany = edtBlastingCompany;
    this.edtConnectingCables = edtConnectingCables;
    this.edtDetonator = edtDetonator;
    this.edtEmulsify = edtEmulsify;
    this.rcLocation = rcLocation;
    this.rl = rl;
    this.tvAmountOfExplosives = tvAmountOfExplosives;
    this.tvDesignQuantities = tvDesignQuantities;
    this.tvDesignSingleConsumption = tvDesignSingleConsumption;
    this.tvDrillingAmount = tvDrillingAmount;
    this.tvItem1 = tvItem1;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem15 = tvItem15;
    this.tvItem16 = tvItem16;
    this.tvItem17 = tvItem17;
    this.tvItem18 = tvItem18;
    this.tvItem19 = tvItem19;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvProjectName = tvProjectName;
    this.tvTotalLength = tvTotalLength;
    this.tvTotalWeightOfExplosives = tvTotalWeightOfExplosives;
    this.tvUnilateralBlastingCosts = tvUnilateralBlastingCosts;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
  }

  /**
   * This returns the same root view on every call, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater has no parent to resolve the root's layout
   * attributes against; this suits a view later given to setContentView.
   */
  @NonNull
  public static ActivityAddBlastingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView is called on
   * null.
   */
  @NonNull
  public static ActivityAddBlastingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so that inflate returns the inflated layout root and not the
    // parent; bind needs that root to search from and to cast.
    View root = inflater.inflate(R.layout.activity_add_blasting_log, parent, false);
    // Attaching is done here by hand after inflating, which gives the same tree as letting the
    // inflater attach, while the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check for the views; bind is the step that fails if one is absent.
    return bind(root);
  }

  /**
   * Each lookup is a descendant search from rootView, so the views may sit at any depth; the order
   * of lookups decides which ID is reported when several are absent.
   */
  @NonNull
  public static ActivityAddBlastingLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup just returned null.
    missingId: {
      id = R.id.btn_add_location;
      // The generic result type comes from the variable being assigned, so a view with this ID but
      // of another class fails with ClassCastException rather than null.
      BLTextView btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.btn_blasting_date;
      BLTextView btnBlastingDate = ViewBindings.findChildViewById(rootView, id);
      if (btnBlastingDate == null) {
        break missingId;
      }

      // Example: if btn_submit is absent but the two lookups above succeed, id equals
      // R.id.btn_submit when the break runs, and the thrown message names btn_submit.
      id = R.id.btn_submit;
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_ammonium_oil;
      BLEditText edtAmmoniumOil = ViewBindings.findChildViewById(rootView, id);
      if (edtAmmoniumOil == null) {
        break missingId;
      }

      id = R.id.edt_blasting_company;
      BLEditText edtBlastingCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtBlastingCompany == null) {
        break missingId;
      }

      id = R.id.edt_connecting_cables;
      BLEditText edtConnectingCables = ViewBindings.findChildViewById(rootView, id);
      if (edtConnectingCables == null) {
        break missingId;
      }

      id = R.id.edt_detonator;
      BLEditText edtDetonator = ViewBindings.findChildViewById(rootView, id);
      if (edtDetonator == null) {
        break missingId;
      }

      id = R.id.edt_emulsify;
      BLEditText edtEmulsify = ViewBindings.findChildViewById(rootView, id);
      if (edtEmulsify == null) {
        break missingId;
      }

      id = R.id.rc_location;
      RecyclerView rcLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcLocation == null) {
        break missingId;
      }

      // This looks up the RelativeLayout by its ID only; any children it holds are found by their
      // own lookups further down, since each search starts from rootView.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_explosives;
      AppCompatTextView tvAmountOfExplosives = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfExplosives == null) {
        break missingId;
      }

      id = R.id.tv_design_quantities;
      AppCompatTextView tvDesignQuantities = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignQuantities == null) {
        break missingId;
      }

      id = R.id.tv_design_single_consumption;
      AppCompatTextView tvDesignSingleConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignSingleConsumption == null) {
        break missingId;
      }

      id = R.id.tv_drilling_amount;
      AppCompatTextView tvDrillingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrillingAmount == null) {
        break missingId;
      }

      // The tvItem lookups run in the same text order as the fields, so tvItem11 through tvItem19
      // are checked before tvItem2.
      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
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

      id = R.id.tv_item15;
      AppCompatTextView tvItem15 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem15 == null) {
        break missingId;
      }

      id = R.id.tv_item16;
      AppCompatTextView tvItem16 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem16 == null) {
        break missingId;
      }

      id = R.id.tv_item17;
      AppCompatTextView tvItem17 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem17 == null) {
        break missingId;
      }

      id = R.id.tv_item18;
      AppCompatTextView tvItem18 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem18 == null) {
        break missingId;
      }

      // Each earlier lookup must have succeeded to reach this one; one absent view ends the
      // search, and views after it are never looked up.
      id = R.id.tv_item19;
      AppCompatTextView tvItem19 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem19 == null) {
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

      id = R.id.tv_item9;
      AppCompatTextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_total_length;
      AppCompatTextView tvTotalLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLength == null) {
        break missingId;
      }

      id = R.id.tv_total_weight_of_explosives;
      AppCompatTextView tvTotalWeightOfExplosives = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightOfExplosives == null) {
        break missingId;
      }

      id = R.id.tv_unilateral_blasting_costs;
      AppCompatTextView tvUnilateralBlastingCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvUnilateralBlastingCosts == null) {
        break missingId;
      }

      // These IDs are viewItem1 to viewItem4, written exactly as the field names rather than with
      // underscores like the others, and the lookups use them as they stand.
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

      id = R.id.viewItem3;
      BLTextView viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      // This is the last required view; once it is found, control reaches the return, and the
      // throw below runs only through a break.
      id = R.id.viewItem4;
      BLTextView viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      // The rootView cast happens only after all children are found, so an absent child is
      // reported before a wrong root type would be.
      return new ActivityAddBlastingLogBinding((LinearLayoutCompat) rootView, btnAddLocation,
          btnBlastingDate, btnSubmit, edtAmmoniumOil, edtBlastingCompany, edtConnectingCables,
          edtDetonator, edtEmulsify, rcLocation, rl, tvAmountOfExplosives, tvDesignQuantities,
          tvDesignSingleConsumption, tvDrillingAmount, tvItem1, tvItem11, tvItem12, tvItem13,
          tvItem14, tvItem15, tvItem16, tvItem17, tvItem18, tvItem19, tvItem2, tvItem3, tvItem4,
          tvItem5, tvItem6, tvItem7, tvItem8, tvItem9, tvProjectName, tvTotalLength,
          tvTotalWeightOfExplosives, tvUnilateralBlastingCosts, viewItem1, viewItem2, viewItem3,
          viewItem4);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name, for example
    // "com.velterex.newapp:id/btn_submit", so the message shows a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
