/*
 * Collects the final readings of the left and right oil guns, each typed through its own keyboard
 * popup, plus one camera photo per gun, and submits them through the view model. On start it asks
 * for attendance only when the network is up, and setAttendance then shows the returned car
 * number. The isLeft flag is set by whichever camera icon was tapped. It decides which path field
 * and image view the next photo result fills, so the two stored paths are state shared between
 * selPicture and save. save checks that both readings are non-empty, then converts the stored
 * paths to Base64 and calls fuelVehicle.
 */
package com.velterex.newapp.ui.activity

import coil.load
import coil.transform.RoundedCornersTransformation

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AttendanceShiftBean
import com.velterex.newapp.databinding.ActivityEntryFinalNumberBinding
import com.velterex.newapp.dialog.KeyboardDialog
import com.velterex.newapp.model.EntryFinalNumberViewModel
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.utils.NetUtils

import java.io.File
import java.util.ArrayList

/**
 * 录入加油车辆入口
 */
class EntryFinalNumberActivity :
    BaseActivity<EntryFinalNumberViewModel, ActivityEntryFinalNumberBinding>() {

    /**
     * Each dialog is tied to one edit text when it is created in initView, and the click handlers
     * only show it, so both must exist before the first tap.
     */
    private lateinit var keyboardDialogLeft: KeyboardDialog
    private lateinit var keyboardDialogRight: KeyboardDialog

    /**
     * Holds the compressed path of the latest left photo. It stays null until a photo is taken and
     * is passed to imageToBase64 as it is.
     */
    private var logValueImg: String? = null
    private var rogValueImg: String? = null

    /**
     * This is set just before selPicture and read later in the asynchronous result callback, so it
     * reflects the last camera icon tapped.
     */
    private var isLeft = true

    override fun initView() {
        viewModel.setTitle(R.string.entry_final_number)
        this.keyboardDialogLeft = KeyboardDialog(mContext, binding.edtLeft)
        this.keyboardDialogRight = KeyboardDialog(mContext, binding.edtRight)
    }

    override fun initClick() {
        binding.edtLeft.clicks {
            XPopup.Builder(mContext).hasShadowBg(false)
                .asCustom(keyboardDialogLeft).show()
        }
        binding.edtRight.clicks {
            XPopup.Builder(mContext).hasShadowBg(false)
                .asCustom(keyboardDialogRight).show()
        }
        binding.ivCameraLeft.clicks {
            isLeft = true
            selPicture()
        }
        binding.ivCameraRight.clicks {
            isLeft = false
            selPicture()
        }
        binding.btnSave.clicks {
            save()
        }
    }

    override fun initData() {
        getAttendance()
    }

    /**
     * 考勤查询
     */
    private fun getAttendance() {
        // When offline no request is made and tvCar keeps whatever it already shows.
        if (NetUtils.isNetWork()) {
            viewModel.attendance()
        }
    }

    /**
     * 考勤查询结果返回
     */
    fun setAttendance(bean: AttendanceShiftBean?) {
        // A null bean or a null carNo clears the text.
        binding.tvCar.text = bean?.carNo
    }

    /**
     * 拍照并显示左/右油枪图片
     */
    private fun selPicture() {

        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first returned item is used, and its compressPath comes from
                    // ImageCompressEngine.
                    val media: LocalMedia? = result[0]
                    val path = media?.compressPath
                    // 判断是左油枪照片还是右油枪照片
                    if (isLeft) {
                        logValueImg = path
                        // The corner radius is 7 dp converted to pixels for the current screen.
                        binding.ivCameraLeft.load(path?.let { File(it) }) {
                            transformations(RoundedCornersTransformation(mContext.dpToPx(7F)))
                        }
                    } else {
                        rogValueImg = path
                        binding.ivCameraRight.load(path?.let { File(it) }) {
                            transformations(RoundedCornersTransformation(mContext.dpToPx(7F)))
                        }
                    }
                }

                // Cancelling leaves the earlier photo and its stored path unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * 保存
     */
    private fun save() {
        val logValue = binding.edtLeft.text.toString()
        // The left reading is checked before the right one, and the first empty reading shows its
        // toast and stops, so only one message appears per tap.
        if (logValue.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_final_number_of_left_oil_gun)
            return
        }
        val rogValue = binding.edtRight.text.toString()
        if (rogValue.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_final_number_of_the_right_oil_gun)
            return
        }
        // Photos are not required here. Whatever paths are stored at this moment, null included,
        // are converted, so retaking a photo before saving replaces what is sent.
        viewModel.fuelVehicle(logValue,BitmapUtils.imageToBase64(logValueImg),rogValue,BitmapUtils.imageToBase64(rogValueImg))
    }
}
