/*
 * Holds typed references to each named view of the adapter_report_ticket_item layout, so callers
 * can set text and listeners without looking views up again. A caller either goes through an
 * inflate method, which builds the view tree from the layout resource and hands its root to bind,
 * or calls bind directly on a tree it already has. bind looks up twenty-two child ids in a fixed
 * order and throws at the first one absent, so an instance exists only when every field holds a
 * view. All fields are final and set once by the private constructor, which keeps a binding tied
 * to the one tree it was built from.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

/**
 * One instance per inflated item tree; the fields store the same view objects found in that tree,
 * not copies of them.
 */
public final class AdapterReportTicketItemBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which returns it typed as BLConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLTextView btn;

    @NonNull
    public final BLTextView btn1;

    @NonNull
    public final AppCompatImageView ivGo;

    @NonNull
    public final LinearLayoutCompat llItem1;

    @NonNull
    public final LinearLayoutCompat llItem2;

    @NonNull
    public final LinearLayoutCompat llItem3;

    @NonNull
    public final LinearLayoutCompat llItem4;

    @NonNull
    public final LinearLayoutCompat llItem5;

    @NonNull
    public final LinearLayoutCompat llItem6;

    @NonNull
    public final AppCompatTextView tvCar;

    @NonNull
    public final AppCompatTextView tvDumpTruck;

    @NonNull
    public final AppCompatTextView tvExcavator;

    @NonNull
    public final AppCompatTextView tvItemCar;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvPerson;

    @NonNull
    public final AppCompatTextView tvPersonHint;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTicketTime;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTransferInExcavator;

    /**
     * vLine1 and vLine2 are typed as plain View, so only View methods, such as visibility, are
     * available on them without a cast.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private AdapterReportTicketItemBinding(@NonNull BLConstraintLayout rootView,
            @NonNull BLTextView btn, @NonNull BLTextView btn1, @NonNull AppCompatImageView ivGo,
            @NonNull LinearLayoutCompat llItem1, @NonNull LinearLayoutCompat llItem2,
            @NonNull LinearLayoutCompat llItem3, @NonNull LinearLayoutCompat llItem4,
            @NonNull LinearLayoutCompat llItem5, @NonNull LinearLayoutCompat llItem6,
            @NonNull AppCompatTextView tvCar, @NonNull AppCompatTextView tvDumpTruck,
            @NonNull AppCompatTextView tvExcavator, @NonNull AppCompatTextView tvItemCar,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPerson,
            @NonNull AppCompatTextView tvPersonHint, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTicketTime, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTransferInExcavator, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.btn = btn;
        this.btn1 = btn1;
        this.ivGo = ivGo;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.llItem4 = llItem4;
        this.llItem5 = llItem5;
        this.llItem6 = llItem6;
        this.tvCar = tvCar;
        this.tvDumpTruck = tvDumpTruck;
        this.tvExcavator = tvExcavator;
        this.tvItemCar = tvItemCar;
        this.tvNumber = tvNumber;
        this.tvPerson = tvPerson;
        this.tvPersonHint = tvPersonHint;
        this.tvStatus = tvStatus;
        this.tvTicketTime = tvTicketTime;
        this.tvTime = tvTime;
        this.tvTransferInExcavator = tvTransferInExcavator;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    /**
     * Returns the same object that was passed to bind, narrowed to BLConstraintLayout by the cast
     * made there.
     */
    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the layout's root are not turned into LayoutParams,
     * and the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static AdapterReportTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater so that the root's LayoutParams are made for that parent;
     * attaching always happens through the explicit addView below. When attachToParent is true,
     * parent must not be null, since addView is called on it.
     */
    @NonNull
    public static AdapterReportTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.adapter_report_ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Every lookup runs even for views the caller never touches, and the order of the checks
     * decides which id the error names. For example, with btn and btn1 present but iv_go absent,
     * id is left at R.id.iv_go, the message names iv_go, and any later missing views go
     * unreported.
     */
    @NonNull
    public static AdapterReportTicketItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.btn;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when the id is absent. The target type comes from the local variable,
            // so a view of another class fails with ClassCastException rather than a null.
            BLTextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn1;
            BLTextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.iv_go;
            AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ll_item1;
            LinearLayoutCompat llItem1 = ViewBindings.findChildViewById(rootView, id);
            if (llItem1 == null) {
                break missingId;
            }

            id = R.id.ll_item2;
            LinearLayoutCompat llItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.ll_item3;
            LinearLayoutCompat llItem3 = ViewBindings.findChildViewById(rootView, id);
            if (llItem3 == null) {
                break missingId;
            }

            id = R.id.ll_item4;
            LinearLayoutCompat llItem4 = ViewBindings.findChildViewById(rootView, id);
            if (llItem4 == null) {
                break missingId;
            }

            id = R.id.ll_item5;
            LinearLayoutCompat llItem5 = ViewBindings.findChildViewById(rootView, id);
            if (llItem5 == null) {
                break missingId;
            }

            id = R.id.ll_item6;
            LinearLayoutCompat llItem6 = ViewBindings.findChildViewById(rootView, id);
            if (llItem6 == null) {
                break missingId;
            }

            id = R.id.tv_car;
            AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tv_dump_truck;
            AppCompatTextView tvDumpTruck = ViewBindings.findChildViewById(rootView, id);
            if (tvDumpTruck == null) {
                break missingId;
            }

            id = R.id.tv_excavator;
            AppCompatTextView tvExcavator = ViewBindings.findChildViewById(rootView, id);
            if (tvExcavator == null) {
                break missingId;
            }

            id = R.id.tv_item_car;
            AppCompatTextView tvItemCar = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_person;
            AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_hint;
            AppCompatTextView tvPersonHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonHint == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_ticket_time;
            AppCompatTextView tvTicketTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_transfer_in_excavator;
            AppCompatTextView tvTransferInExcavator = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferInExcavator == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a BLConstraintLayout; any other class throws
            // ClassCastException here, after all lookups have passed.
            return new AdapterReportTicketItemBinding((BLConstraintLayout) rootView, btn, btn1,
                    ivGo, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, tvCar, tvDumpTruck,
                    tvExcavator, tvItemCar, tvNumber, tvPerson, tvPersonHint, tvStatus, tvTicketTime,
                    tvTime, tvTransferInExcavator, vLine1, vLine2);
        }
        // Reached only through a break, so id holds the first missing id; getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; a broken layout fails here at bind
        // time rather than later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
