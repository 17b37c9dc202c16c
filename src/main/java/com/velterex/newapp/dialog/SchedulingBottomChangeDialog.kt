/*
 * Shows a bottom sheet for one existing schedule line. It labels the line from the bean passed in
 * and offers route editing, vehicle assignment and deletion. The bean is held for the dialog's
 * life and is handed unchanged to whichever screen or event the user picks. All work happens in
 * onCreate, after the base popup has inflated the layout, and each action button dismisses the
 * popup right after acting.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.ui.activity.AddInteractiveRouteActivity
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.ui.activity.AssignCarActivity

/**
 *排班线路进行修改和删除操作的弹窗
 */
class SchedulingBottomChangeDialog(context: Context, private val mBean: ScheduleLineBean) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scheduling_bottom_change
    }

    override fun onCreate() {
        super.onCreate()
        val tvPoint = findViewById<AppCompatTextView>(R.id.btn_point)
        tvPoint.text = mBean.startPointName
        val tvDump = findViewById<BLTextView>(R.id.btn_dump)
        // There is no else branch, so a lineType outside these three leaves the layout's own text
        // and color on tvDump.
        when (mBean.lineType) {
            ScheduleLineTypeDef.CONVENTIONAL -> {
                tvDump.text = mBean.endPointName
                tvDump.setTextColor(context.getColor(R.color.color_333333))
            }
            ScheduleLineTypeDef.MIXED -> {
                tvDump.text = context.getString(R.string.mixed_mode)
                tvDump.setTextColor(context.getColor(R.color.color_0073FF))
            }
            ScheduleLineTypeDef.INTERACTION -> {
                tvDump.text = context.getString(R.string.interactive_mode)
                tvDump.setTextColor(context.getColor(R.color.color_1DB822))
            }
        }
        val cancel = findViewById<View>(R.id.tv_cancel)
        cancel.clicks {
            dismiss()
        }
        val routeSettings = findViewById<View>(R.id.tv_route_setting)
        routeSettings.clicks {
            // Interactive lines open their own editor with the bean alone. Every other type, mixed
            // included, goes to AddNewRouteActivity, which also receives the type.
            if (mBean.lineType == ScheduleLineTypeDef.INTERACTION) {
                AddInteractiveRouteActivity.launch(mBean)
            } else {
                AddNewRouteActivity.launch(mBean, mBean.lineType)
            }
            dismiss()
        }
        val assignVehicles = findViewById<View>(R.id.tv_assign_vehicles)
        assignVehicles.clicks {
            AssignCarActivity.launch(mBean)
            dismiss()
        }
        val deleteRoute = findViewById<View>(R.id.tv_delete_route)
        deleteRoute.clicks {
            // Nothing is deleted here. The bean is only posted as an event under this id, so the
            // removal rests with whatever receives that event.
            EventUtils.post(R.id.msg_del_home_scheduling, mBean)
            dismiss()
        }

    }
}
