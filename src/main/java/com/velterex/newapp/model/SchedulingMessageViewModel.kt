/*
 * Loads scheduled messages one page at a time into the list of SchedulingMessageActivity.
 * getScheduleMessage builds a paged request and hands it to launch together with the data event.
 * observe listens to that event and either replaces or extends the adapter's list, depending on
 * the activity's page, then shows or hides the empty view.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ScheduleMessageBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivitySchedulingMessageBinding
import com.velterex.newapp.ui.activity.SchedulingMessageActivity

class SchedulingMessageViewModel : BaseViewModel<ActivitySchedulingMessageBinding>() {

    private var data = SingleLiveEvent<BaseListResponse<ScheduleMessageBean>>()

    fun getScheduleMessage(pageIndex: Int) {
        val param = mutableMapOf<String, Any?>().apply {
            // Sorts by startTime with asc false, so the newest messages come first.
            val orderList = mutableMapOf<String, Any>().apply {
                put("asc",false)
                put("column", "startTime")
            }
            put("orderList", arrayListOf(orderList))
            put("pageIndex", pageIndex)
            put("pageSize", 10)
        }
        launch({
            // The cast works because mutableMapOf builds a LinkedHashMap, which is a subclass of
            // HashMap.
            httpUtil.scheduleMsg(param as HashMap<String, Any?>)
        }, data)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as SchedulingMessageActivity
        data.observe(owner) {
            // Page 1 replaces the list, so a refresh drops the old rows. Later pages append; for
            // example, page 2 adds its up to 10 records after the first 10.
            if (mActivity.page ==1) {
                mActivity.adapter.setList(it?.records)
            } else {
                it?.records?.let { it1 -> mActivity.adapter.addData(it1) }
            }

            // Checks the adapter's whole list rather than this response, so an empty later page
            // keeps the rows already shown and no empty view.
            if (mActivity.adapter.data.isEmpty()) {
                mActivity.adapter.setEmptyView(R.layout.adapter_empty)
            } else {
                mActivity.adapter.removeEmptyView()
            }
        }
    }
}
