/*
 * Fetches the lists needed to build a route and sends the create or update request, each time
 * passing the request to BaseViewModel's launch together with its own SingleLiveEvent. observe()
 * attaches a handler to every private event. Plate and meter results open their selection dialogs
 * inline, while start point, end point, both ticket lists, save and update are handed to separate
 * observer classes. A selection is kept in three places at once: fields on AddNewRouteActivity,
 * button text and background in binding, and the activity's mScheduleLineBean when it exists.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityAddNewRouteBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddNewRouteViewModel :BaseViewModel<ActivityAddNewRouteBinding>() {
    /**
     * Each event carries one request's result: a fetch method passes it to launch, and observe()
     * attaches the handler that reacts to it.
     */
    private val plate = SingleLiveEvent<List<PlateListBean>>()
    private val startPoint = SingleLiveEvent<List<PlaceBean>>()
    private val endPoint = SingleLiveEvent<List<PlaceBean>>()
    private val excavatorTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()
    private val dumpTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()
    /**
     * Carries the whole paged response rather than a bare list; the handler reads its records.
     */
    private val meter = SingleLiveEvent<BaseListResponse<MeterBean>>()
    /**
     * Public, unlike the other events, so it can be observed outside this class. Its request is
     * the only one that passes index = 1 to launch.
     */
    val checkDumperHaulPrice = SingleLiveEvent<String>()
    private val updateLine = SingleLiveEvent<String>()
    private val saveLine = SingleLiveEvent<String>()
    fun getPlateList(){
        launch({
            httpUtil.getPlateList()
        },plate)
    }
    /**
     * plateId narrows the places to the chosen plate; getEndPoint sends no plateId and uses a
     * different placeType.
     */
    fun getStartPoint(plateId:String?){
        val params = mutableMapOf<String,Any?>()
        params["placeType"] = 2
        params["plateId"] = plateId
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so this cast and
        // every later one like it succeed.
        launch({
            httpUtil.getPlaceList(params as HashMap<String,Any?>)
        },startPoint)
    }
    fun getEndPoint(){
        val params = mutableMapOf<String,Any?>()
        params["placeType"] = 1
        launch({
            httpUtil.getPlaceList(params as HashMap<String,Any?>)
        },endPoint)
    }
    /**
     * Dump and excavator tickets come from the same call, told apart only by its argument, and
     * land in separate events so each gets its own observer.
     */
    fun getDumpTicket(){
        launch({
            httpUtil.getListScheduleTicket(2)
        },dumpTicket)
    }
    fun getExcavatorTicket(){
        launch({
            httpUtil.getListScheduleTicket(1)
        },excavatorTicket)
    }
    fun meterDevice(){
        val params = mutableMapOf<String,Any?>()
        // Only page 1 is requested, with page size Constants.PAGE_SIZE_ALL; no later pages are
        // fetched.
        params["pageIndex"] = 1
        params["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({
            httpUtil.meterDevice(params as HashMap<String,Any?>)
        },meter)
    }
    fun checkDumperHaulPrice(){
        launch({
            httpUtil.checkDumperHaulPrice()
        },checkDumperHaulPrice, index = 1)
    }

    /**
     * Builds the same map as saveLine plus scheduleLineId and an optional delayScheduleTime, and
     * reports through updateLine instead of saveLine.
     */
    fun updateLine(
        dumperPrice: String?,
        dumperTicketId: String?,
        dumperTicketName: String?,
        endPointId: String?,
        endPointName: String?,
        excavatorPrice: String?,
        excavatorTicketId: String?,
        excavatorTicketName: String?,
        meterInfoApiDTOS: MutableList<MeterBean>?,
        plateId: String?,
        plateName: String?,
        startPointId: String?,
        startPointName: String?,
        scheduleLineId: String?,
        lineType:Int?,
        ticketKindType:Int?,
        delayScheduleTime:Long? = null,
    ) {
        val params = mutableMapOf<String,Any?>()
        params["dumperPrice"] = dumperPrice
        params["dumperTicketId"] = dumperTicketId
        params["dumperTicketName"] = dumperTicketName
        params["endPointId"] = endPointId
        params["endPointName"] = endPointName
        params["excavatorPrice"] = excavatorPrice
        params["excavatorTicketId"] = excavatorTicketId
        params["excavatorTicketName"] = excavatorTicketName
        params["meterInfoApiDTOS"] = meterInfoApiDTOS
        params["plateId"] = plateId
        params["plateName"] = plateName
        params["startPointId"] = startPointId
        params["startPointName"] = startPointName
        params["scheduleLineId"] = scheduleLineId
        params["lineType"] = lineType
        params["ticketKindType"] = ticketKindType
        // A null delay leaves the key out of the map instead of storing a null value, so callers
        // that omit the argument add no delayScheduleTime entry.
        if(delayScheduleTime != null){
            params["delayScheduleTime"] = delayScheduleTime
        }
        launch({
            httpUtil.updateLine(params as HashMap<String,Any?>)
        },updateLine)
    }

    /**
     * Every argument, even a null one, becomes a map entry named after its parameter.
     */
    fun saveLine(
        dumperPrice: String?,
        dumperTicketId: String?,
        dumperTicketName: String?,
        endPointId: String?,
        endPointName: String?,
        excavatorPrice: String?,
        excavatorTicketId: String?,
        excavatorTicketName: String?,
        meterInfoApiDTOS: MutableList<MeterBean>?,
        plateId: String?,
        plateName: String?,
        startPointId: String?,
        startPointName: String?,
        lineType:Int?,
        ticketKindType:Int?,
    ) {
        val params = mutableMapOf<String,Any?>()
        params["dumperPrice"] = dumperPrice
        params["dumperTicketId"] = dumperTicketId
        params["dumperTicketName"] = dumperTicketName
        params["endPointId"] = endPointId
        params["endPointName"] = endPointName
        params["excavatorPrice"] = excavatorPrice
        params["excavatorTicketId"] = excavatorTicketId
        params["excavatorTicketName"] = excavatorTicketName
        params["meterInfoApiDTOS"] = meterInfoApiDTOS
        params["plateId"] = plateId
        params["plateName"] = plateName
        params["startPointId"] = startPointId
        params["startPointName"] = startPointName
        params["lineType"] = lineType
        params["ticketKindType"] = ticketKindType
        launch({
            httpUtil.saveLine(params as HashMap<String,Any?>)
        },saveLine)
    }
    /**
     * Must receive an AddNewRouteActivity and the owner whose lifecycle bounds the observers.
     * Registering the handlers here is what gives the fetch methods any visible effect on screen.
     */
    override fun observe(
        activity: Activity,
        owner: LifecycleOwner
    ) {
        super.observe(activity, owner)
        // This cast works as a check: once it succeeds, Kotlin smart-casts activity for the rest
        // of the method, so mPlateListBean and mAdapter resolve. Any other Activity throws
        // ClassCastException here.
        activity as AddNewRouteActivity
        plate.observe(owner){
            // Only a null list reaches the toast below; an empty list still opens the dialog.
            it?.let {
                XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.choose_flat),it,object : RequestCallBack<PlateListBean>{
                        override fun onResult(t: PlateListBean){
                            activity.mPlateListBean = t
                            binding.btnPlate.text = t.plateName
                            // Start points are fetched per plate, so the previous point and its
                            // label are cleared and its button goes back to the plain grey fill.
                            activity.mPointBean = null
                            binding.btnPoint.text = null
                            // Only the plate id and name are written to the schedule line here.
                            activity.mScheduleLineBean?.let {
                                it.plateId = t.plateId
                                it.plateName = t.plateName
                            }
                            binding.btnPlate.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            binding.btnPoint.background = BackGroundUtil.getSolid(activity, R.color.color_F5F5F5,7)
                        }
                    }))
                    .show()
            }?:let {
                ToastUtil.show(R.string.no_data)
            }
        }

        meter.observe(owner){
            // A null response or a null records list shows the toast instead.
            it?.records?.let { list->
                // meters already checked in the list stay checked in the dialog
                list.forEach { bean->
                    activity.mAdapter.data.forEach { bean1->
                        if(bean.meterInfoId == bean1.meterInfoId){
                            // Checks are only added here, never removed. Example: the adapter
                            // holds meter A checked and meter B unchecked; in the fetched list A
                            // becomes checked, while B keeps whatever isCheck it arrived with.
                            if(bean1.isCheck){
                                bean.isCheck = true
                            }
                        }
                    }
                }
                 XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.choose_a_meter),list,true,true,object : RequestListCallBack<MeterBean>{
                        // Each returned meter is marked checked, and the list replaces the
                        // adapter's contents entirely, so a meter missing from t disappears from
                        // the screen.
                        override fun onResultList(t: MutableList<MeterBean>) {
                            t.forEach { bean->
                                bean.isCheck = true
                            }
                             activity.mAdapter.setList(t)
                            // Example: an empty result hides the recycler and resets the meter
                            // button to the grey fill, while one or more meters show the recycler
                            // and the outlined button.
                            binding.recycler.isVisible = activity.mAdapter.data.isNotEmpty()
                            if(activity.mAdapter.data.isNotEmpty()){
                                binding.btnMeter.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }else{
                                binding.btnMeter.background = BackGroundUtil.getSolid(activity,R.color.color_F5F5F5,7)
                            }
                        }
                    }))
                    .show()
            }?:let {
                ToastUtil.show(R.string.no_data)
            }
        }
        // The remaining events go to the separate observer classes, which receive this view model
        // so they can reach binding.
        startPoint.observe(owner,AddNewRouteStartPointObserver(activity,this))
        endPoint.observe(owner,AddNewRouteEndPointObserver(activity,this))
        excavatorTicket.observe(owner,AddNewRouteExcavatorTicketObserver(activity,this))
        dumpTicket.observe(owner,AddNewRouteDumpTicketObserver(activity,this))
        // Update and save end in the same refresh-and-finish flow; only the success text differs.
        updateLine.observe(owner,AddNewRouteUpdateLineObserver(activity))
        saveLine.observe(owner,AddNewRouteSaveLineObserver(activity))
    }
}
