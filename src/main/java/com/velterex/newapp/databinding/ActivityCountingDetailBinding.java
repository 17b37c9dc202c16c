/*
 * Inflates or wraps the activity_counting_detail layout and hands out typed references to its
 * child views: a root LinearLayoutCompat, two BLConstraintLayout containers, one BLImageView, one
 * BLTextView and many AppCompatTextView rows. Control runs from inflate(inflater) to the
 * three-argument inflate, then to bind, which finds every required child by resource id and passes
 * them to the private constructor. bind either returns an object in which every reference is
 * filled, or throws before building anything. Nothing here sets text or listeners; callers read
 * the public final fields and fill the views themselves.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * Instances come only from bind, because the constructor is private, so every reference a caller
 * sees was found in the layout. The fields are final and are never reassigned, so one instance
 * stays tied to the single view tree it was bound to; inflating again yields a new, separate
 * instance.
 */
public final class ActivityCountingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat, so callers get the concrete layout class without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This and ctlExcavator are BLConstraintLayout containers from the com.noober.background
   * library; their field types must match the widgets declared in the layout for the typed lookups
   * in bind to succeed.
   */
  @NonNull
  public final BLConstraintLayout ctlDumpTruck;

  @NonNull
  public final BLConstraintLayout ctlExcavator;

  /**
   * The item fields are sorted as text, not by number: item1, item10 to item19, item2, item20 to
   * item26, then item4 to item9. The constructor parameters and the lookups in bind follow the
   * same order.
   */
  @NonNull
  public final AppCompatTextView item1;

  @NonNull
  public final AppCompatTextView item10;

  @NonNull
  public final AppCompatTextView item11;

  @NonNull
  public final AppCompatTextView item12;

  @NonNull
  public final AppCompatTextView item13;

  @NonNull
  public final AppCompatTextView item14;

  @NonNull
  public final AppCompatTextView item15;

  @NonNull
  public final AppCompatTextView item16;

  @NonNull
  public final AppCompatTextView item17;

  @NonNull
  public final AppCompatTextView item18;

  @NonNull
  public final AppCompatTextView item19;

  @NonNull
  public final AppCompatTextView item2;

  @NonNull
  public final AppCompatTextView item20;

  @NonNull
  public final AppCompatTextView item21;

  @NonNull
  public final AppCompatTextView item22;

  @NonNull
  public final AppCompatTextView item23;

  @NonNull
  public final AppCompatTextView item24;

  @NonNull
  public final AppCompatTextView item25;

  @NonNull
  public final AppCompatTextView item26;

  /**
   * item4 comes straight after item26 because no item3 field exists; that slot in the layout is
   * the BLTextView held in viewItem3.
   */
  @NonNull
  public final AppCompatTextView item4;

  @NonNull
  public final AppCompatTextView item5;

  @NonNull
  public final AppCompatTextView item6;

  @NonNull
  public final AppCompatTextView item7;

  @NonNull
  public final AppCompatTextView item8;

  @NonNull
  public final AppCompatTextView item9;

  /**
   * The only image view here. Its type is BLImageView rather than a plain ImageView, so a caller
   * can use that class's own API without casting.
   */
  @NonNull
  public final BLImageView ivMeter;

  /**
   * The tv fields hold plain AppCompatTextView labels. The dump-truck group has one more entry
   * than the excavator group, a material price factor view, so the two groups are not mirror
   * images.
   */
  @NonNull
  public final AppCompatTextView tvDeductionStatus;

  @NonNull
  public final AppCompatTextView tvDeductionTime;

  @NonNull
  public final AppCompatTextView tvDump;

  @NonNull
  public final AppCompatTextView tvDumpTruckCarShareFactor;

  @NonNull
  public final AppCompatTextView tvDumpTruckCode;

  @NonNull
  public final AppCompatTextView tvDumpTruckFactor;

  @NonNull
  public final AppCompatTextView tvDumpTruckFare;

  @NonNull
  public final AppCompatTextView tvDumpTruckMaterialPriceFactor;

  @NonNull
  public final AppCompatTextView tvDumpTruckModelFactor;

  @NonNull
  public final AppCompatTextView tvDumpTruckPricing;

  @NonNull
  public final AppCompatTextView tvDumpTruckTicket;

  @NonNull
  public final AppCompatTextView tvExcavationPoint;

  @NonNull
  public final AppCompatTextView tvExcavatorCarShareFactor;

  @NonNull
  public final AppCompatTextView tvExcavatorCode;

  @NonNull
  public final AppCompatTextView tvExcavatorFactor;

  @NonNull
  public final AppCompatTextView tvExcavatorFare;

  @NonNull
  public final AppCompatTextView tvExcavatorModelFactor;

  @NonNull
  public final AppCompatTextView tvExcavatorPricing;

  @NonNull
  public final AppCompatTextView tvExcavatorTicket;

  @NonNull
  public final AppCompatTextView tvInteractTime;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final AppCompatTextView tvPlate;

  @NonNull
  public final AppCompatTextView tvReasonForDeduction;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Its resource id is written viewItem3 in camel case, unlike the snake_case ids used elsewhere,
   * so the field name matches the id as it stands. Renaming it in the layout changes both the id
   * constant and this field.
   */
  @NonNull
  public final BLTextView viewItem3;

  /**
   * Every argument is already known to be non-null because bind checks each lookup first. Many
   * parameters share the type AppCompatTextView, so swapping two arguments here or at the call in
   * bind would still compile but connect the wrong views; keep the two lists in the same order.
   */
  private ActivityCountingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout ctlDumpTruck, @NonNull BLConstraintLayout ctlExcavator,
      @NonNull AppCompatTextView item1, @NonNull AppCompatTextView item10,
      @NonNull AppCompatTextView item11, @NonNull AppCompatTextView item12,
      @NonNull AppCompatTextView item13, @NonNull AppCompatTextView item14,
      @NonNull AppCompatTextView item15, @NonNull AppCompatTextView item16,
      @NonNull AppCompatTextView item17, @NonNull AppCompatTextView item18,
      @NonNull AppCompatTextView item19, @NonNull AppCompatTextView item2,
      @NonNull AppCompatTextView item20, @NonNull AppCompatTextView item21,
      @NonNull AppCompatTextView item22, @NonNull AppCompatTextView item23,
      @NonNull AppCompatTextView item24, @NonNull AppCompatTextView item25,
      @NonNull AppCompatTextView item26, @NonNull AppCompatTextView item4,
      @NonNull AppCompatTextView item5, @NonNull AppCompatTextView item6,
      @NonNull AppCompatTextView item7, @NonNull AppCompatTextView item8,
      @NonNull AppCompatTextView item9, @NonNull BLImageView ivMeter,
      @NonNull AppCompatTextView tvDeductionStatus, @NonNull AppCompatTextView tvDeductionTime,
      @NonNull AppCompatTextView tvDump, @NonNull AppCompatTextView tvDumpTruckCarShareFactor,
      @NonNull AppCompatTextView tvDumpTruckCode, @NonNull AppCompatTextView tvDumpTruckFactor,
      @NonNull AppCompatTextView tvDumpTruckFare,
      @NonNull AppCompatTextView tvDumpTruckMaterialPriceFactor,
      @NonNull AppCompatTextView tvDumpTruckModelFactor,
      @NonNull AppCompatTextView tvDumpTruckPricing, @NonNull AppCompatTextView tvDumpTruckTicket,
      @NonNull AppCompatTextView tvExcavationPoint,
      @NonNull AppCompatTextView tvExcavatorCarShareFactor,
      @NonNull AppCompatTextView tvExcavatorCode, @NonNull AppCompatTextView tvExcavatorFactor,
      @NonNull AppCompatTextView tvExcavatorFare, @NonNull AppCompatTextView tvExcavatorModelFactor,
      @NonNull AppCompatTextView tvExcavatorPricing, @NonNull AppCompatTextView tvExcavatorTicket,
      @NonNull AppCompatTextView tvInteractTime, @NonNull AppCompatTextView tvMeter,
      @NonNull AppCompatTextView tvPlate, @NonNull AppCompatTextView tvReasonForDeduction,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull BLTextView viewItem3) {
    // No null checks are made here; the non-null guarantee on every field depends entirely on bind
    // having rejected any missing view before this call.
    this.rootView = rootView;
    this.ctlDumpTruck = ctlDumpTruck;
    this.ctlExcavator = ctlExcavator;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.item17 = item17;
    this.item18 = item18;
    this.item19 = item19;
    this.item2 = item2;
    this.item20 = item20;
    this.item21 = item21;
    this.item22 = item22;
    this.item23 = item23;
    this.item24 = item24;
    this.item25 = item25;
    this.item26 = item26;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.ivMeter = ivMeter;
    this.tvDeductionStatus = tvDeductionStatus;
    this.tvDeductionTime = tvDeductionTime;
    this.tvDump = tvDump;
    this.tvDumpTruckCarShareFactor = tvDumpTruckCarShareFactor;
    this.tvDumpTruckCode = tvDumpTruckCode;
    this.tvDumpTruckFactor = tvDumpTruckFactor;
    this.tvDumpTruckFare = tvDumpTruckFare;
    this.tvDumpTruckMaterialPriceFactor = tvDumpTruckMaterialPriceFactor;
    this.tvDumpTruckModelFactor = tvDumpTruckModelFactor;
    this.tvDumpTruckPricing = tvDumpTruckPricing;
    this.tvDumpTruckTicket = tvDumpTruckTicket;
    this.tvExcavationPoint = tvExcavationPoint;
    this.tvExcavatorCarShareFactor = tvExcavatorCarShareFactor;
    this.tvExcavatorCode = tvExcavatorCode;
    this.tvExcavatorFactor = tvExcavatorFactor;
    this.tvExcavatorFare = tvExcavatorFare;
    this.tvExcavatorModelFactor = tvExcavatorModelFactor;
    this.tvExcavatorPricing = tvExcavatorPricing;
    this.tvExcavatorTicket = tvExcavatorTicket;
    this.tvInteractTime = tvInteractTime;
    this.tvMeter = tvMeter;
    this.tvPlate = tvPlate;
    this.tvReasonForDeduction = tvReasonForDeduction;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewItem3 = viewItem3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that bind received, not a copy, so adding it to a window or parent
    // attaches the very tree whose children these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityCountingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result is a detached tree. The caller must
    // place getRoot somewhere, for example as an activity's content view, before anything appears
    // on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build layout params for the root, and adding the root to the parent is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_counting_detail, parent, false);
    // The addView call runs before bind, so if a required child is missing the root is already
    // inside the parent when the exception is thrown. When attachToParent is true and parent is
    // null, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate adds no checks of its own; any missing child makes this call throw the same
    // NullPointerException that bind raises.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, for example by a Fragment or an include. rootView must
   * have every id listed below somewhere beneath it and must itself be a LinearLayoutCompat, or
   * the call throws.
   */
  @NonNull
  public static ActivityCountingDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported after the block.
    int id;
    // The labeled block is left in only two ways: by returning the finished binding on success, or
    // by a break on the first null lookup, which falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing id is ever
      // reported. If both item1 and tv_plate were absent, the message would name the container ids
      // or item1 first, never tv_plate.
      id = R.id.ctl_dump_truck;
      // findChildViewById returns the view already cast to the declared local type. If the widget
      // with this id in the layout has a different class, a ClassCastException is thrown here
      // instead of the missing-view message.
      BLConstraintLayout ctlDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (ctlDumpTruck == null) {
        break missingId;
      }

      id = R.id.ctl_excavator;
      BLConstraintLayout ctlExcavator = ViewBindings.findChildViewById(rootView, id);
      if (ctlExcavator == null) {
        break missingId;
      }

      // From here the item lookups follow the same text order as the fields, so item10 is checked
      // before item2 and item3 is never looked up by that name.
      id = R.id.item1;
      AppCompatTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      AppCompatTextView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      AppCompatTextView item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      AppCompatTextView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      AppCompatTextView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      AppCompatTextView item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item15;
      AppCompatTextView item15 = ViewBindings.findChildViewById(rootView, id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item16;
      AppCompatTextView item16 = ViewBindings.findChildViewById(rootView, id);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.item17;
      AppCompatTextView item17 = ViewBindings.findChildViewById(rootView, id);
      if (item17 == null) {
        break missingId;
      }

      id = R.id.item18;
      AppCompatTextView item18 = ViewBindings.findChildViewById(rootView, id);
      if (item18 == null) {
        break missingId;
      }

      id = R.id.item19;
      AppCompatTextView item19 = ViewBindings.findChildViewById(rootView, id);
      if (item19 == null) {
        break missingId;
      }

      // item2 is checked only after item10 through item19 have all been found; with item2 and
      // item15 both missing, the message names item15.
      id = R.id.item2;
      AppCompatTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item20;
      AppCompatTextView item20 = ViewBindings.findChildViewById(rootView, id);
      if (item20 == null) {
        break missingId;
      }

      id = R.id.item21;
      AppCompatTextView item21 = ViewBindings.findChildViewById(rootView, id);
      if (item21 == null) {
        break missingId;
      }

      id = R.id.item22;
      AppCompatTextView item22 = ViewBindings.findChildViewById(rootView, id);
      if (item22 == null) {
        break missingId;
      }

      id = R.id.item23;
      AppCompatTextView item23 = ViewBindings.findChildViewById(rootView, id);
      if (item23 == null) {
        break missingId;
      }

      id = R.id.item24;
      AppCompatTextView item24 = ViewBindings.findChildViewById(rootView, id);
      if (item24 == null) {
        break missingId;
      }

      id = R.id.item25;
      AppCompatTextView item25 = ViewBindings.findChildViewById(rootView, id);
      if (item25 == null) {
        break missingId;
      }

      id = R.id.item26;
      AppCompatTextView item26 = ViewBindings.findChildViewById(rootView, id);
      if (item26 == null) {
        break missingId;
      }

      id = R.id.item4;
      AppCompatTextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      AppCompatTextView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      AppCompatTextView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      AppCompatTextView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      AppCompatTextView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      AppCompatTextView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The lone BLImageView lookup. A layout that swaps this for a plain ImageView under the same
      // id fails with a cast error at this line, not with a missing-view message.
      id = R.id.iv_meter;
      BLImageView ivMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivMeter == null) {
        break missingId;
      }

      // The tv lookups follow the sorted field order; a missing id here means every container and
      // item view above was found, since earlier failures break out first.
      id = R.id.tv_deduction_status;
      AppCompatTextView tvDeductionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionStatus == null) {
        break missingId;
      }

      id = R.id.tv_deduction_time;
      AppCompatTextView tvDeductionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTime == null) {
        break missingId;
      }

      id = R.id.tv_dump;
      AppCompatTextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_car_share_factor;
      AppCompatTextView tvDumpTruckCarShareFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckCarShareFactor == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_code;
      AppCompatTextView tvDumpTruckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckCode == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_factor;
      AppCompatTextView tvDumpTruckFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckFactor == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_fare;
      AppCompatTextView tvDumpTruckFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckFare == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_material_price_factor;
      AppCompatTextView tvDumpTruckMaterialPriceFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckMaterialPriceFactor == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_model_factor;
      AppCompatTextView tvDumpTruckModelFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckModelFactor == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_pricing;
      AppCompatTextView tvDumpTruckPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckPricing == null) {
        break missingId;
      }

      id = R.id.tv_dump_truck_ticket;
      AppCompatTextView tvDumpTruckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpTruckTicket == null) {
        break missingId;
      }

      id = R.id.tv_excavation_point;
      AppCompatTextView tvExcavationPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavationPoint == null) {
        break missingId;
      }

      id = R.id.tv_excavator_car_share_factor;
      AppCompatTextView tvExcavatorCarShareFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorCarShareFactor == null) {
        break missingId;
      }

      id = R.id.tv_excavator_code;
      AppCompatTextView tvExcavatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorCode == null) {
        break missingId;
      }

      id = R.id.tv_excavator_factor;
      AppCompatTextView tvExcavatorFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorFactor == null) {
        break missingId;
      }

      id = R.id.tv_excavator_fare;
      AppCompatTextView tvExcavatorFare = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorFare == null) {
        break missingId;
      }

      id = R.id.tv_excavator_model_factor;
      AppCompatTextView tvExcavatorModelFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorModelFactor == null) {
        break missingId;
      }

      id = R.id.tv_excavator_pricing;
      AppCompatTextView tvExcavatorPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorPricing == null) {
        break missingId;
      }

      id = R.id.tv_excavator_ticket;
      AppCompatTextView tvExcavatorTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvExcavatorTicket == null) {
        break missingId;
      }

      id = R.id.tv_interact_time;
      AppCompatTextView tvInteractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractTime == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_reason_for_deduction;
      AppCompatTextView tvReasonForDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForDeduction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The last check. Reaching the constructor call below means all the child lookups in this
      // block returned non-null.
      id = R.id.viewItem3;
      BLTextView viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. A root of another
      // class that still contains all the ids therefore fails here with a ClassCastException, not
      // with the missing-view message below.
      return new ActivityCountingDetailBinding((LinearLayoutCompat) rootView, ctlDumpTruck,
          ctlExcavator, item1, item10, item11, item12, item13, item14, item15, item16, item17,
          item18, item19, item2, item20, item21, item22, item23, item24, item25, item26, item4,
          item5, item6, item7, item8, item9, ivMeter, tvDeductionStatus, tvDeductionTime, tvDump,
          tvDumpTruckCarShareFactor, tvDumpTruckCode, tvDumpTruckFactor, tvDumpTruckFare,
          tvDumpTruckMaterialPriceFactor, tvDumpTruckModelFactor, tvDumpTruckPricing,
          tvDumpTruckTicket, tvExcavationPoint, tvExcavatorCarShareFactor, tvExcavatorCode,
          tvExcavatorFactor, tvExcavatorFare, tvExcavatorModelFactor, tvExcavatorPricing,
          tvExcavatorTicket, tvInteractTime, tvMeter, tvPlate, tvReasonForDeduction, tvTime, tvType,
          viewItem3);
    }
    // getResourceName returns the full "package:type/entry" form. A missing tv_plate would give a
    // message such as "Missing required view with ID: com.velterex.newapp:id/tv_plate", which names
    // the view directly instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException passes through inflate as well, so callers of either
    // entry point get no partly filled binding, only the exception naming the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
