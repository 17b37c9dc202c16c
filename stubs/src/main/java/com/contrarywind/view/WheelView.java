// Stand-in for the unserved com.contrarywind (Android-PickerView wheel) library: a vertical wheel
// that draws its adapter's items (IPickerViewData text, two-digit numbers, or toString) with the
// current one between two divider lines, follows a drag and settles on the nearest item, which it
// reports to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * Draws a flat list, unlike the library's wheel, which has a curved 3D look, fling and an optional
 * cyclic mode. There are no items past either end, and a release settles at once with no
 * animation.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private String label;
    private int currentItem;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, Math.max(0, count() - 1)));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, count() == 0 ? index : Math.min(index, count() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Drawn after the current item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return centerPaint.getTextSize() * 2;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textOf(i)));
        }
        int width = (int) (widest + centerPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        float baseline = (centerPaint.descent() + centerPaint.ascent()) / 2;
        for (int i = 0; i < count(); i++) {
            float y = centerY + (i - currentItem) * row + dragOffset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean centered = Math.abs(y - centerY) < row / 2;
            String text = textOf(i);
            if (centered && label != null) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y - baseline, centered ? centerPaint : outPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The wheel stops at its first and last items.
                dragOffset = Math.max((currentItem - (count() - 1)) * row, Math.min(currentItem * row, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag to whole rows, against the drag's direction. For example, at a
                // text scale of 2, 16 sp is 32 px, so rows are 64 px. A dragOffset of -100 gives
                // -1.56, which rounds to -2, so from item 3 the wheel settles on item 5. The
                // listener is told only when the index changes.
                int settled = Math.max(0, Math.min(count() - 1, currentItem - Math.round(dragOffset / row)));
                dragOffset = 0;
                invalidate();
                if (settled != currentItem) {
                    currentItem = settled;
                    if (listener != null) {
                        listener.onItemSelected(settled);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
