/*
 * Drives the oil truck storage screen: the current stock in litres for the truck named in the
 * attendance response, plus a paged inventory list. attendance starts a chain in which its
 * response supplies a carId, which triggers the private oilCarStock request, whose result fills
 * tvLiter. carInventoryPage loads inventory pages into the activity's storage adapter,
 * independently of that chain. observe must be registered with an OilTruckStorageActivity before
 * responses arrive, since every handler casts to it and reads its page, adapter or formatter.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.OilCarStockBean
import com.velterex.newapp.bean.param.CarInventoryParam
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityOilTruckStorageBinding
import com.velterex.newapp.ui.activity.OilTruckStorageActivity

class OilTruckStorageViewModel:BaseViewModel<ActivityOilTruckStorageBinding>() {
    private val attendance = SingleLiveEvent<AttendanceBean>()
    private val oilCarStock = SingleLiveEvent<List<OilCarStockBean>>()
    private val carInventoryPage = SingleLiveEvent<BaseListResponse<CarInventoryParam>>()
    fun attendance(){
        launch({httpUtil.attendance()},attendance)
    }
    /**
     * Only reached from the attendance observer; a null carId is still put in the map and sent.
     */
    private fun oilCarStock(carId:String?){
        val map = LinkedHashMap<String, Any?>()
        map["carId"] = carId
        launch({httpUtil.oilCarStock(map)},oilCarStock)
    }

    fun carInventoryPage(pageIndex: Int){
        val map = LinkedHashMap<String, Any?>()
        // Sorts by createTime descending with no filter, ten rows per page.
        val orderMap = mutableMapOf<String,Any>()
        orderMap["asc"] = false
        orderMap["column"] = "createTime"
        val orderList = mutableListOf<Any>()
        orderList.add(orderMap)
        map["orderList"] = orderList
        map["pageIndex"] = pageIndex
        map["pageSize"] = 10
        launch({httpUtil.carInventoryPage(map)},carInventoryPage)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as OilTruckStorageActivity
        attendance.observe(owner){
            // If either the response or its attendance field is null, the chain stops: no stock is
            // requested and tvLiter keeps its previous text.
            it?.attendance?.let { shift ->
                oilCarStock(shift.carId)
            }
        }
        oilCarStock.observe(owner){
            // Only the first entry's stock is shown, formatted with the activity's decimalFormat
            // and suffixed with "L"; a null or empty list leaves the label unchanged.
            if(!it.isNullOrEmpty()){
                binding.tvLiter.text= "${mActivity.decimalFormat.format(it[0].stock)}L"
            }
        }
        carInventoryPage.observe(owner){
            // Page 1 replaces the rows and later pages append them, based on the activity's page
            // field.
            if(mActivity.page==1){
                mActivity.mStorageAdapter.setList(it.records)
            }else{
                mActivity.mStorageAdapter.addData(it.records)
            }
            // refresh the item just before the newly loaded records
            val index = mActivity.mStorageAdapter.itemCount - it.records.size - 1
            // With 30 rows after appending 10, index is 19; a first page of at most 10 rows always
            // gives a negative index, so no refresh happens.
            if(index>0)
                mActivity.mStorageAdapter.notifyItemChanged(index)

            // The empty view follows all of the adapter's data, not just this response.
            setEmptyVis(mActivity.mStorageAdapter.data.isEmpty())
        }
    }
}
