/*
 * Holds typed references to the fifteen views of the activity_tai_ban_apply layout under a
 * LinearLayoutCompat root: six BLTextView elements, two BLEditText fields and seven
 * AppCompatTextView elements. Instances come only from bind, called directly or through either
 * inflate overload. bind looks up each id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. After construction the fields never change.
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

public final class ActivityTaiBanApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five btn fields and viewItem1 all share the BLTextView type, so the compiler cannot catch
   * a mix-up between them in the constructor call.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnCode;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnTime;

  @NonNull
  public final BLTextView btnType;

  @NonNull
  public final BLEditText edtContent;

  @NonNull
  public final BLEditText edtPrice;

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
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvYuanHour;

  @NonNull
  public final BLTextView viewItem1;

  /**
   * Private, so bind is the only creator and every argument it passes has already passed a null
   * check.
   */
  private ActivityTaiBanApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnCode, @NonNull BLTextView btnConfirm,
      @NonNull BLTextView btnTime, @NonNull BLTextView btnType, @NonNull BLEditText edtContent,
      @NonNull BLEditText edtPrice, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvYuanHour,
      @NonNull BLTextView viewItem1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.edtContent = edtContent;
    this.edtPrice = edtPrice;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvLine = tvLine;
    this.tvYuanHour = tvYuanHour;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaiBanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaiBanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added by hand below so bind receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_tai_ban_apply, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pair attachToParent with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaiBanApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a break at any step leaves exactly that
      // step's id for the message; e.g. a missing btn_time after btn_cancel, btn_code and
      // btn_confirm are found reports btn_time.
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      BLTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_time;
      BLTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_type;
      BLTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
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

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_yuan_hour;
      AppCompatTextView tvYuanHour = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanHour == null) {
        break missingId;
      }

      // viewItem1 is the last lookup; only once it succeeds has every one of the fifteen views
      // been found.
      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat, even when all fifteen lookups succeeded.
      return new ActivityTaiBanApplyBinding((LinearLayoutCompat) rootView, btnCancel, btnCode,
          btnConfirm, btnTime, btnType, edtContent, edtPrice, tvItem1, tvItem2, tvItem3, tvItem4,
          tvItem5, tvLine, tvYuanHour, viewItem1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
