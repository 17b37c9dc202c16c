/*
 * Binds the fragment_my layout, exposing fifteen child views as final fields on one object: a
 * checkbox, an image, six BLLinearLayout rows, six text views and a BLView. inflate builds the
 * tree and delegates to bind. bind looks each view up by id in a fixed order, and only when every
 * one is present does it call the private constructor, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLCheckBox cbSwitch;

  @NonNull
  public final AppCompatImageView ivPostScheduling;

  @NonNull
  public final BLLinearLayout llChangePassword;

  @NonNull
  public final BLLinearLayout llExitLogin;

  @NonNull
  public final BLLinearLayout llMessage;

  @NonNull
  public final BLLinearLayout llScheduling;

  @NonNull
  public final BLLinearLayout llUpdate;

  @NonNull
  public final BLLinearLayout llUpload;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDataSum;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final BLTextView tvLab;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final BLView vUpdate;

  /**
   * Private so that bind is the only way to build an instance; this is what lets every field be
   * declared non-null.
   */
  private FragmentMyBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLCheckBox cbSwitch,
      @NonNull AppCompatImageView ivPostScheduling, @NonNull BLLinearLayout llChangePassword,
      @NonNull BLLinearLayout llExitLogin, @NonNull BLLinearLayout llMessage,
      @NonNull BLLinearLayout llScheduling, @NonNull BLLinearLayout llUpdate,
      @NonNull BLLinearLayout llUpload, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDataSum, @NonNull AppCompatTextView tvJob,
      @NonNull BLTextView tvLab, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvVersion, @NonNull BLView vUpdate) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.ivPostScheduling = ivPostScheduling;
    this.llChangePassword = llChangePassword;
    this.llExitLogin = llExitLogin;
    this.llMessage = llMessage;
    this.llScheduling = llScheduling;
    this.llUpdate = llUpdate;
    this.llUpload = llUpload;
    this.tvCode = tvCode;
    this.tvDataSum = tvDataSum;
    this.tvJob = tvJob;
    this.tvLab = tvLab;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.vUpdate = vUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the view is added
    // exactly once, by the addView call below; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, so only one absent view is ever
    // reported. If both ll_update and tv_name are missing, the error names ll_update, and tv_name
    // is reported only after ll_update is restored.
    missingId: {
      id = R.id.cb_switch;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The assignment to the declared type is an unchecked
      // cast, so a view of the wrong class with this id fails with ClassCastException, not with
      // the missing-id error.
      BLCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.iv_post_scheduling;
      AppCompatImageView ivPostScheduling = ViewBindings.findChildViewById(rootView, id);
      if (ivPostScheduling == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      BLLinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_exit_login;
      BLLinearLayout llExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (llExitLogin == null) {
        break missingId;
      }

      id = R.id.ll_message;
      BLLinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_scheduling;
      BLLinearLayout llScheduling = ViewBindings.findChildViewById(rootView, id);
      if (llScheduling == null) {
        break missingId;
      }

      id = R.id.ll_update;
      BLLinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      BLLinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data_sum;
      AppCompatTextView tvDataSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSum == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      BLTextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_update;
      BLView vUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vUpdate == null) {
        break missingId;
      }

      // Arguments are positional. Several neighbours share a type (six BLLinearLayout, five
      // AppCompatTextView), so a swapped pair would still compile but would bind the wrong views;
      // the order must match the constructor exactly.
      return new FragmentMyBinding((LinearLayoutCompat) rootView, cbSwitch, ivPostScheduling,
          llChangePassword, llExitLogin, llMessage, llScheduling, llUpdate, llUpload, tvCode,
          tvDataSum, tvJob, tvLab, tvName, tvVersion, vUpdate);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName yields
    // the full resource name, for example a name ending in ":id/tv_lab", which makes the failing
    // view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
