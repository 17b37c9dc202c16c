/*
 * Collects a TaiBan application form and submits it through the view model's temporarySave. The
 * form holds a device type, a device number taken from that type's carList, a start time, an
 * amount and content text. The type button hands off to viewModel.unScheduleMap. This class only
 * reads mTypeListBean, and the number picker stays blocked until it is non-null. save checks every
 * field in order before anything is sent.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.CarTypeListBean
import com.velterex.newapp.databinding.ActivityTaiBanApplyBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.model.TaiBanApplyViewModel
import com.velterex.newapp.widget.InputFilterMinMax
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar

/**
 *台班申请
 */
@Route(path = TaiBanApplyActivity.PATH)
class TaiBanApplyActivity :BaseActivity<TaiBanApplyViewModel,ActivityTaiBanApplyBinding>(){

    companion object{

        const val PATH = "/app/TaiBanApplyActivity"

        /**
         * Navigates with no extras, so the form always opens empty.
         */
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }


    //设备类型数据
    var mTypeListBean:CarTypeListBean?=null

    //设备编号
    var mCarListBean:AllCarListBean?=null

    /**
     * Epoch milliseconds of the chosen start; 0 means unset, which save rejects.
     */
    private var mStartTime: Long = 0L

    override fun initView() {
        viewModel.setTitle(R.string.tai_ban_apply)

        // Bounds the amount with InputFilterMinMax between 1.0 and 1000000000.0.
        binding.edtPrice.filters = arrayOf(InputFilterMinMax(1.0, 1000000000.0))

        // Defaults the start to the moment the screen opens, so the button shows a time before any
        // pick.
        mStartTime = System.currentTimeMillis()
        binding.btnTime.text = Kits.Date.getYmdhms(mStartTime)
    }

    override fun initClick() {
        binding.btnType.clicks { viewModel.unScheduleMap() }
        binding.btnCode.clicks {
            // Device numbers come from the selected type's carList, so a type must be present
            // first.
            if (mTypeListBean != null){
                getAllCarList()
            } else {
                ToastUtil.show(R.string.please_select_device_type)
            }
        }
        binding.btnTime.clicks { selStartTime() }

        binding.btnCancel.clicks { finish() }
        binding.btnConfirm.clicks { save() }
    }

    override fun initData() {

    }

    /**
     * 选择设备编号
     */
    private fun getAllCarList() {
        val carList = mTypeListBean?.carList
        // A null or empty carList shows a no-data toast and opens no dialog.
        if (carList.isNullOrEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            return
        }
        // The mContext!! throws if the context is null.
        XPopup.Builder(mContext).asCustom(BottomCustomDialog(mContext!!,
            2,
            getString(R.string.select_the_device_number),
            carList,
            RequestCallBack<AllCarListBean> {
                // Keeps the whole bean: save sends its carId and carNo, and the button shows
                // carNo.
                mCarListBean = it
                binding.btnCode.text = mCarListBean?.carNo
            })).show()
    }

    /**
     * 选择开始时间
     */
    private fun selStartTime(){
        // Serves as the picker's upper bound, so no start later than now can be chosen; the lower
        // bound is null.
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()

        // Only a confirmed pick overwrites mStartTime; cancelling keeps the previous value.
        TimePickerBuilder(mContext) { date, v ->
            mStartTime = date.time
            binding.btnTime.text = Kits.Date.getYmdhms(mStartTime)
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext!!,R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext!!,R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext!!,R.color.color_333333))
              //标题文字颜色
            .setDividerColor(ContextCompat.getColor(mContext!!,R.color.color_80E5E5E5)) //设置分割线的颜色
            .setTitleText("选择开始时间").setContentTextSize(18)
            .setRangDate(null,startDate)
            .build()
            .show()
    }

    /**
     * Checks type, number, start time, amount and content in that order. The first failure shows
     * its toast and returns, so nothing reaches the view model until all pass.
     */
    private fun save() {
        if (mTypeListBean == null) {
            ToastUtil.show(R.string.please_select_the_device_type)
            return
        }
        if (mCarListBean == null) {
            ToastUtil.show(R.string.please_select_the_device_number)
            return
        }
        if (mStartTime ==0L) {
            ToastUtil.show(R.string.please_choose_a_start_time)
            return
        }

        // The amount is sent as the raw entered string, not parsed to a number.
        val price = binding.edtPrice.text.toString()
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show(getString(R.string.please_enter_the_amount))
            return
        }

        val content = binding.edtContent.text.toString()
        if (TextUtils.isEmpty(content)){
            ToastUtil.show(getString(R.string.please_enter_the_desk_class_content))
            return
        }

        // The safe calls can still pass null if the bean's fields are null.
        viewModel.temporarySave(mCarListBean?.carId,mCarListBean?.carNo,price,content,mStartTime)
    }
}
