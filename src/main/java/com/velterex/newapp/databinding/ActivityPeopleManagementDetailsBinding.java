/*
 * Binds the people-management details layout to typed fields. inflate creates the tree from
 * R.layout.activity_people_management_details and passes it to bind, which looks up 44 child views
 * by ID in a fixed order. bind builds the binding only when every one of them is found. A missing
 * view ends the lookups at once and becomes a NullPointerException naming its resource, so callers
 * never get a partly filled binding. Callers read the fields directly, and getRoot gives the
 * LinearLayoutCompat root.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.LiumRadioGroup;

public final class ActivityPeopleManagementDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * LinearLayoutCompat only after all 44 lookups succeed, so a layout with a different root type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five btn fields are declared as BLTextView rather than a button class, so code using them
   * sees text-view methods.
   */
  @NonNull
  public final BLTextView btnEndTime;

  @NonNull
  public final BLTextView btnRole;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLTextView btnStartTime;

  @NonNull
  public final BLTextView btnWorkTime;

  /**
   * The binding holds only view references and no copy of their text, so each read of these edit
   * fields gets the input as it is at that moment.
   */
  @NonNull
  public final BLEditText edtIdentityCard;

  @NonNull
  public final BLEditText edtMobile;

  @NonNull
  public final BLEditText edtName;

  /**
   * Each of the nine iv fields has a BLTextView tv field with the same suffix, such as ivHarm and
   * tvHarm. The two views of a pair are looked up separately, so either one may be the view
   * reported missing.
   */
  @NonNull
  public final BLImageView ivDrivingLicence;

  @NonNull
  public final BLImageView ivHarm;

  @NonNull
  public final BLImageView ivIdCard;

  @NonNull
  public final BLImageView ivInformation;

  @NonNull
  public final BLImageView ivLabour;

  @NonNull
  public final BLImageView ivOperationCertificate;

  @NonNull
  public final BLImageView ivPhysicalExamination;

  @NonNull
  public final BLImageView ivRelieve;

  @NonNull
  public final BLImageView ivTurnOver;

  /**
   * rbDriver and rbManager are plain RadioButton views and rgType is a LiumRadioGroup. Each is
   * looked up on its own by ID, so bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbDriver;

  @NonNull
  public final RadioButton rbManager;

  @NonNull
  public final LiumRadioGroup rgType;

  @NonNull
  public final BLTextView tvDrivingLicence;

  @NonNull
  public final BLTextView tvHarm;

  @NonNull
  public final BLTextView tvIdCard;

  @NonNull
  public final BLTextView tvInformation;

  /**
   * tvItem0 to tvItem9 are AppCompatTextView. The similarly named viewItem1 to viewItem4 below are
   * BLTextView and start at 1, so the two series do not line up by index or by type.
   */
  @NonNull
  public final AppCompatTextView tvItem0;

  @NonNull
  public final AppCompatTextView tvItem1;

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
  public final BLTextView tvLabour;

  @NonNull
  public final BLTextView tvOperationCertificate;

  @NonNull
  public final BLTextView tvPhysicalExamination;

  @NonNull
  public final BLTextView tvRelieve;

  /**
   * tvSeniority is the only AppCompatTextView outside the tvItem series; every other tv field is a
   * BLTextView.
   */
  @NonNull
  public final AppCompatTextView tvSeniority;

  @NonNull
  public final BLTextView tvTurnOver;

  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  @NonNull
  public final BLTextView viewItem3;

  @NonNull
  public final BLTextView viewItem4;

  /**
   * Private, so bindings come only from bind, and it does no null checks of its own. Eighteen
   * parameters share the BLTextView type, so swapping two of them in the call from bind still
   * compiles but binds the wrong views.
   */
  private ActivityPeopleManagementDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnEndTime, @NonNull BLTextView btnRole, @NonNull BLTextView btnSave,
      @NonNull BLTextView btnStartTime, @NonNull BLTextView btnWorkTime,
      @NonNull BLEditText edtIdentityCard, @NonNull BLEditText edtMobile,
      @NonNull BLEditText edtName, @NonNull BLImageView ivDrivingLicence,
      @NonNull BLImageView ivHarm, @NonNull BLImageView ivIdCard,
      @NonNull BLImageView ivInformation, @NonNull BLImageView ivLabour,
      @NonNull BLImageView ivOperationCertificate, @NonNull BLImageView ivPhysicalExamination,
      @NonNull BLImageView ivRelieve, @NonNull BLImageView ivTurnOver,
      @NonNull RadioButton rbDriver, @NonNull RadioButton rbManager,
      @NonNull LiumRadioGroup rgType, @NonNull BLTextView tvDrivingLicence,
      @NonNull BLTextView tvHarm, @NonNull BLTextView tvIdCard, @NonNull BLTextView tvInformation,
      @NonNull AppCompatTextView tvItem0, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvItem7,
      @NonNull AppCompatTextView tvItem8, @NonNull AppCompatTextView tvItem9,
      @NonNull BLTextView tvLabour, @NonNull BLTextView tvOperationCertificate,
      @NonNull BLTextView tvPhysicalExamination, @NonNull BLTextView tvRelieve,
      @NonNull AppCompatTextView tvSeniority, @NonNull BLTextView tvTurnOver,
      @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2, @NonNull BLTextView viewItem3,
      @NonNull BLTextView viewItem4) {
    // Each argument goes to the final field of the same name, so these are the only assignments
    // the fields ever get.
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnRole = btnRole;
    this.btnSave = btnSave;
    this.btnStartTime = btnStartTime;
    this.btnWorkTime = btnWorkTime;
    this.edtIdentityCard = edtIdentityCard;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.ivDrivingLicence = ivDrivingLicence;
    this.ivHarm = ivHarm;
    this.ivIdCard = ivIdCard;
    this.ivInformation = ivInformation;
    this.ivLabour = ivLabour;
    this.ivOperationCertificate = ivOperationCertificate;
    this.ivPhysicalExamination = ivPhysicalExamination;
    this.ivRelieve = ivRelieve;
    this.ivTurnOver = ivTurnOver;
    this.rbDriver = rbDriver;
    this.rbManager = rbManager;
    this.rgType = rgType;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvHarm = tvHarm;
    this.tvIdCard = tvIdCard;
    this.tvInformation = tvInformation;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvLabour = tvLabour;
    this.tvOperationCertificate = tvOperationCertificate;
    this.tvPhysicalExamination = tvPhysicalExamination;
    this.tvRelieve = tvRelieve;
    this.tvSeniority = tvSeniority;
    this.tvTurnOver = tvTurnOver;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
  }

  /**
   * Returns LinearLayoutCompat instead of View, which the ViewBinding interface allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is inflated without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, only so the root gets its layout
    // params, and the root is added to the parent by hand below. attachToParent set to true needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_people_management_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any of the 44 views throws here instead
    // of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleManagementDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the final return to the error lines after
    // it. id is assigned just before each lookup, so at every break it names the view that was
    // being sought.
    missingId: {
      // Lookups run in alphabetical order of field name. For example, if both btn_end_time and
      // tv_harm are absent, only btn_end_time is reported, so fixing one missing view may reveal
      // the next.
      id = R.id.btn_end_time;
      // findChildViewById returns an unchecked generic type. A view found with the right ID but
      // the wrong class throws ClassCastException at this assignment instead of taking the null
      // branch.
      BLTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_role;
      BLTextView btnRole = ViewBindings.findChildViewById(rootView, id);
      if (btnRole == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      BLTextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_work_time;
      BLTextView btnWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkTime == null) {
        break missingId;
      }

      id = R.id.edt_identity_card;
      BLEditText edtIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentityCard == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      BLEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      BLEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_driving_licence;
      BLImageView ivDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicence == null) {
        break missingId;
      }

      id = R.id.iv_harm;
      BLImageView ivHarm = ViewBindings.findChildViewById(rootView, id);
      if (ivHarm == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      BLImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_information;
      BLImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_labour;
      BLImageView ivLabour = ViewBindings.findChildViewById(rootView, id);
      if (ivLabour == null) {
        break missingId;
      }

      id = R.id.iv_operation_certificate;
      BLImageView ivOperationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationCertificate == null) {
        break missingId;
      }

      id = R.id.iv_physical_examination;
      BLImageView ivPhysicalExamination = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.iv_relieve;
      BLImageView ivRelieve = ViewBindings.findChildViewById(rootView, id);
      if (ivRelieve == null) {
        break missingId;
      }

      id = R.id.iv_turn_over;
      BLImageView ivTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnOver == null) {
        break missingId;
      }

      id = R.id.rb_driver;
      RadioButton rbDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbDriver == null) {
        break missingId;
      }

      id = R.id.rb_manager;
      RadioButton rbManager = ViewBindings.findChildViewById(rootView, id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.rg_type;
      LiumRadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_driving_licence;
      BLTextView tvDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicence == null) {
        break missingId;
      }

      id = R.id.tv_harm;
      BLTextView tvHarm = ViewBindings.findChildViewById(rootView, id);
      if (tvHarm == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      BLTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_information;
      BLTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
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

      id = R.id.tv_labour;
      BLTextView tvLabour = ViewBindings.findChildViewById(rootView, id);
      if (tvLabour == null) {
        break missingId;
      }

      id = R.id.tv_operation_certificate;
      BLTextView tvOperationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCertificate == null) {
        break missingId;
      }

      id = R.id.tv_physical_examination;
      BLTextView tvPhysicalExamination = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      BLTextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.tv_seniority;
      AppCompatTextView tvSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tvSeniority == null) {
        break missingId;
      }

      id = R.id.tv_turn_over;
      BLTextView tvTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOver == null) {
        break missingId;
      }

      // The viewItem lookups use camelCase resource IDs, R.id.viewItem1 to R.id.viewItem4, while
      // every other lookup uses a snake_case ID. Any rename in the layout has to keep that
      // spelling in step.
      id = R.id.viewItem1;
      BLTextView viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      BLTextView viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.viewItem3;
      BLTextView viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 44 views were found.
      id = R.id.viewItem4;
      BLTextView viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast of rootView
      // happens only here, after every lookup has passed.
      return new ActivityPeopleManagementDetailsBinding((LinearLayoutCompat) rootView, btnEndTime,
          btnRole, btnSave, btnStartTime, btnWorkTime, edtIdentityCard, edtMobile, edtName,
          ivDrivingLicence, ivHarm, ivIdCard, ivInformation, ivLabour, ivOperationCertificate,
          ivPhysicalExamination, ivRelieve, ivTurnOver, rbDriver, rbManager, rgType,
          tvDrivingLicence, tvHarm, tvIdCard, tvInformation, tvItem0, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, tvItem6, tvItem7, tvItem8, tvItem9, tvLabour, tvOperationCertificate,
          tvPhysicalExamination, tvRelieve, tvSeniority, tvTurnOver, viewItem1, viewItem2, viewItem3,
          viewItem4);
    }
    // getResourceName gives the full name in package:type/entry form. For a missing tv_seniority,
    // the message ends with the app package followed by :id/tv_seniority.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException even though no null is dereferenced, so code that
    // wants to handle a missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
