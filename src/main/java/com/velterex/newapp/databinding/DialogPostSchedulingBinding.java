/*
 * Wraps the dialog_post_scheduling layout, rooted at a BLConstraintLayout, with six typed
 * children. Two of those children are held only as View. inflate creates the tree and delegates to
 * bind. bind resolves the six ids in a fixed order and constructs the object only when all of them
 * are found. A single id variable tracks the current lookup, so the failure path can report which
 * view was missing.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class DialogPostSchedulingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final BLTextView send;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view;

  private DialogPostSchedulingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull View line, @NonNull LinearLayoutCompat ll,
      @NonNull BLTextView send, @NonNull AppCompatTextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.ll = ll;
    this.send = send;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets parent supply layout parameters; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.dialog_post_scheduling, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostSchedulingBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any view class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      // findChildViewById is generic, so this assignment casts the found view to
      // LinearLayoutCompat. A view of another class with this id throws ClassCastException.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.send;
      BLTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of six lookups. If everything up to tv_time resolves but view does not,
      // id is R.id.view when the break is taken.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root other than BLConstraintLayout fails this cast with ClassCastException.
      return new DialogPostSchedulingBinding((BLConstraintLayout) rootView, cancel, line, ll, send,
          tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
