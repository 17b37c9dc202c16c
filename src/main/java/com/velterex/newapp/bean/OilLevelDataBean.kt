/*
 * Oil level difference reading for one tank, shown in a picker as one line of text.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData
import com.velterex.mylibrary.utils.Kits

data class OilLevelDataBean(
    //差值
    val differenceValue: String,
    //时间
    val receiveTime: Long,
    //油仓名字
    val tankName: String,
    val oilTankId: String
    //在控件中显示数据
) : IPickerViewData {
    override fun getPickerViewText(): String {
        //日期
        val time = Kits.Date.getYmdhm(receiveTime)
        // Joins the formatted time, tank name and difference with an L suffix, so differenceValue
        // "12.5" ends the text as "12.5L".
        return "$time $tankName $differenceValue${"L"}"
    }
}
