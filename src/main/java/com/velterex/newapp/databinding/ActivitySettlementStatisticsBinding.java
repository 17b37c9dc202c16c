/*
 * Wraps the activity_settlement_statistics layout in an object holding typed references to ten of
 * its views: two checkboxes, three linear layouts, a SmartTable and four text views. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every view by id and constructs
 * the object only once all of them are found. Callers therefore get either a fully populated
 * binding or an exception naming the first missing id, and the references never change afterwards.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class ActivitySettlementStatisticsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayoutCompat, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and set once by the private constructor, which only bind
   * calls after a non-null lookup, so none of them can be null.
   */
  @NonNull
  public final BLCheckBox cbDump;

  @NonNull
  public final BLCheckBox cbExcavator;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llDateLeft;

  @NonNull
  public final LinearLayoutCompat llDateRight;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView viewItem;

  private ActivitySettlementStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLCheckBox cbDump, @NonNull BLCheckBox cbExcavator,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llDateLeft,
      @NonNull LinearLayoutCompat llDateRight, @NonNull SmartTable table,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvName,
      @NonNull BLTextView tvTime, @NonNull BLTextView viewItem) {
    this.rootView = rootView;
    this.cbDump = cbDump;
    this.cbExcavator = cbExcavator;
    this.ll = ll;
    this.llDateLeft = llDateLeft;
    this.llDateRight = llDateRight;
    this.table = table;
    this.tvItem1 = tvItem1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root; parent is passed
    // only so that root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_settlement_statistics, parent, false);
    // Attaching is done by hand instead; attachToParent true needs a non-null parent, otherwise
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups search below rootView in this fixed order, and id always holds the one just tried,
      // so the first missing view is the one reported; e.g. if cb_dump exists but cb_excavator
      // does not, the break leaves id at R.id.cb_excavator.
      id = R.id.cb_dump;
      BLCheckBox cbDump = ViewBindings.findChildViewById(rootView, id);
      if (cbDump == null) {
        break missingId;
      }

      id = R.id.cb_excavator;
      BLCheckBox cbExcavator = ViewBindings.findChildViewById(rootView, id);
      if (cbExcavator == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_date_left;
      LinearLayoutCompat llDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDateLeft == null) {
        break missingId;
      }

      id = R.id.ll_date_right;
      LinearLayoutCompat llDateRight = ViewBindings.findChildViewById(rootView, id);
      if (llDateRight == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewItem;
      BLTextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivitySettlementStatisticsBinding((LinearLayoutCompat) rootView, cbDump,
          cbExcavator, ll, llDateLeft, llDateRight, table, tvItem1, tvName, tvTime, viewItem);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
