/*
 * Wraps the adapter_add_or_del_empty layout, whose root FrameLayout is the only view the binding
 * exposes. No child is looked up, so bind succeeds for any FrameLayout root.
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

public final class AdapterAddOrDelEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AdapterAddOrDelEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddOrDelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddOrDelEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. Attaching is done separately
        // so the inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.adapter_add_or_del_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddOrDelEmptyBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so a null root is rejected here by
        // name rather than becoming a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with a ClassCastException.
        return new AdapterAddOrDelEmptyBinding((FrameLayout) rootView);
    }
}
