/*
 * Renders route rows for a scheduling list as a title and a detail line, formatted by the route's
 * lineType, and keeps a single-choice selection. The convert method builds each row's text. For
 * lineType 2 and 3 it adds colored spans whose offsets are worked out from the same fixed prefix
 * strings used to build the text. setSelectOnly stores the chosen item in selList and rebinds
 * every row. The next convert then gives only the rows matching that item an orange title border.
 */
package com.velterex.newapp.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.SchedulingRouteBean

import org.apache.shiro.util.StringUtils

/**
 * The constructor copies the list passed in into a new mutable list, so later changes to the
 * caller's list do not reach the adapter.
 */
class SchedulingRouteAdapter(layoutResId: Int, data: List<SchedulingRouteBean>) :
    BaseQuickAdapter<SchedulingRouteBean, BaseViewHolder>(layoutResId, data.toMutableList()) {

    /**
     * Holds no more than one item after setSelectOnly runs. convert only checks whether an item is
     * in it, and that check uses the bean's equals.
     */
    private val selList = mutableListOf<SchedulingRouteBean>()

    override fun convert(holder: BaseViewHolder, item: SchedulingRouteBean) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last row gets no bottom margin and every other row gets 20dp. With 5 items, position
        // 4 gets 0 and positions 0 to 3 get 20dp.
        params.bottomMargin = context.dpToPxInt(if (holder.layoutPosition == data.size - 1) 0f else 20f)

        // This shared title prefix ends in a space. Its length is the offset where the colored
        // mode label starts for lineType 2 and 3.
        val point = item.startPointName + " " + context.getString(R.string.right_arrow) + " "

        // Only lineType 1, 2 and 3 set text. Any other value leaves both text views as they are.
        when (item.lineType) {
            1 -> {
                holder.setText(R.id.tv_title, point + item.endPointName)
                val meterList = mutableListOf<String?>()
                // The !! throws if meterInfoApiDTOS is null. A meter with a null name is still
                // added to the list.
                item.meterInfoApiDTOS!!.forEach { meter ->
                    meterList.add(meter.meterName)
                }
                holder.setText(
                    R.id.tv_content,
                    "挖计票：${item.excavatorTicketName} 自卸车票：${item.dumperTicketName} 计量仪：${
                        StringUtils.join(
                            meterList.listIterator(),
                            ","
                        )
                    }"
                )
            }
            2 -> {

                // The title span runs from the end of the point prefix to the end of the text, so
                // only the mode label is colored. Because it is EXCLUSIVE_INCLUSIVE, any text
                // appended later would take the color too.
                val stringPoint = SpannableStringBuilder(point + context.getString(R.string.mixed_mode))
                stringPoint.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                    point.length, stringPoint.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.setText(R.id.tv_title, stringPoint)

                val stringContentBuilder = SpannableStringBuilder(
                    "挖计票：${item.excavatorTicketName} 自卸车票：" + context.getString(R.string.distance_fare) + " 计量仪：" + context.getString(
                        R.string.all_meters
                    )
                )

                // The offsets rebuild the same literal prefix used in the builder. For example, a
                // prefix length P and a distance_fare length D color [P, P+D). If the prefix here
                // and the one in the builder differ, the color lands on the wrong characters.
                stringContentBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                    "挖计票：${item.excavatorTicketName} 自卸车票：".length,
                    "挖计票：${item.excavatorTicketName} 自卸车票：".length + context.getString(R.string.distance_fare).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The second span starts after the meter label and covers the all_meters text to
                // the end of the string.
                stringContentBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                    "挖计票：${item.excavatorTicketName} 自卸车票：".length + context.getString(
                        R.string.distance_fare
                    ).length + " 计量仪：".length,
                    "挖计票：${item.excavatorTicketName} 自卸车票：".length +  context.getString(R.string.distance_fare).length + " 计量仪：".length + context.getString(
                        R.string.all_meters
                    ).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                holder.setText(
                    R.id.tv_content, stringContentBuilder
                )
            }
            3 -> {
                val stringPoint = SpannableStringBuilder(point + context.getString(R.string.interactive_mode))
                stringPoint.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                    point.length, stringPoint.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.setText(R.id.tv_title, stringPoint)

                val meterList = mutableListOf<String?>()
                item.meterInfoApiDTOS!!.forEach { meter ->
                    meterList.add(meter.meterName)
                }

                // lineType 3 uses the joined meter names from above. The third span below measures
                // a second join of that same list to find where the text ends.
                val stringContentBuilder = SpannableStringBuilder(
                    "挖计票：" + context.getString(R.string.drivers_specified) + " 自卸车票：" + context.getString(
                        R.string.associated_fares
                    ) + " 计量仪：" + StringUtils.join(
                        meterList.listIterator(), ","
                    )
                )

                // Each green span starts where the previous label ends plus the next literal
                // label. The three ranges line up with the three values in the order they were
                // concatenated.
                stringContentBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                    "挖计票：".length,
                    "挖计票：".length + context.getString(R.string.drivers_specified).length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                stringContentBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                    "挖计票：".length  + context.getString(R.string.drivers_specified).length + " 自卸车票：".length,
                    "挖计票：".length  + context.getString(R.string.drivers_specified).length + " 自卸车票：".length + (context.getString(
                        R.string.associated_fares
                    ).length),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                stringContentBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                    "挖计票：".length  + context.getString(R.string.drivers_specified).length + " 自卸车票：".length  + context.getString(R.string.associated_fares).length +" 计量仪：".length,
                    "挖计票：".length  + context.getString(R.string.drivers_specified).length + " 自卸车票：".length  + context.getString(
                        R.string.associated_fares
                    ).length + " 计量仪：".length + StringUtils.join(
                        meterList.listIterator(), ","
                    ).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.setText(
                    R.id.tv_content,stringContentBuilder
                )
            }

        }

        // A selected row gets an orange 2dp stroke. An unselected row gets a stroke the same color
        // as its fill, so no border shows.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(context.dpToPx(7f))
            .setStrokeColor(
                ContextCompat.getColor(
                    context,
                    if (selList.contains(item)) R.color.color_FF7A4F else R.color.color_F5F5F5
                )
            )
            .setStrokeWidth(context.dpToPx(2f))
            .setSolidColor(
                context.getColor(
                    R.color.color_F5F5F5
                )
            ).build()
        holder.getView<BLTextView>(R.id.tv_title).background = drawable
    }

    /**
     * Clears before adding so only one item stays selected. It then rebinds all rows so the border
     * of the previously selected row is redrawn too. getItem throws if the position is out of
     * range.
     */
    fun setSelectOnly(position: Int) {
        val part = getItem(position)
        selList.clear()
        selList.add(part)
        notifyItemRangeChanged(0, data.size)
    }
}
