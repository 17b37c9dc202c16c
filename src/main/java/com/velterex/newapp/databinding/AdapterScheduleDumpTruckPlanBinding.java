/*
 * Binds adapter_schedule_dump_truck_plan: a FrameLayout root holding a FrameLayout named del and a
 * BLTextView named tv. inflate builds the tree and hands the root to bind, which finds del and
 * then tv and throws, naming the first one absent, so both fields are set whenever an instance
 * exists.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleDumpTruckPlanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout del;

    @NonNull
    public final BLTextView tv;

    private AdapterScheduleDumpTruckPlanBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout del, @NonNull BLTextView tv) {
        this.rootView = rootView;
        this.del = del;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScheduleDumpTruckPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScheduleDumpTruckPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached because of false here; addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_schedule_dump_truck_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScheduleDumpTruckPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.del;
            FrameLayout del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.tv;
            // The search runs only below rootView; the root itself is never matched, even if it
            // carries this id.
            BLTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AdapterScheduleDumpTruckPlanBinding((FrameLayout) rootView, del, tv);
        }
        // With del found but tv absent, id is R.id.tv and the message names tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
