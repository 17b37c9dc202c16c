/*
 * QR scanner screen that expects the scanned text to be JSON for CarScanBean. It returns the
 * parsed bean as the "data" extra with RESULT_OK and then closes. If parsing fails, or once a
 * countdown started in initView runs out, tvError is shown. Tapping tvError returns RESULT_OK with
 * "type" set to true instead. The camera preview follows onStart and onStop, and the flashlight
 * choice in mIsOpen is applied again on each start.
 */
package com.velterex.newapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.CarScanBean
import com.velterex.newapp.databinding.ActivityCustomCaptureBinding
import com.velterex.newapp.model.CustomCaptureViewModel

class CustomCaptureActivity : BaseActivity<CustomCaptureViewModel, ActivityCustomCaptureBinding>(),
    QRCodeView.Delegate {

    /**
     * Runs the countdown on the main thread. Its pending callbacks are removed in onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mIsOpen:Boolean=false
    override fun initView() {
        viewModel.setTitle(R.string.scan_qr_code)
        binding.zXing.setDelegate(this)
        // The first tick comes after 1 s with a count of 10. Each tick lowers the count and posts
        // again 1 s later, so tvError appears on the eleventh tick, about 11 s after initView.
        mHandler.postDelayed(DownRunnable(10),1000)
    }

    override fun initClick() {
        binding.ivFlashLight clicks {
            if (mIsOpen) {
                binding.zXing.closeFlashlight()
            } else {
                binding.zXing.openFlashlight()
            }
            // mIsOpen tracks the flashlight state, and the icon's selected state mirrors it.
            mIsOpen=!mIsOpen
            binding.ivFlashLight.isSelected=mIsOpen
        }
        binding.tvError clicks {
            // This result has no "data" extra, only "type" = true, so the caller can tell it apart
            // from a successful scan.
            val data=Intent()
            data.putExtra("type",true)
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

    override fun initData() {
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (!TextUtils.isEmpty(result)) {
            try {
                // A null from Gson is turned into JsonSyntaxException, so null and malformed input
                // both land in the same catch branch.
                val fromJson: CarScanBean =
                    Gson().fromJson(result, CarScanBean::class.java) ?: throw JsonSyntaxException(result)
                val intent = Intent()
                // putExtra accepts this value only because CarScanBean is Parcelable or
                // Serializable.
                intent.putExtra("data", fromJson)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                ToastUtil.show(getString(R.string.scan_failed))
                binding.tvError.visibility = View.VISIBLE
            }
        }
        // Restarts recognition after an empty result or a failed parse, so scanning continues.
        // After a success, finish has already been requested.
        binding.zXing.startSpot()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.show(R.string.failed_to_open_camera)
    }

    /**
     * The camera starts again each time the screen becomes visible. If the user had turned the
     * flashlight on, it is switched back on to match the icon.
     */
    override fun onStart() {
        super.onStart()
        binding.zXing.startCamera();
        binding.zXing.startSpotAndShowRect(); // 显示扫描框，并开始识别
        if (mIsOpen) {
            binding.zXing.openFlashlight()
        }
    }

    override fun onStop() {
        binding.zXing.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    /**
     * Removing all callbacks stops DownRunnable from touching the binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        binding.zXing.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 提示显示倒计时
     */
    inner class DownRunnable : Runnable {
        /**
         * Ticks left before tvError is shown. Each run lowers it by one.
         */
        private var mCount: Long = 0

        constructor(count: Long) {
            mCount = count
        }

        override fun run() {
            // When the count reaches zero the runnable does not post itself again, so the
            // countdown ends.
            if (mCount <= 0) {
                binding.tvError.visibility = View.VISIBLE
            } else {
                mCount--
                mHandler.postDelayed(this, 1000)
            }
        }
    }

}
