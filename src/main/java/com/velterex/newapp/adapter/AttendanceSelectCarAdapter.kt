/*
 * Lists cars by carNo in rounded text tiles, giving the row at mSelectPosition a bordered
 * background and every other row a plain solid one. Both setters store their value and rebind
 * every row.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.newapp.R
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.utils.BackGroundUtil

class AttendanceSelectCarAdapter(layoutResId:Int, data:List<CarBean>): BaseQuickAdapter<CarBean, BaseViewHolder>(layoutResId, data.toMutableList()) {
    /**
     * A color resource id, resolved with context.getColor on each bind.
     */
    private var mTextColor:Int = -1
    /**
     * -1 matches no layoutPosition, so no row starts highlighted.
     */
    private var mSelectPosition = - 1
    override fun convert(holder: BaseViewHolder, item: CarBean) {
        val tv = holder.getView<BLTextView>(R.id.tv)
        tv.text = item.carNo
        tv.setTextColor(context.getColor(mTextColor))
        if (mSelectPosition == holder.layoutPosition) {
            tv.background = BackGroundUtil.getBackGround(context,R.color.color_FF7A4F,R.color.color_F5F5F5,7,2)
        }else {
            tv.background = BackGroundUtil.getSolid(context,R.color.color_F5F5F5,7)
        }
    }

    fun setTextColor(color:Int) {
        mTextColor = color
        notifyItemRangeChanged(0,itemCount)
    }

    fun setSelect(position: Int) {
        mSelectPosition = position
        // Rebinding all rows also clears the border from the previously selected row.
        notifyItemRangeChanged(0,itemCount)
    }
}
