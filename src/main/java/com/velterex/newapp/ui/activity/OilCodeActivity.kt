/*
 * Shows a scannable fuel code for the current driver. initData asks the view model for attendance.
 * setData turns an attendance shift into a CarScanBean, serializes it to JSON with Gson and draws
 * it as a QR bitmap in ivCode.
 */
package com.velterex.newapp.ui.activity

import android.os.Handler
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AttendanceShiftBean
import com.velterex.newapp.bean.CarScanBean
import com.velterex.newapp.databinding.ActivityOilCodeBinding
import com.velterex.newapp.model.OilCodeViewModel
import com.velterex.newapp.utils.AccountManager

@Route(path = "/app/OilCodeActivity")
class OilCodeActivity : BaseActivity<OilCodeViewModel, ActivityOilCodeBinding>() {

    companion object {
        const val PATH = "/app/OilCodeActivity"
        fun launch() {
            ARouter.getInstance().build(OilCodeActivity.PATH).navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.fuel_code)
    }

    override fun initClick() {

    }

    override fun initData() {
        viewModel.attendance()
    }

    fun setData(attendance: AttendanceShiftBean) {
        // Car type comes from the logged-in account, while car id, car number, user name and user
        // id come from the attendance record.
        val carScanBean = CarScanBean(AccountManager.getInstance().user.carTypeName,attendance.carId,attendance.carNo,attendance.userName,attendance.userId)
        val str = Gson().toJson(carScanBean)
        // Posting to the main looper lets setData be called from any thread, since the image view
        // is touched only inside the posted block, where the QR encoding also runs.
        Handler(mainLooper).post {
            // The 200 dp side length is converted to pixels for the current screen density before
            // encoding.
            binding.ivCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(str,BGAQRCodeUtil.dp2px(mContext,200F)))
        }
    }
}
