/*
 * Lets the user add a maintenance or repair record for a vehicle, or open an existing one, which
 * stays editable only when its status is 1. Every input handler writes straight into the shared
 * MaintenanceRecordParam, and addRepair checks that object and hands it to the view model. For an
 * existing record, initData asks the view model for its details, and setDefaultData copies
 * recordBean into both param and the form. For a new record, initData sets default values and one
 * blank material row instead. The total cost is worked out again from the material rows plus the
 * labour and other costs whenever one of them changes.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AddMaintenanceRecordAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.MaintenanceRecordBean
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.bean.param.MaintenanceRecordParam
import com.velterex.newapp.databinding.ActivityAddMaintenanceRecordBinding
import com.velterex.newapp.model.AddMaintenanceRecordViewModel
import com.velterex.newapp.utils.BackGroundUtil
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat

@Route(path = AddMaintenanceRecordActivity.PATH)
class AddMaintenanceRecordActivity : BaseActivity<AddMaintenanceRecordViewModel, ActivityAddMaintenanceRecordBinding>() {

    companion object {
        const val PATH = "/app/AddMaintenanceRecordActivity"

        /**
         * Passing null opens the screen in add mode. A bean travels through ARouter's object
         * serialization under the "data" key, and the generated injector parses it back into
         * recordBean.
         */
        fun launch(bean: MaintenanceRecordBean? = null) {
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }

    //由ARouter注入，对应参数"data"
    @JvmField
    var recordBean: MaintenanceRecordBean? = null

    /**
     * This is lateinit and assigned in initView, so any use before that throws. Its rows feed the
     * total price and, for completed records, the submitted material list.
     */
    lateinit var adapter: AddMaintenanceRecordAdapter
    /**
     * btnSelectDeviceCode won't load the car list while this is null or empty. setDefaultData
     * fills it from the passed record.
     */
    var carTypeId: String? = null
    /**
     * This is true for a new record or one whose status is 1. When it is false, initClick attaches
     * no listeners, and the submit and add-material buttons are hidden.
     */
    private var isChange = true
    /**
     * This is the single request object: UI handlers write into it, and addRepair validates and
     * submits it.
     */
    val param = MaintenanceRecordParam()
    /**
     * It always prints two decimals and rounds halves up, so 0.125 becomes "0.13" and 7 becomes
     * "7.00".
     */
    private val decimalFormat = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }



    override fun initView() {
        isChange = if (recordBean != null) {
            //已完成的不可编辑
            recordBean?.status == 1
        } else {
            true
        }

        // isChange is already settled here because the button visibility and the adapter below
        // both depend on it.
        if (recordBean == null) {
            viewModel.setTitle(R.string.added_a_maintenance_record)
        } else if (recordBean?.status == 1) {
            viewModel.setTitle(R.string.complete_maintenance)
        } else {
            viewModel.setTitle(R.string.maintenance_record)
        }

        binding.btnSubmit.visibility = if (isChange) View.VISIBLE else View.GONE
        binding.btnAddMaterial.visibility = if (isChange) View.VISIBLE else View.GONE
        adapter = AddMaintenanceRecordAdapter(R.layout.adapter_add_maintenance_record, lifecycleScope, isChange)
        binding.rcMaterial.layoutManager = LinearLayoutManager(mContext)
        binding.rcMaterial.itemAnimator = DefaultItemAnimator()
        binding.rcMaterial.adapter = adapter
    }

    override fun initClick() {

        // Without listeners, changes to the radio groups and text fields of a locked record never
        // reach param.
        if (!isChange) {
            return
        }

        // Device type, device number and start time can be chosen only when adding. An existing
        // record keeps the values copied in setDefaultData.
        if (recordBean == null) {
            binding.btnSelectDeviceType.clicks {
                viewModel.getCarTypeList()
            }

            binding.btnSelectDeviceCode.clicks {
                if (carTypeId.isNullOrEmpty()) {
                    ToastUtil.show(R.string.please_select_device_type)
                } else {
                    viewModel.getCarList(carTypeId)
                }
            }

            binding.btnStartTime.clicks {
                selTime(0)
            }
        }


        // Maintenance maps to repairType 2 and repair to 1, the same codes that setVisibility
        // reads back.
        binding.rgMaintain.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_maintain -> {
                    param.repairType = 2
                }
                R.id.rb_repair -> {
                    param.repairType = 1
                }
            }
        }
        // Status 2 (completed) shows ctl and status 1 hides it. addRepair demands the end time,
        // materials and costs only for status 2.
        binding.rgSchedule.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_underway -> {
                    param.status = 1
                    binding.ctl.visibility = View.GONE
                }
                R.id.rb_completed -> {
                    param.status = 2
                    binding.ctl.visibility = View.VISIBLE
                }
            }
        }
        binding.btnEndTime.clicks {
            selTime(1)
        }
        binding.btnAddMaterial.clicks {
            adapter.addData(MaterialListBean())
        }

        //外勤服务费
        binding.edtExpensesOfLabour.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only the two amount fields trigger a new total. The explanation and remark watchers
            // just copy their text into param.
            override fun afterTextChanged(s: Editable?) {
                param.laborCost = s.toString()
                setTotalPrice()
            }
        })
        binding.edtExpensesOfLabourExplain.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                param.laborCostRemark = s.toString()
            }
        })
        binding.edtOtherExpenses.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                param.otherCost = s.toString()
                setTotalPrice()
            }
        })
        binding.edtOtherExpensesExplain.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                param.otherCostRemark = s.toString()
            }
        })
        binding.edtRemark.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                param.repairRemark = s.toString()
            }
        })
        binding.ivCamera.clicks {
            selPicture()
        }
        binding.btnSubmit.clicks {
            addRepair()
        }
    }

    override fun initData() {
        //处理传递过来的数据
        if (recordBean != null) {
            //有值说明是编辑
            viewModel.repairDetail(recordBean!!.repairId)
        } else {
            // New-record defaults are maintenance (2), in progress (1) and one empty material row.
            // setVisibility then checks the matching radio buttons.
            param.repairType = 2
            param.status = 1
            adapter.addData(MaterialListBean())

            setVisibility()
        }
    }

    /**
     * Fills param and the form from recordBean and does nothing when it is null.
     */
    fun setDefaultData() {
        recordBean?.let {

            param.repairId = it.repairId
            //选择车辆
            carTypeId = it.carTypeId
            binding.btnSelectDeviceType.text = it.carTypeName
            param.carId = it.carId
            binding.btnSelectDeviceCode.text = it.carNo
            binding.tvPerson.text = it.bossName
            //设置维修类型
            param.repairType = it.repairType
            if (!isChange) {
                binding.rgMaintain.removeClick(false)
            }

            // Status is set to 2 whatever recordBean.status is, so addRepair runs its
            // completed-only checks for a record opened here.
            param.status = 2
            binding.rgSchedule.removeClick(false)
            param.startTime = it.startTime
            // Times stay as epoch milliseconds in param and are only formatted for display.
            binding.btnStartTime.text = it.startTime?.let { time -> Kits.Date.getYmdhm(time) }
            param.finishTime = it.finishTime
            binding.btnEndTime.text = it.finishTime?.let { time -> Kits.Date.getYmdhm(time) }
            //设置物料清单
            if (!it.materialList.isNullOrEmpty()) {
                param.materialList = it.materialList!!
                adapter.setList(param.materialList)
            }
            //设置费用清单
            param.laborCost = it.laborCost
            // If initClick's watchers are attached, this setText fires them, which writes
            // param.laborCost again and runs setTotalPrice. The stored totalCost is put into
            // tvTotalPrice only after both amounts are set, so it is what stays shown.
            binding.edtExpensesOfLabour.setText(it.laborCost)
            binding.edtExpensesOfLabour.isEnabled = isChange
            param.laborCostRemark = it.laborCostRemark
            binding.edtExpensesOfLabourExplain.setText(it.laborCostRemark)
            binding.edtExpensesOfLabourExplain.isEnabled = isChange

            param.otherCost = it.otherCost
            binding.edtOtherExpenses.setText(it.otherCost)
            binding.edtOtherExpenses.isEnabled = isChange
            param.otherCostRemark = it.otherCostRemark
            binding.edtOtherExpensesExplain.setText(it.otherCostRemark)
            binding.edtOtherExpensesExplain.isEnabled = isChange

            //设置金额
            binding.tvTotalPrice.text = it.totalCost

            //设置备注
            param.repairRemark = it.repairRemark
            binding.edtRemark.setText(it.repairRemark)
            binding.edtRemark.isEnabled = isChange

            // Only the first stored picture is displayed, while param keeps the whole list.
            if (!it.pictures.isNullOrEmpty()) {
                param.pictures = it.pictures!!
                binding.ivCamera.load(it.pictures!![0]) {
                    transformations(RoundedCornersTransformation(dpToPx(mContext, 7f)))
                }
            }
            setVisibility()
        }
    }

    /**
     * Checking a button also fires the group's listener when one is attached, which writes the
     * same code back into param. ctl visibility is set here directly so it is also right for
     * locked records that have no listener.
     */
    private fun setVisibility() {
        when(param.repairType) {
            1 -> {
                binding.rgMaintain.check(R.id.rb_repair)
            }
            2 -> {
                binding.rgMaintain.check(R.id.rb_maintain)
            }
        }

        //进度
        when(param.status) {
            1 -> {
                binding.rgSchedule.check(R.id.rb_underway)
                binding.ctl.visibility = View.GONE
            }
            2 -> {
                binding.rgSchedule.check(R.id.rb_completed)
                binding.ctl.visibility = View.VISIBLE
            }
        }
    }



    /**
     * type 0 sets the start time and 1 the end time; any other value does nothing. The picked Date
     * is stored as epoch milliseconds, and the button gets a highlighted stroke to show that a
     * value was chosen.
     */
    private fun selTime(type: Int) {
        TimePickerBuilder(mContext) { date, _ ->
            when(type) {
                0 -> {
                    param.startTime = date.time
                    binding.btnStartTime.text = Kits.Date.getYmdhm(date.time)
                    binding.btnStartTime.background = BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
                }
                1 -> {
                    param.finishTime = date.time
                    binding.btnEndTime.text = Kits.Date.getYmdhm(date.time)
                    binding.btnEndTime.background = BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
                }
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .build().show()
    }

    /**
     * Takes one photo with the camera and uses only the first result's compressed path.
     */
    private fun selPicture() {
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val path = result[0]?.compressPath
                    // Clearing first leaves param.pictures with exactly one entry, the Base64 of
                    // the new photo, replacing any earlier or loaded picture.
                    param.pictures.clear()
                    param.pictures.add(BitmapUtils.imageToBase64(path))
                    binding.ivCamera.load(path?.let {
                        File(it)
                    }) {
                        transformations(RoundedCornersTransformation(dpToPx(mContext, 7f)))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns. viewModel.addRepair
     * is reached only when every check passes.
     */
    private fun addRepair() {
        //车辆
        if (param.carId.isNullOrEmpty()) {
            return ToastUtil.show(R.string.please_select_the_device_number)
        }
        if (param.startTime == null) {
            return ToastUtil.show(R.string.please_choose_a_start_time)
        }
        if (param.status == 2 && param.finishTime == null) {
            return ToastUtil.show(R.string.please_select_the_end_time)
        }
        // The end must be strictly later: a start of 1000 and a finish of 1000 are rejected. The
        // !! operators are covered by the null checks just above.
        if (param.status == 2 && param.startTime!! >= param.finishTime!!) {
            return ToastUtil.show(R.string.the_end_time_must_be_greater_than_the_start_time)
        }

        //物料
        if (param.status == 2) {
            // The return inside this inline forEach leaves addRepair itself, so the first
            // incomplete row stops the whole submission.
            adapter.data.forEach {
                // Rows of materialType 1 need all four ids. Any other type needs free-text specs,
                // unit and price, and every row needs a quantity.
                if (it.materialType == 1) {
                    if (it.materialStoreId.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.select_warehouse)
                    }

                    if (it.parentMaterialCategoryId.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.select_material_type)
                    }
                    if (it.materialCategoryId.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.select_material_name)
                    }
                    if (it.materialId.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.please_select_the_material_details)
                    }
                } else {
                    if (it.materialSpecs.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.please_enter_the_content)
                    }
                    if (it.materialUnit.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.please_enter_the_unit)
                    }
                    if (it.materialPrice.isNullOrEmpty()) {
                        return ToastUtil.show(R.string.please_enter_the_unit_price)
                    }
                }
                if (it.quantity.isNullOrEmpty()) {
                    return ToastUtil.show(R.string.please_enter_the_quantity)
                }
            }
            // The adapter's rows become the submitted list only for completed records. Otherwise
            // param.materialList keeps whatever it held before.
            param.materialList = adapter.data
        }

        //费用
        if (param.status == 2 && param.laborCost.isNullOrEmpty()) {
            return ToastUtil.show(R.string.please_enter_the_labor_cost)
        }
        if (param.status == 2 && param.otherCost.isNullOrEmpty()) {
            return ToastUtil.show(R.string.please_enter_additional_charges)
        }

        viewModel.addRepair(param)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)

        // An event with this id recomputes the total, which covers material cost changes that the
        // two text watchers never see.
        if (msg.what == R.id.msg_refresh_add_maintenance_record_price) {
            setTotalPrice()
        }
    }

    /**
     * Reads the labour and other amounts from the EditTexts rather than param. For example, rows
     * costing "12.5" and "3", labour "100" and empty other costs give 115.5, shown as "115.50".
     */
    private fun setTotalPrice() {
        var totalPrice = 0.0
        adapter.data.forEach {
            if (!it.materialCost.isNullOrEmpty()) {
                totalPrice += it.materialCost!!.toDouble()
            }
        }
        binding.edtExpensesOfLabour.text.toString().let {
            if (it.isNotEmpty()) {
                // Text that isn't a number, such as "abc", counts as 0 instead of failing.
                totalPrice += it.toDoubleOrNull() ?: 0.0
            }
        }
        binding.edtOtherExpenses.text.toString().let {
            if (it.isNotEmpty()) {
                totalPrice += it.toDoubleOrNull() ?: 0.0
            }
        }
        binding.tvTotalPrice.text = decimalFormat.format(totalPrice)
    }


}
