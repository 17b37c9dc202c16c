/*
 * Turns the activity_oil_select_car layout into an object holding typed references to its root and
 * twelve named child views, one of which is wrapped in a nested binding for an included layout.
 * Both inflate overloads only create the view tree and then hand its root to bind, the single
 * place where instances are built. bind looks each id up in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find, so a caller never
 * receives a binding with a null field.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.velterex.newapp.R;

/**
 * Auto-generated viewbinding for R.layout.activity_oil_select_car.
 */
public final class ActivityOilSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLEditText edtCar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BLImageView ivRightIcon;

  /**
   * Holds the nested binding returned by IncludeKeyboardviewBinding.bind for the keyboard_view
   * child, not the child View itself.
   */
  @NonNull
  public final IncludeKeyboardviewBinding keyboardView;

  @NonNull
  public final LottieAnimationView laEmpty;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final RecyclerView rcCarCode;

  @NonNull
  public final RecyclerView rcCarType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field refers to a view that
   * was actually found.
   */
  private ActivityOilSelectCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLEditText edtCar, @NonNull AppCompatImageView ivBack,
      @NonNull BLImageView ivRightIcon, @NonNull IncludeKeyboardviewBinding keyboardView,
      @NonNull LottieAnimationView laEmpty, @NonNull LinearLayoutCompat llSearch,
      @NonNull RecyclerView rcCar, @NonNull RecyclerView rcCarCode,
      @NonNull RecyclerView rcCarType, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtCar = edtCar;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.keyboardView = keyboardView;
    this.laEmpty = laEmpty;
    this.llSearch = llSearch;
    this.rcCar = rcCar;
    this.rcCarCode = rcCarCode;
    this.rcCarType = rcCarType;
    this.scrollView = scrollView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityOilSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root, and bind needs the root; passing parent still lets the inflater
    // build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_oil_select_car, parent, false);
    // Attaching by hand keeps the returned root intact; a true flag with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilSelectCarBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, when the labeled block is left early, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.edt_car;
      BLEditText edtCar = ViewBindings.findChildViewById(rootView, id);
      if (edtCar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      BLImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // Looked up as a plain View; if it is absent, the break happens before
      // IncludeKeyboardviewBinding.bind is reached, so the error names keyboard_view.
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      IncludeKeyboardviewBinding binding_keyboardView = IncludeKeyboardviewBinding.bind(keyboardView);

      id = R.id.la_empty;
      LottieAnimationView laEmpty = ViewBindings.findChildViewById(rootView, id);
      if (laEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = ViewBindings.findChildViewById(rootView, id);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.rc_car_code;
      RecyclerView rcCarCode = ViewBindings.findChildViewById(rootView, id);
      if (rcCarCode == null) {
        break missingId;
      }

      id = R.id.rc_car_type;
      RecyclerView rcCarType = ViewBindings.findChildViewById(rootView, id);
      if (rcCarType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityOilSelectCarBinding((LinearLayoutCompat) rootView, edtCar, ivBack,
          ivRightIcon, binding_keyboardView, laEmpty, llSearch, rcCar, rcCarCode, rcCarType,
          scrollView, tvHint, tvTitle);
    }
    // Runs only after a break. For example, if edt_car through scrollView are found but tv_hint is
    // not, id still holds R.id.tv_hint, the message ends with a name like package:id/tv_hint, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
