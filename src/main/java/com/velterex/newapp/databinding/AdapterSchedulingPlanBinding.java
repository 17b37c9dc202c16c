/*
 * Builds and holds the views of the adapter_scheduling_plan layout. Either inflate overload
 * creates the tree, optionally adds it to a parent, and hands the root to bind. bind resolves four
 * text views by id and passes them to the private constructor, whose fields then give callers
 * direct typed access. The root must be a LinearLayoutCompat, and any one missing child makes bind
 * throw instead of returning a partial binding.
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

import com.velterex.newapp.R;

public final class AdapterSchedulingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An AppCompatTextView despite its prefix, so text and click handling are set on a text view.
   */
  @NonNull
  public final AppCompatTextView btnOperation;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvExecutionTime;

  @NonNull
  public final AppCompatTextView tvPerson;

  private AdapterSchedulingPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOperation, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvExecutionTime, @NonNull AppCompatTextView tvPerson) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.tvCreateTime = tvCreateTime;
    this.tvExecutionTime = tvExecutionTime;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because an attaching inflate would return the parent and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_scheduling_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // The id is updated before each lookup so the break leaves the failing one behind. Example:
      // if only tv_execution_time is absent, btn_operation and tv_create_time are found, id holds
      // R.id.tv_execution_time at the break, and tv_person is never searched.
      id = R.id.btn_operation;
      AppCompatTextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_execution_time;
      AppCompatTextView tvExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new AdapterSchedulingPlanBinding((LinearLayoutCompat) rootView, btnOperation,
          tvCreateTime, tvExecutionTime, tvPerson);
    }
    // The resource name is resolved only on failure, so successful binds never pay for the string
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
