/*
 * Builds a ticket-save request from a ReportTicketInquireBean, sends it through launch, and
 * handles the outcome once observe has wired an activity. saveTicketRever hands saveResult to
 * launch, and observe listens on that same event to broadcast success, show a popup and close the
 * screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.databinding.ActivityReportTicketConfirmBinding
import com.velterex.newapp.dialog.SuccessDialog

class ReportTicketConfirmViewModel : BaseViewModel<ActivityReportTicketConfirmBinding>()  {
    private val saveResult = SingleLiveEvent<String>()

    fun saveTicketRever(bean:ReportTicketInquireBean){
        val param = LinkedHashMap<String, Any?>()
        param["dumperId"] = bean.dumperCarId
        param["sourceExcavatorId"] = bean.excavatorId
        param["selectSettlementPeriod"] = bean.endTime
        val list = ArrayList<Map<String, Any?>>()
        bean.excavatorList?.let {
            for(temp in it){
                // Only entries with a positive ticketNum are sent; a null excavatorList or no
                // qualifying entry still sends ticketDetailList as an empty list.
                if(temp.ticketNum>0){
                    val ticketDetailList = LinkedHashMap<String, Any?>()
                    ticketDetailList["targetExcavatorId"] = temp.excavatorId
                    ticketDetailList["mergeTicketRecordIds"] = temp.mergeTicketRecordIds
                    list.add(ticketDetailList)
                }
            }
        }
        param["ticketDetailList"] = list
        launch({
            httpUtil.saveTicketRever(param)
        }, saveResult)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Any value arriving on saveResult is treated as success, and its string payload is never
        // read.
        saveResult.observe(owner){
            EventUtils.postMessage(R.id.msg_report_ticket_success)
            val dialog: BasePopupView = XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity)).show()
            // The popup stays 3000 ms, then dismisses and finishes the activity.
            dialog.delayDismissWith(3000L){
                activity.finish()
            }
        }
    }
}
