/*
 * Offers a bottom sheet for switching excavators. The currently scheduled one, if any, appears as
 * a single tappable label, and the online ones fill a three-column grid. Tapping either hands that
 * CarBean to the callback and dismisses the sheet, so at most one result is sent per showing. Both
 * parts read only from the bean passed in.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AttendanceSelectCarAdapter
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.bean.SwitchExcavatorBean
import com.velterex.newapp.widget.GridSpacingItemDecoration
import java.util.Objects

/**
 * @description 切换挖机弹窗
 */
class SwitchExcavatorDialog(
    context: Context,
    private val mSwitchExcavatorBean: SwitchExcavatorBean, private val mCallBack: RequestCallBack<CarBean>
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_switch_excavator
    }

    override fun onCreate() {
        super.onCreate()
        val tvNow = findViewById<BLTextView>(R.id.tv)
        // When there is no scheduled excavator, the label is set to GONE, so it is removed from
        // the layout and takes no space rather than just being hidden.
        if (mSwitchExcavatorBean.scheduleExcavator != null) {
            tvNow.apply {
                visibility = View.VISIBLE
                text = mSwitchExcavatorBean.scheduleExcavator.carNo
                clicks {
                    mCallBack.onResult(mSwitchExcavatorBean.scheduleExcavator)
                    dismiss()
                }
            }
        } else {
            tvNow.visibility = View.GONE
        }
        //已绑定的派出车辆数据
        val list: List<CarBean>? = mSwitchExcavatorBean.onlineExcavators
        // A null list leaves the grid without an adapter or layout manager, so it shows nothing.
        // An empty list still builds the grid, but with no items.
        if (list != null) {
            val rcAlreadyBound = findViewById<RecyclerView>(R.id.rc_already_bound)
            val adapter =
                AttendanceSelectCarAdapter(R.layout.adapter_attendance_select_car, list)
            rcAlreadyBound.layoutManager = GridLayoutManager(context, 3)
            val itemDimen = dpToPxInt(context, 10f)
            // The 10 dp spacing is converted to pixels for the current screen density, and the
            // decoration uses the same column count of 3 as the layout manager.
            val itemDecoration = GridSpacingItemDecoration(3, itemDimen)
            rcAlreadyBound.addItemDecoration(itemDecoration)
            (Objects.requireNonNull(rcAlreadyBound.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
            rcAlreadyBound.adapter = adapter
            adapter.setTextColor(R.color.color_FF7A4F)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setSelect(position)
                mCallBack.onResult(adapter.getItem(position))
                dismiss()
            }
        }
    }
}
