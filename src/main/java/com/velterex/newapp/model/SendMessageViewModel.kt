/*
 * Drives the message-sending screen with three requests, each scoped by the current user's
 * companyId and projectId and handed to launch together with its own SingleLiveEvent. observe
 * turns those events into UI work. A car list opens a multi-select bottom dialog whose picks fill
 * the activity's mAdapter. A successful send shows a success dialog and then closes the activity.
 * The sent-message history fills msgAdapter, with an empty view when it has no items.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.SendMessageBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.databinding.ActivitySendMessageBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.activity.SendMessageActivity
import com.velterex.newapp.utils.AccountManager

class SendMessageViewModel : BaseViewModel<ActivitySendMessageBinding>() {
    /**
     * Each new value opens the car selection dialog in observe rather than refreshing a list in
     * place.
     */
    private val carList: SingleLiveEvent<List<AllCarListBean>> = SingleLiveEvent()
    private val msgSend: SingleLiveEvent<String> = SingleLiveEvent()
    private val msgSendList: SingleLiveEvent<List<SendMessageBean>> = SingleLiveEvent()
    /**
     * Loads the cars that have valid attendance; the result reaches the carList observer, which
     * lets the user choose recipients.
     */
    fun getCarList(){
        val param: MutableMap<String, Any?> = mutableMapOf()
        val user: UserBean = AccountManager.instance.user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        // The cast succeeds because mutableMapOf builds a LinkedHashMap, which is a HashMap
        // subclass.
        launch({ httpUtil.listCarHasValidAttendance(param as HashMap<String, Any>) }, carList)
    }

    /**
     * Fetches the history of sent messages for the same company and project, which observe shows
     * in msgAdapter.
     */
    fun msgSendList() {
        val param: MutableMap<String, Any?> = mutableMapOf()
        val user: UserBean = AccountManager.instance.user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        launch({ httpUtil.msgSendList(param as HashMap<String, Any>) }, msgSendList)
    }

    /**
     * broadcastNum, msgContent, sendObjType and sendObj go to the server unchanged, alongside the
     * user's company and project ids; the reply is only used to show the success dialog.
     */
    fun msgSend(broadcastNum: String, msgContent: String, sendObjType: Int, sendObj: List<String>) {
        val param: MutableMap<String, Any?> = mutableMapOf()
        val user: UserBean = AccountManager.instance.user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        param["broadcastNum"] = broadcastNum
        param["msgContent"] = msgContent
        param["sendObjType"] = sendObjType
        param["sendObj"] = sendObj
        launch({ httpUtil.msgSend(param as HashMap<String, Any>) }, msgSend)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // observe only works with a SendMessageActivity; any other activity throws
        // ClassCastException here, before any observer is registered.
        activity as SendMessageActivity
        carList.observe(owner, {
            // The dialog is seeded with the activity's current getSelectCar() picks, and the list
            // it returns replaces mAdapter's contents.
            XPopup.Builder(activity)
                .autoFocusEditText(false)
                .asCustom(
                    BottomCustomDialog(
                        activity,
                        2,
                        activity.getString(R.string.please_choose),
                        it,
                        (activity as SendMessageActivity).getSelectCar(),
                        true,
                        isEnable = true,
                        isShowBtn = true,
                        moreSel =  true,
                        callBack = RequestListCallBack<AllCarListBean> { list ->
                            // every car returned by the dialog is marked as selected
                            list.forEach { c->
                                c.isCheck = true
                            }
                            (activity as SendMessageActivity).mAdapter.setList(list)
                        }
                    )
                ).show()
        })

        // A reply to msgSend shows a success dialog without a shadow background.
        msgSend.observe(owner, {
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(
                    SuccessDialog(
                        activity,
                        activity.getString(R.string.message_sent)
                    )
                ).show().delayDismissWith(2000){
                    // finish runs only after the 2000 ms dismiss delay, so the success text stays
                    // visible before the screen closes.
                    activity.finish()
                }
        })

        // Each reply fully replaces the adapter's list.
        msgSendList.observe(owner, {
            (activity as SendMessageActivity).msgAdapter.setList(it)
            // This check reads the adapter after setList, so it reflects the new list: an empty
            // reply shows adapter_empty, and any other reply removes it.
            if ((activity as SendMessageActivity).msgAdapter.data
                    .isEmpty()
            ) {
                (activity as SendMessageActivity).msgAdapter.setEmptyView(
                    R.layout.adapter_empty
                )
            } else {
                (activity as SendMessageActivity).msgAdapter.removeEmptyView()
            }
        })
    }
}
