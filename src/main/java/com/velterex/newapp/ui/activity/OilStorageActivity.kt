/*
 * Records an oil intake, either an oil lift with a fuel truck or a tank inventory entry depending
 * on type, and submits it online or keeps it on the device. Setup fills three single-select grids
 * (oil, tank, truck). Offline, loading walks a local chain: last saved entry of this type, then
 * oil, then that oil's tanks, then trucks and the latest attendance truck. The chosen oil's
 * density turns a ton amount into liters, both in the live hint and at submit. submit checks
 * selections, amount and photo in that order, builds an OilStorageParam, then sends it with a
 * Base64 photo or saves it locally with the file path and closes.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.TankBean
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.databinding.ActivityOilStorageBinding
import com.velterex.newapp.model.OilStorageViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.utils.SnowflakeIdWorker
import com.velterex.newapp.widget.GridSpacingItemDecoration
import com.velterex.newapp.widget.MoneyValueFilter
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Routed screen that ARouter opens through launch; the route path is PATH.
 */
@Route(path = OilStorageActivity.PATH)
class OilStorageActivity : BaseActivity<OilStorageViewModel, ActivityOilStorageBinding>(){

    /**
     * Single-select grids for oils, tanks and trucks. They are created in initAdapter, called from
     * initView, so initView must run before initClick, getLocalCar or selOil touch them, or the
     * lateinit access throws.
     */
    private lateinit var mAdapterName: CustomSelectAdapter<OilInfoListBean>
    lateinit var mAdapterTank: CustomSelectAdapter<TankBean>
    lateinit var mAdapterCar: CustomSelectAdapter<AllCarListBean>

    /**
     * Filled from the "type" extra given to launch. The value 2 switches to inventory labels and
     * hides the truck list; only 1 makes a truck required and sent.
     */
    @JvmField
    @Autowired
    var type: Int = 0
    /**
     * Selected oil; its density is the divisor for every ton-to-liter conversion.
     */
    private var mInfoListBean: OilInfoListBean? = null
    var mTankBean: TankBean? = null
    var mCarBean: AllCarListBean? = null
    /**
     * Path of the compressed camera photo; submit refuses to go on while it is null.
     */
    var mFilePath: String? = null

    /**
     * Oil and tank ids taken from the last stored entry; selOil and selTank preselect matching
     * items and fall back to the first item otherwise.
     */
    private var oilId: String? = null
    private var oilTankId: String? = null
    val instance = AccountManager.getInstance()
    /**
     * Last built record, kept after submit so the online and offline branches can add the photo to
     * it.
     */
    var param: OilStorageParam? = null

    //入库单位  1：升 2：吨
    var storeUnit: Int = 1
    /**
     * Two decimals with US symbols, so the separator is always a dot and there is no grouping:
     * 1234.5 becomes "1234.50".
     */
    private val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Intake time in epoch milliseconds; starts at screen creation until the picker changes it.
     */
    var time: Long = System.currentTimeMillis()

    override fun initView() {
        // Each label pair below picks the inventory text when type is 2 and the oil-lift text
        // otherwise.
        viewModel.setTitle(if (type == 2) R.string.add_inventory else R.string.addOil)
        binding.tvItem10.setText(if (type == 2) R.string.storage_tank_1 else R.string.oilTank)
        binding.tvItem11.setText(if (type == 2) R.string.oil_in_storage_1 else R.string.oilLift)
        binding.tvItem12.setText(if (type == 2) R.string.warehousingTime else R.string.oil_lift_time_1)
        binding.edtAddOil.filters = arrayOf<InputFilter>(MoneyValueFilter())
        binding.tvOilLiftTruck.visibility = if (type == 2) View.GONE else View.VISIBLE
        binding.rcTruck.visibility = if (type == 2) View.GONE else View.VISIBLE
        binding.tvStatus1.setText(if (type == 2) R.string.inventory_information else R.string.oil_lift_information)
        binding.tvStatus2.setText(if (type == 2) R.string.stock_photos else R.string.oil_lift_photos)
        binding.tvTime.setText(Kits.Date.getYmdhms(time))
        initAdapter()
    }

    override fun initClick() {
        // Reading level data is blocked until the tank grid has items.
        viewModel.setRightTitle(R.string.read_the_information) {
            if (mAdapterTank.data.isEmpty()) {
                ToastUtil.show(R.string.data_loading)
            } else {
                readInformation()
            }
        }
        binding.tvTime.clicks {
            selTime()
        }
        binding.flCamera.clicks {
            selPicture()
        }

        binding.tvSubmit.clicks {
            submit()
        }
        // Changing unit clears the amount, since the same number would mean liters in one unit and
        // tons in the other.
        binding.rbLiter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.edtAddOil.setText(null)
                storeUnit = 1
                binding.tvStatus.setText(getString(R.string.liter))
                binding.tvTonHint.visibility = View.GONE
            }
        }
        binding.rbTon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.edtAddOil.setText(null)
                storeUnit = 2
                binding.tvStatus.setText(getString(R.string.ton))
                binding.tvTonHint.visibility = View.VISIBLE
            }
        }
        // Picking an oil resets the tank so selTank falls back to the first tank of the new oil
        // instead of keeping one from the old oil.
        mAdapterName.setOnItemClickListener { _, _, position ->
            mInfoListBean = mAdapterName.getItem(position)
            mAdapterName.setSelectOnly(position)
            mTankBean = null
            getTank()
            // In ton mode the liter hint is redone with the new density; text that does not parse
            // leaves the hint unchanged.
            if (storeUnit == 2) {
                val s = binding.edtAddOil.getText().toString()
                if (null != mInfoListBean) {
                    val dValue = if (TextUtils.isEmpty(s)) 0.0 else s.toDoubleOrNull() ?: return@setOnItemClickListener
                    // Example: 2 tons at density 0.84 gives 1000 * 2 / 0.84 = 2380.95.
                    binding.tvTonHint.setText("记 ${decimalFormat.format(1000 * dValue / mInfoListBean!!.density)} 升")
                }
            }
        }
        mAdapterTank.setOnItemClickListener { _, _, position ->
            mTankBean = mAdapterTank.getItem(position)
            mAdapterTank.setSelectOnly(position)
        }
        mAdapterCar.setOnItemClickListener { _, _, position ->
            mCarBean = mAdapterCar.getItem(position)
            mAdapterCar.setSelectOnly(position)
        }
        binding.edtAddOil.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Live liter hint, shown only in ton mode; an empty field counts as 0 and unparsable
            // text such as "." returns early.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (storeUnit == 2) {
                    if (null != mInfoListBean) {
                        val dValue = if (TextUtils.isEmpty(s.toString())) 0.0 else s.toString().toDoubleOrNull() ?: return
                        binding.tvTonHint.setText("记 ${decimalFormat.format(1000 * dValue / mInfoListBean!!.density)} 升")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun initData() {
        oilStorePage()
    }

    private fun initAdapter() {
        mAdapterName = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcName.layoutManager = GridLayoutManager(mContext, 2)
        binding.rcName.addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(mContext, 10f)))
        binding.rcName.adapter = mAdapterName
        mAdapterName.setTextColor(R.color.color_333333)
        mAdapterName.setTextSize(16)

        mAdapterTank = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcTank.layoutManager = GridLayoutManager(mContext, 2)
        binding.rcTank.addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(mContext, 10f)))
        binding.rcTank.adapter = mAdapterTank
        mAdapterTank.setTextColor(R.color.color_333333)
        mAdapterTank.setTextSize(16)

        mAdapterCar = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcTruck.layoutManager = GridLayoutManager(mContext, 2)
        binding.rcTruck.addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(mContext, 10f)))
        binding.rcTruck.adapter = mAdapterCar
        mAdapterCar.setTextColor(R.color.color_333333)
        mAdapterCar.setTextSize(16)
    }

    private fun readInformation() {
        viewModel.getOilLevelData(type)
    }

    /**
     * Online, the view model loads stored entries and all cars; offline, the local oil and car
     * chains run at once.
     */
    private fun oilStorePage() {
        if (NetUtils.isNetWork()) {
            viewModel.oilStorePage(type)
            viewModel.getAllCarList()
        } else {
            setLocalOil()
            getLocalCar()
        }
    }

    /**
     * Takes the first stored entry whose storeType matches type as defaults; with none, oil
     * loading starts without preset ids.
     */
    fun setLocalOil() {
        val storage = instance.oilStorage
        val list = ArrayList<OilStorageParam>()
        for (p in storage) {
            if (p.storeType == type) {
                list.add(p)
            }
        }
        if (list.isNotEmpty()) {
            setDefaultData(list[0])
        } else {
            getOil()
        }
    }

    /**
     * Keeps only cars whose carTypeId equals "3", then tries to preselect one.
     */
    fun getLocalCar() {
        val list = instance.baseData.allCarList
        val selCars = ArrayList<AllCarListBean>()
        for (bean in list) {
            if (bean.carTypeId.equals("3")) {
                selCars.add(bean)
            }
        }
        mAdapterCar.setList(selCars)
        setCar()
    }

    /**
     * Offline, the truck from the newest attendance entry is selected if its carId is in the truck
     * grid, so the grid must be filled first, as getLocalCar does.
     */
    fun setCar() {
        if (NetUtils.isNetWork()) {
            viewModel.attendance()
        } else {
            val attendance = instance.attendance
            // latest attendance record first
            val reversed = attendance.reversed()
            if (reversed.isNotEmpty()) {
                val attendanceParam = reversed.get(0)
                for (allCarListBean in mAdapterCar.data) {
                    if (allCarListBean.carId.equals(attendanceParam.carId)) {
                        mAdapterCar.setSelectOnly(mAdapterCar.getItemPosition(allCarListBean))
                        mCarBean = allCarListBean

                        break
                    }
                }
            }
        }
    }

    /**
     * Restores the unit and preferred ids from a saved entry. Checking a radio button also fires
     * its listener, which clears the amount and sets storeUnit again.
     */
    fun setDefaultData(param: OilStorageParam) {
        this.storeUnit = param.storeUnit
        if (storeUnit == 1) {
            binding.rbLiter.isChecked = true
            binding.tvStatus.setText(getString(R.string.liter))
            binding.tvTonHint.visibility = View.GONE
        } else {
            binding.rbTon.isChecked = true
            binding.tvStatus.setText(getString(R.string.ton))
            binding.tvTonHint.visibility = View.VISIBLE
        }
        oilId = param.oilId
        oilTankId = param.oilTankId
        getOil()
    }

    private fun getOil() {
        if (NetUtils.isNetWork()) {
            viewModel.getOilList()
        } else {
            selOil()
        }
    }

    /**
     * The six true flags let the picker set every field down to seconds; the chosen date replaces
     * time and the shown text.
     */
    private fun selTime() {
        TimePickerBuilder(mContext) { date, v ->
            time = date.time
            binding.tvTime.setText(Kits.Date.getYmdhms(time))
        }.setType(booleanArrayOf(true, true, true, true, true, true)) //分别对应年月日时分秒
            .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8)) //标题背景
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999)) //取消按钮文字颜色
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F)) //确定按钮文字颜色
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333)) //标题文字颜色
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5)) //分隔线颜色
            .setContentTextSize(18) //滚轮文字大小
            .build().show()
    }

    /**
     * An empty local oil list stops here with a toast, so no tanks get loaded.
     */
    fun selOil() {
        val oilInfoList = instance.baseData.oilInfoList
        if (oilInfoList.isEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            return
        }
        mAdapterName.setList(oilInfoList)
        // The loop does not break, so if several oils share oilId the last one stays selected.
        for (bean in oilInfoList) {
            if (bean.oilId == oilId) {
                mInfoListBean = bean
                mAdapterName.setSelectOnly(oilInfoList.indexOf(bean))
            }
        }
        if (null == mInfoListBean) {
            mInfoListBean = oilInfoList[0]
            mAdapterName.setSelectOnly(0)
        }
        getTank()
    }

    private fun getTank() {
        if (NetUtils.isNetWork()) {
            viewModel.getTankList(mInfoListBean?.oilId)
        } else {
            getLocalTank()
        }
    }

    fun getLocalTank() {
        val tankList = instance.baseData.oilTankList
        val list = ArrayList<TankBean>()
        for (tankBean in tankList) {
            if (mInfoListBean?.oilId == tankBean.oilId) list.add(tankBean)
        }
        selTank(list)
    }

    /**
     * With items, the tank whose id equals oilTankId is selected, else the first.
     */
    fun selTank(list: List<TankBean>?) {
        // On an empty list the tanks of an earlier oil are cleared, so none of them can be picked.
        if (list.isNullOrEmpty()) {
            ToastUtil.show(getString(R.string.no_data))
            mAdapterTank.setList(null)
            return
        }
        mAdapterTank.setList(list)
        for (tankBean in list) {
            if (tankBean.oilTankId == oilTankId) {
                mTankBean = tankBean
                mAdapterTank.setSelectOnly(list.indexOf(tankBean))
            }
        }
        if (null == mTankBean) {
            mTankBean = list[0]
            mAdapterTank.setSelectOnly(0)
        }
    }

    /**
     * Opens the camera for one image; only the first result's compressed path is used, and a null
     * path leaves the current photo as it was.
     */
    private fun selPicture() {
        PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val localMedia = result[0]
                    if (null != localMedia) {
                        localMedia.compressPath?.let {
                            binding.flCameraSelect.load(File(it)) {
                                transformations(
                                    RoundedCornersTransformation(
                                        dpToPx(mContext, 4f)
                                    )
                                )
                            }
                            mFilePath = it
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Checks run in order (oil, tank, truck only when type is 1, amount, photo), and the first
     * failure shows a toast and returns.
     */
    private fun submit() {

        if (null == mInfoListBean) {
            val string = getString(R.string.please_select_oil)
            ToastUtil.show(string.replace("-", ""))
            return
        }
        if (null == mTankBean) {
            ToastUtil.show(R.string.please_select_a_tank)
            return
        }
        if (null == mCarBean && type == 1) {
            ToastUtil.show(R.string.please_choose_a_fuel_truck)
            return
        }
        var oilStorage = binding.edtAddOil.getText().toString()
        if (TextUtils.isEmpty(oilStorage) || oilStorage.toDouble() <= 0) {
            ToastUtil.show(getString(R.string.please_enter_the_amount_of_oil_into_the_warehouse))
            return
        }
        // tons are converted to liters using the oil density
        oilStorage = if (storeUnit == 2) {
            decimalFormat.format(oilStorage.toDouble() * 1000 / mInfoListBean!!.density)
        } else {
            decimalFormat.format(oilStorage.toDouble())
        }
        if (mFilePath == null) {
            ToastUtil.show(getString(R.string.please_take_a_photo))
            return
        }
        // A new worker makes the id string passed as the record's second argument; every submit
        // builds a fresh one.
        val snowflakeIdWorker = SnowflakeIdWorker(1, 1)
        val s = snowflakeIdWorker.nextIdStr()
        param = OilStorageParam(
            oilStorage,
            s,
            mTankBean?.oilTankId,
            instance.user.userId,
            time,
            storeUnit,
            mInfoListBean?.name,
            instance.user.userName,
            mInfoListBean?.density,
            instance.user.projectId,
            instance.user.companyId,
            mInfoListBean?.oilId,
            if (type == 1) mCarBean?.carId else null,
            if (type == 1) mCarBean?.carNo else null,
            type
        )
        // Online, the photo goes inside the record as Base64 through the view model's batch save
        // of a one-item list; no clearing or closing happens here.
        if (NetUtils.isNetWork()) {
            param!!.storePic = BitmapUtils.imageToBase64(mFilePath)
            val list = ArrayList<OilStorageParam>()
            list.add(param!!)
            viewModel.oilStoreBatchSave(list)
        } else {
            localSave(param!!)
        }
    }

    /**
     * Offline, the record keeps the local file path as its photo and is stored through
     * AccountManager before the screen closes.
     */
    fun localSave(bean: OilStorageParam) {
        bean.storePic = mFilePath
        ToastUtil.show(getString(R.string.submitted_successfully_no_network))
        instance.saveOilStorage(bean)
        cleanData()
    }

    /**
     * Posts the refresh message for the oil storage list before finishing, so a listening list can
     * reload.
     */
    fun cleanData() {
        binding.edtAddOil.setText(null)
        mFilePath = null
        binding.flCameraSelect.setImageDrawable(null)
        EventUtils.postMessage(R.id.msg_refresh_oil_storage_list)
        finish()
    }

    companion object {
        const val PATH = "/app/OilStorageActivity"
        /**
         * The extra key "type" matches the Autowired field name, which is how the screen gets its
         * mode.
         */
        fun launch(type: Int) {
            ARouter.getInstance().build(PATH).withInt("type", type).navigation()
        }
    }
}
