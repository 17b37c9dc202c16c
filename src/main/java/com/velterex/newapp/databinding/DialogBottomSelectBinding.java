/*
 * Binds the dialog_bottom_select layout, whose root is a BLConstraintLayout, to eight typed
 * children: two image views, an edit field, a RecyclerView, a RelativeLayout, a text view, a
 * search BLTextView and a BLView. inflate produces the tree, and bind resolves each child by id in
 * a fixed sequence. A binding is returned only when every child is present. The binding exposes
 * the children as public final fields and the root through getRoot.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.velterex.newapp.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatEditText edtCarCode;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final BLView view;

  private DialogBottomSelectBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatEditText edtCarCode,
      @NonNull AppCompatImageView iv, @NonNull RecyclerView rc, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView tvItem1, @NonNull BLTextView tvSearch, @NonNull BLView view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtCarCode = edtCarCode;
    this.iv = iv;
    this.rc = rc;
    this.rl = rl;
    this.tvItem1 = tvItem1;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the new root; parent, if given, still supplies layout
    // params, and the manual addView below needs it non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that was being searched.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edt_car_code;
      AppCompatEditText edtCarCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCarCode == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // rl is the only child typed as a framework RelativeLayout. A different class under this id
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes a BLConstraintLayout; the children are passed in constructor order,
      // which matches the field order.
      return new DialogBottomSelectBinding((BLConstraintLayout) rootView, cancel, edtCarCode, iv, rc,
          rl, tvItem1, tvSearch, view);
    }
    // Reached only through a break. Example: if cancel, edt_car_code and iv resolve but rc does
    // not, id equals R.id.rc and the message ends with a name of the form package:id/rc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
