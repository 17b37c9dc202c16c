/*
 * Wraps the adapter_add_or_del_plan layout and exposes only its root LinearLayoutCompat, with no
 * child views bound by id. The inflate overloads produce the view, and bind checks for null and
 * casts the root.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velterex.newapp.R;

public final class AdapterAddOrDelPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private AdapterAddOrDelPlanBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddOrDelPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddOrDelPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView returns the layout's own root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_add_or_del_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddOrDelPlanBinding bind(@NonNull View rootView) {
        // A null root from a caller is reported here with the name rootView, since the annotation
        // alone does not stop it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new AdapterAddOrDelPlanBinding((LinearLayoutCompat) rootView);
    }
}
