/*
 * Binds the fragment_taiwanese layout, a LinearLayoutCompat root holding a BLTextView, a
 * RecyclerView and a SmartRefreshLayout, to typed fields. Callers go through inflate, which
 * inflates the layout and passes its root to bind. bind finds the three children by id and builds
 * the holder, or throws an exception naming the first id that is missing.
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

public final class FragmentTaiwaneseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView benAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTaiwaneseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView benAdd, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.benAdd = benAdd;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaiwaneseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaiwaneseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attachment happens below and only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_taiwanese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaiwaneseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run ben_add, recycler, refresh in that order; id keeps the current one so a break
      // reports the first that came back null.
      id = R.id.ben_add;
      BLTextView benAdd = ViewBindings.findChildViewById(rootView, id);
      if (benAdd == null) {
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

      // The cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentTaiwaneseBinding((LinearLayoutCompat) rootView, benAdd, recycler, refresh);
    }
    // Builds the message from the resource name of the id left by the break; for example, if only
    // ben_add was found, the name ends in id/recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
