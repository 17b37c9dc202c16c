/*
 * Holds typed references to the views of the activity_construction_log_change layout, so callers
 * reach them through fields rather than repeated lookups. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a root view they already have. bind looks up each child view by its resource id in a
 * fixed order and hands them all to the private constructor, which stores them in final public
 * fields. Any lookup that comes back null aborts the whole binding with an exception naming that
 * id, so a returned instance never holds a null view.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

/**
 * Narrows the ViewBinding getRoot contract to return the LinearLayoutCompat root. Instances never
 * change once built, and only bind creates them because the constructor is private.
 */
public final class ActivityConstructionLogChangeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. bind casts it to
   * LinearLayoutCompat, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * cl1 is the first view bind looks up, so a root that lacks all of the expected ids reports cl1
   * as the missing one.
   */
  @NonNull
  public final BLConstraintLayout cl1;

  /**
   * The BLEditText fields from here down to edtWateringCartNumber are bound by id alone. bind
   * assigns whatever view carries the matching id, and a view of another class under that id fails
   * with ClassCastException inside bind rather than producing null.
   */
  @NonNull
  public final BLEditText edtExcavatorNumber;

  @NonNull
  public final BLEditText edtExistingProblem;

  @NonNull
  public final BLEditText edtGraderNumber;

  @NonNull
  public final BLEditText edtLoaderNumber;

  @NonNull
  public final BLEditText edtPersonnelNumber;

  @NonNull
  public final BLEditText edtRemark;

  @NonNull
  public final BLEditText edtServiceNumber;

  @NonNull
  public final BLEditText edtTheBlastingArea;

  @NonNull
  public final BLEditText edtWateringCartNumber;

  /**
   * Each BLImageView field is bound to its own iv_ id. Like every field here, it is non-null
   * whenever a binding object exists, because bind refuses to build one otherwise.
   */
  @NonNull
  public final BLImageView ivSignLeader;

  @NonNull
  public final BLImageView ivSignManager;

  @NonNull
  public final BLImageView ivSignSubManager;

  @NonNull
  public final LinearLayoutCompat llAddRecord;

  /**
   * The RecyclerView fields are bound as bare views. Nothing in this class attaches an adapter or
   * layout manager, so any such setup happens outside it.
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
   * The tvItem fields run in name order rather than numeric order, so tvItem33 to tvItem39 sit
   * between tvItem3 and tvItem4. The constructor and bind follow the same order, which matters
   * when a field is added.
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
   * tvItem40 is the only tvItem field typed as AlignedTextView instead of AppCompatTextView.
   * Changing its tag in the layout requires changing this type, the constructor parameter and the
   * local in bind together.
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

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvWeather;

  /**
   * The viewItem fields are BLTextView views whose ids are written as viewItem1 to viewItem8,
   * unlike the underscored ids used for the other fields.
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
   * Takes the root plus one argument per field in declaration order and stores each without
   * checks. Many neighbouring parameters share a type, such as the long run of AppCompatTextView
   * values, so a reordered argument list in bind would still compile and silently bind views to
   * the wrong fields.
   */
  private ActivityConstructionLogChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout cl1, @NonNull BLEditText edtExcavatorNumber,
      @NonNull BLEditText edtExistingProblem, @NonNull BLEditText edtGraderNumber,
      @NonNull BLEditText edtLoaderNumber, @NonNull BLEditText edtPersonnelNumber,
      @NonNull BLEditText edtRemark, @NonNull BLEditText edtServiceNumber,
      @NonNull BLEditText edtTheBlastingArea, @NonNull BLEditText edtWateringCartNumber,
      @NonNull BLImageView ivSignLeader, @NonNull BLImageView ivSignManager,
      @NonNull BLImageView ivSignSubManager, @NonNull LinearLayoutCompat llAddRecord,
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
      @NonNull AppCompatTextView tvSignSubManager, @NonNull BLTextView tvSubmit,
      @NonNull BLTextView tvWeather, @NonNull BLTextView viewItem1, @NonNull BLTextView viewItem2,
      @NonNull BLTextView viewItem3, @NonNull BLTextView viewItem4, @NonNull BLTextView viewItem5,
      @NonNull BLTextView viewItem6, @NonNull BLTextView viewItem7, @NonNull BLTextView viewItem8) {
    // These are plain field assignments. No view is re-parented or configured, so the binding
    // reflects the hierarchy exactly as bind found it.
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
    this.llAddRecord = llAddRecord;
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
    this.tvSubmit = tvSubmit;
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
   * Returns the same root object on every call; nothing is inflated again.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so the root gets no layout params from a container and is
   * not attached anywhere. The caller decides where it goes.
   */
  @NonNull
  public static ActivityConstructionLogChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root. When attachToParent is false, parent may
   * be null and only supplies layout params.
   */
  @NonNull
  public static ActivityConstructionLogChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams for that parent.
    // attachToRoot stays false so that the inflater returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_construction_log_change, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
    // needs. The view is added before binding, so a bind failure still leaves it inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Resolves every field from an existing root view whose descendants carry all the ids listed
   * below and whose own type is LinearLayoutCompat. Callers also use it to bind a view they
   * inflated themselves.
   */
  @NonNull
  public static ActivityConstructionLogChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with a single
    // break. Code after the block runs only on failure, because the only return sits at the
    // block's end.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that was not
      // found, which the error message uses.
      id = R.id.cl1;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its generic result is cast to the declared local type, so a view of the wrong class
      // throws ClassCastException here instead of breaking out.
      BLConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view and later ids are not tried. The exception
      // therefore reports one missing view even when several are absent.
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.edt_excavator_number;
      BLEditText edtExcavatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtExcavatorNumber == null) {
        break missingId;
      }

      id = R.id.edt_existing_problem;
      BLEditText edtExistingProblem = ViewBindings.findChildViewById(rootView, id);
      if (edtExistingProblem == null) {
        break missingId;
      }

      id = R.id.edt_grader_number;
      BLEditText edtGraderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGraderNumber == null) {
        break missingId;
      }

      id = R.id.edt_loader_number;
      BLEditText edtLoaderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLoaderNumber == null) {
        break missingId;
      }

      id = R.id.edt_personnel_number;
      BLEditText edtPersonnelNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonnelNumber == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      BLEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_service_number;
      BLEditText edtServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceNumber == null) {
        break missingId;
      }

      id = R.id.edt_the_blasting_area;
      BLEditText edtTheBlastingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtTheBlastingArea == null) {
        break missingId;
      }

      id = R.id.edt_watering_cart_number;
      BLEditText edtWateringCartNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_add_record;
      LinearLayoutCompat llAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecord == null) {
        break missingId;
      }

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

      id = R.id.tv_item40;
      // AlignedTextView is the expected class for tv_item40. If the layout declares another text
      // view class under this id, the implicit cast on this line fails.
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

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // viewItem8 is the last lookup. Reaching the return below means every id from cl1 onward
      // resolved.
      id = R.id.viewItem8;
      BLTextView viewItem8 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem8 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all lookups succeed. A root of the wrong
      // type that still has every id present therefore throws ClassCastException, not the
      // missing-view exception.
      return new ActivityConstructionLogChangeBinding((LinearLayoutCompat) rootView, cl1,
          edtExcavatorNumber, edtExistingProblem, edtGraderNumber, edtLoaderNumber,
          edtPersonnelNumber, edtRemark, edtServiceNumber, edtTheBlastingArea,
          edtWateringCartNumber, ivSignLeader, ivSignManager, ivSignSubManager, llAddRecord,
          rcCrewLeader, rcMachine, rcMiningLocation, rcPerson, rcPositionOfSoil, rcRecord, rcScene,
          tvClasses, tvDate, tvItem1, tvItem2, tvItem3, tvItem33, tvItem34, tvItem35, tvItem36,
          tvItem37, tvItem38, tvItem39, tvItem4, tvItem40, tvItem5, tvItem53, tvItem54, tvItem55,
          tvItem56, tvItem57, tvItem58, tvItem6, tvItem7, tvItem8, tvSignLeader, tvSignManager,
          tvSignSubManager, tvSubmit, tvWeather, viewItem1, viewItem2, viewItem3, viewItem4,
          viewItem5, viewItem6, viewItem7, viewItem8);
    }
    // Worked case: if every lookup before tv_item40 succeeds but tv_item40 is absent, id equals
    // R.id.tv_item40 here. getResourceName turns it into the full package:type/entry name ending
    // in id/tv_item40.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
