/*
 * Maps ticket-counting method codes to display labels and badge styling. The Int constants are the
 * codes, and the source-only TicketStatusType annotation lets lint flag other literals where it is
 * applied. Nothing checks the values at run time, so each method ends in an else branch for
 * unknown codes. setStatus writes both the text and a colored background into a BLTextView,
 * getStatus returns a fixed label for the same codes, and getTicketStatus labels a separate set of
 * codes.
 */
package com.velterex.newapp.def

import android.content.Context
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R

object TicketStatusDef {
    /**
     * 交互计票
     */
    const val MUTUAL = 1

    /**
     * 调度计票
     */
    const val SCHEDULE = 2

    /**
     * 编组计票
     */
    const val MARSHALLING = 3

    /**
     * 补票计票
     */
    const val MAKE_UP_TICKET = 4

    /**
     * 人工分配
     */
    const val ARTIFICIAL = 5

    /**
     * 补录调度
     */
    const val SUPPLEMENTARY_RECORD = 6

    /**
     * 计票方式
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MUTUAL, SCHEDULE, MARSHALLING, MAKE_UP_TICKET, ARTIFICIAL, SUPPLEMENTARY_RECORD)
    annotation class TicketStatusType

    /**
     * Each branch sets the label from a string resource and yields a color resource id, which then
     * fills the badge background; any unlisted code, such as 0, gets the no_ticket_method text and
     * color_FF7A4F.
     */
    fun setStatus(context: Context, status: Int, textView: BLTextView) {
        val backColor = when (status) {
            MUTUAL -> {
                textView.text = context.getString(R.string.mutual)
                R.color.color_EC7F8D
            }
            SCHEDULE -> {
                textView.text = context.getString(R.string.title_scheduling)
                R.color.color_25A6DF
            }
            MARSHALLING -> {
                textView.text = context.getString(R.string.marshalling)
                R.color.color_8500FF
            }
            MAKE_UP_TICKET -> {
                textView.text = context.getString(R.string.make_up_ticket)
                R.color.color_F59A23
            }
            ARTIFICIAL -> {
                textView.text = context.getString(R.string.artificial)
                R.color.color_81C910
            }
            SUPPLEMENTARY_RECORD -> {
                textView.text = context.getString(R.string.supplementary_record)
                R.color.color_E93E53
            }
            else -> {
                textView.text = context.getString(R.string.no_ticket_method)
                R.color.color_FF7A4F
            }
        }
        val builder = DrawableCreator.Builder()
        // Two corners are rounded to 7dp converted to pixels and the other two stay square; the
        // color resource id is resolved against the given context before it becomes the solid
        // fill.
        builder.setCornersRadius(0f, dpToPx(context, 7f).toFloat(), dpToPx(context, 7f).toFloat(), 0f).setSolidColor(ContextCompat.getColor(context, backColor))
        textView.background = builder.build()
    }

    /**
     * These labels are hard-coded rather than read from the string resources that setStatus uses,
     * so they stay the same under every locale.
     */
    fun getStatus(status: Int):String {
        return when (status) {
            MUTUAL -> {
                "交互计票"
            }
            SCHEDULE -> {
                "调度计票"
            }
            MARSHALLING -> {
                "编组计票"
            }
            MAKE_UP_TICKET -> {
                "补票计票"
            }
            ARTIFICIAL -> {
                "人工分配"
            }
            SUPPLEMENTARY_RECORD -> {
                "补录调度"
            }
            else -> {
                "无合票方式"
            }
        }
    }

    /**
     * Codes are matched as the bare literals 4, 5 and 6, not through the constants above; any
     * other value, including 1 to 3, gets the default label.
     */
    fun getTicketStatus(status: Int):String {
        return when (status) {
            4 -> {
                "扣挖机票"
            }
            5 -> {
                "扣自卸车票"
            }
            6 -> {
                "两者都扣"
            }
            else -> {
                "未扣票"
            }
        }
    }
}
