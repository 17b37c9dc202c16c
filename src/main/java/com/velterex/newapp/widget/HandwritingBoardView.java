/*
 * Keeps every stroke as a Path in a list and redraws the whole list each frame. A touch-down puts
 * a new path into the list at once, and later moves extend that same object, so the stroke shows
 * while it is being written. undo drops the newest path and redo clears the list. getBitmap
 * renders the view through draw(). lastX and lastY carry the previous touch point between events
 * so the curve can be smoothed.
 */
package com.velterex.newapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A signing pad: each touch from down to up draws one stroke. */
public class HandwritingBoardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The strokes are kept in drawing order, and undo takes them off the end.
     */
    private final List<Path> strokes = new ArrayList<>();
    /**
     * This is the path under the finger, and it is also the last element of strokes while the
     * finger is down. It is null between touches, so a move or up without a down adds nothing.
     */
    private Path current;
    private float lastX;
    private float lastY;

    public HandwritingBoardView(Context context) {
        this(context, null);
    }

    public HandwritingBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The line is 3dp wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** The board as drawn, background included, or null while nothing is written on it. */
    @Nullable
    public Bitmap getBitmap() {
        // Bitmap.createBitmap throws for a zero width or height, so a view that has not been laid
        // out returns null.
        if (strokes.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // This uses draw() rather than onDraw so the view's background is included; the caller
        // owns the returned bitmap.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Takes back the last stroke. */
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /** Rewrite: wipes the board so the signature can be written again. */
    public void redo() {
        strokes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the gesture while the user
                // writes.
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Path();
                current.moveTo(x, y);
                // A tap alone leaves a dot.
                current.lineTo(x + 0.1f, y);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Each move draws a curve to the midpoint of the last and current points, with
                    // the last point as the control point. For example, with the last point at
                    // (10,10) and the current one at (20,30), the curve ends at (15,20).
                    current.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    // Midpoint smoothing stops halfway to the last point, so the stroke is
                    // finished with a straight line to where the finger lifted.
                    current.lineTo(x, y);
                }
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, the stroke drawn so far stays on the board.
                current = null;
                break;
            default:
                return super.onTouchEvent(event);
        }
        // These are updated after every handled action, including down, so the first move curves
        // from the down point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true for the down event is what makes the view receive the moves and the up
        // that follow.
        return true;
    }
}
