/*
 * Binds the activity_oil_statistics layout: either inflate overload builds the view tree and
 * passes its root to bind, which finds the btn_add, rc and refresh children and stores them with
 * the root in a new instance. If any of the three is absent, bind stops at that id and throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velterex.newapp.R;

/**
 * Auto-generated viewbinding for R.layout.activity_oil_statistics.
 */
public final class ActivityOilStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityOilStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAdd, @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent rather than the
    // root; the root is added by hand below when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_oil_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilStatisticsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it identifies the absent view; with btn_add
    // present and rc absent, the error names rc and refresh is never checked.
    int id;
    missingId: {
      id = R.id.btn_add;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityOilStatisticsBinding((LinearLayoutCompat) rootView, btnAdd, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
