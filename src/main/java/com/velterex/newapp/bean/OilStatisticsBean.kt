/*
 * Holds one vehicle or vessel's fuel-use figures for a period between a start and an end time, as
 * fields with no behaviour.
 */
package com.velterex.newapp.bean

class OilStatisticsBean {
    /**
     * 车牌号或船编号
     */
    var carNo: String? = null
        /**
         * Every property here has a private setter that the class never calls, so each keeps its
         * default of null or zero unless something writes the backing fields directly.
         */
        private set

    /**
     * 真实使用量单位为升（油箱使用量 - 出场加油升数 + 入场加油升数）
     */
    var totalRealityUseLiter: Double = 0.0
        private set

    /**
     * 统计结束时间
     */
    var endTime: String? = null
        private set

    /**
     * 入场加油升数
     */
    var endLogValue: Double = 0.0
        private set

    /**
     * 最新视频rog值 endRogValue
     */
    var endRogValue: Double = 0.0
        private set

    /**
     * 加油次数
     */
    var refuelCount:Int=0
        private set

    /**
     * 差值
     */
    var difference: Double = 0.0
        private set

    /**
     * 统计开始时间（上次出场时间）
     */
    var startTime:String?= null
        private set

    /**
     * 出场加油升数 startLogValue
     */
    var startLogValue: Double = 0.0
        private set

    /**
     * 出场rog值 startRogValue
     */
    var startRogValue: Double = 0.0
        private set
}
