/*
 * Wraps the adapter_add_or_del_plan_second layout, whose root FrameLayout is the one view the
 * binding keeps. Bind does no child lookups, so it fails only on a null root or a root of another
 * type.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velterex.newapp.R;

public final class AdapterAddOrDelPlanSecondBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AdapterAddOrDelPlanSecondBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddOrDelPlanSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddOrDelPlanSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The separate addView makes sure the view
        // handed to bind is the inflated root itself.
        View root = inflater.inflate(R.layout.adapter_add_or_del_plan_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddOrDelPlanSecondBinding bind(@NonNull View rootView) {
        // Rejects a null root by name. Otherwise the cast below would accept null and the binding
        // would return null from getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new AdapterAddOrDelPlanSecondBinding((FrameLayout) rootView);
    }
}
