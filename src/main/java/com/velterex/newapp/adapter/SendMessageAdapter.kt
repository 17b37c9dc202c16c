/*
 * Lists message templates and sends a broadcast for one template when its send button is clicked.
 * convert fills each row's labels through view binding and attaches a click handler that calls
 * sendMessage with that row's item. sendMessage shows a loading dialog, builds request parameters
 * from the current user and the item, and runs the request in the supplied lifecycle scope. On
 * success it shows a popup and finishes the hosting activity. On failure it shows a toast.
 */
package com.velterex.newapp.adapter

import androidx.lifecycle.LifecycleCoroutineScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.SendMessageBean
import com.velterex.newapp.databinding.AdapterSendMessageBinding
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.net.Api
import com.velterex.newapp.ui.activity.SendMessageActivity
import com.velterex.newapp.utils.AccountManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The supplied lifecycleScope runs each send request, so the request is cancelled when that
 * lifecycle ends.
 */
class SendMessageAdapter(layoutResId: Int, val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<SendMessageBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SendMessageBean) {
        val binding: AdapterSendMessageBinding = holder.getBinding(AdapterSendMessageBinding::bind)
        binding.tvTemplateNo.text =
            context.getString(R.string.numbering) + item.msgTemplateNo
        binding.tvNumber.text =
            context.getString(R.string.number_of_broadcasts) + item.broadcastNum
        binding.tvContent.text =
            context.getString(R.string.content) + item.msgTemplateContent
        // joinToString uses its default ", " separator between send-object numbers.
        binding.tvSendType.text =
            context.getString(R.string.send_object) + item.sendObjNo.joinToString()

        binding.btnSend.clicks {
            sendMessage(item)
        }
    }

    /**
     * The loading dialog shown here is dismissed only in the finally block of the launched
     * coroutine.
     */
    private fun sendMessage(item: SendMessageBean) {
        LoadingUtils.getInstance().showDialog(context)
        val param = mutableMapOf<String, Any?>()
        val user = AccountManager.getInstance().getUser()
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        param["broadcastNum"] = item.broadcastNum
        param["msgContent"] = item.msgTemplateContent
        param["sendObjType"] = item.sendObjType
        param["sendObj"] = item.sendObj

        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so this cast
        // succeeds.
        val block: suspend CoroutineScope.() -> BaseResult<String> = {
            @Suppress("UNCHECKED_CAST")
            Api.getInstance().getService().msgSend(param as HashMap<String, Any>)
        }

        lifecycleScope.launch {
            try {
                val result = block()
                // isSuccess is taken from the server result, so a completed request can still go
                // to the error branch.
                if (result.isSuccess) {
                    /*提交成功*/
                    val popupView = XPopup.Builder(context)
                        .hasShadowBg(false)
                        .asCustom(
                            SuccessDialog(
                                context,
                                context.getString(R.string.message_sent)
                            )
                        ).show()

                    // The popup dismisses itself after 2000 ms and then finishes the activity. The
                    // cast throws unless this adapter's context is a SendMessageActivity.
                    popupView.delayDismissWith(2000) {
                        (context as SendMessageActivity).finish()
                    }
                } else {
                    /*提交失败*/
                    Logger.e("请求错误>>" + result.message)
                    // Shows the server's message unchanged.
                    ToastUtil.show(result.message)
                }
            } catch (e: Throwable) {
                /*提交失败*/
                Logger.e("请求异常>>" + e.message)
                // ExceptionHandle maps any thrown error, whether network or parsing, to a message
                // the user can read.
                val exception = ExceptionHandle.handleException(e);
                ToastUtil.show(exception.errMsg)
            } finally {
                // Runs on success, on error and on exception, so the loading dialog is always
                // closed, before the success popup's delayed dismissal.
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

}
