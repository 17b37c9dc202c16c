/*
 * Builds a typed holder for the activity_oil_storage_list layout with its root plus the btn_add,
 * recycler and refresh children. The inflate overloads only create and optionally attach the tree;
 * bind does the lookups in that order and either returns a complete instance or throws a
 * NullPointerException naming the first id not found.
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
 * Auto-generated viewbinding for R.layout.activity_oil_storage_list.
 */
public final class ActivityOilStorageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so every instance comes from bind and all three fields point at views that were
   * found.
   */
  private ActivityOilStorageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAdd, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is left to the next step so the
    // returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_oil_storage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilStorageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      return new ActivityOilStorageListBinding((LinearLayoutCompat) rootView, btnAdd, recycler,
          refresh);
    }
    // Resolves the integer left in id to its resource name for the message; for example, an absent
    // recycler gives a name ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
