/*
 * Lists the given schedule routes in a bottom sheet and returns the tapped one through the
 * callback. Picking an item marks it as the only selection, reports it, then dismisses. The
 * confirm and cancel buttons both just dismiss, so no result is sent unless an item is tapped.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.SchedulingRouteAdapter
import com.velterex.newapp.bean.SchedulingRouteBean
import java.util.Objects

class SchedulingRouteDialog(context: Context, private val mList: List<SchedulingRouteBean>,private val mCallBack : RequestCallBack<SchedulingRouteBean>) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scheduling_route
    }

    override fun onCreate() {
        super.onCreate()
        val rc = findViewById<RecyclerView>(R.id.rc)
        rc.layoutManager = LinearLayoutManager(context)
        (Objects.requireNonNull(rc.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter =
            SchedulingRouteAdapter(R.layout.adapter_scheduling_route, mList)
        rc.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectOnly(position)
            mCallBack.onResult(adapter.getItem(position))
            dismiss()
        }
        val cancel = findViewById<View>(R.id.btn_cancel)
        cancel.clicks {
            dismiss()
        }
        val confirm = findViewById<View>(R.id.btn_confirm)
        confirm.clicks {
            dismiss()
        }
    }
}
