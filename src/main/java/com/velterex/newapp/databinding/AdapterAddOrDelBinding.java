/*
 * Inflates or wraps the adapter_add_or_del layout and keeps typed references to its root
 * FrameLayout and to the children with ids del and tv. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. If one cannot be found, bind throws a
 * NullPointerException naming that id, so a finished binding holds no null fields.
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

public final class AdapterAddOrDelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout del;

    @NonNull
    public final BLTextView tv;

    private AdapterAddOrDelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout del,
            @NonNull BLTextView tv) {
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
    public static AdapterAddOrDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddOrDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets the parent supply layout params, and the manual
        // addView below keeps the returned view as the inflated root rather than the parent.
        // Calling with attachToParent true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_add_or_del, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddOrDelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The id variable is set before each lookup, so when the block is left early it still
        // holds the id that failed. For example, if del exists but tv does not, the error names
        // tv.
        missingId: {
            id = R.id.del;
            FrameLayout del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.tv;
            BLTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new AdapterAddOrDelBinding((FrameLayout) rootView, del, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
