// Stand-in for the unserved com.noober.background library: BLRelativeLayout is the plain RelativeLayout (the library's
// bl_* background attributes are not read; backgrounds come from the layout or DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
