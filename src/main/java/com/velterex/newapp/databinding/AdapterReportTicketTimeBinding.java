/*
 * Binds adapter_report_ticket_time, a layout whose root is itself a BLTextView with no named
 * children, so the binding's root and its tv field are the same view. There are no id lookups:
 * bind only checks for null and casts.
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

public final class AdapterReportTicketTimeBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    @NonNull
    public final BLTextView tv;

    private AdapterReportTicketTimeBinding(@NonNull BLTextView rootView, @NonNull BLTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterReportTicketTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReportTicketTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_report_ticket_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReportTicketTimeBinding bind(@NonNull View rootView) {
        // An explicit check, because the parameter is only annotated @NonNull; a null gives a
        // NullPointerException with the message rootView before any cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException; afterwards tv and getRoot() return
        // this one object.
        BLTextView tv = (BLTextView) rootView;

        return new AdapterReportTicketTimeBinding((BLTextView) rootView, tv);
    }
}
