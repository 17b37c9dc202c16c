/*
 * Shows the excavation points fetched for the chosen plate in a bottom dialog and applies the
 * pick. The place becomes mPointBean and its name goes on btnPoint with the highlighted outline.
 * startPointId and startPointName are filled on the schedule line when the activity has one.
 */
package com.velterex.newapp.model

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddNewRouteStartPointObserver(
    private val activity: Activity,
    private val model:AddNewRouteViewModel
) : (List<PlaceBean>?) -> Unit {
    override fun invoke(it: List<PlaceBean>?) {
        // Null or empty lists show a toast instead of opening the dialog.
        if(it.isNullOrEmpty()){
            ToastUtil.show(activity.getString(R.string.no_data))
        }else{
            XPopup.Builder(activity)
                .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.select_excavation_point),it,object : RequestCallBack<PlaceBean>{
                    override fun onResult(t: PlaceBean){
                        (activity as AddNewRouteActivity).mPointBean = t
                        model.binding.btnPoint.text = t.placeName
                        (activity as AddNewRouteActivity).mScheduleLineBean?.let {
                            it.startPointId = t.placeId
                            it.startPointName = t.placeName
                        }
                        model.binding.btnPoint.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                    }
                }))
                .show()
        }
    }

}
