/*
 * Binds the people-management layout to typed fields. inflate creates the view tree from
 * R.layout.activity_people_management and hands it to bind. bind looks up six child views by ID
 * and builds the binding only if all of them are found. Callers then use the views through the
 * public final fields, and reach the LinearLayoutCompat root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.WaveSideBar;

public final class ActivityPeopleManagementBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat only after all six lookups succeed, so a
   * layout with another root type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox cb;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcUser;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPeopleManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox cb, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rcUser, @NonNull WaveSideBar sideBar, @NonNull SegmentTabLayout tab,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivBack = ivBack;
    this.rcUser = rcUser;
    this.sideBar = sideBar;
    this.tab = tab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent is given only so the root gets
    // layout params from it, and the root is added to it by hand below. A true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_people_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleManagementBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. For
    // example, if cb is found but iv_back is not, id holds R.id.iv_back and the message below
    // names iv_back.
    missingId: {
      id = R.id.cb;
      MaterialCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_user;
      RecyclerView rcUser = ViewBindings.findChildViewById(rootView, id);
      if (rcUser == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tab;
      SegmentTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityPeopleManagementBinding((LinearLayoutCompat) rootView, cb, ivBack, rcUser,
          sideBar, tab, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
