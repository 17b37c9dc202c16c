/*
 * Looks up the views of layout dialog_switch_excavator and holds them as non-null fields. The
 * inflate overloads build the view tree and pass it to bind. bind finds rcAlreadyBound and tv by
 * ID and creates the holder only when both exist. Otherwise it throws a NullPointerException
 * naming the missing ID, so a caller never receives a half-filled holder.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class DialogSwitchExcavatorBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rcAlreadyBound;

  @NonNull
  public final BLTextView tv;

  private DialogSwitchExcavatorBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rcAlreadyBound, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.rcAlreadyBound = rcAlreadyBound;
    this.tv = tv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when a parent is given, so the parent only supplies
   * layout parameters to the root. Attaching is done afterwards by addView, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogSwitchExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_switch_excavator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchExcavatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.rc_already_bound;
      RecyclerView rcAlreadyBound = ViewBindings.findChildViewById(rootView, id);
      if (rcAlreadyBound == null) {
        break missingId;
      }

      id = R.id.tv;
      BLTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogSwitchExcavatorBinding((BLLinearLayout) rootView, rcAlreadyBound, tv);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
