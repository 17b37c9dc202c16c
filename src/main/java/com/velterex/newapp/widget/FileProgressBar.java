/*
 * Draws the bar in three passes that share one Paint: first the whole rounded bar in stopColor
 * with the label in loadingColor, then the same bar and label again, clipped to the filled width
 * with the colours swapped, then the outline. Because of the swap, the part of the label over the
 * fill reads in stopColor and the rest in loadingColor. setProgress clamps the value and
 * invalidates, so onDraw only reads the stored progress. Style attributes are read once, in the
 * constructor, into final fields.
 */
package com.velterex.newapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.velterex.newapp.R;

/**
 * A download bar: a rounded bar outlined in loadingColor, filled in loadingColor up to progress
 * (0 to 100) and in stopColor beyond, with the percentage written in its middle.
 */
public class FileProgressBar extends View {
    /**
     * One paint serves the fill, the text and the stroke, so onDraw sets the style and colour
     * before each draw and their order matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float borderWidth;
    private final int loadingColor;
    private final float radius;
    private final int stopColor;
    private float progress;

    public FileProgressBar(Context context) {
        this(context, null);
    }

    public FileProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FileProgressBar);
        borderWidth = a.getDimension(R.styleable.FileProgressBar_borderWidth, dp(1));
        loadingColor = a.getColor(R.styleable.FileProgressBar_loadingColor, 0xFFFF7A4F);
        // Without a radius the ends are half circles.
        radius = a.getDimension(R.styleable.FileProgressBar_radius, -1);
        stopColor = a.getColor(R.styleable.FileProgressBar_stopColor, Color.WHITE);
        // The text size defaults to 14sp, converted to px with the current display metrics.
        paint.setTextSize(a.getDimension(R.styleable.FileProgressBar_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        a.recycle();
        // With CENTER alignment, the x given to drawText is the horizontal middle of the label.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2;
        // The rect is inset by half the border width because a stroke is centred on the rect's
        // edge, so this keeps the whole stroke inside the view.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // A negative radius gives half the rect's height; a 24px-tall view with a 1px border has a
        // 23px rect, so r is 11.5.
        float r = radius < 0 ? rect.height() / 2 : radius;
        // The fill is measured against the full view width, not the inset rect: a 200px view at
        // 37.5 fills 75px.
        float filled = getWidth() * progress / 100;
        // Math.round(37.5f) gives 38, so the label reads "38%".
        String text = Math.round(progress) + "%";
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline until the glyphs' middle sits on the view's middle.
        float textY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(stopColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(loadingColor);
        canvas.drawText(text, getWidth() / 2f, textY, paint);

        canvas.save();
        // The clip limits this second pass to the filled part; everything drawn after it is only
        // visible left of the filled width.
        canvas.clipRect(0, 0, filled, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(stopColor);
        canvas.drawText(text, getWidth() / 2f, textY, paint);
        // Restoring drops the clip, so the outline is drawn around the whole bar.
        canvas.restore();

        // The paint stays in STROKE style after this, which is why onDraw sets FILL again before
        // the first draw.
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(loadingColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
