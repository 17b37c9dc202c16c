/*
 * Binds the activity_construction_log_detail layout to one typed, non-null field per view ID, plus
 * the root. The two inflate overloads build the view tree, optionally add it to a parent, and then
 * pass it to bind. bind looks up each required child in a fixed order and builds the binding only
 * if every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * missing ID. All fields are final and set once in the private constructor, so bind is the only
 * way an instance comes into being.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

/**
 * Holds references only: no listeners, adapters or text are set anywhere in this class, so all
 * population of these views happens in the code that obtains the binding.
 */
public final class ActivityConstructionLogDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLConstraintLayout cl1;

  /**
   * Like every view field below, this is guaranteed non-null after construction, because bind
   * throws before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final BLTextView edtExcavatorNumber;

  @NonNull
  public final BLTextView edtExistingProblem;

  @NonNull
  public final BLTextView edtGraderNumber;

  @NonNull
  public final BLTextView edtLoaderNumber;

  @NonNull
  public final BLTextView edtPersonnelNumber;

  @NonNull
  public final BLTextView edtRemark;

  @NonNull
  public final BLTextView edtServiceNumber;

  @NonNull
  public final BLTextView edtTheBlastingArea;

  @NonNull
  public final BLTextView edtWateringCartNumber;

  /**
   * The three image views are located by the iv_sign_* IDs and typed as BLImageView, so the layout
   * must declare those IDs on views of that type or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BLImageView ivSignLeader;

  @NonNull
  public final BLImageView ivSignManager;

  @NonNull
  public final BLImageView ivSignSubManager;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * The seven RecyclerView fields are bare references; this class sets no adapter or layout
   * manager on them, so a RecyclerView left without one by the caller shows nothing.
   */
  @NonNull
  public final RecyclerView rcCrewLeader;

  @NonNull
  public final RecyclerView rcMachine;

  @NonNull
  public final RecyclerView rcMiningLocation;

  @NonNull
  public final RecyclerView rcPerson;

  @NonNull
  public final RecyclerView rcPositionOfSoil;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final RecyclerView rcScene;

  @NonNull
  public final BLTextView tvClasses;

  @NonNull
  public final BLTextView tvDate;

  /**
   * Fields, constructor parameters and lookups all follow plain string order of the names, which
   * is why tvItem33 sits before tvItem4. When adding a view, keep the constructor's parameter list
   * and the argument list in bind in the same order, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem33;

  @NonNull
  public final AppCompatTextView tvItem34;

  @NonNull
  public final AppCompatTextView tvItem35;

  @NonNull
  public final AppCompatTextView tvItem36;

  @NonNull
  public final AppCompatTextView tvItem37;

  @NonNull
  public final AppCompatTextView tvItem38;

  @NonNull
  public final AppCompatTextView tvItem39;

  @NonNull
  public final AppCompatTextView tvItem4;

  /**
   * Unlike its AppCompatTextView neighbours, this field is an AlignedTextView; the view behind
   * tv_item40 must be that class, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final AlignedTextView tvItem40;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem53;

  @NonNull
  public final AppCompatTextView tvItem54;

  @NonNull
  public final AppCompatTextView tvItem55;

  @NonNull
  public final AppCompatTextView tvItem56;

  @NonNull
  public final AppCompatTextView tvItem57;

  @NonNull
  public final AppCompatTextView tvItem58;

  @NonNull
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvItem7;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final AppCompatTextView tvSignLeader;

  @NonNull
  public final AppCompatTextView tvSignManager;

  @NonNull
  public final AppCompatTextView tvSignSubManager;

  /**
   * Bound from tv_weather as a BLTextView, with the same non-null guarantee as the other fields.
   */
  @NonNull
  public final BLTextView tvWeather;

  /**
   * The eight viewItem fields come from IDs written in camelCase (R.id.viewItem1 to viewItem8),
   * unlike the snake_case IDs used for every other field, so renaming them in the layout must keep
   * that exact spelling.
   */
  @NonNull
  public final BLTextView viewItem1;

  @NonNull
  public final BLTextView viewItem2;

  @NonNull
  public final BLTextView viewItem3;

  @NonNull
  public final BLTextView viewItem4;

  @NonNull
  public final BLTextView viewItem5;

  @NonNull
  public final BLTextView viewItem6;

  @NonNull
  public final BLTextView viewItem7;

  @NonNull
  public final BLTextView viewItem8;

  /**
   * Private, so instances come only from bind; it does no checks itself and relies on bind having
   * already rejected null views.
   */
  private ActivityConstructionLogDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout cl1, @NonNull BLTextView edtExcavatorNumber,
      @NonNull BLTextView edtExistingProblem, @NonNull BLTextView edtGraderNumber,
      @NonNull BLTextView edtLoaderNumber, @NonNull BLTextView edtPersonnelNumber,
      @NonNull BLTextView edtRemark, @NonNull BLTextView edtServiceNumber,
      @NonNull BLTextView edtTheBlastingArea, @NonNull BLTextView edtWateringCartNumber,
      @NonNull BLImageView ivSignLeader, @NonNull BLImageView ivSignManager,
      @NonNull BLImageView ivSignSubManager, @NonNull LinearLayoutCompat ll,
      @NonNull RecyclerView rcCrewLeader, @NonNull RecyclerView rcMachine,
      @NonNull RecyclerView rcMiningLocation, @NonNull RecyclerView rcPerson,
      @NonNull RecyclerView rcPositionOfSoil, @NonNull RecyclerView rcRecord,
      @NonNull RecyclerView rcScene, @NonNull BLTextView tvClasses, @NonNull BLTextView tvDate,
      @NonNull AppCompatTextView tvItem1, @NonNull AppCompatTextView tvItem2,
      @NonNull AppCompatTextView tvItem3, @NonNull AppCompatTextView tvItem33,
      @NonNull AppCompatTextView tvItem34, @NonNull AppCompatTextView tvItem35,
      @NonNull AppCompatTextView tvItem36, @NonNull AppCompatTextView tvItem37,
      @NonNull AppCompatTextView tvItem38, @NonNull AppCompatTextView tvItem39,
      @NonNull AppCompatTextView tvItem4, @NonNull AlignedTextView tvItem40,
      @NonNull AppCompatTextView tvItem5, @NonNull AppCompatTextView tvItem53,
      @NonNull AppCompatTextView tvItem54, @NonNull AppCompatTextView tvItem55,
      @NonNull AppCompatTextView tvItem56, @NonNull AppCompatTextView tvItem57,
      @NonNull AppCompatTextView tvItem58, @NonNull AppCompatTextView tvItem6,
      @NonNull AppCompatTextView tvItem7, @NonNull AppCompatTextView tvItem8,
      @NonNull AppCompatTextView tvSignLeader, @NonNull AppCompatTextView tvSignManager,
      @NonNull AppCompatTextView tvSignSubManager, @NonNull BLTextView tvWeather,
      @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2, @NonNull BLTextView viewItem3,
      @NonNull BLTextView viewItem4, @NonNull BLTextView viewItem5, @NonNull BLTextView viewItem6,
      @NonNull BLTextView viewItem7, @NonNull BLTextView viewItem8) {
    // Plain one-to-one assignments; the binding keeps no other state, so two bindings created from
    // the same root share the same view objects.
    this.rootView = rootView;
    this.cl1 = cl1;
    this.edtExcavatorNumber = edtExcavatorNumber;
    this.edtExistingProblem = edtExistingProblem;
    this.edtGraderNumber = edtGraderNumber;
    this.edtLoaderNumber = edtLoaderNumber;
    this.edtPersonnelNumber = edtPersonnelNumber;
    this.edtRemark = edtRemark;
    this.edtServiceNumber = edtServiceNumber;
    this.edtTheBlastingArea = edtTheBlastingArea;
    this.edtWateringCartNumber = edtWateringCartNumber;
    this.ivSignLeader = ivSignLeader;
    this.ivSignManager = ivSignManager;
    this.ivSignSubManager = ivSignSubManager;
    this.ll = ll;
    this.rcCrewLeader = rcCrewLeader;
    this.rcMachine = rcMachine;
    this.rcMiningLocation = rcMiningLocation;
    this.rcPerson = rcPerson;
    this.rcPositionOfSoil = rcPositionOfSoil;
    this.rcRecord = rcRecord;
    this.rcScene = rcScene;
    this.tvClasses = tvClasses;
    this.tvDate = tvDate;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem33 = tvItem33;
    this.tvItem34 = tvItem34;
    this.tvItem35 = tvItem35;
    this.tvItem36 = tvItem36;
    this.tvItem37 = tvItem37;
    this.tvItem38 = tvItem38;
    this.tvItem39 = tvItem39;
    this.tvItem4 = tvItem4;
    this.tvItem40 = tvItem40;
    this.tvItem5 = tvItem5;
    this.tvItem53 = tvItem53;
    this.tvItem54 = tvItem54;
    this.tvItem55 = tvItem55;
    this.tvItem56 = tvItem56;
    this.tvItem57 = tvItem57;
    this.tvItem58 = tvItem58;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvSignLeader = tvSignLeader;
    this.tvSignManager = tvSignManager;
    this.tvSignSubManager = tvSignSubManager;
    this.tvWeather = tvWeather;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
    this.viewItem5 = viewItem5;
    this.viewItem6 = viewItem6;
    this.viewItem7 = viewItem7;
    this.viewItem8 = viewItem8;
  }

  /**
   * Covariant return type: callers get the LinearLayoutCompat directly, without casting, when
   * passing the root to setContentView or adding it elsewhere.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not create layout params for the root from its layout_* attributes, so those attributes
   * take effect only once the caller adds the root to a container.
   */
  @NonNull
  public static ActivityConstructionLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent: parent.addView is called unguarded, so a null
   * parent with true throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityConstructionLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing the
    // parent still lets LayoutInflater build layout params from it, and the tree's own root comes
    // back rather than the parent, so bind always receives this layout's LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_construction_log_detail, parent, false);
    // Attaching here by hand instead of through LayoutInflater keeps the return value the inflated
    // root; addView keeps the layout params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID throws only once the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, such as a view created elsewhere from this
   * layout. Lookups run in a fixed order and stop at the first failure, so only the first missing
   * ID is ever reported.
   */
  @NonNull
  public static ActivityConstructionLogDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a successful run leaves through the return at its end, so the code after the
    // block runs only after a break. The label missingId and the String missingId declared later
    // live in separate Java namespaces and do not clash.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that failed,
      // which the code after the block turns into a resource name.
      id = R.id.cl1;
      // findChildViewById searches the descendants of rootView, not rootView itself. The generic
      // result is cast to the declared type at assignment, so a view found under this ID but of
      // another class throws ClassCastException here instead of being reported as missing.
      BLConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID; breaking out skips every later lookup
      // and the constructor.
      if (cl1 == null) {
        break missingId;
      }

      // From here on each step repeats the same pattern: set id, look the view up, break on null.
      // Example: if the layout had no edt_existing_problem, the first two lookups succeed, id
      // becomes R.id.edt_existing_problem, and the exception names that ID.
      id = R.id.edt_excavator_number;
      BLTextView edtExcavatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtExcavatorNumber == null) {
        break missingId;
      }

      id = R.id.edt_existing_problem;
      BLTextView edtExistingProblem = ViewBindings.findChildViewById(rootView, id);
      if (edtExistingProblem == null) {
        break missingId;
      }

      id = R.id.edt_grader_number;
      BLTextView edtGraderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGraderNumber == null) {
        break missingId;
      }

      id = R.id.edt_loader_number;
      BLTextView edtLoaderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLoaderNumber == null) {
        break missingId;
      }

      id = R.id.edt_personnel_number;
      BLTextView edtPersonnelNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonnelNumber == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLTextView edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_service_number;
      BLTextView edtServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceNumber == null) {
        break missingId;
      }

      id = R.id.edt_the_blasting_area;
      BLTextView edtTheBlastingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtTheBlastingArea == null) {
        break missingId;
      }

      id = R.id.edt_watering_cart_number;
      BLTextView edtWateringCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtWateringCartNumber == null) {
        break missingId;
      }

      id = R.id.iv_sign_leader;
      BLImageView ivSignLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSignLeader == null) {
        break missingId;
      }

      id = R.id.iv_sign_manager;
      BLImageView ivSignManager = ViewBindings.findChildViewById(rootView, id);
      if (ivSignManager == null) {
        break missingId;
      }

      id = R.id.iv_sign_sub_manager;
      BLImageView ivSignSubManager = ViewBindings.findChildViewById(rootView, id);
      if (ivSignSubManager == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // If an ID appears more than once in the tree, the lookup returns whichever match
      // findViewById reaches first, so duplicated IDs bind only one of their views.
      id = R.id.rc_crew_leader;
      RecyclerView rcCrewLeader = ViewBindings.findChildViewById(rootView, id);
      if (rcCrewLeader == null) {
        break missingId;
      }

      id = R.id.rc_machine;
      RecyclerView rcMachine = ViewBindings.findChildViewById(rootView, id);
      if (rcMachine == null) {
        break missingId;
      }

      id = R.id.rc_mining_location;
      RecyclerView rcMiningLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcMiningLocation == null) {
        break missingId;
      }

      id = R.id.rc_person;
      RecyclerView rcPerson = ViewBindings.findChildViewById(rootView, id);
      if (rcPerson == null) {
        break missingId;
      }

      id = R.id.rc_position_of_soil;
      RecyclerView rcPositionOfSoil = ViewBindings.findChildViewById(rootView, id);
      if (rcPositionOfSoil == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.rc_scene;
      RecyclerView rcScene = ViewBindings.findChildViewById(rootView, id);
      if (rcScene == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      BLTextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BLTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_item33;
      AppCompatTextView tvItem33 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem33 == null) {
        break missingId;
      }

      id = R.id.tv_item34;
      AppCompatTextView tvItem34 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem34 == null) {
        break missingId;
      }

      id = R.id.tv_item35;
      AppCompatTextView tvItem35 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem35 == null) {
        break missingId;
      }

      id = R.id.tv_item36;
      AppCompatTextView tvItem36 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem36 == null) {
        break missingId;
      }

      id = R.id.tv_item37;
      AppCompatTextView tvItem37 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem37 == null) {
        break missingId;
      }

      id = R.id.tv_item38;
      AppCompatTextView tvItem38 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem38 == null) {
        break missingId;
      }

      id = R.id.tv_item39;
      AppCompatTextView tvItem39 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem39 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      // The only lookup typed as AlignedTextView; the same mismatch rule applies, so a plain text
      // view under tv_item40 would fail with ClassCastException rather than the missing-ID error.
      id = R.id.tv_item40;
      AlignedTextView tvItem40 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem40 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item53;
      AppCompatTextView tvItem53 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem53 == null) {
        break missingId;
      }

      id = R.id.tv_item54;
      AppCompatTextView tvItem54 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem54 == null) {
        break missingId;
      }

      id = R.id.tv_item55;
      AppCompatTextView tvItem55 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem55 == null) {
        break missingId;
      }

      id = R.id.tv_item56;
      AppCompatTextView tvItem56 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem56 == null) {
        break missingId;
      }

      id = R.id.tv_item57;
      AppCompatTextView tvItem57 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem57 == null) {
        break missingId;
      }

      id = R.id.tv_item58;
      AppCompatTextView tvItem58 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem58 == null) {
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

      id = R.id.tv_sign_leader;
      AppCompatTextView tvSignLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLeader == null) {
        break missingId;
      }

      id = R.id.tv_sign_manager;
      AppCompatTextView tvSignManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSignManager == null) {
        break missingId;
      }

      id = R.id.tv_sign_sub_manager;
      AppCompatTextView tvSignSubManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSubManager == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      BLTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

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

      id = R.id.viewItem4;
      BLTextView viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      id = R.id.viewItem5;
      BLTextView viewItem5 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem5 == null) {
        break missingId;
      }

      id = R.id.viewItem6;
      BLTextView viewItem6 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem6 == null) {
        break missingId;
      }

      id = R.id.viewItem7;
      BLTextView viewItem7 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem7 == null) {
        break missingId;
      }

      // Last of the 57 child lookups; only after every one of them has returned a non-null view
      // does control reach the constructor call below.
      id = R.id.viewItem8;
      BLTextView viewItem8 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem8 == null) {
        break missingId;
      }

      // The root's type is checked only here, by the explicit cast: a root that is not a
      // LinearLayoutCompat throws ClassCastException even when all children were found.
      return new ActivityConstructionLogDetailBinding((LinearLayoutCompat) rootView, cl1,
          edtExcavatorNumber, edtExistingProblem, edtGraderNumber, edtLoaderNumber,
          edtPersonnelNumber, edtRemark, edtServiceNumber, edtTheBlastingArea,
          edtWateringCartNumber, ivSignLeader, ivSignManager, ivSignSubManager, ll, rcCrewLeader,
          rcMachine, rcMiningLocation, rcPerson, rcPositionOfSoil, rcRecord, rcScene, tvClasses,
          tvDate, tvItem1, tvItem2, tvItem3, tvItem33, tvItem34, tvItem35, tvItem36, tvItem37,
          tvItem38, tvItem39, tvItem4, tvItem40, tvItem5, tvItem53, tvItem54, tvItem55, tvItem56,
          tvItem57, tvItem58, tvItem6, tvItem7, tvItem8, tvSignLeader, tvSignManager,
          tvSignSubManager, tvWeather, viewItem1, viewItem2, viewItem3, viewItem4, viewItem5,
          viewItem6, viewItem7, viewItem8);
    }
    // Reached only through a break. getResourceName turns the saved integer ID into its
    // package:type/entry name, so the message shows a readable name like one ending in
    // id/tv_item40, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers that want to
    // handle a layout missing a required view have to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
