/*
 * Holds numeric codes for pushed messages and the dispatcher that turns a received MessageBean
 * into toasts, a stored flag, event-bus posts and a screen launch. sendMessage switches on
 * messageSubtype, not messageType, and each branch decides which event ids go out. Subtypes with
 * no branch do nothing in the switch. After the switch, any message with non-empty content is also
 * posted for a dialog, whichever branch ran. getMessageStatusColor stands apart and maps top-level
 * types to colors.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.ui.activity.AttendanceActivity

/**
 * 推送消息类型
 **/
object MessageDef {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SYSTEM_NOTIFICATION, SHIPMENT, SCHEDULING, COUNTING, REPORT, SETTLE_ACCOUNTS, OIL, MAINTENANCE_CHECK, PUNCH_CARD_IS_BOUND, REFUSE_TO_LOAD, EXCAVATOR_CONFIRMATION, EXCAVATOR_CONFIRMATION, THE_EXCAVATOR_AGREES_TO_SWITCH, EXCAVATOR_REFUSES_DUMP_TRUCK, DUMP_TRUCK_SWITCHING_SHIPMENT, DUMP_TRUCK_ARRIVES, DUMP_TRUCK_COUNTING, EXCAVATOR_TICKET_COUNTING)
    annotation class MessageType

    /**
     * Codes 1 to 8 are top-level types; getMessageStatusColor reads SHIPMENT, SCHEDULING and
     * COUNTING.
     */
    const val SYSTEM_NOTIFICATION = 1
    const val SHIPMENT = 2
    const val SCHEDULING = 3
    const val COUNTING = 4
    const val REPORT = 5
    const val SETTLE_ACCOUNTS = 6
    const val OIL = 7
    const val MAINTENANCE_CHECK = 8
    /**
     * Codes from 105 upward are compared with messageSubtype in sendMessage. Several of them, such
     * as APPLY_FOR_TICKET and the 502 to 505 transfer codes, have no branch and only reach the
     * dialog post.
     */
    const val AUTOMATIC_CLOCKING_IN_THE_BACKGROUND = 105           //  自动上下班打卡推送
    const val SIGN_IN = 106           //  签到
    const val STOP_GET_OFF_WORK_CLOCK_IN_AND_OFF_WORK = 107           //  停止作业下班打卡
    const val UPDATE_APP = 108           //  强制更新App
    const val PUNCH_CARD_IS_BOUND = 201           //  打卡机已绑定
    const val REFUSE_TO_LOAD = 202           //  拒绝装载
    const val EXCAVATOR_CONFIRMATION = 203           //  挖机推转单确认
    const val DUMP_TRUCK_SWITCHING_SHIPMENT = 204           //  自卸车转单推送
    const val THE_EXCAVATOR_CONFIRMS_THE_SWITCH_SHIPMENT = 205           //  挖机确认转单
    const val THE_EXCAVATOR_AGREES_TO_SWITCH = 206           //  挖机同意转单推送
    const val EXCAVATOR_REFUSES_DUMP_TRUCK = 208           //  挖机已拒绝矿车
    const val DUMP_TRUCK_ARRIVES = 209           //  自卸车已到场
    const val NOTIFY_THAT_THE_EXCAVATOR_IS_LOADED=218           //  通知矿车，挖机已经装车
    const val DUMP_TRUCK_COUNTING = 408           //  自卸车算票
    const val EXCAVATOR_TICKET_COUNTING=407 // 挖机算票
    const val APPLY_FOR_TICKET=504 // 申请票
    const val TELL_THE_EXCAVATOR_TO_MAKE_UP_A_TICKET=414 // 告诉挖机补票
    const val TELL_THE_DUMP_TRUCK_TO_MAKE_UP_A_TICKET=415 // 告诉矿车补票
    const val TELL_THE_EXCAVATOR_TO_DEDUCT_A_TICKET=416 // 告诉挖机扣票
    const val TELL_THE_DUMP_TRUCK_TO_DEDUCT_A_TICKET=417 // 告诉矿车扣票
    const val THE_DUMP_TRUCK_WENT_TO_THE_WRONG_METER=418 //矿车去错计量处推送
    const val DUMP_TRUCK_OFF_WORK = 215           //  矿车下班完成
    const val EXCAVATOR_OFF_WORK = 216           //  挖机下班完成
    const val DUMP_TRUCK_STOP = 217           //  矿车作业完成
    const val DUMP_TRUCK_CANCELS_SHIPMENT = 214           //  自卸车转单取消
    const val NOTIFY_THE_EXCAVATOR_THE_DUMP_TRUCK_IS_LOADED =219 //告知挖机矿车已经装车
    const val AUTOMATICALLY_CONFIRM_THAT_THE_LOADING_IS_COMPLETE =220 //自动确认装车完成
    const val SHIPMENT_AUTOMATICALLY_CANCELED_TO_EXCAVATOR = 221 // 挖机自动取消完成的转单
    const val SHIPMENT_CANCELLATION_ISSUED_TO_DUMP_TRUCK = 222 // 向矿车发布转单取消
    const val THE_EXCAVATOR_CHOOSES_THE_TICKET = 223 // 挖机选择票
    const val THE_EXCAVATOR_CANCELS_SHIPMENT = 224 // 挖机取消转单
    const val THE_DUMP_TRUCK_ENDS_THE_INTERACTION = 225 // 矿车结束本次互动
    const val SCHEDULE_MODIFICATION_NOTIFICATION=305 // 排单修改通知
    const val  SCHEDULE_CHANGE=306// 调班
    const val  SCHEDULING_SUGGESTION=307//排单建议推送
    const val TRANSFER_IN_REPORT_REVIEW_CONFIRMATION=502//转入上报审核确认推送
    const val TRANSFER_IN_TICKET_REVIEW_REJECTED=503//转入补票审核驳回推送
    const val TRANSFER_OUT_CONFIRMATION_TICKET=505//转出确认补票
    /**
     * Handles one push. When a branch toasts and the content is also non-empty, the same text is
     * both toasted and posted for a dialog.
     */
    fun sendMessage(bean: MessageBean) {
        when (bean.messageSubtype) {
            AUTOMATIC_CLOCKING_IN_THE_BACKGROUND,
            STOP_GET_OFF_WORK_CLOCK_IN_AND_OFF_WORK ->{
                ToastUtil.show(bean.messageContent)
                // The attendance flag is cleared before the refresh event and the screen launch,
                // so anything that reads Constants.ATTENDANCE in response already sees false.
                SPUtils.getInstance().putBoolean(Constants.ATTENDANCE,false)
                EventUtils.postMessage(R.id.msg_refresh_attendance)
                AttendanceActivity.launch()
            }
            SIGN_IN ->{
                ToastUtil.show(bean.messageContent)
                EventUtils.postMessage(R.id.msg_sign_in)
            }
            // Sends the whole bean, unlike the branches that post only an event id.
            UPDATE_APP -> EventUtils.post(R.id.msg_update_app,bean)
            PUNCH_CARD_IS_BOUND -> {
                ToastUtil.show(bean.messageContent)
                EventUtils.postMessage(R.id.msg_punch_card_is_bound)
            }
            // Eight subtypes share msg_push_refuse_dump_truck, so a receiver cannot tell them
            // apart from the event alone. THE_DUMP_TRUCK_ENDS_THE_INTERACTION posts the same id
            // below without a toast.
            REFUSE_TO_LOAD, EXCAVATOR_CONFIRMATION, THE_EXCAVATOR_AGREES_TO_SWITCH, EXCAVATOR_OFF_WORK,
            AUTOMATICALLY_CONFIRM_THAT_THE_LOADING_IS_COMPLETE, SHIPMENT_CANCELLATION_ISSUED_TO_DUMP_TRUCK, THE_EXCAVATOR_CHOOSES_THE_TICKET, THE_EXCAVATOR_CANCELS_SHIPMENT -> {
                ToastUtil.show(bean.messageContent)
                EventUtils.postMessage(R.id.msg_push_refuse_dump_truck)
            }
            // Eight subtypes refresh the shipment list and also post HOME with msg_switch_main.
            DUMP_TRUCK_SWITCHING_SHIPMENT, DUMP_TRUCK_ARRIVES, DUMP_TRUCK_CANCELS_SHIPMENT, DUMP_TRUCK_OFF_WORK,
            DUMP_TRUCK_STOP, NOTIFY_THAT_THE_EXCAVATOR_IS_LOADED, NOTIFY_THE_EXCAVATOR_THE_DUMP_TRUCK_IS_LOADED,
            SHIPMENT_AUTOMATICALLY_CANCELED_TO_EXCAVATOR -> {
                ToastUtil.show(bean.messageContent)
                EventUtils.postMessage(R.id.msg_push_refresh_shipment_list)
                EventUtils.post(R.id.msg_switch_main, MainDef.HOME) //首页
            }
            // No toast here; the whole bean goes out, and non-empty content still reaches the
            // dialog post below.
            THE_EXCAVATOR_CONFIRMS_THE_SWITCH_SHIPMENT -> {
                EventUtils.post(R.id.msg_push_the_excavator_confirms_the_switch, bean)
            }
            // Only toasts; apart from the dialog post below, no event goes out for this subtype.
            EXCAVATOR_REFUSES_DUMP_TRUCK -> {
                ToastUtil.show(bean.messageContent)
            }
            SCHEDULE_MODIFICATION_NOTIFICATION -> {
                EventUtils.postMessage(R.id.msg_schedule_modification_notification)
            }

            SCHEDULE_CHANGE -> {
                EventUtils.postMessage(R.id.msg_schedule_change)
            }
            SCHEDULING_SUGGESTION->{
                // Posts only the extras payload, not the bean.
                EventUtils.post(R.id.msg_push_scheduling_suggestion,bean.extras)
            }
            // Three subtypes share one event and pass the whole bean, so a receiver can read
            // messageSubtype to tell them apart.
            DUMP_TRUCK_COUNTING, EXCAVATOR_TICKET_COUNTING,
            THE_DUMP_TRUCK_WENT_TO_THE_WRONG_METER->{
                EventUtils.post(R.id.msg_push_ticket_counting, bean) //推送算票
            }
            TELL_THE_EXCAVATOR_TO_MAKE_UP_A_TICKET,TELL_THE_DUMP_TRUCK_TO_MAKE_UP_A_TICKET,TELL_THE_EXCAVATOR_TO_DEDUCT_A_TICKET,TELL_THE_DUMP_TRUCK_TO_DEDUCT_A_TICKET->{
                // Make-up and deduct notices, for both excavator and dump truck, all trigger the
                // same count-list refresh with no toast.
                EventUtils.postMessage(R.id.msg_refresh_count_list)
            }
            THE_DUMP_TRUCK_ENDS_THE_INTERACTION -> { //矿车本次的互动结束
                EventUtils.postMessage(R.id.msg_push_refuse_dump_truck)
            }
        }
        // Runs for every subtype, whether or not a branch matched; null or empty content skips
        // only this post.
        if (!bean.messageContent.isNullOrEmpty())
            EventUtils.post(R.id.msg_show_dialog,bean.messageContent)
    }

    /**
     * Takes a top-level type, not a subtype. Null and any other code give purple_500; for example,
     * 3 (SCHEDULING) gives color_27A0E8 and 108 gives purple_500.
     */
    fun getMessageStatusColor(type: Int?): Int {
        return when (type) {
            SHIPMENT -> R.color.color_22B921
            SCHEDULING -> R.color.color_27A0E8
            COUNTING -> R.color.color_FF7A4F
            else -> R.color.purple_500
        }
    }
}
