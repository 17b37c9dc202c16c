/*
 * Inflates or wraps the adapter_construction_log_key layout and keeps typed references to its root
 * RelativeLayout and three children: a RecyclerView with id rc, an AppCompatTextView with id tag,
 * and an AlignedTextView with id title. Both inflate overloads end in bind, which finds the
 * children by id in that order. If one is missing, bind throws a NullPointerException naming the
 * id, so a built binding holds all three.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;
import com.velterex.newapp.widget.AlignedTextView;

public final class AdapterConstructionLogKeyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rc;

    @NonNull
    public final AppCompatTextView tag;

    @NonNull
    public final AlignedTextView title;

    private AdapterConstructionLogKeyBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rc, @NonNull AppCompatTextView tag, @NonNull AlignedTextView title) {
        this.rootView = rootView;
        this.rc = rc;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConstructionLogKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConstructionLogKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching, so inflate returns the layout root
        // itself. Attaching happens below through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_construction_log_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConstructionLogKeyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The lookups stop at the first null, with id still holding the failed value. For example,
        // a layout missing both tag and title reports only tag.
        missingId: {
            id = R.id.rc;
            RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
            if (rc == null) {
                break missingId;
            }

            id = R.id.tag;
            AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            // The generic lookup result is assigned as an AlignedTextView, so a view with this id
            // that is not that class throws ClassCastException.
            AlignedTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AdapterConstructionLogKeyBinding((RelativeLayout) rootView, rc, tag, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
