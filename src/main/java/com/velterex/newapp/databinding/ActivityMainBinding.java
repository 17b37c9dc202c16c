/*
 * Ties the views of activity_main to typed fields. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or from bind on a view that is already inflated.
 * bind looks up the tab group, the hint bar and the pager by id, and it returns the binding only
 * when all three are found, so every public field is non-null once construction succeeds.
 * MainActivity reads nv, tvHint and vp through this binding.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velterex.newapp.R;

/**
 * Binding for activity_main: a LinearLayout root with the hint bar, the page pager and the tab
 * group.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MainActivity fills this group at run time with one radio button per page.
   */
  @NonNull
  public final RadioGroup nv;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup nv,
      @NonNull AppCompatTextView tvHint, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.nv = nv;
    this.tvHint = tvHint;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters of the parent's type, but attaching
    // is left to addView below. With attachToParent true, the parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.nv;
      // Each lookup searches the views below the root; the root itself is not matched.
      RadioGroup nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, nv, tvHint, vp);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order nv, tv_hint, vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
