/*
 * Builds and holds the views of the adapter_settlement_summary layout. The inflate overloads
 * create the tree with a BLConstraintLayout root and pass it to bind. bind looks up tv_content,
 * tv_status and tv_title and stores them through the private constructor. Callers then reach the
 * three text views via final fields, and any missing one makes bind throw.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterSettlementSummaryBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * A BLTextView, while the other two are AppCompatTextView; a tv_status of another class fails
   * the typed assignment in bind.
   */
  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterSettlementSummaryBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull BLTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettlementSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettlementSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the value handed to bind stays the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_settlement_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettlementSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Order is tv_content, tv_status, tv_title. For example, with tv_status missing, tv_content
      // is found, the break leaves id as R.id.tv_status, and tv_title is not searched.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast throws if it is not a
      // BLConstraintLayout.
      return new AdapterSettlementSummaryBinding((BLConstraintLayout) rootView, tvContent, tvStatus,
          tvTitle);
    }
    // Only a null lookup leads here, never a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
