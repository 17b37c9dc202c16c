/*
 * Wraps the activity_income_and_expenditure layout and holds typed references to its
 * LinearLayoutCompat root and 29 child views, so callers reach them as fields instead of looking
 * them up by id. Both inflate overloads end in bind, which finds every required view in a fixed
 * order and only then calls the private constructor, so an instance exists only when all 29 were
 * found. The fields are final and set once, so they keep pointing at the same views for the life
 * of the binding. If any view is absent, bind throws instead of returning a partly filled object.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityIncomeAndExpenditureBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot; it is the object a caller attaches or sets
   * as content, while the public fields point at views inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnCost;

  @NonNull
  public final BLTextView btnDumpTruck;

  @NonNull
  public final BLTextView btnExcavator;

  @NonNull
  public final BLTextView btnIncome;

  @NonNull
  public final BLTextView btnInquire;

  @NonNull
  public final BLTextView btnName;

  @NonNull
  public final BLTextView btnOther;

  @NonNull
  public final BLTextView btnReset;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final BLTextView btnTransactionTime;

  @NonNull
  public final BLTextView btnType;

  @NonNull
  public final BLEditText edtDeviceNumber;

  @NonNull
  public final BLEditText edtPrice;

  @NonNull
  public final AppCompatTextView ivItem1;

  @NonNull
  public final LinearLayoutCompat llRc;

  @NonNull
  public final RecyclerView rcDumpTruck;

  @NonNull
  public final RecyclerView rcExcavator;

  @NonNull
  public final RecyclerView rcOtherCar;

  @NonNull
  public final RecyclerView rcPicture;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvItem1;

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
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so the only way to build one is through bind, which passes each argument only after
   * checking it is non-null.
   */
  private ActivityIncomeAndExpenditureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCost, @NonNull BLTextView btnDumpTruck,
      @NonNull BLTextView btnExcavator, @NonNull BLTextView btnIncome,
      @NonNull BLTextView btnInquire, @NonNull BLTextView btnName, @NonNull BLTextView btnOther,
      @NonNull BLTextView btnReset, @NonNull BLTextView btnSave, @NonNull BLTextView btnSearch,
      @NonNull BLTextView btnTransactionTime, @NonNull BLTextView btnType,
      @NonNull BLEditText edtDeviceNumber, @NonNull BLEditText edtPrice,
      @NonNull AppCompatTextView ivItem1, @NonNull LinearLayoutCompat llRc,
      @NonNull RecyclerView rcDumpTruck, @NonNull RecyclerView rcExcavator,
      @NonNull RecyclerView rcOtherCar, @NonNull RecyclerView rcPicture,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnCost = btnCost;
    this.btnDumpTruck = btnDumpTruck;
    this.btnExcavator = btnExcavator;
    this.btnIncome = btnIncome;
    this.btnInquire = btnInquire;
    this.btnName = btnName;
    this.btnOther = btnOther;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnTransactionTime = btnTransactionTime;
    this.btnType = btnType;
    this.edtDeviceNumber = edtDeviceNumber;
    this.edtPrice = edtPrice;
    this.ivItem1 = ivItem1;
    this.llRc = llRc;
    this.rcDumpTruck = rcDumpTruck;
    this.rcExcavator = rcExcavator;
    this.rcOtherCar = rcOtherCar;
    this.rcPicture = rcPicture;
    this.tvCount = tvCount;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  /**
   * Returns the same root on each call; the return type narrows the ViewBinding contract to
   * LinearLayoutCompat, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the returned root
   * has no parent and the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when a parent is given, so the inflater returns
    // the new root rather than the parent; the parent only supplies layout parameters, and
    // attaching is done by hand just below so that the root view is what reaches bind.
    View root = inflater.inflate(R.layout.activity_income_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated from this layout; the root must be a
   * LinearLayoutCompat, or the cast at construction fails with ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityIncomeAndExpenditureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and the first failure wins: if btn_cost is present but
    // btn_dump_truck and btn_type are both absent, id is left at R.id.btn_dump_truck and only that
    // name reaches the exception message.
    missingId: {
      id = R.id.btn_cost;
      // The generic lookup result is cast to the declared local type on assignment, so a view with
      // the right id but a different class raises ClassCastException here rather than the
      // missing-view error.
      BLTextView btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btn_dump_truck;
      BLTextView btnDumpTruck = ViewBindings.findChildViewById(rootView, id);
      if (btnDumpTruck == null) {
        break missingId;
      }

      id = R.id.btn_excavator;
      BLTextView btnExcavator = ViewBindings.findChildViewById(rootView, id);
      if (btnExcavator == null) {
        break missingId;
      }

      id = R.id.btn_income;
      BLTextView btnIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnIncome == null) {
        break missingId;
      }

      id = R.id.btn_inquire;
      BLTextView btnInquire = ViewBindings.findChildViewById(rootView, id);
      if (btnInquire == null) {
        break missingId;
      }

      id = R.id.btn_name;
      BLTextView btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_other;
      BLTextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      BLTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_transaction_time;
      BLTextView btnTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionTime == null) {
        break missingId;
      }

      id = R.id.btn_type;
      BLTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.edt_device_number;
      BLEditText edtDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceNumber == null) {
        break missingId;
      }

      id = R.id.edt_price;
      BLEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      AppCompatTextView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ll_rc;
      LinearLayoutCompat llRc = ViewBindings.findChildViewById(rootView, id);
      if (llRc == null) {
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

      id = R.id.rc_other_car;
      RecyclerView rcOtherCar = ViewBindings.findChildViewById(rootView, id);
      if (rcOtherCar == null) {
        break missingId;
      }

      id = R.id.rc_picture;
      RecyclerView rcPicture = ViewBindings.findChildViewById(rootView, id);
      if (rcPicture == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument
      // honours its @NonNull annotation.
      return new ActivityIncomeAndExpenditureBinding((LinearLayoutCompat) rootView, btnCost,
          btnDumpTruck, btnExcavator, btnIncome, btnInquire, btnName, btnOther, btnReset, btnSave,
          btnSearch, btnTransactionTime, btnType, edtDeviceNumber, edtPrice, ivItem1, llRc,
          rcDumpTruck, rcExcavator, rcOtherCar, rcPicture, tvCount, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, tvItem6, tvName, tvType);
    }
    // Converts the failing numeric id into its full resource name, of the form package:id/entry,
    // so the error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal that a required view came back null; the message
    // tells a caller which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
