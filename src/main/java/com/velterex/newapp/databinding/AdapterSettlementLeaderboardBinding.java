/*
 * Builds and holds the views of the adapter_settlement_leaderboard layout, whose root is a plain
 * ConstraintLayout. The inflate overloads create the tree and call bind. bind resolves
 * tv_car_code, tv_number, tv_person and tv_ranking beneath the root and hands them to the private
 * constructor. The resulting fields let callers set each row's text without searching the tree
 * again. All four must be present, or bind throws instead of returning.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class AdapterSettlementLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvRanking;

  private AdapterSettlementLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarCode, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvRanking) {
    this.rootView = rootView;
    this.tvCarCode = tvCarCode;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than a BL variant, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static AdapterSettlementLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettlementLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout params; adding to it is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.adapter_settlement_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettlementLeaderboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Each lookup searches the children of the root and their subtrees, so a view nested inside
      // an inner group is still found by its id.
      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new AdapterSettlementLeaderboardBinding((ConstraintLayout) rootView, tvCarCode,
          tvNumber, tvPerson, tvRanking);
    }
    // On failure the message names the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
