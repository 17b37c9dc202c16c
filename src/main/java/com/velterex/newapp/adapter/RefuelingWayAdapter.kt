/*
 * Shows vehicle numbers as rounded tags, where at most one, tracked by index, is drawn in
 * color_FF7A4F. setSelectOnly and setSelectEmpty change index and redraw every row, and each bind
 * rebuilds the background from it.
 */
package com.velterex.newapp.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R
import com.velterex.newapp.bean.param.RefuelsSaveParam

class RefuelingWayAdapter(layoutResId: Int) : BaseQuickAdapter<RefuelsSaveParam, BaseViewHolder>(layoutResId) {

    /**
     * -1 means nothing is selected.
     */
    private var index: Int = -1

    override fun convert(holder: BaseViewHolder, item: RefuelsSaveParam) {
        val tv = holder.getView<BLTextView>(R.id.tv)
        tv.text = item.carNo
        val build: Drawable = DrawableCreator.Builder()
            .setCornersRadius(dpToPx(context, 7f))
            .setSolidColor(context.getColor(if (index == holder.layoutPosition) R.color.color_FF7A4F else R.color.color_27A0E8))
            .build()
        tv.background = build
    }

    /**
     * Matches by carId. With several matches the last one wins, and with none nothing changes. A
     * null item matches rows whose carId is null.
     */
    fun setSelectOnly(item: RefuelsSaveParam?) {
        data.size.also { size ->
            for (i in 0 until size) {
                if (data[i].carId == item?.carId) {
                    index = i
                    notifyItemRangeChanged(0, itemCount)
                }
            }
        }
    }

    fun setSelectEmpty() {
        index = -1
        notifyItemRangeChanged(0, itemCount)
    }
}
