/*
 * Binds the views of a ConstraintLayout-rooted layout to final fields covering eleven required
 * children of several widget types. The inflate overloads create the tree and delegate to bind,
 * which resolves the children in declaration order. It calls the private constructor only after
 * every child is found. A missing child stops the lookup at once and raises a NullPointerException
 * naming it, so a partially filled binding is never built.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind obtains it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnLogin;

  @NonNull
  public final BLCheckBox ck;

  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatImageView ivPeople;

  @NonNull
  public final AppCompatTextView tvAutoLogin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnLogin,
      @NonNull BLCheckBox ck, @NonNull AppCompatEditText edtAccount,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivPassword, @NonNull AppCompatImageView ivPeople,
      @NonNull AppCompatTextView tvAutoLogin, @NonNull AppCompatTextView tvName,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ck = ck;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.ivPeople = ivPeople;
    this.tvAutoLogin = tvAutoLogin;
    this.tvName = tvName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the one-argument overload passes null and false, leaving the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the labelled block is left early it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss: if btn_login and ck are present
      // but edt_account is absent, the exception names edt_account and the remaining views are
      // never searched.
      id = R.id.btn_login;
      BLTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ck;
      BLCheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.edt_account;
      AppCompatEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_people;
      AppCompatImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.tv_auto_login;
      AppCompatTextView tvAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, ck, edtAccount,
          edtPassword, ivLogo, ivPassword, ivPeople, tvAutoLogin, tvName, vLine1, vLine2);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
