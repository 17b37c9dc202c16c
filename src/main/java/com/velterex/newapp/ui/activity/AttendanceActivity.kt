/*
 * Runs the attendance punch screen. It loads the current shift and attendance through
 * AttendanceViewModel, shows the car, and shows either an oil choice (fuel-truck users) or a photo
 * slot, then sends a clock-in or clock-out. The button picks clock-out when an attendance has a
 * start but no end, and clock-in otherwise. setData, which getOilLocal calls after rebuilding
 * state from stored records, fills the screen through setCar. Offline, only fuel-truck users can
 * go on: their records are kept through AccountManager, and the "attendance" flag in SPUtils
 * tracks whether the user is currently clocked in.
 */
package com.velterex.newapp.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.AttendanceShiftBean
import com.velterex.newapp.bean.AttendancesCarListBean
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.RefuelingWayBean
import com.velterex.newapp.bean.WorkShiftBean
import com.velterex.newapp.bean.param.AttendanceParam
import com.velterex.newapp.databinding.ActivityAttendanceBinding
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.dialog.AttendanceSelectCarDialog
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.AttendanceViewModel
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.AppKit
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.utils.SnowflakeIdWorker
import com.velterex.newapp.widget.GridSpacingItemDecoration
import java.io.File
import java.util.ArrayList

/**
 * The route path comes from PATH in the companion, which launch also builds, so the two stay in
 * step.
 */
@Route(path = AttendanceActivity.PATH)
class AttendanceActivity : BaseActivity<AttendanceViewModel, ActivityAttendanceBinding>() {

    /**
     * The AccountManager singleton holds the user, cached base data, stored attendance records and
     * refueling choices, and this screen reads and writes them throughout.
     */
    private val mInstance = AccountManager.getInstance()
    /**
     * Main-looper handler; onDestroy clears anything queued on it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 是否加油 true 加油  false 非加油
     */
    var mIsOil = false
    /**
     * The car used for clock-in. It is set by setCar, by getCarList's observer or by the selection
     * dialogs, and upLoad refuses to proceed while it is null.
     */
    private var mCarBean: CarBean? = null
    /**
     * Holds the shift and the current attendance. An attendance with a null endTime means the user
     * is clocked in and waiting to clock out, which decides both the button action and the
     * argument getOilLocal passes to setData.
     */
    var mAttendanceBean: AttendanceBean? = null
    /**
     * Compressed path of the camera photo, sent with an online clock-in; it stays null until a
     * photo is taken.
     */
    private var picUrl: String? = null
    private lateinit var mAdapter: CustomSelectAdapter<OilInfoListBean>
    /**
     * Read when the car list arrives, not when the observer is added: true picks the first car in
     * noAttendances, false opens the picker dialog.
     */
    private var isDefault = true

    /**
     * Selected oil, stored in the RefuelingWayBean when a fuel-truck user clocks in.
     */
    private var mOilInfoListBean: OilInfoListBean? = null

    override fun initView() {
        viewModel.setTitle(R.string.attendance_punch_card)
        val userInfoBean = mInstance.user
        binding.tvProjectName.text = userInfoBean.projectName
        // Only fuel-truck users get the oil picker instead of the photo, and only they have
        // offline fallbacks.
        mIsOil = CarTypeDef.FUEL_TRUCK == userInfoBean.carTypeId
    }


    override fun initClick() {
        viewModel.setBackClick {
            showAttendance()
        }
        // System back runs the same check as the title back button; passing true enables the
        // callback at once.
        this.onBackPressedDispatcher.addCallback(mContext as LifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                showAttendance()
            }

        })
        binding.tvSwitch.clicks {
            showSelCar()
        }

        binding.ivCamera.clicks {
            selPicture()
        }

        binding.tvBtn.clicks {
            // For example, an attendance with a startTime and a null endTime leads to clockOut; no
            // attendance, or one that already has an endTime, leads to upLoad.
            if (mAttendanceBean?.attendance != null && mAttendanceBean?.attendance?.endTime == null) {
                clockOut()
            } else {
                upLoad()
            }
        }

    }

    override fun initData() {
        // Each view-model call receives !mIsOil, and the oil list is loaded only for fuel-truck
        // users.
        viewModel.attendance(!mIsOil)
        if (mIsOil) getOil()
    }

    private fun getOil() {
        // Online, the list comes from the view model; offline, showOil uses the cached base data.
        if (NetUtils.isNetWork()) {
            viewModel.getOilList()
        } else {
            showOil()
        }
    }

    /**
     * 加油
     */
    @Suppress("UNCHECKED_CAST")
    fun showOil() {
        val oilInfoList = mInstance.baseData.oilInfoList
        // With an empty cache the method shows a toast and leaves the list and mOilInfoListBean
        // untouched.
        if (oilInfoList.isEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            return
        }
        // A new adapter is built on every call, replacing the previous one.
        mAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcOil.layoutManager = GridLayoutManager(mContext, 2)
        // Adds the spacing decoration only once; calling this again would otherwise stack the
        // spacing.
        if (binding.rcOil.itemDecorationCount == 0) binding.rcOil.addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(mContext, 10f)))
        (binding.rcOil.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off on the line above, so setSelectOnly rebinding items
        // redraws them without the fade animation.
        binding.rcOil.adapter = mAdapter
        mAdapter.setTextColor(R.color.color_333333)
        mAdapter.setTextSize(16)
        mAdapter.setList(oilInfoList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mOilInfoListBean = mAdapter.getItem(position)
            mAdapter.setSelectOnly(position)
        }

        // Restores the oil saved at an earlier clock-in. The loop does not break, so if several
        // items share the oilId, the last match wins.
        val refuelingWayOil = mInstance.refuelingWayOil
        if (refuelingWayOil != null) {
            for ((i, oilInfoBean) in oilInfoList.withIndex()) {
                if (refuelingWayOil.oilId == oilInfoBean.oilId) {
                    mOilInfoListBean = oilInfoList[i]
                    mAdapter.setSelectOnly(i)
                }
            }
        }
        // Falls back to the first oil only when nothing is selected, including a value kept from
        // an earlier call.
        if (mOilInfoListBean == null) mOilInfoListBean = oilInfoList[0]
    }

    fun setData(isClockIn: Boolean) {
        // Without a work shift nothing is shown. The flag is stored as true when isClockIn is
        // false, that is, when the user is clocked in.
        if (mAttendanceBean?.workShift == null) return
        SPUtils.getInstance().putBoolean("attendance", !isClockIn)
        setCar(isClockIn)
    }

    private fun setCar(isClockIn: Boolean) {
        // The car is chosen in this order: the open attendance's car, then the last attendance
        // car, then (offline) the first cached fuel truck, and finally (online) the first free car
        // fetched with isDefault set.
        val lastAttendanceCar = mAttendanceBean?.lastAttendanceCar
        if (mAttendanceBean?.attendance != null) {
            binding.tvCarCode.text = mAttendanceBean?.attendance?.carNo
            mCarBean = CarBean(
                mAttendanceBean?.attendance?.carId!!,
                mAttendanceBean?.attendance?.carNo!!,
                0
            )
        } else if (lastAttendanceCar != null) {
            binding.tvCarCode.text = lastAttendanceCar.carNo
            mCarBean = CarBean(
                lastAttendanceCar.carId,
                lastAttendanceCar.carNo,
                lastAttendanceCar.isBinding
            )
        } else if (!NetUtils.isNetWork()) {
            val firstOrNull =
                mInstance.baseData.allCarList.firstOrNull { it.carTypeId == CarTypeDef.FUEL_TRUCK }
            if (firstOrNull != null) {
                mCarBean =
                    CarBean(
                        firstOrNull.carId,
                        firstOrNull.carNo, 0
                    )
                binding.tvCarCode.text = firstOrNull.carNo
            }
        } else {
            isDefault = true
            // The car label is filled in later, when getCarList's observer fires.
            getCarList()
        }

        val timeStart = mAttendanceBean?.workShift?.startTime
        val timeEnd = mAttendanceBean?.workShift?.endTime

        // Shift times are formatted by AppKit.getWorkShiftTime only when both ends exist.
        val workShiftBean = if (timeStart != null && timeEnd != null)
            AppKit.getWorkShiftTime(timeStart, timeEnd) else null

        binding.tvNotPunchedTime.text = getString(R.string.go_to_work) + workShiftBean?.startTime
        binding.tvPunchedTime.text = getString(R.string.get_off_work) + workShiftBean?.endTime

        // The clocked-in time is shown only while waiting for clock-out, formatted by
        // Kits.Date.getHm.
        binding.tvNotPunchedStatus.text = if (!isClockIn) {
            val startTime = mAttendanceBean?.attendance?.startTime
            if (startTime != null) {
                "${Kits.Date.getHm(startTime)} ${getString(R.string.clocked_in)}"
            } else null
        } else null

        // INVISIBLE keeps the layout space, and the car can only be switched before clocking in.
        binding.tvSwitch.visibility = if (isClockIn) View.VISIBLE else View.INVISIBLE
        binding.tvBtn.text = if (isClockIn) getString(R.string.punch_card)
        else getString(R.string.clock_in_after_get_off_work)
        // For example, a fuel-truck user before clock-in sees tvItem3 and rcOil, while the photo
        // widgets stay hidden; after clock-in, all five are hidden.
        binding.tvItem3.isVisible = mIsOil && isClockIn
        binding.rcOil.isVisible = mIsOil && isClockIn
        binding.tvItem8.isVisible = !mIsOil && isClockIn
        binding.flCamera.isVisible = !mIsOil && isClockIn
        binding.tvTakePhotosHint.isVisible = !mIsOil && isClockIn

    }

    /**
     * 本地加油
     */
    fun getOilLocal() {
        // Rebuilds mAttendanceBean from stored records without the network; it starts from a fresh
        // AttendanceBean, so any earlier state is dropped.
        val attendance = mInstance.attendance
        mAttendanceBean = AttendanceBean()
        val workShiftBean = WorkShiftBean()
        if (attendance.isNotEmpty()) {
            // Walks the records from last to first and stops at the first match.
            for (attendanceParam in attendance.reversed()) {
                if (attendanceParam.userId == mInstance.user.userId) {
                    val workShift =
                        AppKit.getWorkShift(attendanceParam.startTime)
                    val workShiftNow =
                        AppKit.getWorkShift()
                    // A record matches when it belongs to this user, has no end time, and its
                    // start falls in the same shift as now. For example, an open record started at
                    // 09:00 in an 08:00 to 20:00 shift still matches at 15:00 within that shift.
                    if (attendanceParam.endTime == null && workShift != null && workShift.startTime == workShiftNow?.startTime && workShift.endTime == workShiftNow.endTime) {
                        val attendanceShiftBean = AttendanceShiftBean()
                        attendanceShiftBean.attendanceId = attendanceParam.attendanceId
                        attendanceShiftBean.carId = attendanceParam.carId
                        attendanceShiftBean.carNo = attendanceParam.carNo
                        attendanceShiftBean.userId = attendanceParam.userId
                        attendanceShiftBean.startTime = attendanceParam.startTime
                        mAttendanceBean?.attendance = attendanceShiftBean
                        workShiftBean.startTime = workShift.startTime
                        workShiftBean.endTime = workShift.endTime
                        mAttendanceBean?.workShift = workShiftBean
                        break
                    }
                }
            }
        }
        // With no matching record, the current shift is used. If AppKit.getWorkShift returns null,
        // setData returns early and the screen is not filled.
        if (mAttendanceBean?.workShift == null) {
            val workShift = AppKit.getWorkShift()
            if (workShift != null) {
                workShiftBean.startTime = workShift.startTime
                workShiftBean.endTime = workShift.endTime
                mAttendanceBean?.workShift = workShiftBean
            }
        }

        // Clock-in mode unless the matched record is still open.
        setData(
            !(mAttendanceBean?.attendance != null && mAttendanceBean?.attendance?.endTime == null)
        )
    }

    private fun selPicture() {
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Only the first result is used, and its compressed path is shown with 7dp
                    // rounded corners.
                    picUrl = result[0]?.compressPath
                    binding.ivCamera.load(picUrl?.let { File(it) }) {
                        transformations(RoundedCornersTransformation(dpToPx(mContext, 7f)))
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun showAttendance() {
        // Leaving while not clocked in shows a warning first; the screen finishes only when the
        // dialog's onSuccess runs.
        if (!mInstance.isAttendance) {
            DialogUtil.instance.showCustom(
                this,
                getString(R.string.unchecked_homepage_function_is_restricted),
                object : CustomDialog.OnClickListener() {
                    override fun onSuccess() {
                        finish()
                    }
                })
        } else finish()
    }

    private fun showSelCar() {
        // Online, the picker is filled from the server. Offline, only fuel-truck users get a
        // picker, built from cached fuel trucks; for others nothing happens.
        if (NetUtils.isNetWork()) {
            isDefault = false
            getCarList()
        } else if (mIsOil) {
            val allCarList = mInstance.baseData.allCarList
            val list = ArrayList<AllCarListBean>()
            for (bean in allCarList) {
                if (bean.carTypeId == CarTypeDef.FUEL_TRUCK) list.add(bean)
            }
            selCal(list)
        }
    }

    private fun getCarList() {
        // Each call also adds another observer to viewModel.carList, tied to this activity's
        // lifecycle.
        viewModel.getCarList(!mIsOil)
        val carList = viewModel.carList
        carList.observe(this) {
            // The list is used only when both attendances and noAttendances are present.
            if (it == null || it.attendances == null || it.noAttendances == null) {
                ToastUtil.show(R.string.no_data)
                return@observe
            }
            if (isDefault) {
                val firstOrNull = it.noAttendances?.firstOrNull()
                if (firstOrNull != null) {
                    mCarBean = firstOrNull
                    binding.tvCarCode.text = firstOrNull.carNo
                }
            } else {
                // Picking a car marked isBind shows a "vehicle is working" prompt instead of
                // selecting it.
                XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .asCustom(AttendanceSelectCarDialog(mContext, it) { carBean ->
                        if (!carBean.isBind) {
                            mCarBean = carBean
                            binding.tvCarCode.text = carBean.carNo
                        } else {
                            DialogUtil.instance.showCustom(
                                mContext,
                                getString(R.string.prompt),
                                getString(R.string.the_vehicle_is_working)
                            )
                        }
                    }).show()
            }
        }
    }

    private fun selCal(list: MutableList<AllCarListBean>) {
        if (list.isEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            return
        }
        // Offline cars are wrapped as CarBeans with 0 as the third argument and placed only in
        // noAttendances.
        val carBeanList: MutableList<CarBean> = ArrayList()
        for (allCarListBean in list) {
            val carBean = CarBean(allCarListBean.carId, allCarListBean.carNo, 0)
            carBeanList.add(carBean)
        }
        val carListBean = AttendancesCarListBean()
        carListBean.noAttendances = carBeanList
        XPopup.Builder(mContext)
            .moveUpToKeyboard(false)
            .asCustom(AttendanceSelectCarDialog(mContext, carListBean) { carBean ->
                mCarBean = carBean
                binding.tvCarCode.text = carBean.carNo
            }).show()
    }

    /**
     * 打卡
     */
    private fun upLoad() {
        if (mCarBean != null) {
            // A car not marked isBind is checked through carState first; a bound car goes straight
            // to signUpload.
            if (!mCarBean?.isBind!!) carState() else signUpload()
        } else {
            ToastUtil.show(R.string.please_select_the_vehicle_number)
        }
    }

    /**
     * 检测车辆状态
     */
    private fun carState() {
        if (NetUtils.isNetWork()) {
            // Online, the state check goes through the view model. Offline, a fuel-truck user
            // skips the check; other users get no action.
            viewModel.carState(mCarBean?.carId!!, !mIsOil)
        } else if (mIsOil) signUpload()
    }

    /**
     * 未打卡 上车打卡
     */
    fun signUpload() {
        if (NetUtils.isNetWork()) {
            // Online clock-in sends the car id and photo path. Offline, only fuel-truck users save
            // locally.
            viewModel.clockIn(mCarBean?.carId, picUrl, !mIsOil)
        } else if (mIsOil) localSignUpload()
    }

    /**
     * 没有网络保存数据本地
     */
    fun localSignUpload() {
        ToastUtil.show(getString(R.string.submitted_successfully_no_network))
        // The local attendance id comes from a SnowflakeIdWorker; the start time is the current
        // time.
        val snowflakeIdWorker = SnowflakeIdWorker(1, 1)
        signUploadSuccess(snowflakeIdWorker.nextIdStr(), System.currentTimeMillis())
        // After saving locally, the screen opens MainActivity with 1.
        MainActivity.launch(1)
    }

    /**
     *  上车打卡 保存参数
     */
    fun signUploadSuccess(attendanceId: String?, startTime: Long?) {
        // Only fuel-truck users keep a local attendance record and the chosen refueling way; the
        // stored shift bounds come from mAttendanceBean.
        if (mIsOil) {
            val attendanceParam = AttendanceParam(
                mCarBean!!.carId,
                mCarBean!!.carNo,
                attendanceId,
                startTime,
                mInstance.user.userId,
                mAttendanceBean?.workShift?.startTime,
                mAttendanceBean?.workShift?.endTime,
                false
            )
            mInstance.saveAttendance(attendanceParam)
            val refuelingWayBean = RefuelingWayBean(
                mInstance.user.userId,
                mInstance.refuelingWayId,
                mInstance.refuelingWayCarType,
                mOilInfoListBean
            )
            mInstance.saveRefuelingWay(refuelingWayBean)
        }

        // Marks the user as clocked in, then posts msg_refresh_attendance, which handleEvent turns
        // into a fresh initData.
        SPUtils.getInstance().putBoolean("attendance", true)
        EventUtils.post(R.id.msg_refresh_attendance, mCarBean!!.carNo)

    }

    /**
     * 下班打卡
     */
    private fun clockOut() {
        if (NetUtils.isNetWork()) {
            // Online clock-out goes through the view model. Offline, only fuel-truck users can
            // clock out locally.
            viewModel.clockOut(!mIsOil)
        } else if (mIsOil) {
            localClockOut()

        }
    }

    /**
     * 没有网络结束打卡
     */
    fun localClockOut() {
        ToastUtil.show(getString(R.string.submitted_successfully_no_network))
        // Records the end time as not uploaded, then clears the clocked-in flag and asks for a
        // refresh.
        saveClockOut(false, System.currentTimeMillis())
        SPUtils.getInstance().putBoolean("attendance", false)
        EventUtils.postMessage(R.id.msg_refresh_attendance)
        showClockOutDialog()
    }

    /**
     * 保存当前考勤的下班时间
     */
    fun saveClockOut(isUpload: Boolean, endTime: Long?) {
        val attendance = mInstance.attendance
        for (param in attendance) {
            // Only the stored record with the current attendance id is updated; if none matches,
            // nothing is saved.
            if (param.attendanceId == mAttendanceBean?.attendance?.attendanceId) {
                param.endTime = endTime
                param.isUpLoad = isUpload
                mInstance.saveAttendance(param)
                break
            }
        }
    }

    /**
     * 弹出下班打卡成功
     */
    fun showClockOutDialog() {
        // The onFailed callback logs out through viewModel.exitLogin, and onSuccess opens
        // MainActivity with 0.
        DialogUtil.instance.showCustom(
            mContext,
            getString(R.string.prompt),
            getString(R.string.check_in_successfully_after_get_off_work_hint),
            getString(R.string.login_exit),
            getString(R.string.continue_to_use),
            object : CustomDialog.OnClickListener() {
                override fun onFailed() {
                    viewModel.exitLogin(!mIsOil)
                }

                override fun onSuccess() {
                    MainActivity.launch(0)
                }

            })
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            // Any of the three refresh messages reloads the attendance and, for fuel-truck users,
            // the oil list.
            R.id.msg_refresh_attendance, R.id.msg_refresh_attendance_local, R.id.msg_punch_card_is_bound -> {
                initData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every callback and message still queued on mHandler, since null matches all
        // tokens.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val PATH = "/app/AttendanceActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
