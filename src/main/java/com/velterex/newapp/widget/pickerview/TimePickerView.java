/*
 * The constructor reads a TimePickerBuilder once. It turns the range ends and the first date into
 * six-int arrays, styles the top bar and wheels, and sets up a Dialog sized and placed by
 * isDialog. The wheel listeners, refresh and the submit button share the arrays values, start, end
 * and lows. A wheel's selection index plus its low gives the picked value, and every change reruns
 * refresh so the wheels after it adapt. Submit rebuilds a Calendar from values and passes its Date
 * to the listener.
 */
package com.velterex.newapp.widget.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.velterex.newapp.R;
import com.velterex.newapp.databinding.IncludePickerviewTopbarBinding;
import com.velterex.newapp.databinding.PickerviewTimeBinding;

import java.util.Calendar;

/**
 * A date and time picker in a dialog: one wheel each for year, month, day, hour, minute and second
 * (those setType hides keep the first date's value). Each wheel offers only what stays inside the
 * range given the wheels before it, and the day wheel only the days of the picked month.
 */
public class TimePickerView {
    /**
     * Index i means the same unit here, in LABELS, wheels, values, start, end and lows.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Dialog dialog;
    private final WheelView[] wheels;
    /** Picked year, month (1 to 12), day, hour, minute, second. */
    private final int[] values;
    /**
     * Range ends in the same six-value form as values, with both ends included.
     */
    private final int[] start;
    private final int[] end;
    /**
     * Each wheel's lowest offered value from the last refresh; item k of wheel i stands for
     * lows[i] + k.
     */
    private final int[] lows = new int[6];

    TimePickerView(TimePickerBuilder builder) {
        PickerviewTimeBinding binding = PickerviewTimeBinding.inflate(LayoutInflater.from(builder.context));
        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.bind(binding.getRoot().findViewById(R.id.rv_topbar));
        wheels = new WheelView[]{binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second};

        Calendar from = builder.startDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar to = builder.endDate;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start = toValues(from);
        end = toValues(to);
        Calendar first = builder.date != null ? builder.date : Calendar.getInstance();
        // A first date outside the range starts on the range's nearer end.
        values = toValues(first.before(from) ? from : first.after(to) ? to : first);

        dialog = new Dialog(builder.context);
        // Has to come before setContentView below, as the platform requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        topbar.tvTitle.setText(builder.titleText);
        if (builder.titleColor != null) {
            topbar.tvTitle.setTextColor(builder.titleColor);
        }
        if (builder.cancelColor != null) {
            topbar.btnCancel.setTextColor(builder.cancelColor);
        }
        if (builder.submitColor != null) {
            topbar.btnSubmit.setTextColor(builder.submitColor);
        }
        if (builder.titleBgDrawable != null) {
            // The title bar's own shape (such as rounded top corners) shows through.
            binding.getRoot().setBackground(null);
            topbar.rvTopbar.setBackground(builder.titleBgDrawable);
        }
        if (builder.bgColor != null) {
            binding.timepicker.setBackgroundColor(builder.bgColor);
        }
        topbar.btnCancel.setOnClickListener(v -> dialog.dismiss());
        topbar.btnSubmit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear zeroes the fields that set leaves alone, such as milliseconds, so the Date
            // carries only the picked parts; the month goes back to Calendar's zero-based form.
            picked.clear();
            picked.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            dialog.dismiss();
            if (builder.listener != null) {
                // The listener gets null for the view.
                builder.listener.onTimeSelect(picked.getTime(), null);
            }
        });

        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            // A null or short type array shows the wheels it leaves out: a length-3 array also
            // shows hour, minute and second.
            boolean shown = builder.type == null || i >= builder.type.length || builder.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setLabel(LABELS[i]);
            if (builder.dividerColor != null) {
                wheel.setDividerColor(builder.dividerColor);
            }
            int field = i;
            wheel.setOnItemSelectedListener(index -> {
                // With lows 15 and index 3 the day becomes 18; refresh then refits the later
                // wheels.
                values[field] = lows[field] + index;
                refresh();
            });
        }
        // Clamps values to the range and fills every adapter before the dialog can be shown.
        refresh();

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Leaves only the inflated layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = builder.context.getResources().getDisplayMetrics().widthPixels;
            // In dialog mode the width is nine tenths of the screen: 1080 px gives 972.
            window.setLayout(builder.isDialog ? width * 9 / 10 : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            if (builder.outSideColor != null) {
                // Only the colour's alpha counts: 0 turns the dim off, and 128 dims by 128/255,
                // about 0.5.
                int alpha = Color.alpha(builder.outSideColor);
                if (alpha == 0) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.setDimAmount(alpha / 255f);
                }
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private static int[] toValues(Calendar calendar) {
        int[] result = new int[6];
        for (int i = 0; i < 6; i++) {
            result[i] = calendar.get(FIELDS[i]);
        }
        // Calendar months are zero-based, while values hold 1 to 12.
        result[1] += 1;
        return result;
    }

    /** Fits each wheel, from year down, to the range left by the values above it. */
    private void refresh() {
        // atStart stays true while every wheel so far equals start, and only then does start bound
        // the next wheel; atEnd does the same for end.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low;
            int high;
            switch (i) {
                case 0:
                    low = start[0];
                    high = end[0];
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    // Day count of the picked year and month, so February 2024 gives 29; clear
                    // keeps the other fields out of the result.
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1] - 1, 1);
                    low = 1;
                    high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            // With range 2020-03-15 to 2021-06-10 and year 2020, the month wheel starts at 3;
            // month 3 keeps the day from 15, while month 4 frees it to start at 1.
            if (atStart) {
                low = Math.max(low, start[i]);
            }
            if (atEnd) {
                high = Math.min(high, end[i]);
            }
            // Keeps at least one item if the bounds cross: low 15 and high 10 give the single item
            // 15.
            high = Math.max(low, high);
            // Clamps the old pick into the new bounds, so day 31 becomes 30 on a move to April.
            values[i] = Math.max(low, Math.min(high, values[i]));
            lows[i] = low;
            wheels[i].setAdapter(new NumberAdapter(low, high));
            wheels[i].setCurrentItem(values[i] - low);
            // Taken from the clamped value, so the next wheel sees the real pick.
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int low;
        private final int high;

        NumberAdapter(int low, int high) {
            this.low = low;
            this.high = high;
        }

        @Override
        public int getItemsCount() {
            // Both ends are included, so 1 to 12 gives 12 items.
            return high - low + 1;
        }

        @Override
        public Integer getItem(int index) {
            return low + index;
        }
    }
}
