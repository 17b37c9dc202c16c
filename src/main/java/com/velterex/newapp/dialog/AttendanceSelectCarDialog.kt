/*
 * Shows a bottom sheet for picking a vehicle for attendance, with the cars in mBean split into a
 * selectable grid and an informational grid. Tapping a car in the first grid stores it in t and
 * marks it selected. Tapping one in the second grid only shows a prompt dialog. The confirm button
 * hands t to mCallBack and dismisses the sheet, or shows a toast while nothing is chosen.
 */
package com.velterex.newapp.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getWindowHeight
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AttendanceSelectCarAdapter
import com.velterex.newapp.bean.AttendancesCarListBean
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.databinding.DialogAttendanceSelectCarBinding
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.widget.GridSpacingItemDecoration
import java.util.Objects

class AttendanceSelectCarDialog(
    context: Context,
    private val mBean: AttendancesCarListBean,
    private val mCallBack: RequestCallBack<CarBean>)
    : BottomPopupView(context) {
    private lateinit var mBindAbleAdapter: AttendanceSelectCarAdapter
    /**
     * Last car tapped in the selectable grid; it stays null until a tap, and it also stays null
     * when noAttendances is null, so confirm then only shows the toast.
     */
    private var t: CarBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_attendance_select_car
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAttendanceSelectCarBinding.bind(popupImplView)
        mBean.noAttendances?.let {
            mBindAbleAdapter = AttendanceSelectCarAdapter(R.layout.adapter_attendance_select_car, it)
            binding.rcBindAble.layoutManager = GridLayoutManager(context, 3)
            binding.rcBindAble.addItemDecoration(GridSpacingItemDecoration(3, dpToPxInt(context, 8f)))
            (Objects.requireNonNull((binding.rcBindAble.itemAnimator)) as SimpleItemAnimator).supportsChangeAnimations = false
            // The preceding cast throws if the list has no item animator; turning off change
            // animations stops item updates, such as a selection change, from cross-fading.
            binding.rcBindAble.adapter = mBindAbleAdapter
            mBindAbleAdapter.setTextColor(R.color.color_FF7A4F)
            mBindAbleAdapter.setOnItemClickListener { adapter, view, position ->
                t = mBindAbleAdapter.getItem(position)
                mBindAbleAdapter.setSelect(position)
            }
        }
        mBean.attendances?.let {
            val alreadyBoundAdapter = AttendanceSelectCarAdapter(R.layout.adapter_attendance_select_car, it)
            binding.rcAlreadyBound.layoutManager = GridLayoutManager(context, 3)
            binding.rcAlreadyBound.addItemDecoration(GridSpacingItemDecoration(3, dpToPxInt(context, 10f)))
            (Objects.requireNonNull((binding.rcAlreadyBound.itemAnimator)) as SimpleItemAnimator).supportsChangeAnimations = false
            binding.rcAlreadyBound.adapter = alreadyBoundAdapter
            alreadyBoundAdapter.setTextColor(R.color.color_FA9675)
            // Cars in this grid cannot be chosen: a tap only opens a prompt and leaves t
            // unchanged.
            alreadyBoundAdapter.setOnItemClickListener { adapter, view, position ->
                DialogUtil.instance.showCustom(context,
                    context.getString(R.string.prompt),
                    context.getString(R.string.the_vehicle_is_working))
            }
        }
        binding.btnConfirm.clicks {
            if (t==null){
                ToastUtil.show(R.string.please_select_the_vehicle_number)
            }else{
                // t is read again here as a nullable property, but the null check above on the
                // same thread means a non-null car is passed.
                mCallBack.onResult(t)
                dismiss()
            }
        }

    }

    override fun getMaxHeight(): Int {
        // Multiplies before dividing so integer truncation happens only once; a 2400px window caps
        // the sheet at 1800px.
        return  3* getWindowHeight(context) / 4

    }

}
