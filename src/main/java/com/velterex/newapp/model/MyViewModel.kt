/*
 * Backs MyFragment with logout and post-scheduling requests, each paired in launch with its own
 * SingleLiveEvent. observe then routes each event to the switch checkbox, a toast, the shared
 * Constants.POST_SCHEDULING flag or fragment.exit().
 */
package com.velterex.newapp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ScheduleSwitchInfoBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentMyBinding
import com.velterex.newapp.ui.fragment.MyFragment

import java.util.LinkedHashMap

class MyViewModel : BaseViewModel<FragmentMyBinding>() {

    private val statusInfo = SingleLiveEvent<ScheduleSwitchInfoBean>()

    private val info = SingleLiveEvent<String>()

    private val exit = SingleLiveEvent<String>()

    fun exitLogin() {
        launch({
            httpUtil.logOut()
        }, exit)
    }

    fun scheduleDelaySetting() {
        launch({
            httpUtil.scheduleDelaySetting()
        }, statusInfo)
    }

    /**
     * Sends the chosen switch state. The info event it fills is handled by reading the checkbox,
     * not the reply.
     */
    fun scheduleDelaySetting(status: Boolean) {
        val params = LinkedHashMap<String, Any>()
        // true is sent as 1 and false as 0, the same encoding the statusInfo observer tests for.
        params["status"] = if (status) 1 else 0
        launch({
            httpUtil.scheduleDelaySetting(params)
        }, info)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        // The cast lets the observers call exit(). Observing from any other fragment type throws
        // ClassCastException.
        fragment as MyFragment
        statusInfo.observe(owner){
            // Only status 1 checks the box. A status of 0 or any other value unchecks it, and the
            // global flag follows the same test.
            binding.cbSwitch.isChecked = it.status == 1
            Constants.POST_SCHEDULING = it.status==1
        }
        info.observe(owner){
            // Both the toast and the flag follow the checkbox as it stands when the reply arrives.
            // For example, a checked box gives the turned-on message and sets POST_SCHEDULING to
            // true.
            ToastUtil.show(
                if (binding.cbSwitch.isChecked) R.string.post_scheduling_is_turned_on
                else R.string.after_scheduling_is_turned_off
            )
            Constants.POST_SCHEDULING = binding.cbSwitch.isChecked
        }
        exit.observe(owner){
            fragment.exit()
        }
        // Any request error also leaves the logged-in state
        errorData.observe(owner){
            fragment.exit()
        }

    }
}
