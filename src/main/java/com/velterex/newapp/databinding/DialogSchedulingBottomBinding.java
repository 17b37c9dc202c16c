/*
 * Wraps the dialog_scheduling_bottom layout, a BLLinearLayout root holding six text views.
 * Instances are created only through inflate or bind. bind looks up each child in a fixed order
 * and calls the private constructor after all six are found, so every public field refers to a
 * view in the tree. A missing view ends bind with a NullPointerException carrying that view's
 * resource name.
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

public final class DialogSchedulingBottomBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNewInteractionRoute;

  @NonNull
  public final AppCompatTextView tvNewMixedLine;

  @NonNull
  public final AppCompatTextView tvNewRegularRoutes;

  @NonNull
  public final AppCompatTextView tvSendMessage;

  @NonNull
  public final AppCompatTextView tvUnscheduled;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument.
   */
  private DialogSchedulingBottomBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNewInteractionRoute,
      @NonNull AppCompatTextView tvNewMixedLine, @NonNull AppCompatTextView tvNewRegularRoutes,
      @NonNull AppCompatTextView tvSendMessage, @NonNull AppCompatTextView tvUnscheduled) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNewInteractionRoute = tvNewInteractionRoute;
    this.tvNewMixedLine = tvNewMixedLine;
    this.tvNewRegularRoutes = tvNewRegularRoutes;
    this.tvSendMessage = tvSendMessage;
    this.tvUnscheduled = tvUnscheduled;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedulingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, LayoutInflater would return parent instead of the layout
    // root. Passing false keeps root pointing at the inflated layout, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_scheduling_bottom, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedulingBottomBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that is missing.
    int id;
    missingId: {
      // Six lookups follow in field order. The first one that returns null breaks out with id
      // still naming that view.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_interaction_route;
      AppCompatTextView tvNewInteractionRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInteractionRoute == null) {
        break missingId;
      }

      id = R.id.tv_new_mixed_line;
      AppCompatTextView tvNewMixedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMixedLine == null) {
        break missingId;
      }

      id = R.id.tv_new_regular_routes;
      AppCompatTextView tvNewRegularRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRegularRoutes == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      AppCompatTextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // If only tv_unscheduled is missing, five lookups succeed and the exception reports just
      // this id.
      id = R.id.tv_unscheduled;
      AppCompatTextView tvUnscheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscheduled == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a BLLinearLayout.
      return new DialogSchedulingBottomBinding((BLLinearLayout) rootView, tvCancel,
          tvNewInteractionRoute, tvNewMixedLine, tvNewRegularRoutes, tvSendMessage, tvUnscheduled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
