/*
 * Turns the list of dump places delivered to the view model's endPoint event into a bottom
 * selection dialog. The chosen place becomes the activity's mDumpBean, and its name goes on the
 * dump button, which then gets the highlighted outline. Its id and name are also copied into the
 * schedule line when one exists.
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

class AddNewRouteEndPointObserver(
    private val activity: Activity,
    private val model: AddNewRouteViewModel
) : (List<PlaceBean>?) -> Unit {
    override fun invoke(it: List<PlaceBean>?) {
        // A null or empty list shows the no-data toast instead of an empty dialog.
        if(it.isNullOrEmpty()){
            ToastUtil.show(activity.getString(R.string.no_data))
        }else{
            XPopup.Builder(activity)
                .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.select_dump),it,object : RequestCallBack<PlaceBean>{
                    // The activity parameter must be an AddNewRouteActivity; both casts below
                    // throw for any other Activity.
                    override fun onResult(t: PlaceBean){
                        (activity as AddNewRouteActivity).mDumpBean = t
                        model.binding.btnDump.text = t.placeName
                        (activity as AddNewRouteActivity).mScheduleLineBean?.let {
                            it.endPointId = t.placeId
                            it.endPointName = t.placeName
                        }
                        model.binding.btnDump.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                    }
                }))
                .show()
        }
    }

}
