/*
 * Lists dump trucks for scheduling as plate-number text views and highlights a truck by setting
 * its view's selected state. Tapping a row opens ScheduledDumpTruckActivity with that truck's
 * schedule id, dumper id and plate, plus the adapter's lineType.
 */
package com.velterex.newapp.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleDumpTruckBean
import com.velterex.newapp.def.TextSizeDef
import com.velterex.newapp.ui.activity.ScheduledDumpTruckActivity

/**
 * @ClassName      ScheduleDumpTruckAdapter
 * @Description     调度的渣土车列表，车牌匹配输入内容或已选中时高亮
 */
class ScheduleDumpTruckAdapter constructor(layoutResId: Int,private val input:String,val lineType:Int) : BaseQuickAdapter<ScheduleDumpTruckBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ScheduleDumpTruckBean) {
        val tv = holder.getView<BLTextView>(R.id.tv)
        val excavatorCarNo = item.dumperCarNo
        tv.text = excavatorCarNo
        TextSizeDef.setTextSize(tv)
        // Matching is a case-insensitive substring test, so input "ab" highlights plate "XAB12".
        // An empty input matches no plate, and a null plate is highlighted only when isSelect is
        // true.
        tv.isSelected=((!TextUtils.isEmpty(input) && excavatorCarNo?.lowercase()?.contains(input.lowercase()) == true) || item.isSelect)
        tv.clicks {
            ScheduledDumpTruckActivity.launch(item.scheduleId,item.dumperId,item.dumperCarNo,lineType)
        }
    }

}
