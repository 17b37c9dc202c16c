/*
 * Loads the scheduling list, the push-message switch and the latest push message, and sends
 * removal requests. Each request method passes an httpUtil call to launch along with one private
 * SingleLiveEvent, and observe() subscribes to those events to update the binding or call back
 * into SchedulingFragment. The switch status controls the message bar: a nonzero status shows it
 * and fetches messages. A successful removal reloads the list at the same scroll offset, and a
 * failed removal is recognised on errorData by index 1.
 */
package com.velterex.newapp.model

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ScheduleListBean
import com.velterex.newapp.bean.ScheduleMessageBean
import com.velterex.newapp.bean.ScheduleMsgSwitchBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.FragmentSchedulingBinding
import com.velterex.newapp.ui.fragment.SchedulingFragment
import com.velterex.newapp.utils.DialogUtil
import java.util.ArrayList
import java.util.LinkedHashMap

class SchedulingViewModel : BaseViewModel<FragmentSchedulingBinding>() {

    //调度列表
    private val scheduleList = SingleLiveEvent<List<ScheduleListBean>>()

    //移除调度
    private val scheduleRemove = SingleLiveEvent<String>()

    //主动推送消息
    private var message = SingleLiveEvent<BaseListResponse<ScheduleMessageBean>>()

    //是否开启了主动推送信息
    private var messageSwitch= SingleLiveEvent<ScheduleMsgSwitchBean>()

    fun scheduleMsgSwitch() {
        launch({ httpUtil.scheduleMsgSwitch() }, messageSwitch)
    }

    /**
     * Asks for page 1 with 10 messages, sorted by startTime descending (asc = false). It is only
     * called from the switch observer once the switch is on.
     */
    private fun getScheduleMessage() {
        val param = LinkedHashMap<String, Any>()
        val orderMap = LinkedHashMap<String, Any>()
        orderMap["asc"] = false
        orderMap["column"] = "startTime"
        val orderList = ArrayList<Any>()
        orderList.add(orderMap)
        param["orderList"] = orderList
        param["pageIndex"] = 1
        param["pageSize"] = 10
        launch({ httpUtil.scheduleMsg(param) }, message)
    }

    /**
     * 获取调度列表
     */
    fun getScheduleList(carNo:String) {
        val param = LinkedHashMap<String, Any>()
        // An empty carNo leaves the key out, so the list is requested without a car filter.
        if (!TextUtils.isEmpty(carNo)){
            param["carNo"] = carNo
        }
        launch({ httpUtil.getScheduleList(param) }, scheduleList)
    }

    /**
     * 移除调度
     */
    fun scheduleRemove(scheduleLineId: String?) {
        // index = 1 tags this request so the errorData observer below can tell removal failures
        // from other errors.
        launch({ httpUtil.scheduleRemove(scheduleLineId) }, scheduleRemove, index = 1)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        // The cast throws ClassCastException if observe is given any other fragment type.
        val thisFragment = fragment as SchedulingFragment

        messageSwitch.observe(owner) {
            if (it.status == 0){
                //关闭
                binding.llMsg.visibility=View.GONE
            }else{
                //开启
                binding.llMsg.visibility=View.VISIBLE
                getScheduleMessage()
            }
        }
        message.observe(owner){
            val list = it.records
            if (list.isNotEmpty()) {
                // Only the first record is shown, which is the newest by startTime given the
                // descending order. Its expiryTime starts the fragment's countdown.
                binding.tvMsg.text = list[0].excavatorNo+"  "+list[0].appTipMsg
                thisFragment.downTimer(list[0].expiryTime)
            }
        }

        scheduleList.observe(owner) {
            val input= binding.edt.text.toString()
            thisFragment.mAdapter.setInput(input)
            thisFragment.mAdapter.setList(it)
            setEmptyVis(thisFragment.mAdapter.data.isEmpty())
            // -1 means no scroll is pending. A saved offset is applied once after the reload and
            // then reset.
            if (thisFragment.mScrollY!=-1){
                binding.recycler.scrollBy(0,thisFragment.mScrollY)
                thisFragment.mScrollY = -1
            }
            // The prompt appears only when search text was entered and the result is null or
            // empty.
            if (!TextUtils.isEmpty(input)&&(it==null|| it.isEmpty())){
                DialogUtil.instance.showCustom(thisFragment.mContext,fragment.getString(R.string.prompt),fragment.getString(R.string.scheduling_search_hint))
            }
        }
        scheduleRemove.observe(owner) {
            // The offset is saved before the reload so the refreshed list can scroll back to it.
            thisFragment.mScrollY = binding.recycler.scrollY
            thisFragment.getScheduleList()
        }
        errorData.observe(owner){
            if (it.index ==1){
                // 移除失败
                DialogUtil.instance.showCustom(thisFragment.mContext,fragment.getString(R.string.prompt),fragment.getString(R.string.scheduling_del_error))
            }
        }
    }
}
