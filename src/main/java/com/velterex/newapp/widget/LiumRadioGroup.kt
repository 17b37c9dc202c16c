package com.velterex.newapp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class LiumRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    /**
     * With false, taps on the buttons no longer change the choice (check() from code still does);
     * true lets them again.
     */
    fun removeClick(clickable: Boolean) {
        for (i in 0 until childCount) {
            getChildAt(i).isClickable = clickable
        }
    }
}
