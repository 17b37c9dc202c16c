/*
 * Drives the add-route-plan screen's pickers. Each fetch method passes an HTTP call and its own
 * SingleLiveEvent to launch. The observers registered in observe turn each delivered list into a
 * BottomCustomDialog. A selection is written into fields of AddRoutePlanActivity and the matching
 * button's text and background. So observe must run before results arrive, and the plate, point,
 * dump, ticket and meter choices all live on the activity rather than here.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
import com.velterex.newapp.databinding.ActivityAddRoutePlanBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.AddRoutePlanActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddRoutePlanViewModel : BaseViewModel<ActivityAddRoutePlanBinding>() {

    /**
     * Each picker has its own event, so a result only opens the dialog for the request that
     * produced it.
     */
    private val plate = SingleLiveEvent<List<PlateListBean>>()
    private val startPoint = SingleLiveEvent<List<PlaceBean>>()
    private val endPoint = SingleLiveEvent<List<PlaceBean>>()
    private val excavatorTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()
    private val dumpTicket = SingleLiveEvent<List<ExcavatorTicketListBean>>()
    private val meter = SingleLiveEvent<BaseListResponse<MeterBean>>()

    fun getPlateList(){
        launch({ httpUtil.getPlateList() },plate)
    }

    /**
     * Start points are places of placeType 2, filtered by the chosen plate. plateId may be null,
     * and the null is stored in the map even though the cast target declares Any values. The cast
     * succeeds because mutableMapOf returns a LinkedHashMap, which is a HashMap.
     */
    fun getStartPoint(plateId:String?){
        val map = mutableMapOf<String, Any?>()
        map["placeType"] = 2
        map["plateId"] =  plateId
        launch({ httpUtil.getPlaceList(map as HashMap<String, Any>) }, startPoint)
    }

    /**
     * End points are places of placeType 1 with no plate filter, so this list does not depend on
     * earlier choices.
     */
    fun getEndPoint(){
        val map = mutableMapOf<String, Any>()
        map["placeType"] = 1
        launch({ httpUtil.getPlaceList(map as HashMap<String, Any>) }, endPoint)
    }

    /**
     * Ticket type 2 feeds the dump-ticket picker, and getExcavatorTicket below uses type 1.
     */
    fun getDumpTicket() {
        launch({ httpUtil.getListScheduleTicket(2) }, dumpTicket)
    }

    fun getExcavatorTicket() {
        launch({ httpUtil.getListScheduleTicket(1) }, excavatorTicket)
    }

    /**
     * Only page 1 is requested, sized by Constants.PAGE_SIZE_ALL. The dialog therefore lists just
     * the records that page returns.
     */
    fun meterDevice() {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = 1
        map["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({ httpUtil.meterDevice(map as HashMap<String, Any>) }, meter)
    }
    
    
    /**
     * Casts activity to AddRoutePlanActivity, so passing any other Activity throws
     * ClassCastException. The observers read and write that activity's fields through that.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val that = activity as AddRoutePlanActivity
        plate.observe(owner, Observer {
           // Only a null list shows the no-data toast. An empty list still opens the dialog,
           // unlike the place and ticket observers below, which also treat empty as no data.
           it?.let { list ->
               XPopup.Builder(activity)
                   .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.choose_flat)
                           ,list,object : RequestCallBack<PlateListBean> {
                           override fun onResult(t: PlateListBean) {
                               that.mPlateListBean = t
                               binding.btnPlate.text = t.plateName
                               // A new plate clears the chosen excavation point and blanks its
                               // button, since start points are fetched per plateId.
                               that.mPointBean = null
                               binding.btnPoint.text = null
                               // A 2-width orange stroke marks a filled field and a solid grey
                               // fill marks an empty one. The same convention is used by every
                               // picker here.
                               binding.btnPlate.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                               binding.btnPoint.background =BackGroundUtil.getSolid(activity,R.color.color_F5F5F5,7)
                           }
                   })).show()
           } ?: ToastUtil.show(R.string.no_data)
        })


        meter.observe(owner, Observer {
            it?.records?.let { records ->
                // keep meters already checked in the adapter checked in the dialog
                records.forEach { t ->
                    that.mAdapter.data.forEach { t1 ->
                        if (t.meterInfoId == t1.meterInfoId && t1.isCheck) {
                            // Example: if the adapter holds meter 7 checked and the response
                            // contains meter 7, that record is flagged, so the multi-select dialog
                            // opens with it ticked.
                            t.isCheck = true
                        }
                    }
                }
                XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity,2,activity.getString(R.string.choose_a_meter)
                            ,records,true,true,object : RequestListCallBack<MeterBean> {
                        // The returned list replaces the adapter contents entirely rather than
                        // merging. Every item is flagged checked so the next dialog can preselect
                        // it.
                        override fun onResultList(t: MutableList<MeterBean>) {
                            t.forEach{
                                it.isCheck = true
                            }
                            that.mAdapter.setList(t)
                            // With no meters left, the list is hidden and the meter button goes
                            // back to the grey empty style. Otherwise the list shows and the
                            // button gets the orange stroke.
                            binding.recycler.visibility = if (that.mAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                            if (that.mAdapter.data.isNullOrEmpty()){
                                binding.btnMeter.background =BackGroundUtil.getSolid(activity,R.color.color_F5F5F5,7)
                            }else{
                                binding.btnMeter.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }
                        }
                    })).show()
            } ?: ToastUtil.show(R.string.no_data)
        })

        startPoint.observe(owner, Observer {
            // Null and empty both show the no-data toast instead of an empty dialog.
            if (it.isNullOrEmpty()){
                ToastUtil.show(activity.getString(R.string.no_data))
            }else{
                XPopup.Builder(activity)
                        .asCustom(BottomCustomDialog(activity,2,
                                activity.getString(R.string.select_excavation_point),it,object : RequestCallBack<PlaceBean> {
                            override fun onResult(t: PlaceBean) {
                                // Only the point changes here. The plate stays, and the point is
                                // cleared again whenever a new plate is chosen.
                                that.mPointBean = t
                                binding.btnPoint.text = t.placeName
                                binding.btnPoint.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }
                        })).show()
            }
        })


        endPoint.observe(owner, Observer {
            if (it.isNullOrEmpty()){
                ToastUtil.show(activity.getString(R.string.no_data))
            }else{
                XPopup.Builder(activity)
                        .asCustom(BottomCustomDialog(activity,2,
                                activity.getString(R.string.select_dump),it,object : RequestCallBack<PlaceBean> {
                            override fun onResult(t: PlaceBean) {
                                // The end-point choice is stored as mDumpBean and shown on the
                                // dump button.
                                that.mDumpBean = t
                                binding.btnDump.text = t.placeName
                                binding.btnDump.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }
                        })).show()
            }
        })

        excavatorTicket.observe(owner, Observer {
            if (it.isNullOrEmpty()){
                ToastUtil.show(activity.getString(R.string.no_data))
            }else{
                XPopup.Builder(activity)
                        .asCustom(BottomCustomDialog(activity,2,
                                activity.getString(R.string.choose_excavator_ticket),it,object : RequestCallBack<ExcavatorTicketListBean> {
                            override fun onResult(t: ExcavatorTicketListBean) {
                                // The chosen excavator ticket's name labels its button, and the
                                // whole bean is kept on the activity.
                                that.mExcavatorTicket = t
                                binding.btnExcavatorTicket.text = t.name
                                binding.btnExcavatorTicket.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }
                        })).show()
            }
        })

        dumpTicket.observe(owner, Observer {
            if (it.isNullOrEmpty()){
                ToastUtil.show(activity.getString(R.string.no_data))
            }else{
                XPopup.Builder(activity)
                        .asCustom(BottomCustomDialog(activity,2,
                                activity.getString(R.string.select_dump_ticket),it,object : RequestCallBack<ExcavatorTicketListBean> {
                            override fun onResult(t: ExcavatorTicketListBean) {
                                // The dump ticket is stored separately from the excavator ticket,
                                // although both use ExcavatorTicketListBean.
                                that.mDumpTicket = t
                                binding.btnDumpTicket.text = t.name
                                binding.btnDumpTicket.background =BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                            }
                        })).show()
            }
        })
    }

}
