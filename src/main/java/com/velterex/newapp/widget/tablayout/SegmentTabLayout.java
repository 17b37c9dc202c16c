package com.velterex.newapp.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The flyco segment tab strip under the app's own name (fragment_manager uses this class). */
public class SegmentTabLayout extends com.flyco.tablayout.SegmentTabLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
