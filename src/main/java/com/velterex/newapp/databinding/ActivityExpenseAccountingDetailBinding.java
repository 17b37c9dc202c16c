/*
 * Binds the activity_expense_accounting_detail layout, a LinearLayoutCompat with a btn_sign text
 * view and a WebView, to public final fields. inflate builds the tree and calls bind, and bind
 * finds btn_sign then web, returning an instance only when both exist and throwing otherwise.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityExpenseAccountingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnSign;

  @NonNull
  public final WebView web;

  private ActivityExpenseAccountingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnSign, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseAccountingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseAccountingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by the following
    // addView only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_expense_accounting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseAccountingDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A null from either lookup breaks here, skipping the constructor call.
    missingId: {
      id = R.id.btn_sign;
      BLTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityExpenseAccountingDetailBinding((LinearLayoutCompat) rootView, btnSign,
          web);
    }
    // For a missing web view the message ends with the resource name of R.id.web, such as
    // com.velterex.newapp:id/web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
