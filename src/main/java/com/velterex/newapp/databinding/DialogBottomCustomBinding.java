/*
 * Binds the dialog_bottom_custom layout, rooted in a BLLinearLayout, to eight typed child views:
 * cancel and confirm buttons, an edit field, two LinearLayoutCompat containers, a
 * MaxHeightRecyclerView, a title and a plain View. Callers get a binding from either inflate
 * overload or from bind on an already inflated view, and all three paths end in bind. bind
 * resolves children in the order its fields are listed. It stops at the first absent one, throwing
 * a NullPointerException that names it.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.MaxHeightRecyclerView;

public final class DialogBottomCustomBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AppCompatEditText edtCarCode;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final MaxHeightRecyclerView rc;

  @NonNull
  public final LinearLayoutCompat rlSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogBottomCustomBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnConfirm,
      @NonNull AppCompatEditText edtCarCode, @NonNull LinearLayoutCompat llBtn,
      @NonNull MaxHeightRecyclerView rc, @NonNull LinearLayoutCompat rlSearch,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtCarCode = edtCarCode;
    this.llBtn = llBtn;
    this.rc = rc;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent. The optional
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break exits with id naming the child that
    // failed; the code after the block turns that id into a resource name.
    missingId: {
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

      id = R.id.edt_car_code;
      AppCompatEditText edtCarCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCarCode == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The result is typed by the local variable, so a view of another class under rc throws
      // ClassCastException rather than reaching the null check.
      id = R.id.rc;
      MaxHeightRecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayoutCompat rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_line is the last lookup, so it is reported only when all seven earlier children were
      // found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogBottomCustomBinding((BLLinearLayout) rootView, btnCancel, btnConfirm,
          edtCarCode, llBtn, rc, rlSearch, tvTitle, vLine);
    }
    // getResourceName gives a name of the form package:type/entry, for example package:id/ll_btn
    // when ll_btn is the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
