// Stand-in for the unserved com.noober.background library: BLImageView is the plain AppCompatImageView (the library's
// bl_* background attributes are not read; backgrounds come from the layout or DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
