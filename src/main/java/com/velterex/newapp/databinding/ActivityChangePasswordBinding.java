/*
 * Holds typed references to the views of the change-password screen, so callers never look them up
 * by id again. Either inflate overload inflates the layout and hands the resulting root to bind.
 * bind can also take a root inflated elsewhere. It resolves all eleven child views once and stores
 * them in final fields through the private constructor, so the object reflects the view tree as it
 * was at bind time. If any required child is absent, construction stops with an exception that
 * names the missing id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts whatever view it
   * receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLCheckBox cb;

  /**
   * The old, new and confirm password inputs are editable fields, unlike the four item labels,
   * which are plain text views.
   */
  @NonNull
  public final AppCompatEditText tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatEditText tvNewPassword;

  @NonNull
  public final AppCompatEditText tvOldPassword;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnConfirm, @NonNull BLCheckBox cb,
      @NonNull AppCompatEditText tvConfirmPassword, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatEditText tvNewPassword,
      @NonNull AppCompatEditText tvOldPassword, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cb = cb;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type instead of plain View, so callers can use
   * layout-specific methods or pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; this
   * suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in declaration order, searching the descendants of rootView.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding that view's id.
    missingId: {
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb;
      BLCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      AppCompatEditText tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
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

      id = R.id.tv_new_password;
      AppCompatEditText tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      AppCompatEditText tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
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

      // Reached only when all eleven lookups succeeded; if the root itself is not a
      // LinearLayoutCompat, this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, btnConfirm, cb,
          tvConfirmPassword, tvItem1, tvItem2, tvItem3, tvItem4, tvNewPassword, tvOldPassword,
          vLine1, vLine2);
    }
    // Example: if tv_item3 is absent, the first six lookups succeed and id is left at
    // R.id.tv_item3, so the message ends with a name like com.velterex.newapp:id/tv_item3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
