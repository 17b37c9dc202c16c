/*
 * Loads platforms, loading points, unloading points, excavator tickets, haul tickets and meter
 * devices through httpUtil, each into its own SingleLiveEvent, and submits a new excavator
 * schedule. observe() links every event to the ScheduledBatchActivity. When the activity's
 * isFirst() returns true, a result with exactly one item is applied directly, and some observers
 * chain the next request: platform to loading point to unloading point, and excavator ticket to
 * haul ticket. Otherwise the list is shown in a BottomCustomDialog for the user to pick from.
 * Choices are kept on the activity through mPlateListBean, setPlace, setTicket and mAdapter. A
 * successful save shows a success dialog, posts a refresh message and opens MainActivity.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityScheduledBatchBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ScheduledBatchActivity
import com.velterex.newapp.utils.BackGroundUtil

/**
 * 挖机排班页
 */
class ScheduledBatchViewModel : BaseViewModel<ActivityScheduledBatchBinding>() {

    //平台列表
    private val plate = SingleLiveEvent<List<PlateListBean>>()


    //装车点
    private val startPoint = SingleLiveEvent<List<PlaceBean>>()

    //卸车点
    private val endPoint = SingleLiveEvent<List<PlaceBean>>()

    //挖机票
    private val excavatorTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()

     //拉运车票
    private val dumpTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()

    //计量设备
    private val meter = SingleLiveEvent<BaseListResponse<MeterBean>>()

    //校验拉运运价
    val checkDumperHaulPrice = SingleLiveEvent<String>()

    //保存
    private val save = SingleLiveEvent<String>()

    /**
     * 获取平台列表
     */
    fun getPlateList() {
        // The result lands in plate, which is handled by the first observer in observe().
        launch({ httpUtil.getPlateList() }, plate)
    }

    /**
     * 获取装车点列表
     */
    fun getStartPoint(plateId: String?) {
        val param = LinkedHashMap<String, Any?>()
        // placeType 2 requests loading points, filtered by platform; the same code 2 is passed to
        // setPlace when one of these points is applied.
        param["placeType"] = 2
        param["plateId"] = plateId
        launch({ httpUtil.getPlaceList(param) }, startPoint)
    }

    /**
     * 获取卸车点列表
     */
    fun getEndPoint() {
        val param = LinkedHashMap<String, Any?>()
        // placeType 1 requests unloading points and sends no plateId, so this list does not depend
        // on the chosen platform.
        param["placeType"] = 1
        launch({ httpUtil.getPlaceList(param) }, endPoint)
    }

    /**
     * 获取拉运车票列表
     */
    fun getDumpTicket() {
        // Ticket kind 2 is the haul ticket list; its observer applies picks with setTicket(2,
        // ...).
        launch({ httpUtil.getListScheduleTicket(2) }, dumpTicket)
    }

    /**
     * 获取挖机票列表
     */
    fun getExcavatorTicket() {
        // Ticket kind 1 is the excavator ticket list, applied with setTicket(1, ...).
        launch({ httpUtil.getListScheduleTicket(1) }, excavatorTicket)
    }

    /**
     * 获取计量设备列表
     */
    fun meterDevice() {
        val param = LinkedHashMap<String, Any?>()
        param["pageIndex"] = 1
        // Only one page of size Constants.PAGE_SIZE_ALL is requested, and the observer reads only
        // that page's records.
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({ httpUtil.meterDevice(param) }, meter)
    }

    /**
     * 校验拉运运价
     */
    fun checkDumperHaulPrice() {
        // The result goes to the public checkDumperHaulPrice event, which observe() here does not
        // subscribe to.
        launch({ httpUtil.checkDumperHaulPrice() }, checkDumperHaulPrice, index = 1)
    }

    /**
     * 挖机排班--创建排班
     */
    fun scheduleLineExcavatorSchedule(
        dumperPrice: String?,
        dumperTicketId: String?,
        dumperTicketName: String?,
        endPointId: String?,
        endPointName: String?,
        excavatorPrice: String?,
        excavatorTicketId: String?,
        excavatorTicketName: String?,
        meterInfoApiDTOS: List<MeterBean>?,
        plateId: String?,
        plateName: String?,
        startPointId: String?,
        startPointName: String?,
        lineType: Int?,
        ticketKindType: Int?,
        excavatorIds: MutableList<String>,
        delayScheduleTime: Long? = null
    ) {
        // Every argument is put into the map even when null, so null fields are still sent as
        // keys.
        val param = LinkedHashMap<String, Any?>()
        param["dumperPrice"] = dumperPrice
        param["dumperTicketId"] = dumperTicketId
        param["dumperTicketName"] = dumperTicketName
        param["endPointId"] = endPointId
        param["endPointName"] = endPointName
        param["excavatorPrice"] = excavatorPrice
        param["excavatorTicketId"] = excavatorTicketId
        param["excavatorTicketName"] = excavatorTicketName
        param["meterInfoApiDTOS"] = meterInfoApiDTOS
        param["plateId"] = plateId
        param["plateName"] = plateName
        param["startPointId"] = startPointId
        param["startPointName"] = startPointName
        param["lineType"] = lineType
        param["ticketKindType"] = ticketKindType
        param["excavatorIds"] = excavatorIds
        // Unlike the other fields, delayScheduleTime is added only when non-null, so the key is
        // absent rather than null when there is no delay.
        delayScheduleTime?.let {
            param["delayScheduleTime"] = delayScheduleTime
        }
        // The response goes to save, whose observer shows the success dialog and leaves the page.
        launch({ httpUtil.scheduleLineExcavatorSchedule(param) }, save)
    }

    /**
     * super.observe runs first. The cast on the next line smart-casts activity, so the observers
     * can use ScheduledBatchActivity members, and it throws ClassCastException for any other
     * activity.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as ScheduledBatchActivity
        //获取平台列表
        plate.observe(owner) {
            it?.let {
                // On the first-load path a platform is set only when the list has exactly one
                // entry, and only then are loading points requested. With two or more platforms
                // nothing is selected and the chain stops.
                if ((activity as ScheduledBatchActivity).isFirst()) {
                    if (it.size == 1) {
                        activity.mPlateListBean = it[0]
                        binding.btnPlate.text = it[0].plateName
                        binding.btnPlate.background =
                            BackGroundUtil.getStroke(activity, R.color.color_FF7A4F, 7, 2)
                        getStartPoint(it[0].plateId)
                    } else {

                    }
                } else {
                    // On later loads the user picks a platform. The picked platform replaces the
                    // stored one, and the chosen point and its button are cleared and reset to the
                    // grey background, because loading points are requested per platform.
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.choose_flat),
                            it,
                            RequestCallBack {
                                activity.mPlateListBean = it
                                binding.btnPlate.text = it.plateName
                                activity.mPointBean = null
                                binding.btnPoint.text = null
                                binding.btnPlate.background =
                                    BackGroundUtil.getStroke(activity, R.color.color_FF7A4F, 7, 2)
                                binding.btnPoint.background =
                                    BackGroundUtil.getSolid(activity, R.color.color_F5F5F5, 7)
                            }
                        )
                    ).show()
                }
            } ?: run {
                // Only a null list reaches this toast; an empty list goes through the branches
                // above.
                ToastUtil.show(R.string.no_data)
            }
        }

        //获取装车点
        startPoint.observe(owner) {
            // Here both null and empty lists show the toast and stop the first-load chain before
            // unloading points are requested.
            if (it.isNullOrEmpty()) {
                ToastUtil.show(activity.getString(R.string.no_data))
            } else {
                if ((activity as ScheduledBatchActivity).isFirst()) {
                    if (it.size == 1) {
                        activity.setPlace(2, it[0])
                    }
                    // Unloading points are requested whatever the list size. For example, with
                    // three loading points none is applied, but the unloading list still loads.
                    getEndPoint()
                } else {
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.select_excavation_point),
                            it,
                            RequestCallBack {
                                activity.setPlace(2, it)
                            }
                        )
                    ).show()
                }
            }
        }

        //获取卸车点
        endPoint.observe(owner) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(activity.getString(R.string.no_data))
            } else {
                // This is the end of the place chain on first load: one unloading point is
                // applied, and nothing further is requested.
                if (activity.isFirst()) {
                    if (it.size == 1) {
                        activity.setPlace(1, it[0])
                    }
                } else {
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.select_dump),
                            it,
                            RequestCallBack {
                                activity.setPlace(1, it)
                            }
                        )
                    ).show()
                }
            }
        }

        //获取挖机票
        excavatorTicket.observe(owner) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(activity.getString(R.string.no_data))
            } else {
                if (activity.isFirst()) {
                    if (it.size == 1) {
                        activity.setTicket(1, it[0])
                    }
                    // This chains to the haul ticket list on first load, even when more than one
                    // excavator ticket left the choice open.
                    getDumpTicket()
                } else {
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.choose_excavator_ticket),
                            it,
                            RequestCallBack {
                                activity.setTicket(1, it)
                            }
                        )
                    ).show()
                }
            }
        }

        //获取拉运车票
        dumpTicket.observe(owner) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(activity.getString(R.string.no_data))
            } else {
                if (activity.isFirst()) {
                    // A single haul ticket is applied automatically; with several, the user picks
                    // later through the dialog branch.
                    if (1 == it.size) {
                        activity.setTicket(2, it[0])
                    }
                } else {
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.select_dump_ticket),
                            it,
                            RequestCallBack {
                                activity.setTicket(2, it)
                            }
                        )
                    ).show()
                }
            }
        }

        //获取计量设备
        meter.observe(owner) {
            // Only records is used; a null response or null records shows the toast instead.
            it?.records?.let {
                if (activity.isFirst()) {
                    if (it.size == 1) {
                        // The single device is marked checked and appended with addData. The
                        // recycler visibility and button background then follow the adapter's
                        // contents, so with one added item the list is shown with the orange
                        // stroke.
                        it[0].isCheck = true
                        activity.mAdapter.addData(it)
                        binding.recycler.visibility = if (activity.mAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                        binding.btnMeter.background = if (activity.mAdapter.data.isEmpty()) {
                            BackGroundUtil.getSolid(activity, R.color.color_F5F5F5, 7)
                        } else {
                            BackGroundUtil.getStroke(activity, R.color.color_FF7A4F, 7, 2)
                        }
                    } else {

                    }
                } else {
                    // Before the dialog opens, each new bean is marked checked when the adapter
                    // already holds a checked device with the same meterInfoId. For example, if
                    // the adapter holds checked meter A and the response is A and B, the dialog
                    // opens with A preselected.
                    it.forEach { bean ->
                        activity.mAdapter.data.forEach { b ->
                            if (bean.meterInfoId == b.meterInfoId && b.isCheck) {
                                bean.isCheck = true
                            }
                        }
                    }
                    XPopup.Builder(activity).asCustom(
                        BottomCustomDialog(
                            activity,
                            2,
                            activity.getString(R.string.choose_a_meter),
                            it,
                            true,
                            true,
                            RequestListCallBack {
                                // Every returned device is marked checked, and setList replaces
                                // the whole adapter list. An empty selection therefore empties the
                                // adapter, hides the recycler and restores the grey background.
                                it.forEach { b ->
                                    b.isCheck = true
                                }
                                activity.mAdapter.setList(it)
                                binding.recycler.visibility = if (activity.mAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                                binding.btnMeter.background = if (activity.mAdapter.data.isEmpty()) {
                                    BackGroundUtil.getSolid(activity, R.color.color_F5F5F5, 7)
                                } else {
                                    BackGroundUtil.getStroke(activity, R.color.color_FF7A4F, 7, 2)
                                }

                            }
                        )
                    ).show()
                }
            } ?: run {
                ToastUtil.show(R.string.no_data)
            }
        }

        //创建排班
        save.observe(owner) {
            // The success dialog has no shadow and closes after 2000 ms. Only then is the home
            // scheduling refresh message posted and MainActivity launched.
            XPopup.Builder(activity).hasShadowBg(false).asCustom(
                SuccessDialog(activity, activity.getString(R.string.scheduling_succeeded))
            ).show().delayDismissWith(2000) {
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }

        }
    }
}
