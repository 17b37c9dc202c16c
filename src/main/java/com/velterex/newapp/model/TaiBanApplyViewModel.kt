/*
 * Drives an application screen where unScheduleMap fetches device types for a bottom picker and
 * temporarySave submits the chosen car, price, remark and start time. Each request reports through
 * its own event, handled in observe. Picking a type updates the activity's selection and clears
 * any chosen car. A save shows a toast, broadcasts a refresh of the TaiBan list and closes the
 * screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.CarTypeListBean
import com.velterex.newapp.databinding.ActivityTaiBanApplyBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.TaiBanApplyActivity

class TaiBanApplyViewModel : BaseViewModel<ActivityTaiBanApplyBinding>() {
    private val carTypeList = SingleLiveEvent<List<CarTypeListBean>>()
    private val save = SingleLiveEvent<String>()

    fun unScheduleMap() {
        // The result goes to carTypeList, whose observer opens the picker; nothing is shown here
        // directly.
        launch({ httpUtil.unScheduleMap() }, carTypeList)
    }

    fun temporarySave(carId: String?, carNo: String?, price: String, remark: String, startTime: Long) {
        val param = mutableMapOf<String, Any?>()
        param["carId"] = carId
        param["carNo"] = carNo
        param["price"] = price
        param["remark"] = remark
        // startTime is put into the map as a Long, while the other values are strings or null.
        param["startTime"] = startTime
        launch({ httpUtil.temporarySave(param as HashMap<String, Any?>) }, save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as TaiBanApplyActivity
        carTypeList.observe(owner) {
            // A null list shows the no-data toast; a non-null but empty list still opens the
            // dialog.
            it?.let {
                XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_device_type), it, RequestCallBack<CarTypeListBean> { t ->
                        activity.mTypeListBean = t
                        binding.btnType.text = t.carTypeName
                        // Picking a new type clears the previously chosen car and its button text,
                        // so a car chosen under the old type is not kept.
                        activity.mCarListBean = null
                        binding.btnCode.text = null
                    }))
                    .show()
            } ?: ToastUtil.show(R.string.no_data)
        }

        save.observe(owner) {
            ToastUtil.show(R.string.saved_successfully)
            EventUtils.postMessage(R.id.msg_refresh_tai_ban_list)
            activity.finish()
        }
    }
}
