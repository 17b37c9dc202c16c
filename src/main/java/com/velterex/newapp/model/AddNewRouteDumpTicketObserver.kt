/*
 * Shows a bottom selection dialog when the list of dump tickets arrives, and applies the picked
 * ticket to the add-route screen. The view model registers it on its dumpTicket event. Picking an
 * entry stores the ticket on the activity, puts its name on the dump ticket button with the
 * highlighted outline, and copies its id, name and price into the schedule line being edited. The
 * activity passed in must be an AddNewRouteActivity, or the casts throw.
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

class AddNewRouteDumpTicketObserver(
    private val activity: Activity,
    private val model: AddNewRouteViewModel
) : (List<ExcavatorTicketListBean>?) -> Unit {
    override fun invoke(t: List<ExcavatorTicketListBean>?) {
        // Null and empty lists both end here with the no-data toast, so no dialog opens without
        // entries.
        if(t.isNullOrEmpty()){
            ToastUtil.show(activity.getString(R.string.no_data))
        }else{
            XPopup.Builder(activity)
                .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.select_dump_ticket),t,object : RequestCallBack<ExcavatorTicketListBean>{
                    override fun onResult(t: ExcavatorTicketListBean){
                        (activity as AddNewRouteActivity).mDumpTicket = t
                        model.binding.btnDumpTicket.text = t.name
                        (activity as AddNewRouteActivity).mScheduleLineBean?.let {
                            it.dumperTicketId = t.ticketKindId
                            it.dumperTicketName = t.name
                            it.dumperPrice = t.price
                        }
                        model.binding.btnDumpTicket.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                    }
                }))
                .show()
        }
    }

}
