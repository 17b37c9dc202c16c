/*
 * Binds the fragment_scheduling layout to typed fields so callers reach its eighteen child views
 * without repeated id lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by id and either builds the holder or throws an
 * exception naming the first id it could not find. The holder keeps a ConstraintLayout root plus
 * one final reference per child, all set once in the private constructor, so a binding is obtained
 * only through inflate or bind.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

public final class FragmentSchedulingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind was given, cast to ConstraintLayout, so a layout
   * whose top element is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final BLImageView ivSelectStatus;

  @NonNull
  public final BLLinearLayout llBatch;

  @NonNull
  public final BLLinearLayout llMsg;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rcBatch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  @NonNull
  public final BLTextView tvSelectStatus;

  @NonNull
  public final BLView v;

  /**
   * Declared as plain View, so bind accepts any view type found at v_bac and callers get only View
   * methods on it.
   */
  @NonNull
  public final View vBac;

  /**
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentSchedulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm, @NonNull BLTextView btnSearch,
      @NonNull AppCompatEditText edt, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatImageView ivItem1, @NonNull BLImageView ivSelectStatus,
      @NonNull BLLinearLayout llBatch, @NonNull BLLinearLayout llMsg,
      @NonNull LinearLayoutCompat llSelect, @NonNull RecyclerView rcBatch,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvSelectNumber,
      @NonNull BLTextView tvSelectStatus, @NonNull BLView v, @NonNull View vBac) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSearch = btnSearch;
    this.edt = edt;
    this.ivDel = ivDel;
    this.ivItem1 = ivItem1;
    this.ivSelectStatus = ivSelectStatus;
    this.llBatch = llBatch;
    this.llMsg = llMsg;
    this.llSelect = llSelect;
    this.rcBatch = rcBatch;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvMsg = tvMsg;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSelectStatus = tvSelectStatus;
    this.v = v;
    this.vBac = vBac;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, the top of the bound tree; every
   * public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // parameters for the root, and attaching is done separately below so the returned view is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView; on success all eighteen references are non-null,
   * otherwise nothing is built and an exception is thrown.
   */
  @NonNull
  public static FragmentSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so whichever check breaks out leaves that id
      // for the message; for example, if btn_cancel and btn_confirm are found but btn_search is
      // not, the error names btn_search even if later ids are missing too.
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_search;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt;
      AppCompatEditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      BLImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      BLLinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      BLLinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rc_batch;
      RecyclerView rcBatch = ViewBindings.findChildViewById(rootView, id);
      if (rcBatch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      AppCompatTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      BLTextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.v;
      BLView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_bac;
      View vBac = ViewBindings.findChildViewById(rootView, id);
      if (vBac == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the cast mirrors the type of the root field.
      return new FragmentSchedulingBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnSearch, edt, ivDel, ivItem1, ivSelectStatus, llBatch, llMsg, llSelect, rcBatch,
          recycler, refresh, tvMsg, tvSelectNumber, tvSelectStatus, v, vBac);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
