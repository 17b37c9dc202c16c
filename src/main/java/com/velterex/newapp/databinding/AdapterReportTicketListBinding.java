/*
 * Binds the adapter_report_ticket_list layout, whose root is a LinearLayoutCompat, to a BLCheckBox
 * and two text views. The inflate methods build the tree and pass its root to bind, which looks up
 * the three ids in order and throws on the first missing one, so a finished instance has no null
 * field.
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

import com.noober.background.view.BLCheckBox;
import com.velterex.newapp.R;

public final class AdapterReportTicketListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLCheckBox ck;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    private AdapterReportTicketListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLCheckBox ck, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ck = ck;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
     * the caller must attach getRoot() itself.
     */
    @NonNull
    public static AdapterReportTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReportTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent; attaching, when requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_report_ticket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReportTicketListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Checked first, so if both ck and tv_name are missing, the message names ck.
            id = R.id.ck;
            BLCheckBox ck = ViewBindings.findChildViewById(rootView, id);
            if (ck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new AdapterReportTicketListBinding((LinearLayoutCompat) rootView, ck, tvName,
                    tvTime);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
