/*
 * Defines status codes 1 to 4 and a helper that writes a bracketed status label and its matching
 * color into a TextView. Colors are resolved through the view's own context.
 */
package com.velterex.newapp.def

import android.widget.TextView
import androidx.annotation.IntDef
import com.velterex.newapp.R

object TaiwaneseDef {

    /**
     * Null or any code outside 1 to 4 leaves the text and color untouched, so a view that already
     * shows a label keeps it.
     */
    fun setStatus(type: Int?, tv: TextView) {
        when (type) {
            IN_THE_MACHINE_TEAM -> {
                tv.setTextColor(tv.context.getColor(R.color.color_7EAB2C))
                tv.text = "[台班中]"
            }

            TO_AUDIT -> {
                tv.setTextColor(tv.context.getColor(R.color.color_FF7A4F))
                tv.text = "[待审核]"
            }

            THE_APPROVED -> {
                tv.setTextColor(tv.context.getColor(R.color.color_EF3A2D))
                tv.text = "[已结束]"
            }

            HAS_BEEN_REJECTED -> {
                tv.setTextColor(tv.context.getColor(R.color.color_BD5BE9))
                tv.text = "[已驳回]"
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(IN_THE_MACHINE_TEAM, TO_AUDIT, THE_APPROVED, HAS_BEEN_REJECTED)
    annotation class TaiwaneseType

    const val IN_THE_MACHINE_TEAM = 1
    const val TO_AUDIT = 2
    const val THE_APPROVED = 3
    const val HAS_BEEN_REJECTED = 4
}
