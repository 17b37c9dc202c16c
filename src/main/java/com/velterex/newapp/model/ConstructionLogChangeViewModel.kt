/*
 * Backs the screen for creating, editing and deleting a construction log. The request methods
 * build filter, sort and paging parameters, then hand a server call to launch along with one
 * private SingleLiveEvent. observe registers one handler per event, and every handler casts the
 * activity to ConstructionLogChangeActivity, so observe must be given that activity and must run
 * before results can have any visible effect. List results either fill an adapter on the activity
 * or open a bottom selection dialog, whose choice is written back to the activity's bean, its
 * adapters or the binding. Save and delete both end with a toast, a refresh message and finishing
 * the activity.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.bean.ConstructionLogKeyBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.ShiftBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityConstructionLogChangeBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.ConstructionLogChangeActivity
import com.lxj.xpopup.XPopup

/**
 * Each request method is paired with exactly one event below, and the handler for that event in
 * observe decides what the screen does with the result.
 */
class ConstructionLogChangeViewModel:BaseViewModel<ActivityConstructionLogChangeBinding>() {
    private val shiftList = SingleLiveEvent<BaseListResponse<ShiftBean>>()
    private val userBean = SingleLiveEvent<BaseListResponse<UserBean>>()
    private val submit = SingleLiveEvent<String>()
    private val delete = SingleLiveEvent<String>()
    private val dailyDetail = SingleLiveEvent<ConstructionLogBean>()
    private val ticketKindList = SingleLiveEvent<List<ConstructionLogKeyBean>>()
    private val carTypeList = SingleLiveEvent<List<ConstructionLogKeyBean>>()
    private val roleList = SingleLiveEvent<List<ConstructionLogKeyBean>>()
    private val place = SingleLiveEvent<List<PlaceBean>>()

    /**
     * Builds a single-page query, with pageIndex 1 and pageSize PAGE_SIZE_ALL, for shifts whose
     * status equals the literal in min (max is left empty for the eq operator). Results are sorted
     * by status descending, then by createTime descending as the tie-breaker, because orderList
     * keeps insertion order.
     */
    fun getShiftList() {
        val param: LinkedHashMap<String, Any> = linkedMapOf()
        val filterList = mutableListOf<Any>()
        val map = mutableMapOf<String, Any>()
        map["field"] = "status"
        map["max"] = ""
        map["min"] = "1"
        map["op"] = "eq"
        filterList.add(map)
        param["filterList"] = filterList
        val orderList = mutableListOf<Any>()
        val map1 = mutableMapOf<String, Any>()
        map1["asc"] = false
        map1["column"] = "status"
        orderList.add(map1)
        val map2 = mutableMapOf<String, Any>()
        map2["asc"] = false
        map2["column"] = "createTime"
        orderList.add(map2)
        param["orderList"] = orderList
        param["pageIndex"] = 1
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({ httpUtil.workShiftPage(param) }, shiftList)
    }

    fun ticketKindList() {
        launch({ httpUtil.ticketKindList("1") }, ticketKindList)
    }

    fun carTypeList() {
        launch({ httpUtil.carTypeList() }, carTypeList)
    }

    fun roleList() {
        launch({ httpUtil.roleList() }, roleList)
    }

    /**
     * Uses two filters, both of which go into filterList: roleName equal to the literal in min,
     * and status not equal to "0". The result opens a single-choice dialog rather than filling a
     * list directly.
     */
    fun userPage() {
        val param: LinkedHashMap<String, Any> = linkedMapOf()
        val filterList = mutableListOf<Any>()
        val map = mutableMapOf<String, Any>()
        map["field"] = "roleName"
        map["max"] = ""
        map["min"] = "带班长"
        map["op"] = "eq"
        filterList.add(map)
        val map1 = mutableMapOf<String, Any>()
        map1["field"] = "status"
        map1["max"] = ""
        map1["min"] = "0"
        map1["op"] = "ne"
        filterList.add(map1)
        param["filterList"] = filterList
        param["pageIndex"] = 1
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({ httpUtil.userPage(param) }, userBean)
    }

    /**
     * placeType only shapes the request. The handler in observe picks its target adapter from the
     * activity's mechanicalState at the moment the result arrives, so the caller must set that
     * state to match before calling.
     */
    fun getPlaceList(placeType: Int) {
        val param: LinkedHashMap<String, Any> = linkedMapOf()
        param["placeType"] = placeType
        param["status"] = 1
        launch({ httpUtil.getPlaceList(param) }, place)
    }

    /**
     * The bean is serialized as a whole with Gson. A null bean becomes the JSON text null, which
     * is still sent as the body.
     */
    fun dailySave(bean: ConstructionLogBean?) {
        val requestBody = PostJsonBody.create(Gson().toJson(bean))
        launch({ httpUtil.dailySave(requestBody) }, submit)
    }

    fun dailyDelete(workDailyId: String?) {
        launch({ httpUtil.dailyDelete(workDailyId) }, delete)
    }

    fun dailyDetail(workDailyId: String?) {
        launch({ httpUtil.dailyDetail(workDailyId) }, dailyDetail)
    }

    /**
     * Every cast below throws ClassCastException if the activity is not a
     * ConstructionLogChangeActivity.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        var act = activity as ConstructionLogChangeActivity
        shiftList.observe(owner, Observer {
            // An empty page only shows a no-data toast and opens no dialog.
            if (it.records.isEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                    2,
                    activity.getString(R.string.please_select_your_flight),
                    it.records,
                    object : RequestCallBack<ShiftBean> {
                        // The id is stored only if the activity's bean is non-null, but the shift
                        // name is shown in tvClasses either way.
                        override fun onResult(t: ShiftBean?) {
                            (activity as ConstructionLogChangeActivity).bean?.workShiftId =
                                t!!.workShiftId
                            binding.tvClasses.text = t!!.workShiftName
                        }
                    })).show()
            }
        })

        // This handler and the carTypeList and roleList handlers below pass each result to addData
        // on their own adapter. They do not call setList, unlike the selection handlers.
        ticketKindList.observe(owner) {
            (activity as ConstructionLogChangeActivity).mechanicalStateAdapter.addData(it)
        }
        carTypeList.observe(owner) {
            (activity as ConstructionLogChangeActivity).auxiliaryMachineryAdapter.addData(it)
        }
        userBean.observe(owner) {
            if (it.records.isEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                    2,
                    activity.getString(R.string.please_choose),
                    it.records,
                    object : RequestCallBack<UserBean> {
                        // The crew leader is single-choice: the adapter's whole list is replaced
                        // by a one-element list holding the pick.
                        override fun onResult(t: UserBean) {
                            (activity as ConstructionLogChangeActivity).crewLeaderAdapter.setList(listOf(t))
                        }
                    })).show()
            }
        }
        roleList.observe(owner) {
            (activity as ConstructionLogChangeActivity).fieldForceAdapter.addData(it)
        }
        // mechanicalState 1 sends the places to positionOfSoilAdapter and 2 sends them to
        // miningLocationAdapter; any other value drops the result silently. In both branches the
        // target adapter's current data is passed into the dialog, and the returned selection
        // replaces that adapter's list.
        place.observe(owner) {
            when ((activity as ConstructionLogChangeActivity).mechanicalState) {
                1 -> {
                    if (it.isEmpty()) {
                        ToastUtil.show(R.string.no_data)
                    } else {
                        XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                            2,
                            activity.getString(R.string.please_choose),
                            it,
                            (activity as ConstructionLogChangeActivity).positionOfSoilAdapter.data,
                            true,
                            true,
                            object : RequestListCallBack<PlaceBean> {
                                // The result is passed straight to setList, so the returned
                                // selection becomes the adapter's entire content.
                                override fun onResultList(t: MutableList<PlaceBean>?) {
                                    (activity as ConstructionLogChangeActivity).positionOfSoilAdapter.setList(t)
                                }

                            })).show()
                    }
                }
                2 -> {
                    if (it.isEmpty()) {
                        ToastUtil.show(R.string.no_data)
                    } else {
                        XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                            2,
                            activity.getString(R.string.please_choose),
                            it,
                            (activity as ConstructionLogChangeActivity).miningLocationAdapter.data,
                            true,
                            true,
                            object : RequestListCallBack<PlaceBean> {
                                override fun onResultList(t: MutableList<PlaceBean>?) {
                                    (activity as ConstructionLogChangeActivity).miningLocationAdapter.setList(t)
                                }

                            })).show()
                    }
                }
            }
        }
        // The message depends on whether the bean had an id: a new log with a null or empty
        // workDailyId shows submitted_successfully, while an existing one shows
        // saved_successfully. The refresh message is posted before finish so that listening
        // screens reload the list.
        submit.observe(owner) {
            ToastUtil.show(if ((activity as ConstructionLogChangeActivity).bean?.workDailyId.isNullOrEmpty()) R.string.submitted_successfully else R.string.saved_successfully)
            EventUtils.postMessage(R.id.msg_refresh_construction_log)
            activity.finish()
        }

        // The same refresh message as a save is posted, so one listener handles both changes.
        delete.observe(owner) {
            ToastUtil.show(R.string.successfully_delete)
            EventUtils.postMessage(R.id.msg_refresh_construction_log)
            activity.finish()
        }

        // The fetched record replaces the activity's bean first, so it is already in place when
        // initDefaultData runs.
        dailyDetail.observe(owner) {
            (activity as ConstructionLogChangeActivity).bean = it
            (activity as ConstructionLogChangeActivity).initDefaultData()
        }
    }
}
