/*
 * Binds shipment rows so that each shows a dumper number and, by status, either cancel/confirm
 * buttons with a 60-second countdown that ends in an automatic reject, or a finish button locked
 * for 60 seconds after confirmation. Countdowns are Runnables posted on one main-looper Handler
 * and tracked per view holder, so rebinding a holder cancels its old timer before a new one
 * starts. Button taps and the auto-reject call the backend in coroutines on the given lifecycle
 * scope, with a loading dialog shown until each request ends. The finish button first fetches
 * tickets, then opens a bottom dialog whose callback removes the row.
 */
package com.velterex.newapp.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLConstraintLayout
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.entity.ShipmentListEntity
import com.velterex.newapp.dialog.BottomExcavatorTicketDialog
import com.velterex.newapp.net.Api
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class ExcavatorListAdapter(layoutResId: Int, private val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ShipmentListEntity, BaseViewHolder>(layoutResId) {

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Maps each recycled holder to its scheduled countdown, because a reused holder would
     * otherwise run two timers that write into the same views.
     */
    private val holderRunnables = HashMap<BaseViewHolder, Runnable>()

    /**
     * Clears every callback and message on mHandler, not only the countdowns, then forgets the
     * holder mapping.
     */
    fun removeAllCallBack() {
        mHandler.removeCallbacksAndMessages(null)
        holderRunnables.clear()
    }

    override fun convert(holder: BaseViewHolder, item: ShipmentListEntity) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            context.dpToPxInt(if (holder.layoutPosition != data.size - 1) 12 else 0)
        holder.setText(R.id.tv_dump, item.dumperNo)
        // Status 0 shows cancel and confirm, status 1 shows finish, and any other status hides all
        // three.
        holder.setGone(R.id.btn_cancel, item.status != 0)
        holder.setGone(R.id.btn_confirm, item.status != 0)
        holder.setGone(R.id.btn_finish, item.status != 1)
        // Cancel sends status 0, which removes the row on success; confirm sends status 1 and
        // keeps it.
        holder.getView<View>(R.id.btn_cancel).clicks {
            confirmOrReject(1, item, 0)
        }
        holder.getView<View>(R.id.btn_confirm).clicks {
            confirmOrReject(1, item, 1)
        }
        val btnFinish = holder.getView<BLConstraintLayout>(R.id.btn_finish)
        btnFinish.clicks {
            // The dialog opens only if the ticket request succeeds, and it receives the fetched
            // list as it.
            getListScheduleTicket(item.excavatorId) {
                XPopup.Builder(context).asCustom(
                    BottomExcavatorTicketDialog(
                        context,
                        lifecycleScope,
                        item.interactionId,
                        it
                    ) {
                        remove(item)
                    }).show()
            }
        }
        val timeStamp = System.currentTimeMillis()
        // Cancels any timer left from an earlier bind of this holder before the status branch may
        // start another.
        holderRunnables.remove(holder)?.let { mHandler.removeCallbacks(it) }
        when (item.status) {
            0 -> {
                // Pending requests are auto-rejected once 60 seconds have passed
                val time = (timeStamp - item.applyTime) / 1000
                // Integer division truncates, so an applyTime 45.9 s ago gives 45 and a 15-second
                // countdown; anything over 60 rejects at once with confirmWay 2.
                if (time > 60) {
                    confirmOrReject(2, item, 0)
                } else {
                    downTimer(holder, item, 60 - time)
                }
            }

            1 -> {
                // Uses the same 60-second window, measured from confirmTime: past it, finish is
                // enabled and its hint hidden; otherwise finish is disabled and counts down.
                val time = (timeStamp - item.confirmTime) / 1000
                if (time > 60) {
                    btnFinish.isEnabled = true
                    holder.setGone(R.id.tv_finish_time, true)
                } else {
                    btnFinish.isEnabled = false
                    holder.setGone(R.id.tv_finish_time, false)
                    downTimerFinish(holder, 60 - time)
                }
            }
        }
    }

    /**
     * Callers here pass confirmWay 1 for taps and 2 for timeouts, and status 0 to reject or 1 to
     * confirm; the request runs in lifecycleScope.
     */
    private fun confirmOrReject(confirmWay: Int, entity: ShipmentListEntity, status: Int) {
        LoadingUtils.getInstance().showDialog(context)
        LinkedHashMap<String, Any?>()
            .apply {
                put("confirmWay", confirmWay)
                put("interactionId", entity.interactionId)
                put("status", status)
            }.let {
                lifecycleScope.launch {
                    try {
                        val result = Api.getInstance().service.confirmOrReject(it)
                        if (result.isSuccess) {
                            EventUtils.postMessage(R.id.msg_push_refresh_shipment_list)
                            // A non-zero confirmTime is what makes DownRunnable stop ticking, so
                            // this also halts the countdown after a successful reject.
                            entity.confirmTime = System.currentTimeMillis()
                            if (status == 0) {
                                remove(entity)
                            } else {
                                EventUtils.postMessage(R.id.msg_push_refresh_shipment_list)
                            }
                        } else {
                            // A failed result or a thrown error only logs and toasts; the finally
                            // block dismisses the loading dialog in every case.
                            Logger.e("请求错误>>${result.message}")
                            ToastUtil.show(result.message)
                        }
                    } catch (e: Throwable) {
                        Logger.e("请求异常>>${e.message}")
                        val error = ExceptionHandle.handleException(e)
                        ToastUtil.show(error.errMsg)
                    } finally {
                        LoadingUtils.getInstance().dismissDialog()
                    }
                }
            }
    }

    /**
     * Fetches schedule tickets for carId and invokes callBack only when the request succeeds.
     */
    private fun getListScheduleTicket(
        carId: String?,
        callBack: RequestCallBack<List<ExcavatorTicketListBean>>
    ) {
        LoadingUtils.getInstance().showDialog(context)
        LinkedHashMap<String, Any?>()
            .apply {
                put("carId", carId)
            }
            .let {
                lifecycleScope.launch {
                    try {
                        val result = Api.getInstance().service.carLineTicket(it)
                        if (result.isSuccess) {
                            callBack.onResult(result.data)
                        } else {
                            Logger.e("请求错误>>${result.message}")
                            ToastUtil.show(result.message)
                        }
                    } catch (e: Throwable) {
                        Logger.e("请求异常>>${e.message}")
                        val error = ExceptionHandle.handleException(e)
                        ToastUtil.show(error.errMsg)
                    } finally {
                        LoadingUtils.getInstance().dismissDialog()
                    }
                }
            }
    }

    private fun downTimer(holder: BaseViewHolder, entity: ShipmentListEntity, count: Long) {
        // The first tick runs one second after binding, and registering the runnable lets the next
        // bind of this holder cancel it.
        mHandler.postDelayed(DownRunnable(holder, entity, count).also { holderRunnables[holder] = it }, 1000)
    }

    private fun downTimerFinish(holder: BaseViewHolder, count: Long) {
        mHandler.postDelayed(DownRunnableFinish(holder, count).also { holderRunnables[holder] = it }, 1000)
    }

    /**
     * Reposts itself every second, counting down; with count 3 it shows 3s, 2s and 1s, then at 0
     * shows 0s and auto-rejects.
     */
    inner class DownRunnable(
        private val mHolder: BaseViewHolder,
        private val mEntity: ShipmentListEntity,
        private var mCount: Long
    ) : Runnable {
        override fun run() {
            // A request for this entity has already succeeded, so the countdown ends without
            // posting again.
            if (mEntity.confirmTime != 0L) {
                mHandler.removeCallbacks(this)
                return
            }
            if (mCount <= 0) {
                mHolder.setText(R.id.tv_cancel_time, "0s")
                confirmOrReject(2, mEntity, 0)
            } else {
                mHolder.setText(R.id.tv_cancel_time, "${mCount}s")
                --mCount
                mHandler.postDelayed(this, 1000)
            }

        }
    }

    /**
     * Counts down toward the finish unlock; at 0 it enables the button and hides the hint,
     * otherwise it shows the remaining seconds and reposts.
     */
    inner class DownRunnableFinish(
        private val mHolder: BaseViewHolder,
        private var mCount: Long
    ) : Runnable {
        override fun run() {
            if (mCount <= 0) {
                mHolder.getView<BLConstraintLayout>(R.id.btn_finish).isEnabled = true
                mHolder.setText(R.id.tv_finish_time, "0s后可操作")
                mHolder.setGone(R.id.tv_finish_time, true)
                mHandler.removeCallbacks(this)
            } else {
                mHolder.setText(R.id.tv_finish_time, "${mCount}s后可操作")
                --mCount
                mHandler.postDelayed(this, 1000)
            }

        }
    }
}
