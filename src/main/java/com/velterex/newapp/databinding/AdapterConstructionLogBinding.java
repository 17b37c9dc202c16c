/*
 * Inflates or wraps the adapter_construction_log layout and keeps typed references to its root
 * BLLinearLayout and seven children. These are a LinearLayoutCompat, three BLImageViews and three
 * AppCompatTextViews. Both inflate overloads end in bind, which looks up the children by id in a
 * fixed order and stops at the first one missing. The failure is a NullPointerException naming
 * that id, so a built binding has no null field.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.velterex.newapp.R;

public final class AdapterConstructionLogBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnOperation;

    @NonNull
    public final BLImageView ivCrewLeader;

    @NonNull
    public final BLImageView ivProductionManager;

    @NonNull
    public final BLImageView ivProjectManager;

    @NonNull
    public final AppCompatTextView tvClasses;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvRecorder;

    private AdapterConstructionLogBinding(@NonNull BLLinearLayout rootView,
            @NonNull LinearLayoutCompat btnOperation, @NonNull BLImageView ivCrewLeader,
            @NonNull BLImageView ivProductionManager, @NonNull BLImageView ivProjectManager,
            @NonNull AppCompatTextView tvClasses, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvRecorder) {
        this.rootView = rootView;
        this.btnOperation = btnOperation;
        this.ivCrewLeader = ivCrewLeader;
        this.ivProductionManager = ivProductionManager;
        this.ivProjectManager = ivProjectManager;
        this.tvClasses = tvClasses;
        this.tvDate = tvDate;
        this.tvRecorder = tvRecorder;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConstructionLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConstructionLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // while the parent still supplies layout params. The addView below then attaches it, and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_construction_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConstructionLogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The id variable is updated before each lookup, so any break leaves it on the child that
        // failed. Lookups run in field order, from btn_operation to tv_recorder. If iv_crew_leader
        // and tv_date are both missing, only iv_crew_leader is reported, because the search never
        // reaches tv_date.
        missingId: {
            id = R.id.btn_operation;
            // findChildViewById searches the root's descendants and returns null when the id is
            // absent. Its generic result takes the declared type at this assignment, so a view of
            // another class with this id throws ClassCastException instead of breaking out.
            LinearLayoutCompat btnOperation = ViewBindings.findChildViewById(rootView, id);
            if (btnOperation == null) {
                break missingId;
            }

            id = R.id.iv_crew_leader;
            BLImageView ivCrewLeader = ViewBindings.findChildViewById(rootView, id);
            if (ivCrewLeader == null) {
                break missingId;
            }

            id = R.id.iv_production_manager;
            BLImageView ivProductionManager = ViewBindings.findChildViewById(rootView, id);
            if (ivProductionManager == null) {
                break missingId;
            }

            id = R.id.iv_project_manager;
            BLImageView ivProjectManager = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectManager == null) {
                break missingId;
            }

            id = R.id.tv_classes;
            AppCompatTextView tvClasses = ViewBindings.findChildViewById(rootView, id);
            if (tvClasses == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_recorder;
            AppCompatTextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
            if (tvRecorder == null) {
                break missingId;
            }

            // Even after all seven children are found, the root must be a BLLinearLayout, or this
            // cast throws ClassCastException.
            return new AdapterConstructionLogBinding((BLLinearLayout) rootView, btnOperation,
                    ivCrewLeader, ivProductionManager, ivProjectManager, tvClasses, tvDate,
                    tvRecorder);
        }
        // Reached only through a break. getResourceName turns the failed numeric id into its full
        // resource name, and that name is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
