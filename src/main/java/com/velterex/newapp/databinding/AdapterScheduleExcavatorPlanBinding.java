/*
 * Binds adapter_schedule_excavator_plan: a LinearLayoutCompat root holding a FrameLayout named
 * del, a RecyclerView named recycler and a BLTextView named tv, the last two under the same ids
 * the excavator binding uses. inflate builds the tree and calls bind, which checks del, recycler
 * and tv in that order and throws, naming the first one missing, so no field of a built instance
 * is null.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleExcavatorPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout del;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final BLTextView tv;

    /**
     * Private; the three child views arrive already checked by bind.
     */
    private AdapterScheduleExcavatorPlanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout del, @NonNull RecyclerView recycler, @NonNull BLTextView tv) {
        this.rootView = rootView;
        this.del = del;
        this.recycler = recycler;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScheduleExcavatorPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams for the root; when attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static AdapterScheduleExcavatorPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_schedule_excavator_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScheduleExcavatorPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The lookup order decides the error: with del present and recycler missing, id stays
            // R.id.recycler even if tv is missing too.
            id = R.id.del;
            FrameLayout del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv;
            BLTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat, after all
            // three lookups have succeeded.
            return new AdapterScheduleExcavatorPlanBinding((LinearLayoutCompat) rootView, del,
                    recycler, tv);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
