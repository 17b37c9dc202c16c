// Stand-in for the unserved com.noober.background library: BLFrameLayout is the plain FrameLayout (the library's
// bl_* background attributes are not read; backgrounds come from the layout or DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
