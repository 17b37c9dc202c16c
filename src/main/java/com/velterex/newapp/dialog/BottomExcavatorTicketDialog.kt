/*
 * Shows a bottom popup listing excavator tickets, where tapping a ticket sends it with the
 * interaction id to the completeness request and a button sends the cancel-shipment request.
 * onCreate binds the layout, fills the list from the constructor and wires both actions. Each
 * request shows the shared loading dialog, then calls Api inside lifecycleScope. On success it
 * posts refresh messages. On a failed result it shows the message, and on code 50004 it also runs
 * callBack.
 */
package com.velterex.newapp.dialog

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ExcavatorTicketAdapter
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.databinding.DialogBottomExcavatorTicketBinding
import com.velterex.newapp.net.Api
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * The list is handed to the adapter as given, and interactionId may be null; it is then placed
 * into every request map as null.
 */
class BottomExcavatorTicketDialog(
    context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val interactionId: String?,
    private val list: List<ExcavatorTicketListBean>,
    val callBack: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_bottom_excavator_ticket

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBottomExcavatorTicketBinding.bind(popupImplView)
        // 初始化 RecyclerView
        binding.rc.layoutManager = LinearLayoutManager(context)
        val adapter = ExcavatorTicketAdapter(R.layout.adapter_excavator_ticket).apply {
            this.setList(list)
        }
        binding.rc.adapter = adapter
        // The row position is used to read that row's ticketKindId, which is sent under the
        // excavatorTicketId key.
        adapter.setOnItemClickListener { _, _, i ->
            completeness(interactionId, adapter.getItem(i).ticketKindId)
        }
        (binding.btnCancelTheShipment) clicks {
            cancelShipment(interactionId)
        }

    }

    /**挖机小票流向完善*/
    private fun completeness(interactionId: String?, excavatorTicketId: String?) {
        LoadingUtils.getInstance().showDialog(context)
        // A LinkedHashMap keeps the keys in insertion order when the map is passed to the service.
        val param = LinkedHashMap<String, Any?>()
        param["interactionId"] = interactionId
        param["excavatorTicketId"] = excavatorTicketId
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.completeness(param)
                if (result.isSuccess) {
                    EventUtils.postMessage(R.id.msg_push_refresh_shipment_list)
                    EventUtils.postMessage(R.id.msg_push_refresh_excavator_count)
                } else {
                    Logger.e("请求错误>>" + result.message)
                    ToastUtil.show(result.message)
                    // Only code 50004 invokes callBack; any other failed result just logs and
                    // shows the message.
                    if (result.code == 50004) {
                        callBack()
                    }
                }
                // Dismisses after a success or a failed result, but not when the call throws, so
                // the popup stays open after an exception.
                dismiss()
            } catch (throwable: Throwable) {
                Logger.e("请求异常>>" + throwable.message)
                val t = ExceptionHandle.handleException(throwable)
                ToastUtil.show(t.errMsg)
            } finally {
                // Runs on every path, including a thrown error, so the loading dialog shown before
                // launch is always hidden.
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    /**取消发货*/
    private fun cancelShipment(interactionId: String?) {
        LoadingUtils.getInstance().showDialog(context)
        val param = LinkedHashMap<String, Any?>()
        param["interactionId"] = interactionId
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.cancelShipment(param)
                if (result.isSuccess) {
                    // Unlike completeness, only the shipment list refresh message is posted here;
                    // the excavator count one is not.
                    EventUtils.postMessage(R.id.msg_push_refresh_shipment_list)
                } else {
                    Logger.e("请求错误>>" + result.message)
                    ToastUtil.show(result.message)
                    if (result.code == 50004) {
                        callBack()
                    }
                }
                dismiss()
            } catch (throwable: Throwable) {
                Logger.e("请求异常>>" + throwable.message)
                val t = ExceptionHandle.handleException(throwable)
                ToastUtil.show(t.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 550 dp, converted to pixels for the device density.
        return dpToPxInt(context, 550f)
    }
}
