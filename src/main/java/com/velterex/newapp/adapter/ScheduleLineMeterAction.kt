/*
 * Acts as a no-argument callback that uses the line's type to decide between two actions. It
 * either shows the meters already on the item in a bottom dialog, or asks the adapter to fetch
 * them.
 */
package com.velterex.newapp.adapter

import com.lxj.xpopup.XPopup
import com.velterex.newapp.R
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.dialog.BottomCustomDialog

/**
 * Shows the meters of a line of type 3, otherwise loads them through the adapter.
 */
internal class ScheduleLineMeterAction(private val line: ScheduleLineBean, private val adapter: ScheduleLineAdapter, private val item:ScheduleLineBean): () -> Unit {
    override fun invoke() {
        // The decision uses line, while the meters come from item; these are separate parameters
        // and need not be the same bean.
        if (line.lineType==ScheduleLineTypeDef.INTERACTION){
            // meterVOList is cast directly to List<MeterBean>, so for interaction lines it must
            // already hold meter beans.
            XPopup.Builder(adapter.context).asCustom(BottomCustomDialog(adapter.context,spaceCount=2, title = adapter.context.getString(R.string.viewing_the_meter),list =  item.meterVOList as List<MeterBean>)).show()
        }else{
            adapter.getMeter(item)
        }
    }

}
