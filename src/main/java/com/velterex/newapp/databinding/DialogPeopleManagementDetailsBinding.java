/*
 * Wraps the dialog_people_management_details layout, a BLLinearLayout root that holds three text
 * views. Callers either inflate a fresh tree or pass an existing one to bind. bind checks every
 * child before construction, so each public field is non-null on any returned instance. A failed
 * lookup throws NullPointerException naming the first missing id.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.velterex.newapp.R;

public final class DialogPeopleManagementDetailsBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDeletePicture;

  @NonNull
  public final AppCompatTextView btnViewTheImage;

  private DialogPeopleManagementDetailsBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDeletePicture,
      @NonNull AppCompatTextView btnViewTheImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeletePicture = btnDeletePicture;
    this.btnViewTheImage = btnViewTheImage;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters, while the attach decision
    // stays in the branch below.
    View root = inflater.inflate(R.layout.dialog_people_management_details, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleManagementDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      // This view is checked first. If both btn_cancel and btn_view_the_image are absent, only
      // btn_cancel appears in the message.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_picture;
      AppCompatTextView btnDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.btn_view_the_image;
      AppCompatTextView btnViewTheImage = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTheImage == null) {
        break missingId;
      }

      // Requires the root to be a BLLinearLayout; otherwise the cast throws ClassCastException.
      return new DialogPeopleManagementDetailsBinding((BLLinearLayout) rootView, btnCancel,
          btnDeletePicture, btnViewTheImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
