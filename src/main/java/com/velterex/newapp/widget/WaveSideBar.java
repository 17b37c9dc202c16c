/*
 * Lays the items out in equal rows centred in the padded height. rowHeight and firstRowTop are
 * shared by onDraw and onTouchEvent, so a touch maps to the row drawn under it. onTouchEvent
 * writes touching, touchY and selected, and onDraw reads them for the wave and the bold mark.
 * setIndexItems copies the list and clears the mark. setSelectPosition marks an item from outside
 * without calling the listener.
 */
package com.velterex.newapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.velterex.newapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An index bar: its items stacked top to bottom in the middle of the bar. Touching or dragging
 * over it picks the item under the finger and tells the listener (only when the finger lifts if
 * sidebar_lazy_respond is set); items near the finger swing out towards the list by up to
 * sidebar_max_offset, as a wave.
 */
public class WaveSideBar extends View {
    /**
     * These are the values the attribute ints are compared with: any position other than 0 swings
     * the items right, and any alignment other than 0 or 1 right-aligns them.
     */
    private static final int POSITION_RIGHT = 0;
    private static final int ALIGN_CENTER = 0;
    private static final int ALIGN_LEFT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean lazyRespond;
    private final float maxOffset;
    private final int position;
    private final int textAlignment;
    private final float textSize;
    private List<String> items = new ArrayList<>();
    /**
     * This is an index into items, or -1 for none; it is reset whenever the items are replaced.
     */
    private int selected = -1;
    private boolean touching;
    private float touchY;
    private OnSelectIndexItemListener listener;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar);
        lazyRespond = a.getBoolean(R.styleable.WaveSideBar_sidebar_lazy_respond, false);
        maxOffset = a.getDimension(R.styleable.WaveSideBar_sidebar_max_offset, dp(80));
        position = a.getInt(R.styleable.WaveSideBar_sidebar_position, POSITION_RIGHT);
        textAlignment = a.getInt(R.styleable.WaveSideBar_sidebar_text_alignment, ALIGN_CENTER);
        paint.setColor(a.getColor(R.styleable.WaveSideBar_sidebar_text_color, 0xFF969696));
        textSize = a.getDimension(R.styleable.WaveSideBar_sidebar_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        a.recycle();
    }

    public void setIndexItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selected = -1;
        invalidate();
    }

    /** Marks the item equal to index as the current one; with no such item none is marked. */
    public void setSelectPosition(String index) {
        // indexOf returns -1 for an item that is absent, so the mark is cleared.
        int found = items.indexOf(index);
        if (found != selected) {
            selected = found;
            invalidate();
        }
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        // With no items, the count is 1, so the division below never divides by zero.
        int count = Math.max(1, items.size());
        // Rows are 1.5 times the text size unless the items do not fit. For example, 42px text
        // gives 63px rows, but 26 items in a padded height of 1000px shrink each row to about
        // 38.5px.
        return Math.min(textSize * 1.5f, (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / count);
    }

    private float firstRowTop() {
        // The block of rows is centred: 10 rows of 63px in 1000px leave 370px spare, so the first
        // row starts 185px below the top padding.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight() * items.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float top = firstRowTop();
        // The text shrinks with the row, so it never grows taller than its row.
        paint.setTextSize(Math.min(textSize, row));
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            float centerY = top + row * (i + 0.5f);
            float textWidth = paint.measureText(item);
            float x;
            if (textAlignment == ALIGN_LEFT) {
                x = left;
            } else if (textAlignment == ALIGN_CENTER) {
                x = (left + right - textWidth) / 2;
            } else {
                x = right - textWidth;
            }
            if (touching) {
                // A bell over about three rows either side of the finger.
                float distance = Math.abs(centerY - touchY) / (row * 3);
                float offset = distance < 1 ? maxOffset * (1 - distance * distance) : 0;
                x += position == POSITION_RIGHT ? -offset : offset;
                // The x is clamped so the swung text stays inside the view.
                x = Math.max(0, Math.min(getWidth() - textWidth, x));
            }
            paint.setFakeBoldText(i == selected);
            // The selected item is drawn fully opaque and the others at alpha 200.
            paint.setAlpha(i == selected ? 255 : 200);
            canvas.drawText(item, x, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is no row to pick, and the clamp below would give -1.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        touchY = event.getY();
        // Taking the floor gives negative values above the first row. After the clamp, dragging
        // past either end keeps the first or last item.
        int index = (int) Math.floor((touchY - firstRowTop()) / rowHeight());
        index = Math.max(0, Math.min(items.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touching = true;
                select(index, !lazyRespond);
                break;
            case MotionEvent.ACTION_MOVE:
                // While dragging, the listener is called only when the finger enters a new row,
                // not on every move within the same row.
                select(index, !lazyRespond && index != selected);
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                // In lazy mode this is the only place the listener is called, with the row under
                // the lifted finger.
                select(index, lazyRespond);
                break;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, the wave ends but the mark stays, and the listener is not called.
                touching = false;
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    private void select(int index, boolean notify) {
        selected = index;
        if (notify && listener != null) {
            // onTouchEvent is the only caller, and it clamps index to 0..size-1 before calling.
            listener.onSelectIndexItem(items.get(index));
        }
    }
}
