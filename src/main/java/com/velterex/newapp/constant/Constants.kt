/*
 * App-wide intent and storage keys, paging values and timing intervals. Units differ: countdowns
 * are in seconds, while intervals are in milliseconds. Most interval values are Int, and only
 * TIME_INTERVAL and UPLOAD_TIME are Long.
 */
package com.velterex.newapp.constant

object Constants {
    const val DEFAULT_TOKEN = "123"

    /**
     * The only mutable member, so every reader and writer shares one process-wide flag.
     */
    var POST_SCHEDULING = false
    const val REQUEST_CODE = 1  //请求码
    const val REQUEST_CODE_TWO = 2  //请求码

    const val PAGE_INDEX = 1  //页码
    const val PAGE_SIZE = 10  //页数
    const val PAGE_SIZE_MAX = 20  //最大页数
    const val PAGE_SIZE_ALL = -1  //查询全部

    const val COUNTDOWN = 120      // 倒计时(s)
    const val OIL_COUNTDOWN = 10      // 加油倒计时(s)
    const val APPLY_COUNTDOWN = 300      // 申请倒计时(s)
    const val TIME_INTERVAL = 1000L      // 时间间隔(ms)
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes, held as an Int.
     */
    const val COUNTDOWN_TO_MANUAL_COUNTING = 5 * 60 * 1000      // 手动算票倒计时(ms)
    const val ONE_MINUTE = 60
    const val ONE_HOUR = 3600
    /**
     * 3 * 3600 * 1000 = 10,800,000 ms, which is three hours and still well within Int range.
     */
    const val UPDATE_TIME = 3 * 3600 * 1000      //更新时间间隔
    const val REFRESH_TIME = 1 * 3600 * 1000      //刷新时间间隔
    /**
     * The L suffix makes this a Long: 10 * 60 * 1000 = 600000 ms.
     */
    const val UPLOAD_TIME = 10 * 60 * 1000L      //上传时间间隔
    const val UPLOAD_THE_NUMBER = 10      //上传数量
    const val NETWORK_REFRESH_TIME = 10 * 60 * 1000      //联网刷新时间间隔
    const val APP_SAVE_DIR = "Download"      //app存档目录

    const val DATA = "data"
    const val DATA_SECOND = "data_second"
    const val DATA_THREE = "data_three"
    const val LIST = "list"
    const val INDEX = "index"
    const val SEL = "sel"
    const val TYPE = "type"
    const val ID = "id"
    const val NO_MORE_REMINDERS = "NO_MORE_REMINDERS"

    const val ATTENDANCE="attendance"
    const val EXCAVATOR_LIST = "excavator_list"
    const val ITEM_VIEW_HEADER = 1
    const val ITEM_VIEW_CONTENT = 2
}
