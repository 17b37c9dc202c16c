/*
 * Collects the six child views of layout dialog_update under a LinearLayoutCompat root: a
 * FileProgressBar plus the close, content, hint, remind and update views. inflate creates the tree
 * and delegates to bind. bind searches rootView for each ID in turn and builds the holder only if
 * none is missing. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing ID.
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

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.FileProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FileProgressBar fileProgress;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final BLTextView tvUpdate;

  private DialogUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FileProgressBar fileProgress, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvRemind, @NonNull BLTextView tvUpdate) {
    this.rootView = rootView;
    this.fileProgress = fileProgress;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvRemind = tvRemind;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no parent layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root pointing at the layout's own root.
    // Passing true to inflate would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // always sees the ID that failed.
    missingId: {
      // findChildViewById returns whatever view carries this ID, and assigning it to a
      // FileProgressBar variable throws ClassCastException if that view has another class.
      id = R.id.file_progress;
      FileProgressBar fileProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_update;
      BLTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six children are found. A root of a
      // different type fails here with ClassCastException.
      return new DialogUpdateBinding((LinearLayoutCompat) rootView, fileProgress, ivClose,
          tvContent, tvHint, tvRemind, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
