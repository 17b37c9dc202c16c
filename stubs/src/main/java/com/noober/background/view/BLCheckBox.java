// Stand-in for the unserved com.noober.background library: BLCheckBox is the plain AppCompatCheckBox (the library's
// bl_* background attributes are not read; backgrounds come from the layout or DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class BLCheckBox extends AppCompatCheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
