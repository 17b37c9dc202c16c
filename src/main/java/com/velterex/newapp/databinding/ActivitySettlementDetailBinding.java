/*
 * Binds the activity_settlement_detail layout to 16 typed, final fields. The flow matches the
 * other bindings: inflate builds the tree from the layout without attaching, optionally adds it to
 * the parent, then calls bind. bind resolves each id under the root in a fixed order and
 * constructs the binding only when every view is found. Callers get views either from a fresh
 * inflate or by calling bind on an already inflated root of this layout.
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

import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

public final class ActivitySettlementDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the type fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final BLButton btnRefuse;

  @NonNull
  public final BLConstraintLayout ctlReason;

  @NonNull
  public final BLConstraintLayout ctlReply;

  @NonNull
  public final BLEditText edtReply;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final BLImageView ivSign;

  /**
   * A LinearLayoutCompat found by id under the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * The same tv_item1 id is a plain AppCompatTextView in ActivitySendMessageBinding; each
   * binding's type follows its own layout, not the id.
   */
  @NonNull
  public final AlignedTextView tvItem1;

  @NonNull
  public final AlignedTextView tvItem2;

  @NonNull
  public final AlignedTextView tvItem3;

  @NonNull
  public final AlignedTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final BLView vItem2;

  @NonNull
  public final BLView vLine1;

  /**
   * Private, so the only route to an instance is bind, which passes every view already checked for
   * null.
   */
  private ActivitySettlementDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLButton btnConfirm, @NonNull BLButton btnRefuse,
      @NonNull BLConstraintLayout ctlReason, @NonNull BLConstraintLayout ctlReply,
      @NonNull BLEditText edtReply, @NonNull AppCompatImageView iv, @NonNull BLImageView ivSign,
      @NonNull LinearLayoutCompat ll, @NonNull AlignedTextView tvItem1,
      @NonNull AlignedTextView tvItem2, @NonNull AlignedTextView tvItem3,
      @NonNull AlignedTextView tvName, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvRemark, @NonNull BLView vItem2, @NonNull BLView vLine1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.ctlReason = ctlReason;
    this.ctlReply = ctlReply;
    this.edtReply = edtReply;
    this.iv = iv;
    this.ivSign = ivSign;
    this.ll = ll;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.vItem2 = vItem2;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; without a parent the inflater has no layout params to apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching is left to the branch below
    // so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_settlement_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so at a break, id names the view that failed, not
    // the last one found.
    missingId: {
      id = R.id.btn_confirm;
      BLButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      BLButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.ctl_reason;
      BLConstraintLayout ctlReason = ViewBindings.findChildViewById(rootView, id);
      if (ctlReason == null) {
        break missingId;
      }

      id = R.id.ctl_reply;
      BLConstraintLayout ctlReply = ViewBindings.findChildViewById(rootView, id);
      if (ctlReply == null) {
        break missingId;
      }

      id = R.id.edt_reply;
      BLEditText edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      // The short ids iv and ll are resolved like any other; a missing one is reported by its full
      // resource name.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      BLImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AlignedTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AlignedTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AlignedTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AlignedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.v_item2;
      BLView vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      BLView vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is changed to a type
      // other than LinearLayoutCompat.
      return new ActivitySettlementDetailBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnRefuse, ctlReason, ctlReply, edtReply, iv, ivSign, ll, tvItem1, tvItem2, tvItem3,
          tvName, tvReason, tvRemark, vItem2, vLine1);
    }
    // The name has the form "com.velterex.newapp:id/btn_confirm", naming the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; after fixing it, the next absent view, if any, fails
    // on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
