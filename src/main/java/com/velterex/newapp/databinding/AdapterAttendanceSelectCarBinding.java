/*
 * Inflates or wraps the adapter_attendance_select_car layout and keeps typed references to its
 * root FrameLayout and to the one child with id tv. Both inflate overloads hand the new view to
 * bind, which finds that child by id. If it is missing, bind throws a NullPointerException naming
 * the id, so tv is never null in a built binding.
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

public final class AdapterAttendanceSelectCarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BLTextView tv;

    private AdapterAttendanceSelectCarBinding(@NonNull FrameLayout rootView,
            @NonNull BLTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAttendanceSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAttendanceSelectCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's root rather than the
        // parent, while still using the parent's layout params. The addView below then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_attendance_select_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAttendanceSelectCarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // With a single lookup, the id reported on failure can only be tv.
        // ViewBindings.findChildViewById returns null when no descendant of the root carries that
        // id, and that null takes the break.
        missingId: {
            id = R.id.tv;
            BLTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new AdapterAttendanceSelectCarBinding((FrameLayout) rootView, tv);
        }
        // getResourceName turns the numeric id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
