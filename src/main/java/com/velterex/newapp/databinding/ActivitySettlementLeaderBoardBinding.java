/*
 * Binds the activity_settlement_leader_board layout to 14 typed, final fields covering its child
 * views. inflate turns the layout into a view tree, attaches it to the parent only on request, and
 * passes the root to bind. bind looks each view up by id in a fixed order, stops at the first one
 * absent, and otherwise builds the binding through the private constructor. Since the fields are
 * set only there, each binding keeps the same views for its whole life.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class ActivitySettlementLeaderBoardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top element has to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a LinearLayoutCompat, not a button class, because the type comes from the layout
   * element behind btn_switch_model.
   */
  @NonNull
  public final LinearLayoutCompat btnSwitchModel;

  @NonNull
  public final BLConstraintLayout ctl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvCarType;

  /**
   * tv_number is an AppCompatTextView here, while ActivitySendMessageBinding reads the same id as
   * a BLTextView; each binding's type comes from its own layout.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvSwitchModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView viewItem;

  private ActivitySettlementLeaderBoardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnSwitchModel, @NonNull BLConstraintLayout ctl,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout refresh, @NonNull SegmentTabLayout tab,
      @NonNull AppCompatTextView tvCarCode, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPerson,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvSwitchModel,
      @NonNull AppCompatTextView tvTitle, @NonNull BLTextView viewItem) {
    this.rootView = rootView;
    this.btnSwitchModel = btnSwitchModel;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.rc = rc;
    this.refresh = refresh;
    this.tab = tab;
    this.tvCarCode = tvCarCode;
    this.tvCarType = tvCarType;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
    this.tvRanking = tvRanking;
    this.tvSwitchModel = tvSwitchModel;
    this.tvTitle = tvTitle;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed here; attaching happens in the next branch, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_settlement_leader_board, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementLeaderBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of the block skips every later lookup and the constructor, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_switch_model;
      LinearLayoutCompat btnSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchModel == null) {
        break missingId;
      }

      id = R.id.ctl;
      BLConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The assignment casts to SmartRefreshLayout; a layout element of another class throws
      // ClassCastException here instead of reporting a missing id.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab;
      // Same typed lookup for the SegmentTabLayout from the flyco library.
      SegmentTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      AppCompatTextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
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

      id = R.id.tv_switch_model;
      AppCompatTextView tvSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewItem;
      BLTextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // All 14 views are known to be non-null here; the rootView cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ActivitySettlementLeaderBoardBinding((LinearLayoutCompat) rootView, btnSwitchModel,
          ctl, ivBack, rc, refresh, tab, tvCarCode, tvCarType, tvNumber, tvPerson, tvRanking,
          tvSwitchModel, tvTitle, viewItem);
    }
    // Yields the full resource name, e.g. "com.velterex.newapp:id/btn_switch_model", for the first
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, so only the message, not the exception
    // type, separates it from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
