/*
 * Fetches one construction log entry and sends edits of its items to the server, passing results
 * to ConstructionLogDetailActivity. dailyDetail and signUpdate each hand a request to the base
 * class launch together with their own SingleLiveEvent. observe subscribes to both events, so it
 * must run for results to reach the screen: a loaded bean goes into the activity, and a finished
 * update shows a toast.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.databinding.ActivityConstructionLogDetailBinding
import com.velterex.newapp.ui.activity.ConstructionLogDetailActivity

class ConstructionLogDetailViewModel : BaseViewModel<ActivityConstructionLogDetailBinding>() {


    fun dailyDetail(workDailyId:String?) {
        launch({
            httpUtil.dailyDetail(workDailyId)
        }, dailyDetail)
    }



    fun signUpdate(itemCode:String,
                   itemName:String,
                   sort:Int,
                   strValue:String,
                   typeCode:String,
                   workDailyId:String?,
                   workDailyItemId:String?) {

        // LinkedHashMap keeps the keys in the order they are put. Null ids are stored as null
        // values, not left out.
        val map = LinkedHashMap<String, Any?>()
        map.put("itemCode",itemCode)
        map.put("itemName",itemName)
        map.put("sort",sort)
        map .put("strValue",strValue)
        map.put("typeCode",typeCode)
        map.put("workDailyId",workDailyId)
        map.put("workDailyItemId",workDailyItemId)

        launch({
            httpUtil.signUpdate(map)
        }, signUpdate)
    }

    private val dailyDetail = SingleLiveEvent<ConstructionLogBean>()
    private val signUpdate=SingleLiveEvent<String>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast throws a ClassCastException if observe is given any other activity.
        val act = activity as ConstructionLogDetailActivity
        dailyDetail.observe(owner) {
            // The bean is set first because initDefaultData runs right after it.
            act.bean=it
            act.initDefaultData()
        }
        signUpdate.observe(owner){

            ToastUtil.show(R.string.successfully_modified)
        }
    }

}
