/*
 * Gives typed, direct access to the 36 child views of the activity_add_maintenance_record layout,
 * plus its LinearLayoutCompat root. The two inflate overloads inflate that layout and pass the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves each id in
 * a fixed sequence and calls the private constructor only after all 36 are found, so a constructed
 * binding never holds a missing view. When an id cannot be found, the first such id is reported
 * through a NullPointerException instead. The fields are final and set once, so the binding keeps
 * the same views for its whole lifetime.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

public final class ActivityAddMaintenanceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the view that was passed to bind, after its
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnAddMaterial;

  @NonNull
  public final BLTextView btnEndTime;

  @NonNull
  public final BLTextView btnSelectDeviceCode;

  @NonNull
  public final BLTextView btnSelectDeviceType;

  @NonNull
  public final BLTextView btnStartTime;

  @NonNull
  public final BLTextView btnSubmit;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final BLEditText edtExpensesOfLabour;

  @NonNull
  public final BLEditText edtExpensesOfLabourExplain;

  @NonNull
  public final BLEditText edtOtherExpenses;

  @NonNull
  public final BLEditText edtOtherExpensesExplain;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final BLFrameLayout flCamera;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbMaintain;

  @NonNull
  public final RadioButton rbRepair;

  @NonNull
  public final RadioButton rbUnderway;

  @NonNull
  public final RecyclerView rcMaterial;

  @NonNull
  public final LiumRadioGroup rgMaintain;

  @NonNull
  public final LiumRadioGroup rgSchedule;

  @NonNull
  public final AppCompatTextView tvItem0;

  @NonNull
  public final AppCompatTextView tvItem1;

  /**
   * Members here follow the alphabetical order of their names, compared character by character, so
   * tvItem10 falls between tvItem1 and tvItem2 rather than after tvItem9. The constructor and bind
   * keep this same order.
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
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvStar1;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Takes the root plus 36 views by position. Many parameters share a type: fifteen
   * AppCompatTextView, six BLTextView, five BLEditText and four RadioButton. Swapping two of the
   * same type in the call at the end of bind would still compile but would bind the wrong view to
   * a field.
   */
  private ActivityAddMaintenanceRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnAddMaterial, @NonNull BLTextView btnEndTime,
      @NonNull BLTextView btnSelectDeviceCode, @NonNull BLTextView btnSelectDeviceType,
      @NonNull BLTextView btnStartTime, @NonNull BLTextView btnSubmit,
      @NonNull ConstraintLayout ctl, @NonNull BLEditText edtExpensesOfLabour,
      @NonNull BLEditText edtExpensesOfLabourExplain, @NonNull BLEditText edtOtherExpenses,
      @NonNull BLEditText edtOtherExpensesExplain, @NonNull BLEditText edtRemark,
      @NonNull BLFrameLayout flCamera, @NonNull AppCompatImageView ivCamera,
      @NonNull RadioButton rbCompleted, @NonNull RadioButton rbMaintain,
      @NonNull RadioButton rbRepair, @NonNull RadioButton rbUnderway,
      @NonNull RecyclerView rcMaterial, @NonNull LiumRadioGroup rgMaintain,
      @NonNull LiumRadioGroup rgSchedule, @NonNull AppCompatTextView tvItem0,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem10,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvItem7,
      @NonNull AppCompatTextView tvItem8, @NonNull AppCompatTextView tvItem9,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatTextView tvStar1, @NonNull AppCompatTextView tvTotalPrice) {
    // These are plain assignments with no null checks, since bind has already rejected every
    // missing view before calling here.
    this.rootView = rootView;
    this.btnAddMaterial = btnAddMaterial;
    this.btnEndTime = btnEndTime;
    this.btnSelectDeviceCode = btnSelectDeviceCode;
    this.btnSelectDeviceType = btnSelectDeviceType;
    this.btnStartTime = btnStartTime;
    this.btnSubmit = btnSubmit;
    this.ctl = ctl;
    this.edtExpensesOfLabour = edtExpensesOfLabour;
    this.edtExpensesOfLabourExplain = edtExpensesOfLabourExplain;
    this.edtOtherExpenses = edtOtherExpenses;
    this.edtOtherExpensesExplain = edtOtherExpensesExplain;
    this.edtRemark = edtRemark;
    this.flCamera = flCamera;
    this.ivCamera = ivCamera;
    this.rbCompleted = rbCompleted;
    this.rbMaintain = rbMaintain;
    this.rbRepair = rbRepair;
    this.rbUnderway = rbUnderway;
    this.rcMaterial = rcMaterial;
    this.rgMaintain = rgMaintain;
    this.rgSchedule = rgSchedule;
    this.tvItem0 = tvItem0;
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
    this.tvPerson = tvPerson;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the stored root on every call. The LinearLayoutCompat return type is backed by the
   * cast that bind performs before construction.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. parent only lets the inflater
    // create layout params that suit it, and attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_maintenance_record, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws a NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    // bind runs after addView. When the layout lacks one of the views, the root is therefore
    // already attached to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The argument must be the layout's root itself,
   * because the lookups search only the views below it and never match rootView's own id.
   */
  @NonNull
  public static ActivityAddMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. id always holds
    // the last id tried, which is the one that failed.
    missingId: {
      id = R.id.btn_add_material;
      // findChildViewById returns null when no view below rootView has this id, and the check
      // below turns that null into a break.
      BLTextView btnAddMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMaterial == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      BLTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_select_device_code;
      BLTextView btnSelectDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDeviceCode == null) {
        break missingId;
      }

      id = R.id.btn_select_device_type;
      BLTextView btnSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      BLTextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BLTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // The five BLEditText lookups also run in name order, so edt_expenses_of_labour is checked
      // before edt_expenses_of_labour_explain. A layout missing both reports the first.
      id = R.id.edt_expenses_of_labour;
      BLEditText edtExpensesOfLabour = ViewBindings.findChildViewById(rootView, id);
      if (edtExpensesOfLabour == null) {
        break missingId;
      }

      id = R.id.edt_expenses_of_labour_explain;
      BLEditText edtExpensesOfLabourExplain = ViewBindings.findChildViewById(rootView, id);
      if (edtExpensesOfLabourExplain == null) {
        break missingId;
      }

      id = R.id.edt_other_expenses;
      BLEditText edtOtherExpenses = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherExpenses == null) {
        break missingId;
      }

      id = R.id.edt_other_expenses_explain;
      BLEditText edtOtherExpensesExplain = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherExpensesExplain == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      BLFrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rb_completed;
      RadioButton rbCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_maintain;
      RadioButton rbMaintain = ViewBindings.findChildViewById(rootView, id);
      if (rbMaintain == null) {
        break missingId;
      }

      id = R.id.rb_repair;
      RadioButton rbRepair = ViewBindings.findChildViewById(rootView, id);
      if (rbRepair == null) {
        break missingId;
      }

      id = R.id.rb_underway;
      RadioButton rbUnderway = ViewBindings.findChildViewById(rootView, id);
      if (rbUnderway == null) {
        break missingId;
      }

      id = R.id.rc_material;
      RecyclerView rcMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rcMaterial == null) {
        break missingId;
      }

      id = R.id.rg_maintain;
      // The result type is inferred from the variable. A view that has this id but a different
      // class therefore fails with a ClassCastException at this assignment, rather than taking the
      // missing-view path.
      LiumRadioGroup rgMaintain = ViewBindings.findChildViewById(rootView, id);
      if (rgMaintain == null) {
        break missingId;
      }

      id = R.id.rg_schedule;
      LiumRadioGroup rgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rgSchedule == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      AppCompatTextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      // Checked right after tv_item1 and before tv_item2, matching the field order. If tv_item10
      // and tv_item2 were both missing, tv_item10 would be the one reported.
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

      id = R.id.tv_person;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      AppCompatTextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      // The last lookup. Only once it passes does control reach the constructor call below.
      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The cast to LinearLayoutCompat throws a
      // ClassCastException when the layout's root has another type, even though every child was
      // found.
      return new ActivityAddMaintenanceRecordBinding((LinearLayoutCompat) rootView, btnAddMaterial,
          btnEndTime, btnSelectDeviceCode, btnSelectDeviceType, btnStartTime, btnSubmit, ctl,
          edtExpensesOfLabour, edtExpensesOfLabourExplain, edtOtherExpenses,
          edtOtherExpensesExplain, edtRemark, flCamera, ivCamera, rbCompleted, rbMaintain, rbRepair,
          rbUnderway, rcMaterial, rgMaintain, rgSchedule, tvItem0, tvItem1, tvItem10, tvItem2,
          tvItem3, tvItem4, tvItem5, tvItem6, tvItem7, tvItem8, tvItem9, tvPerson, tvStar, tvStar1,
          tvTotalPrice);
    }
    // Turns the id into its full resource name, such as "com.velterex.newapp:id/tv_total_price", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the inflate overloads pass it straight to their callers
    // without declaring it. The message ends with the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
