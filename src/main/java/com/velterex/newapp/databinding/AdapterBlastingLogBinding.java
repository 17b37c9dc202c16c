/*
 * Inflates or wraps the adapter_blasting_log layout and keeps typed references to its root
 * LinearLayoutCompat and to four AppCompatTextView children: btn_more, tv_person, tv_price and
 * tv_time. Both inflate overloads end in bind, which looks up the children one by one in that
 * order. If any lookup fails, bind throws a NullPointerException naming the id, so a built binding
 * has all four fields set.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterex.newapp.R;

public final class AdapterBlastingLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnMore;

    @NonNull
    public final AppCompatTextView tvPerson;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTime;

    private AdapterBlastingLogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView tvPerson,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.tvPerson = tvPerson;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBlastingLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBlastingLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's root rather than the parent, and
        // the parent still provides layout params. Attaching then happens through addView, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.adapter_blasting_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBlastingLogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The lookups run in a fixed order and stop at the first miss. For example, if tv_person
        // and tv_time are both absent, id still holds tv_person when the block breaks, so only
        // tv_person appears in the error.
        missingId: {
            id = R.id.btn_more;
            // findChildViewById returns null when no descendant of the root has this id. Its
            // generic result is assigned to AppCompatTextView, so a view of another class with
            // this id would throw ClassCastException instead.
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.tv_person;
            AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even
            // after every child was found.
            return new AdapterBlastingLogBinding((LinearLayoutCompat) rootView, btnMore, tvPerson,
                    tvPrice, tvTime);
        }
        // The loop ends here only through a break, so id is the failed one, and getResourceName
        // converts it to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
