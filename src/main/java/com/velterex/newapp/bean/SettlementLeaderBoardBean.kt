/*
 * One leaderboard row: boss, car number, position index and ticket count, all nullable.
 */
package com.velterex.newapp.bean

class SettlementLeaderBoardBean {
    var bossId:String? = null
    var bossName:String? = null
    var carNo:String? = null
    var index:Int? = null
    var ticketCount:Int? = null
}
