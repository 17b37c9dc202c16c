/*
 * Gives typed access to one row layout: its root constraint layout and twenty-five child views, so
 * callers read fields instead of searching the tree each time. Both inflate overloads lead to
 * bind. Bind looks up every child by id in a fixed order and hands the results to the private
 * constructor, so bind is the only way an instance is built. If any child is absent, no instance
 * is built and a NullPointerException naming the missing id is thrown. All fields are final and
 * set once, so a binding stays tied to the tree it was built from.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class AdapterConstructionLogRecordBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot, which returns
   * it as the constraint layout type rather than as a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Every public field is non-null in any instance, because bind checks each lookup for null
   * before it calls the constructor.
   */
  @NonNull
  public final BLTextView del;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final RadioButton rbBlast;

  @NonNull
  public final RadioButton rbEat;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbRelief;

  @NonNull
  public final RadioButton rbTraining;

  @NonNull
  public final RadioButton rbWeather;

  /**
   * Typed as its own widget class, so callers can use that class's methods without casting.
   */
  @NonNull
  public final LiumRadioGroup rg;

  @NonNull
  public final BLTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvItem1;

  /**
   * Members follow the string order of their names, so tvItem10 sits between tvItem1 and tvItem2;
   * bind looks the ids up in the same order.
   */
  @NonNull
  public final AppCompatTextView tvItem10;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvItem7;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvItem9;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  @NonNull
  public final BLTextView viewItem;

  /**
   * Private, so instances come only from bind. It stores what it is given without checks and
   * relies on bind to have rejected nulls.
   */
  private AdapterConstructionLogRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView del, @NonNull BLEditText edtRemark, @NonNull RadioButton rbBlast,
      @NonNull RadioButton rbEat, @NonNull RadioButton rbOther, @NonNull RadioButton rbRelief,
      @NonNull RadioButton rbTraining, @NonNull RadioButton rbWeather, @NonNull LiumRadioGroup rg,
      @NonNull BLTextView tvEndTime, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem10, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem4,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvItem7, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvItem9, @NonNull BLTextView tvStartTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleHint, @NonNull BLTextView viewItem) {
    this.rootView = rootView;
    this.del = del;
    this.edtRemark = edtRemark;
    this.rbBlast = rbBlast;
    this.rbEat = rbEat;
    this.rbOther = rbOther;
    this.rbRelief = rbRelief;
    this.rbTraining = rbTraining;
    this.rbWeather = rbWeather;
    this.rg = rg;
    this.tvEndTime = tvEndTime;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the same root object on every call; no new view is created here.
    return rootView;
  }

  @NonNull
  public static AdapterConstructionLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConstructionLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. The parent
    // still supplies LayoutParams for the root, and bind receives the row root itself. With attach
    // set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_construction_log_record, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. If rootView is not the constraint layout type, the cast
   * at the end throws ClassCastException, and it does so only after every lookup has succeeded.
   */
  @NonNull
  public static AdapterConstructionLogRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.del;
      BLTextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.rb_blast;
      RadioButton rbBlast = ViewBindings.findChildViewById(rootView, id);
      if (rbBlast == null) {
        break missingId;
      }

      id = R.id.rb_eat;
      RadioButton rbEat = ViewBindings.findChildViewById(rootView, id);
      if (rbEat == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_relief;
      RadioButton rbRelief = ViewBindings.findChildViewById(rootView, id);
      if (rbRelief == null) {
        break missingId;
      }

      id = R.id.rb_training;
      RadioButton rbTraining = ViewBindings.findChildViewById(rootView, id);
      if (rbTraining == null) {
        break missingId;
      }

      id = R.id.rb_weather;
      RadioButton rbWeather = ViewBindings.findChildViewById(rootView, id);
      if (rbWeather == null) {
        break missingId;
      }

      id = R.id.rg;
      LiumRadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      BLTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      // tv_item10 is checked before tv_item2, so a layout missing both gets an exception that
      // names tv_item10.
      id = R.id.tv_item10;
      AppCompatTextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      AppCompatTextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      AppCompatTextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      BLTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      AppCompatTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.viewItem;
      BLTextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have found a view.
      return new AdapterConstructionLogRecordBinding((BLConstraintLayout) rootView, del, edtRemark,
          rbBlast, rbEat, rbOther, rbRelief, rbTraining, rbWeather, rg, tvEndTime, tvItem1,
          tvItem10, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, tvItem7, tvItem8, tvItem9,
          tvStartTime, tvTime, tvTitle, tvTitleHint, viewItem);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null field. For example, a layout without tv_end_time
    // fails here, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
