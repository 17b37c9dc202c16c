/*
 * Handles the excavator ticket list fetched by the view model. A non-empty list opens a bottom
 * dialog. The selected ticket is stored as mExcavatorTicket, its name is shown on its button with
 * the highlighted outline, and it is written into the schedule line when the activity has one. The
 * activity must be an AddNewRouteActivity, or the casts throw.
 */
package com.velterex.newapp.model

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddNewRouteExcavatorTicketObserver(
    private val activity: Activity,
    private val model: AddNewRouteViewModel
) : (List<ExcavatorTicketListBean>?) -> Unit {
    override fun invoke(t: List<ExcavatorTicketListBean>?) {
        // Null or empty input only shows a toast; nothing on the screen changes.
        if(t.isNullOrEmpty()){
            ToastUtil.show(activity.getString(R.string.no_data))
        }else{
            XPopup.Builder(activity)
                .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.choose_excavator_ticket),t,object : RequestCallBack<ExcavatorTicketListBean>{
                    override fun onResult(t: ExcavatorTicketListBean){
                        (activity as AddNewRouteActivity).mExcavatorTicket = t
                        model.binding.btnExcavatorTicket.text = t.name
                        (activity as AddNewRouteActivity).mScheduleLineBean?.let {
                            // Unlike the dump ticket picker, this one also copies ticketKindType,
                            // so choosing an excavator ticket is what sets that field on the line.
                            it.excavatorTicketId = t.ticketKindId
                            it.excavatorTicketName = t.name
                            it.excavatorPrice = t.price
                            it.ticketKindType = t.ticketKindType
                        }
                        model.binding.btnExcavatorTicket.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                    }
                }))
                .show()
        }
    }

}
