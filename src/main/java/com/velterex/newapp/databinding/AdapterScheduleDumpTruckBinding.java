/*
 * Wraps the adapter_schedule_dump_truck layout, whose only view is its BLTextView root, and
 * exposes that view both as getRoot() and as tv. bind does no child lookup, only a null check and
 * a cast.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterScheduleDumpTruckBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    @NonNull
    public final BLTextView tv;

    private AdapterScheduleDumpTruckBinding(@NonNull BLTextView rootView, @NonNull BLTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the caller adds getRoot() to a container; without a parent,
     * the root's layout_ attributes are not applied as LayoutParams.
     */
    @NonNull
    public static AdapterScheduleDumpTruckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScheduleDumpTruckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_schedule_dump_truck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScheduleDumpTruckBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts yield one object, so setting text through tv changes the root view itself.
        BLTextView tv = (BLTextView) rootView;

        return new AdapterScheduleDumpTruckBinding((BLTextView) rootView, tv);
    }
}
