/*
 * Gives typed access to the views of the activity_tai_ban_deduction layout, so callers make no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also take a tree inflated elsewhere; it looks up the eight required child
 * views by id and hands them to the private constructor. The instance holds nothing but these
 * final references, and getRoot returns the same root that bind received.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityTaiBanDeductionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once by bind and is never null, because bind throws rather than build
   * a binding with a missing view.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLEditText edtContent;

  @NonNull
  public final BLEditText edtPrice;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvYuanHour;

  @NonNull
  public final BLTextView viewItem1;

  private ActivityTaiBanDeductionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull BLEditText edtContent, @NonNull BLEditText edtPrice,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvYuanHour, @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtContent = edtContent;
    this.edtPrice = edtPrice;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvYuanHour = tvYuanHour;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaiBanDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaiBanDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attach stays false so the
    // inflated layout root comes back, and attaching is left to addView below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tai_ban_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaiBanDeductionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the id being searched.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_content;
      BLEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_price;
      BLEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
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

      id = R.id.tv_yuan_hour;
      AppCompatTextView tvYuanHour = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanHour == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayoutCompat; any other type throws
      // ClassCastException after all eight lookups have passed.
      return new ActivityTaiBanDeductionBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, edtContent, edtPrice, tvItem4, tvItem5, tvYuanHour, viewItem1);
    }
    // Example: if btn_cancel is found but btn_confirm is not, id still equals R.id.btn_confirm
    // here, so the message gives that entry's full resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
