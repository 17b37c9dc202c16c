/*
 * Runs the report ticket lookups: source excavators, dumpers for an excavator, target excavators
 * for a settlement period, and the ticket list. Each method builds a parameter map, calls httpUtil
 * inside launch and hands the result to its own SingleLiveEvent.
 */
package com.velterex.newapp.model

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.DumperBean
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.entity.ReportTicketEntity
import com.velterex.newapp.databinding.ActivityReportTicketBinding

class ReportTicketViewModel : BaseViewModel<ActivityReportTicketBinding>() {
    var excavatorList = SingleLiveEvent<List<ExcavatorBean>>()
    var dumperList = SingleLiveEvent<List<DumperBean>>()
    var inquireBean = SingleLiveEvent<List<ReportTicketInquireBean>>()
    var ticketEntity = SingleLiveEvent<List<ReportTicketEntity>>()
    fun getSourceExcavatorList() {
        launch({
            httpUtil.getSourceExcavatorList()
        }, excavatorList)
    }

    fun carExcludeOut(excavatorId:String) {
        val param = LinkedHashMap<String, Any?>()
        param["excavatorId"] = excavatorId
        launch({
            httpUtil.carExcludeOut(param)
        }, dumperList)
    }

    fun getTargetExcavatorList(sourceExcavatorId: String, endTime: Long) {
        val param = LinkedHashMap<String, Any?>()
        param["sourceExcavatorId"] = sourceExcavatorId
        // The endTime value is sent under the selectSettlementPeriod key.
        param["selectSettlementPeriod"] = endTime
        launch({
            httpUtil.getTargetExcavatorList(param)
        }, inquireBean)
    }

    fun getTicketList(bean: ReportTicketInquireBean?) {
        val param = LinkedHashMap<String, Any?>()
        // With a null bean, every key is still sent, with null values and an empty target list.
        param["dumperNo"] = bean?.dumperCarNo
        param["sourceExcavatorId"] = bean?.excavatorId
        param["selectSettlementPeriod"] = bean?.endTime
        val targetExcavatorIds = ArrayList<String>()
        bean?.excavatorList?.forEach {
            // Entries with a null excavatorId are skipped, so three entries with one null id send
            // two ids.
            it.excavatorId?.let { it1 -> targetExcavatorIds.add(it1) }
        }
        // This key is always set, even to an empty list.
        param["targetExcavatorIds"] = targetExcavatorIds
        launch({
            httpUtil.getTicketList(param)
        }, ticketEntity)
    }
}
