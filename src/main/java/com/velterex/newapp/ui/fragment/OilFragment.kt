/*
 * Runs a fuel-recording form. The user picks a vehicle by scanning or from a list, enters liters
 * through a custom keyboard, takes a meter photo, signs, and can set a time. The record is then
 * either parked in a pending list or saved. One mutable RefuelsSaveParam, `param`, holds the form
 * state that the scan, car-select and signature results write into; cleanData swaps in a fresh
 * one. The oil price comes from a cached choice, the view model, or cached base data, and
 * attendance status controls a clock-in banner. Online saving goes to viewModel.refuelsPage;
 * offline, setSelfRefueling checks earlier records for the same car before save stores the record
 * in the account store.
 */
package com.velterex.newapp.ui.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.RefuelingWayAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.CarScanBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.RefuelingWayBean
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentOilBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.dialog.KeyboardDialog
import com.velterex.newapp.model.OilViewModel
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.activity.CustomCaptureActivity
import com.velterex.newapp.ui.activity.OilSelectCarActivity
import com.velterex.newapp.ui.activity.WritingSignActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.AppKit
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.utils.SnowflakeIdWorker
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * BaseFragment supplies binding, viewModel, mContext and rxPermissions. The activity-result
 * launchers are registered in initClick, and Android requires that registration before the
 * fragment is started.
 */
class OilFragment : BaseFragment<OilViewModel, FragmentOilBinding>() {
    companion object {
        fun newInstance(): OilFragment = OilFragment()
    }

    private lateinit var mWayAdapter: RefuelingWayAdapter
    /**
     * Makes the automatic jump to AttendanceActivity happen at most once. It is also cleared as
     * soon as a clocked-in record is seen.
     */
    private var isFirst = true
    /**
     * Two fixed decimals for the total price, e.g. 12.5 liters × 7.8 = 97.5, shown as "97.50".
     */
    private val mDecimalFormat = DecimalFormat("0.00")
    /**
     * The selected oil. While it is null, scan and startSelCar refuse to proceed.
     */
    private var mOilInfoListBean: OilInfoListBean? = null
    private val instance = AccountManager.getInstance()
    private lateinit var keyboardDialog: KeyboardDialog

    private lateinit var mScanResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mCarResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>
    /**
     * The tanker vehicle from the current attendance record. save copies it into every record.
     */
    private var fuelCarId: String? = null
    private var fuelCarNo: String? = null
    /**
     * The form being edited. setData points it at an adapter item (the same object), so later
     * edits change that pending entry in place; cleanData replaces it with a new instance.
     */
    var param: RefuelsSaveParam = RefuelsSaveParam()
    override fun initView() {
        //个人信息
        binding.tvName.text = instance.user.userName
        //加油方式
        val type = instance.refuelingWayId
        // refuelingWayId is a Boolean: true means scan mode, false means manual car selection. The
        // icon's selected state mirrors it.
        binding.ivRightIcon.isSelected = type
        binding.btnOil.text =
            if (type) getString(R.string.scan_code_to_refuel) else getString(R.string.come_on_without_code)

        mWayAdapter = RefuelingWayAdapter(R.layout.adapter_refueling_way)
        mWayAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rcCar.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mWayAdapter
        }

        // The keyboard dialog types into edtOil. Its callback leads into the photo step, which
        // itself requires a chosen car.
        keyboardDialog = KeyboardDialog(mContext, binding.edtOil) {
            selPicture()
        }
    }

    override fun initClick() {

        binding.edtOil.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Empty text clears liter to null. A price is shown only when both liter and oilPrice
            // are set; otherwise the empty string resource is shown. Example: "20" at price "7.5"
            // gives "150.00".
            override fun afterTextChanged(s: Editable) {
                param.liter = if (TextUtils.isEmpty(s.toString())) null else s.toString()
                val price = param.liter?.let {
                    param.oilPrice?.let {
                        mDecimalFormat.format(param.liter!!.toDouble() * param.oilPrice!!.toDouble())
                    }
                } ?: getString(R.string.empty)
                binding.tvPrice.text = price
            }

        })

        // Tapping a pending entry loads it back into the form, and setSelectOnly highlights that
        // entry.
        mWayAdapter.setOnItemClickListener { _, _, position ->
            val data = mWayAdapter.getItem(position)
            setData(data)
            mWayAdapter.setSelectOnly(param)
        }
        // Removal happens only after the confirmation dialog succeeds. Returning true consumes the
        // long press so the item click does not also fire.
        mWayAdapter.setOnItemLongClickListener { _, _, position ->
            DialogUtil.instance.showCustom(mContext,
                getString(R.string.prompt),
                getString(R.string.delete_or_not),
                object : CustomDialog.OnClickListener() {
                    override fun onSuccess() {
                        mWayAdapter.removeAt(position)
                    }
                })
            true
        }

        // Flips between scan and manual mode and persists the flag. The stored car type and oil
        // are kept unchanged in the saved bean.
        binding.ivRightIcon.setOnClickListener {
            val type = binding.ivRightIcon.isSelected
            binding.ivRightIcon.isSelected = !type
            binding.btnOil.text =
                if (!type) getString(R.string.scan_code_to_refuel) else getString(R.string.come_on_without_code)
            instance.saveRefuelingWay(
                RefuelingWayBean(
                    instance.user.userId,
                    !type,
                    instance.refuelingWayCarType,
                    instance.refuelingWayOil
                )
            )
        }

        // Scan and car-select results share carResult, because the scanner can hand back either a
        // car or a request to switch to manual selection.
        mScanResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                carResult(it)
            }
        mCarResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                carResult(it)
            }
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                signResult(it)
            }

        binding.layoutNoClockIn.tvPunchedIn.clicks {
            AttendanceActivity.launch()
        }

        // The button, the car type field and the car code field all route by the stored mode
        // rather than by the icon state.
        binding.btnOil.clicks {
            val type = instance.refuelingWayId
            if (type) {
                scan()
            } else {
                startSelCar()
            }

        }
        binding.tvCarType.clicks {
            val type = instance.refuelingWayId
            if (type) {
                scan()
            } else {
                startSelCar()
            }
        }
        binding.tvCarCode.clicks {
            val type = instance.refuelingWayId
            if (type) {
                scan()
            } else {
                startSelCar()
            }
        }
        // Shows the custom number keyboard as an XPopup without a dimmed background.
        binding.edtOil.clicks {
            val builder: XPopup.Builder = XPopup.Builder(mContext)
                .hasShadowBg(false)
            builder.asCustom(keyboardDialog).show()
        }
        binding.ivCamera.clicks {
            selPicture()
        }
        // A signature needs a chosen car, because the signing screen receives the whole form as
        // its "data" extra.
        binding.ivSign.clicks {
            if (param.carId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_fill_in_the_information_of_the_tanker)
                return@clicks
            }
            mSignResultLauncher.launch(
                Intent(
                    mContext,
                    WritingSignActivity::class.java
                ).putExtra("data", param)
            )
        }
        binding.llTime.clicks {
            selTime()
        }
        // Parks the current form in the pending list. Any entry with the same carId is removed
        // first, so each car appears at most once. With no picked time, createTime and refuelTime
        // both get the same current millis.
        binding.btnHang.clicks {
            if (param.carId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_the_vehicle_number)
                return@clicks
            }
            removeParam()
            val time = System.currentTimeMillis()
            param.createTime = selectTime ?: time
            param.refuelTime = selectTime ?: time
            mWayAdapter.addData(param)
            cleanData()
        }

        binding.btnSave.clicks {
            refuelsList()
        }
    }


    override fun initData() {
        getOil()
        getAttendance()
    }

    /**
     * Order of sources: the cached preference, then the network via the view model, then the first
     * oil in cached base data. With the cached preference, only the price is copied into param.
     */
    private fun getOil() {
        val bean = instance.refuelingWayOil
        if (bean != null) {
            mOilInfoListBean = bean
            param.oilPrice = bean.price
        } else {
            if (NetUtils.isNetWork()) {
                viewModel.getOilList()
            } else {
                showOil()
            }
        }
    }
    /**
     * Offline fallback that takes the first cached oil. If the list is empty it only shows a
     * toast, leaving mOilInfoListBean null, which blocks scanning and car selection.
     */
    fun showOil(){
        val list = instance.baseData.oilInfoList
        if (list.isEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            return
        }
        mOilInfoListBean = list[0]
        param.oilPrice = list[0]?.price
    }

    private fun getAttendance() {
        if (NetUtils.isNetWork()) {
            viewModel.attendance()
        } else {
            noNetWorkAttendance()
        }
    }

    /**
     * Offline attendance check from the stored list. An empty list counts as not clocked in and
     * may open AttendanceActivity.
     */
    fun noNetWorkAttendance(){
        val list = instance.attendance
        if (list.isEmpty()) {
            setAttendance(false, null, null)
            return
        }
        val userId = instance.user.userId
        // latest attendance record of the current user
        val item = list.reversed().firstOrNull { it.userId == userId }
        // If there is no record for this user, the method returns without touching the banner, the
        // flag or the preference. An empty list is handled differently.
        if (item == null) return
        var isAttendance = false
        // The user counts as clocked in only when the record has no end time and
        // AppKit.getWorkShift finds a shift for its start time.
        if (item.endTime == null) {
            if (AppKit.getWorkShift(item.startTime) != null) {
                isAttendance = true
            }
        }
        setAttendance(isAttendance, item.carNo, item.carId)
    }

    /**
     * Writes the clocked-in flag to SPUtils under "attendance" and shows the banner only when not
     * clocked in. When clocked in, the record's car becomes the tanker and fills tvCarCode.
     */
    fun setAttendance(isAttendance: Boolean, carNo: String?, carId: String?) {
        if (isAttendance) {
            fuelCarId = carId
            fuelCarNo = carNo
            binding.tvCarCode.text = carNo
            SPUtils.getInstance().putBoolean("attendance", true)
            isFirst = false
        } else {
            SPUtils.getInstance().putBoolean("attendance", false)
            if (isFirst) {
                AttendanceActivity.launch()
                isFirst = false
            }
        }
        binding.layoutNoClockIn.root.isVisible = !isAttendance
    }

    /**
     * Requires an oil first. The pending list is cast to ArrayList, so the adapter's data must be
     * an ArrayList of Parcelable items.
     */
    private fun startSelCar() {
        if (mOilInfoListBean == null) {
            ToastUtil.show(getString(R.string.please_select_oil).replace("-", ""))
            return
        }
        mCarResultLauncher.launch(
            Intent(
                mContext,
                OilSelectCarActivity::class.java
            ).putParcelableArrayListExtra("data", mWayAdapter.data as ArrayList<out Parcelable?>)
        )
    }

    /**
     * The scanner opens only if the camera permission request through rxPermissions is granted.
     */
    private fun scan() {
        if (mOilInfoListBean == null) {
            ToastUtil.show(getString(R.string.please_select_oil).replace("-", ""))
            return
        }
        rxPermissions.request(Manifest.permission.CAMERA).subscribe {
            if (it) {
                mScanResultLauncher.launch(Intent(mContext, CustomCaptureActivity::class.java))
            } else {
                ToastUtil.show(getString(R.string.scanning_the_qr_code_requires_camera_permission))//扫描二维码需要相机权限
            }
        }

    }

    /**
     * Non-OK results and results without an Intent are ignored. A true "type" extra means manual
     * selection was requested, so the car list opens instead.
     */
    private fun carResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data ?: return
            val type = data.getBooleanExtra("type", false)
            if (type) {
                startSelCar()
                return
            }
            // The typed getSerializableExtra overload exists only from API 33; older versions use
            // the untyped call plus a cast.
            val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (data.getSerializableExtra("data", CarScanBean::class.java))
            } else {
                (data.getSerializableExtra("data") as CarScanBean?)
            }
            // Copies the car and driver into the form and hides btnOil, since a car is now chosen.
            bean?.let {
                param.carId = bean.carId
                param.carNo = bean.carNo
                param.carTypeName = bean.carTypeName
                param.driverId = bean.userId
                param.driverName = bean.userName
                binding.tvCarType.text = param.carTypeName
                binding.tvCarCode.text = param.carNo
                binding.tvName.text = param.driverName
                binding.btnOil.isGone = true
            }
        }
    }

    /**
     * Takes a single camera photo, compressed through ImageCompressEngine. If the form has no
     * signature yet, it goes straight on to the signing screen, so the usual order is photo then
     * signature.
     */
    private fun selPicture() {
        if (param.carId.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_fill_in_the_information_of_the_tanker)
            return
        }
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result's compressPath is kept. A null path loads nothing into
                    // ivCamera.
                    param.literImgUrl = result[0]?.compressPath
                    binding.ivCamera.load(if (param.literImgUrl != null) File(param.literImgUrl!!) else null) {
                        transformations(
                            RoundedCornersTransformation(
                                mContext.dpToPx(
                                    11f
                                )
                            )
                        )
                    }
                    if (param.signImgUrl == null) {
                        mSignResultLauncher.launch(
                            Intent(
                                mContext,
                                WritingSignActivity::class.java
                            ).putExtra("data", param)
                        )
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * The result code is not checked; any non-empty "bitmap" byte array is used. signImgUrl stores
     * the bytes as Base64 text, and setData decodes that text back with
     * BitmapUtils.stringToBitmap.
     */
    private fun signResult(result: ActivityResult) {
        result.data?.let {
            val bytes = it.getByteArrayExtra("bitmap")
            if (bytes != null && bytes.isNotEmpty()) {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                binding.ivSign.post {
                    param.signImgUrl = Base64.encodeToString(bytes, Base64.DEFAULT)
                    binding.ivSign.load(bitmap) {
                        transformations(
                            RoundedCornersTransformation(
                                mContext.dpToPx(
                                    11f
                                )
                            )
                        )
                    }
                    binding.tvSign.isGone = true
                }
            }
        }
    }

    /**
     * The picker shows all six date and time fields. It has no start limit and ends at now, so
     * future times cannot be picked. The chosen millis override the current time in both btnHang
     * and save.
     */
    private fun selTime() {
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        val timePickerBuilder = TimePickerBuilder(
            mContext
        ) { date, _ ->
            //选中事件回调
            selectTime = date.time
            binding.tvTime.text = Kits.Date.getYmdhms(date.time).toString()
        }
        timePickerBuilder.setType(booleanArrayOf(true, true, true, true, true, true))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setRangDate(null, endDate)  //起始终止年月日设定
            .build().show()
    }

    /**
     * A car is required. Online, the check is handed to viewModel.refuelsPage with the carId;
     * offline, the locally stored records are checked.
     */
    private fun refuelsList() {
        if (param.carId.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_fill_in_the_information_of_the_tanker)
            return
        }
        if (NetUtils.isNetWork()) {
            viewModel.refuelsPage(param.carId!!)
        } else {
            setSelfRefueling()
        }
    }

    /**
     * Looks for the first stored record with the same carId. If one exists, the time gap decides
     * whether to ask before saving; with no match or an empty store, save runs directly.
     */
    fun setSelfRefueling(){
        val list = instance.selfRefueling
        if (list.isEmpty()) {
            save()
            return
        }
        var have = false
        for (item in list) {
            if (item.carId == param.carId) {
                have = true
                showRefuelsDialog(item)
                break
            }
        }
        if (!have) {
            save()
        }
    }

    /**
     * The parameter shadows the field: `param` here is the stored earlier record. The gap is in
     * seconds, e.g. 1800000 ms / 1000 = 1800, and is compared with Constants.ONE_HOUR. Dismissing
     * the dialog saves nothing.
     */
    fun showRefuelsDialog(param: RefuelsSaveParam) {
        val time = ((selectTime ?: System.currentTimeMillis()) - param.refuelTime) / 1000
        if (time > Constants.ONE_HOUR) {
            save()
        } else {
            DialogUtil.instance.showCustom(mContext,
                getString(R.string.prompt),
                getString(R.string.whether_to_continue_refueling),
                object : CustomDialog.OnClickListener() {
                    override fun onSuccess() {
                        save()
                    }
                })
        }

    }

    /**
     * Liters and a photo are required; the signature is not. A new SnowflakeIdWorker(1, 1) is
     * created on every save to produce refuelId.
     */
    private fun save() {
        if (param.liter.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_enter_the_amount_of_fuel)
            return
        }
        if (param.literImgUrl.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_take_a_photo)
            return
        }
        val time = System.currentTimeMillis()
        val idWorker = SnowflakeIdWorker(1, 1)
        param.createTime = selectTime ?: time
        param.refuelTime = selectTime ?: time
        param.refuelId = idWorker.nextIdStr()
        param.operatorId = instance.user.userId
        // Oil fields come from the selected oil, overwriting any price copied in earlier. The
        // tanker fields come from attendance, and isLocal marks the record as stored on the
        // device.
        param.oilId = mOilInfoListBean?.oilId
        param.oilName = mOilInfoListBean?.name
        param.oilPrice = mOilInfoListBean?.price
        param.fuelCarId = fuelCarId
        param.fuelCarNo = fuelCarNo
        param.isLocal = true
        netWorkError()
    }

    /**
     * Persists the current form, then drops the pending entry for the same car and resets the
     * form. cleanData must come after saveSelfRefueling because it replaces param.
     */
    fun netWorkError(){
        instance.saveSelfRefueling(param)
        ToastUtil.show(R.string.saved_successfully)
        removeParam()
        cleanData()
    }

    /**
     * Removes only the first pending entry whose carId matches. If there is none (-1), nothing is
     * removed.
     */
    private fun removeParam() {
        val index = mWayAdapter.data.indexOfFirst {
            it.carId == param.carId
        }
        if (index != -1) {
            mWayAdapter.removeAt(index)
        }
    }

    /**
     * The new param keeps the oil price so the next liter entry shows a total. A null selectTime
     * makes the next save use the current time.
     */
    private fun cleanData() {
        mWayAdapter.setSelectEmpty()
        param = RefuelsSaveParam()
        param.oilPrice = mOilInfoListBean?.price
        selectTime = null
        binding.tvCarType.text = null
        binding.tvCarCode.text = null
        binding.tvName.text = null
        binding.btnOil.isGone = false
        binding.edtOil.setText(null)
        binding.tvPrice.text = getString(R.string.empty)
        binding.ivCamera.setImageDrawable(null)
        binding.ivCamera.refreshDrawableState()
        binding.ivSign.setImageDrawable(null)
        binding.ivSign.refreshDrawableState()
        binding.tvSign.isGone = false
        binding.tvTime.text = getString(R.string.real_time)
    }

    /**
     * The user-picked time in epoch millis. Null means the current time is used at save or park.
     */
    private var selectTime: Long? = null

    /**
     * Restores the picked time from createTime, so re-parking the entry keeps its original time.
     * setText on edtOil also fires the text watcher, which writes liter back into this same item.
     */
    private fun setData(param: RefuelsSaveParam) {
        this.param = param
        selectTime = param.createTime
        binding.tvCarType.text = param.carTypeName
        binding.tvCarCode.text = param.carNo
        binding.tvName.text = param.driverName
        binding.btnOil.isGone = true
        binding.edtOil.setText(param.liter)
        val price = param.liter?.let {
            param.oilPrice?.let {
                mDecimalFormat.format(param.liter!!.toDouble() * param.oilPrice!!.toDouble())
            }
        } ?: getString(R.string.empty)
        binding.tvPrice.text = price
        binding.ivCamera.load(if (param.literImgUrl != null) File(param.literImgUrl!!) else null) {
            transformations(
                RoundedCornersTransformation(
                    mContext.dpToPx(
                        11f
                    )
                )
            )
        }
        binding.ivSign.load(
            BitmapUtils.stringToBitmap(param.signImgUrl)
        ) {
            transformations(
                RoundedCornersTransformation(
                    mContext.dpToPx(
                        11f
                    )
                )
            )
        }
        // The sign hint stays visible only while the entry has no signature text.
        binding.tvSign.isGone = !(param.signImgUrl.isNullOrEmpty())

        binding.tvTime.text = Kits.Date.getYmdhms(param.createTime).toString()
    }


    /**
     * Bind and refresh messages reload the oil and attendance. If the account is not clocked in,
     * the pending list is cleared.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_punch_card_is_bound ||
            msg.what == R.id.msg_refresh_attendance
        ) {
            initData()
            if (!instance.isAttendance) {
                mWayAdapter.setList(null)
            }
        }
    }
}
