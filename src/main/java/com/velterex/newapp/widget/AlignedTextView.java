package com.velterex.newapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose wrapped lines are justified: every line but a paragraph's last is spread over
 * the full width by even gaps between its characters, so Chinese and mixed text ends flush on both
 * sides. Text that fits on one line draws as in a TextView.
 */
public class AlignedTextView extends AppCompatTextView {

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() < 2) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        int top = getTotalPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineEnd = layout.getLineEnd(i);
            boolean paragraphEnd = i == layout.getLineCount() - 1 || text.charAt(lineEnd - 1) == '\n';
            String line = text.subSequence(layout.getLineStart(i), lineEnd).toString();
            line = paragraphEnd ? line.replace("\n", "") : line.replaceAll("\\s+$", "");
            float x = getTotalPaddingLeft();
            float y = top + layout.getLineBaseline(i);
            int chars = line.codePointCount(0, line.length());
            if (paragraphEnd || chars < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            float gap = (width - paint.measureText(line)) / (chars - 1);
            for (int offset = 0; offset < line.length(); ) {
                int next = line.offsetByCodePoints(offset, 1);
                canvas.drawText(line, offset, next, x, y, paint);
                x += paint.measureText(line, offset, next) + gap;
                offset = next;
            }
        }
    }
}
