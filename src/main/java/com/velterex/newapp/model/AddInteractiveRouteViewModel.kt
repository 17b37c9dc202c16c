/*
 * Backs the add/edit interactive route screen by loading plates, points and schedule tickets and
 * by saving or updating a route. Each fetch method sends its request through launch together with
 * a private event, and observe reacts to those events on the screen. Plate and point results open
 * bottom pickers, and the chosen item is written into the activity's fields and buttons. Ticket
 * results fill the activity's adapter. A save or update result announces a refresh and then closes
 * the screen. observe must be registered with an AddInteractiveRouteActivity before results
 * arrive.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.param.InteractiveRouteParam
import com.velterex.newapp.databinding.ActivityAddInteractiveRouteBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.activity.AddInteractiveRouteActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddInteractiveRouteViewModel : BaseViewModel<ActivityAddInteractiveRouteBinding>() {

    /**
     * Each event carries the result of one request type from launch to its matching observer in
     * observe. Being private, they are posted and observed only inside this class.
     */
    private val plate = SingleLiveEvent<List<PlateListBean>?>()
    private val place = SingleLiveEvent<List<PlaceBean>?>()
    private val ticket = SingleLiveEvent<List<ExcavatorTicketListBean>?>()
    private val saveLine = SingleLiveEvent<String?>()
    private val updateLine = SingleLiveEvent<String?>()

    //获取板块列表
    fun getPlateList() {
        launch({ httpUtil.getPlateList() }, plate)
    }

    //获取点位列表
    fun getPlaceList(plateId: String? = "") {
        // linkedMapOf keeps insertion order, so the query parameters go out as placeType then
        // plateId.
        val param = linkedMapOf<String, Any?>()
        param["placeType"] = 2
        param["plateId"] = plateId
        launch({ httpUtil.getPlaceList(param) }, place)
    }

    // 获取排期列表
    fun getListScheduleTicket() {
        launch({
            httpUtil.getListScheduleTicket(1)
        }, ticket)
    }

    //保存交互路线信息
    fun saveLine(param: InteractiveRouteParam) {
        // The route is serialized with Gson and wrapped as a JSON request body. updateLine sends
        // the same shape to the update endpoint.
        var data = Gson().toJson(param)
        var requestBody = PostJsonBody.create<Any>(data)
        launch({ httpUtil.saveLineNew(requestBody) }, saveLine)
    }

    //更新交互路线信息
    fun updateLine(param: InteractiveRouteParam) {
        var data = Gson().toJson(param)
        var requestBody = PostJsonBody.create<Any>(data)
        launch({ httpUtil.updateLineNew(requestBody) }, updateLine)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast smart-casts activity for the rest of the method so that mPlateListBean,
        // mPointBean and adapter can be reached. Any other activity type throws ClassCastException
        // here.
        activity as AddInteractiveRouteActivity
        plate.observe(owner) {
            // A null or empty list shows a no-data toast instead of opening an empty picker.
            if (it != null && it.isNotEmpty()) {
                XPopup.Builder(activity)
                    .asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.choose_flat),
                            it,
                            object : RequestCallBack<PlateListBean> {
                                override fun onResult(entity: PlateListBean) {
                                    (activity).mPlateListBean = (entity)
                                    binding.btnPlate.text = (entity.plateName)
                                    (activity).mPointBean = (null)
                                    binding.btnPoint.text = (null)
                                    // The plate button gets a highlighted stroke, and the point
                                    // button is reset to a plain solid fill to show it is
                                    // unselected again.
                                    binding.btnPlate.background = BackGroundUtil.getStroke(
                                        activity,
                                        R.color.color_FF7A4F,
                                        7,
                                        2
                                    )
                                    binding.btnPoint.background = BackGroundUtil.getSolid(
                                        activity,
                                        R.color.color_F5F5F5,
                                        7
                                    )
                                }

                            }
                        )
                    ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        place.observe(owner) {
            if (it != null && it.isNotEmpty()) {
                XPopup.Builder(activity)
                    .asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.select_excavation_point),
                            it,
                            object : RequestCallBack<PlaceBean> {
                                // Choosing a point updates only the point field, label and
                                // highlight. The chosen plate is left as it is.
                                override fun onResult(entity: PlaceBean) {
                                    (activity).mPointBean = (entity)
                                    binding.btnPoint.text = (entity.placeName)
                                    binding.btnPoint.background = BackGroundUtil.getStroke(
                                        activity,
                                        R.color.color_FF7A4F,
                                        7,
                                        2
                                    )
                                }

                            }
                        )
                    ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        ticket.observe(owner) {
            // The ticket list is handed to the adapter as delivered, with no empty check and no
            // toast.
            activity.adapter.setList(it)
        }

        saveLine.observe(owner) {
            // A home scheduling refresh message is broadcast first, so listeners reload before
            // this screen closes. The success dialog then dismisses after 2000 ms and finishes the
            // activity.
            EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(SuccessDialog(activity, activity.getString(R.string.route_added_successfully)))
                .show()
                .delayDismissWith(2000) {
                    activity.finish()
                }
        }

        updateLine.observe(owner) {
            // This mirrors the save observer and differs only in the success text, so changes to
            // one usually belong in both.
            EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(SuccessDialog(activity, activity.getString(R.string.route_update_successfully)))
                .show()
                .delayDismissWith(2000) {
                    activity.finish()
                }
        }
    }
}
