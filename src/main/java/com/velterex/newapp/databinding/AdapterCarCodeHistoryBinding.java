/*
 * Wraps the adapter_car_code_history layout, whose root is a BLTextView that is exposed both as
 * the root and as tvName. No child lookup happens, so bind fails only when the root is null or is
 * not a BLTextView.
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

public final class AdapterCarCodeHistoryBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    @NonNull
    public final BLTextView tvName;

    private AdapterCarCodeHistoryBinding(@NonNull BLTextView rootView, @NonNull BLTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCarCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCarCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root, not the parent. The parent only
        // provides layout params, and addView attaches the view when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_car_code_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCarCodeHistoryBinding bind(@NonNull View rootView) {
        // Rejects a null root by name before the cast, since casting null would succeed silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvName is taken from the root itself rather than searched by id, so getRoot() and tvName
        // return the same view. Any other root type throws ClassCastException here.
        BLTextView tvName = (BLTextView) rootView;

        return new AdapterCarCodeHistoryBinding((BLTextView) rootView, tvName);
    }
}
