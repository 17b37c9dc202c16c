// Stand-in for the unserved com.noober.background library: BLTextView is the plain AppCompatTextView (the library's
// bl_* background attributes are not read; backgrounds come from the layout or DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
