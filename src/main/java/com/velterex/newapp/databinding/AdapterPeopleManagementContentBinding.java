/*
 * Binds a people-management content row whose root is a BLConstraintLayout, exposing one image
 * view and six text views as final fields. inflate creates the view from its layout and hands it
 * to bind; bind can also be called directly on a view inflated elsewhere. bind resolves the seven
 * children in a fixed order, and the first one it cannot find ends the process with a
 * NullPointerException naming that id. A successful bind always fills every field, so callers
 * never need null checks. Four of the text children are BLTextView and must have that class in the
 * layout.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterPeopleManagementContentBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final BLTextView tvContractAdvent;

  @NonNull
  public final BLTextView tvDimission;

  @NonNull
  public final BLTextView tvIncompleteInformation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final BLTextView tvPosts;

  private AdapterPeopleManagementContentBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull BLTextView tvContractAdvent,
      @NonNull BLTextView tvDimission, @NonNull BLTextView tvIncompleteInformation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull BLTextView tvPosts) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvContractAdvent = tvContractAdvent;
    this.tvDimission = tvDimission;
    this.tvIncompleteInformation = tvIncompleteInformation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosts = tvPosts;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPeopleManagementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeopleManagementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The parent, when given, only shapes the root's layout
    // params, and the flag below decides whether the view is added to it.
    View root = inflater.inflate(R.layout.adapter_people_management_content, parent, false);
    // A true flag with a null parent throws when addView is called, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeopleManagementContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The seven lookups must all succeed before construction. The order sets which id the error
    // names, for example btn_send is reported before tv_posts when both are missing.
    missingId: {
      id = R.id.btn_send;
      // The search covers the root's descendants, not the root itself. A layout whose root carried
      // this id would still fail the lookup.
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_contract_advent;
      // The generic result is cast to BLTextView on assignment. A plain TextView here throws
      // ClassCastException, not the missing-view error.
      BLTextView tvContractAdvent = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAdvent == null) {
        break missingId;
      }

      id = R.id.tv_dimission;
      BLTextView tvDimission = ViewBindings.findChildViewById(rootView, id);
      if (tvDimission == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_information;
      BLTextView tvIncompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_posts;
      BLTextView tvPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvPosts == null) {
        break missingId;
      }

      // The cast requires the root to be a BLConstraintLayout. A root of another class throws
      // ClassCastException after every child has been found.
      return new AdapterPeopleManagementContentBinding((BLConstraintLayout) rootView, btnSend,
          tvContractAdvent, tvDimission, tvIncompleteInformation, tvName, tvPhone,
          tvPosts);
    }
    // getResourceName turns the int id left from the failed step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
