/*
 * Describes one row of the settlement statistics table that SmartTable builds from the SmartColumn
 * annotations.
 */
package com.velterex.newapp.bean

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

@SmartTable
class SettlementStatisticsBean{

    /** 日期 */
    @SmartColumn(name = "日期", fixed = true,id = 0)
    var statDate:String? = null
        /**
         * Most properties have private setters, so only oilWear and singleProfit can be assigned
         * from outside.
         */
        private set
    /** 趟数 */
    @SmartColumn(name = "趟数",id = 1)
    var ticketCount:String? = null
        private set
    /** 车数 */
    @SmartColumn(name = "车数",id = 2)
    var ticketCarCount:String? = null
        private set
    /** 工程款 */
    @SmartColumn(name = "工程款",id = 3)
    var ticketAmount:String? = null
        private set
    /** 毛利润 */
    @SmartColumn(name = "毛利润",id = 5)
    var profitAmount:String? = null
        private set
    /** 加油款 */
    @SmartColumn(name = "加油款",id = 4)
    var oilAmount:String? = null
        private set
    /** 油耗比 */
    @SmartColumn(name = "油耗比",id = 6)
    var oilWear:String? = null
    /** 单趟利润 */
    @SmartColumn(name = "单趟利润",id = 7)
    var singleProfit:String? = null
}
