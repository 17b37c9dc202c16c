/*
 * Shows a form for adding a blasting log, or the same form read-only for an existing log when a
 * daily id is passed in. In create mode, text watchers copy each entered quantity into param and
 * rerun setTotalBombWeight, while messages handled in handleEvent rerun setBottomData over the
 * adapter's positions and holes. The two calculators share results only through the text of the
 * summary views: each reads figures the other last wrote, so the order they run in decides which
 * cost value stays on screen. Submitting checks param and every row before passing param to the
 * view model, and setDefaultData fills and locks the fields for viewing.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AddBlastingLogAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.bean.BlastingLogBean
import com.velterex.newapp.bean.BlastingLogHolesBean
import com.velterex.newapp.bean.BlastingLogPositionBean
import com.velterex.newapp.databinding.ActivityAddBlastingLogBinding
import com.velterex.newapp.model.AddBlastingLogViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.BackGroundUtil
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.sqrt

@Route(path = AddBlastingLogActivity.PATH)
class AddBlastingLogActivity :
    BaseActivity<AddBlastingLogViewModel, ActivityAddBlastingLogBinding>() {
    companion object {
        const val PATH = "/app/AddBlastingLogActivity"

        /**
         * Calling with no id opens create mode; the id travels under the "data" extra, the same
         * name blastDailyId is injected from.
         */
        fun launch(blastDailyId: String? = null) {
            ARouter.getInstance().build(PATH)
                .withString("data", blastDailyId)
                .navigation()
        }
    }

    @JvmField
    @Autowired(name = "data")
    var blastDailyId: String? = null
    lateinit var adapter: AddBlastingLogAdapter
    /**
     * Form state built up by the watchers and the date picker, and the object sent on save.
     */
    var param = BlastingLogBean()
    /**
     * Unit prices; while null, the explosive cost and drilling amount stay blank.
     */
    var blastPrice: BlastPriceBean? = null
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * HALF_UP makes a value such as 0.125 print as "0.13", where the default HALF_EVEN would give
     * "0.12".
     */
    init {
        decimalFormat.roundingMode = RoundingMode.HALF_UP
    }

    override fun initView() {
        viewModel.title =
            if (blastDailyId.isNullOrEmpty()) R.string.added_blasting_record else R.string.blasting_records
        // Only a new record takes its project and company from the logged-in user; an existing
        // record brings its own.
        if (blastDailyId.isNullOrEmpty()) {
            binding.tvProjectName.text = AccountManager.getInstance().user.projectName
            param.companyId = AccountManager.getInstance().user.companyId
            param.projectId = AccountManager.getInstance().user.projectId
        }
        // The second argument is true only in create mode.
        adapter = AddBlastingLogAdapter(R.layout.adapter_add_blasting_log, blastDailyId.isNullOrEmpty())
        binding.rcLocation.run {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            adapter = this@AddBlastingLogActivity.adapter
        }
    }

    override fun initClick() {
        // View mode registers no listeners, so the fields keep whatever setDefaultData wrote.
        if (!blastDailyId.isNullOrEmpty()) {
            return
        }
        binding.btnBlastingDate.clicks {
            selTime()
        }
        binding.edtBlastingCompany.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Stores the raw text, which may be empty; save rejects it if empty.
                param.blastCompany = s.toString()
            }
        })
        binding.btnAddLocation.clicks {
            // A new position starts with one blank hole, matching the row seeded in initData.
            adapter.addData(BlastingLogPositionBean().apply {
                holes.add(BlastingLogHolesBean())
            })
        }
        binding.edtAmmoniumOil.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Stores the raw text, which may be empty or non-numeric; setTotalBombWeight
                // checks it before use.
                param.anfoQuantity = s.toString()
                setTotalBombWeight()
            }
        })
        binding.edtEmulsify.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                param.emulsifyQuantity = s.toString()
                setTotalBombWeight()
            }
        })
        binding.edtDetonator.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Detonator and cable counts do not change the total weight; they only feed the
                // unilateral cost inside setTotalBombWeight.
                param.detonatorQuantity = s.toString()
                setTotalBombWeight()
            }
        })
        binding.edtConnectingCables.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                param.connectLineQuantity = s.toString()
                setTotalBombWeight()
            }
        })
        binding.btnSubmit.clicks {
            save()
        }
    }

    override fun initData() {
        // Create mode loads prices and seeds one position with one hole, so the list never starts
        // empty; view mode asks for the stored record instead.
        if (blastDailyId.isNullOrEmpty()) {
            viewModel.blastPrice()
            adapter.addData(BlastingLogPositionBean().apply {
                holes.add(BlastingLogHolesBean())
            })
        } else {
            viewModel.blastDailyDetail(blastDailyId)
        }
    }

    /**
     * Copies every stored figure into the views and disables editing; the add and submit buttons
     * are hidden so the record cannot change.
     */
    fun setDefaultData(){
        binding.tvProjectName.text = param.projectName
        binding.btnBlastingDate.text  = param.blastTime?.let { Kits.Date.getYmd(it) }
        binding.edtBlastingCompany.setText(param.blastCompany)
        binding.edtBlastingCompany.isEnabled = false
        adapter.setList(param.positions)
        binding.btnAddLocation.visibility = View.GONE
        binding.tvTotalLength.text = param.totalLength
        binding.edtAmmoniumOil.setText(param.anfoQuantity)
        binding.edtAmmoniumOil.isEnabled = false
        binding.edtEmulsify.setText(param.emulsifyQuantity)
        binding.edtEmulsify.isEnabled = false
        binding.edtDetonator.setText(param.detonatorQuantity)
        binding.edtDetonator.isEnabled = false
        binding.edtConnectingCables.setText(param.connectLineQuantity)
        binding.edtConnectingCables.isEnabled = false
        binding.tvTotalWeightOfExplosives.text = param.explosiveQuantity
        binding.tvDesignQuantities.text = param.designQuantity
        binding.tvDesignSingleConsumption.text = param.designUnilateralExpend
        binding.tvDrillingAmount.text = param.drillCost
        binding.tvAmountOfExplosives.text = param.explosiveCost
        binding.tvUnilateralBlastingCosts.text = param.unilateralCost
        binding.btnSubmit.visibility = View.GONE
    }

    /**
     * The confirm callback stores the chosen date as epoch milliseconds in param.blastTime and
     * restyles the button to show a date is set.
     */
    private fun selTime() {
        val pvTime = TimePickerBuilder(mContext) { date, v ->
            param.blastTime = date.time
            binding.btnBlastingDate.text = Kits.Date.getYmd(date.time)
            binding .btnBlastingDate.background = BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F,7,2)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .build()
        pvTime.show()
    }

    /**
     * 计算总炸药重量
     */
    private fun setTotalBombWeight(){
        // Total weight is ANFO plus emulsion; design quantity and drilling amount come from the
        // views that setBottomData fills.
        val anfoQuantity = param.anfoQuantity
        val emulsifyQuantity = param.emulsifyQuantity
        // Both ANFO and emulsion are needed for a total; if either is missing or not a number, every
        // value derived from it is cleared.
        if (anfoQuantity.isNullOrEmpty() || emulsifyQuantity.isNullOrEmpty()
            || anfoQuantity.toDoubleOrNull() == null || emulsifyQuantity.toDoubleOrNull() == null){
            binding.tvTotalWeightOfExplosives.text = null
            binding.tvDesignSingleConsumption.text = null
            binding.tvAmountOfExplosives.text = null
            binding.tvUnilateralBlastingCosts.text = null
            return
        }
        // For example, ANFO 120 and emulsion 80 give a total of 200.00.
        val totalWeight = anfoQuantity.toDouble() + emulsifyQuantity.toDouble()
        binding.tvTotalWeightOfExplosives.text = decimalFormat.format(totalWeight)
        // Empty until setBottomData has found a positive design quantity.
        val designQuantities = binding.tvDesignQuantities.text.toString()
        if (designQuantities.isNotEmpty()){
            // Weight is scaled by 1000 before dividing: a total of 200 over a design quantity of
            // 400 gives 500.00.
            binding.tvDesignSingleConsumption.text = decimalFormat.format((totalWeight * 1000) / designQuantities.toDouble())
        }
        // Null whenever blastPrice is null; otherwise ANFO times its unit price plus emulsion
        // times its unit price.
        val amountOfExplosives =  blastPrice?.let { anfoQuantity.toDouble() * it.anfo }?.plus(emulsifyQuantity.toDouble()*blastPrice!!.emulsify)
        binding.tvAmountOfExplosives.text = amountOfExplosives?.let { decimalFormat.format(it) }
        val drillCost = binding.tvDrillingAmount.text.toString()

        // The unilateral cost needs drilling amount, design quantity and numeric detonator and
        // cable counts; otherwise it keeps its earlier value.
        if (drillCost.isNotEmpty() && designQuantities.isNotEmpty()){
            val detonatorQuantity = param.detonatorQuantity
            val connectLineQuantity = param.connectLineQuantity
            if (!detonatorQuantity.isNullOrEmpty() && !connectLineQuantity.isNullOrEmpty()
                && detonatorQuantity.toDoubleOrNull() != null && connectLineQuantity.toDoubleOrNull() != null){
                val detonatorPrice =  blastPrice?.let { detonatorQuantity.toDouble() * it.detonator }
                val connectCablePrice = blastPrice?.let {  connectLineQuantity.toDouble() * it.connectLine }
                val serviceCharges = blastPrice?.let { it.serviceCharge * totalWeight }

                // A non-null amountOfExplosives means blastPrice was present, so the three price
                // products are non-null too. Example: 1000 + 500 + 200 + 100 + 200 over a design
                // of 400 gives 5.00.
                val unilateral = if (amountOfExplosives != null )
                (amountOfExplosives + drillCost.toDouble() + detonatorPrice!! + connectCablePrice!! + serviceCharges!!) / designQuantities.toDouble()
                else null
                binding.tvUnilateralBlastingCosts.text = decimalFormat.format(unilateral)
            }
        }

    }

    /**
     * 重新计算钻孔总米数、成孔耗量，单边爆破总成本
     */
    private fun setBottomData(){
        // Sums hole lengths into totalLength and a design quantity into amount across every
        // position in the adapter.
        var totalLength = 0.0
        var  amount = 0.0
        adapter.data.forEach { positionBean ->
            positionBean.holes.forEach { holeBen ->
                holeBen.totalLength?.also {
                    totalLength += it
                    val holePitch = holeBen.holePitch  // 孔距
                    val arrayPitch = holeBen.arrayPitch  // 排距
                    val aperture = holeBen.holeCount // 孔数
                    val hole = holeBen.holeDepth // 孔深
                    // Only emptiness is checked here; all four values are then parsed as numbers.
                    if (!holePitch.isNullOrEmpty() && !arrayPitch.isNullOrEmpty() && !aperture.isNullOrEmpty() && !hole.isNullOrEmpty() ){
                        // Pitch times row spacing times (length + 2·√count·depth); e.g. 3 × 2.5 ×
                        // (40 + 2·√4·10) = 7.5 × 80 = 600.
                        amount += holePitch.toDouble() * arrayPitch.toDouble() * (it + 2 * sqrt(aperture.toDouble())  * hole.toDouble())
                    }
                }

            }
        }
        if (totalLength>0){
             // Drilling amount is drill charge times total length, and stays empty when there are
             // no prices.
             binding.tvTotalLength.text = decimalFormat.format(totalLength)
            binding.tvDrillingAmount.text = blastPrice?.let { decimalFormat.format(it.drillCharge * totalLength) }
            val explosivesCost = binding.tvAmountOfExplosives.text.toString()
            // This still holds the design quantity from the previous run, because it is only
            // updated further down.
            val designQuantities = binding.tvDesignQuantities.text.toString()
            val drillCost = binding.tvDrillingAmount.text.toString()
            if (explosivesCost.isNotEmpty() && designQuantities.isNotEmpty()){
                // This cost counts explosives and drilling only. The amount branch below
                // overwrites it when amount is positive.
                val costOfBurstLaterally = (explosivesCost.toDouble() + drillCost.toDouble())/designQuantities.toDouble()
                binding.tvUnilateralBlastingCosts.text = decimalFormat.format(costOfBurstLaterally)
            }
        }else{
            // With no hole lengths, the length, drilling amount and unilateral cost are all
            // blanked.
            binding.tvTotalLength.text = null
            binding.tvDrillingAmount.text = null
            binding.tvUnilateralBlastingCosts.text = null
        }
        if (amount>0){
            // This becomes the design quantity that setTotalBombWeight later reads from this view.
            binding.tvDesignQuantities.text = decimalFormat.format(amount)
            val totalWeightOfExplosives = binding.tvTotalWeightOfExplosives.text.toString()
            if (totalWeightOfExplosives.isNotEmpty()){
                binding.tvDesignSingleConsumption.text =  decimalFormat.format(totalWeightOfExplosives.toDouble() * 1000 /amount)
            }
            val explosivesCost = binding.tvAmountOfExplosives.text.toString()
            val drillCost = binding.tvDrillingAmount.text.toString()
            if (explosivesCost.isNotEmpty() && drillCost.isNotEmpty()){
                // Same explosives-plus-drilling cost, now divided by the fresh amount rather than
                // the old view value.
                val costOfBurstLaterally = (explosivesCost.toDouble() + drillCost.toDouble())/amount
                binding.tvUnilateralBlastingCosts.text = decimalFormat.format(costOfBurstLaterally)
            }
        }else{
            binding.tvDesignQuantities.text = null
            binding.tvDesignSingleConsumption.text =null
            binding.tvUnilateralBlastingCosts.text =null
        }
    }
    /**
     * Validation stops at the first problem found and shows its toast; forEach is inline, so each
     * return leaves save itself, not just the loop.
     */
    private fun save(){
        if (param.blastTime == null){
            ToastUtil.show(R.string.please_select_a_date)
            return
        }
        if (param.blastCompany.isNullOrEmpty()){
            ToastUtil.show(R.string.please_enter_the_blasting_company)
            return
        }
        adapter.data.forEach{
            // Rows are checked in list order, and each hole's fields in the order listed, so the
            // toast names the first gap found.
            if (it.positionName.isNullOrEmpty()){
                ToastUtil.show(R.string.please_enter_a_location_name)
                return
            }
            it.holes.forEach { it1 ->
                if (it1.holePitch.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_the_hole_spacing)
                    return
                }
                if (it1.arrayPitch.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_a_row_spacing)
                    return
                }
                if (it1.aperture.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_the_aperture)
                    return
                }
                if (it1.holeDepth.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_the_hole_depth)
                    return
                }
                if (it1.holeCount.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_quantity)
                    return
                }
                if (it1.probeHole.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_kong_tan)
                    return
                }
            }
        }
        // Rows are attached to param only after every one has passed its checks.
        param.positions = adapter.data
        if (param.anfoQuantity.isNullOrEmpty()){
            ToastUtil.show(R.string.please_enter_ammonium_oil)
            return
        }
        if (param.emulsifyQuantity.isNullOrEmpty()){
            ToastUtil.show(R.string.please_enter_emulsification)
            return
        }
        if (param.detonatorQuantity.isNullOrEmpty()){
            ToastUtil.show(R.string.please_enter_a_detonator)
            return
        }
        if (param.connectLineQuantity.isNullOrEmpty()){
            ToastUtil.show(R.string.please_enter_a_cable)
            return
        }
        // Reached only when every required field is non-empty; numeric content is not checked
        // here.
        viewModel.blastDailySaveOrUpdate(param)
    }

    /**
     * Both message ids trigger a full recomputation from the adapter's current rows.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)

        if (msg.what == R.id.msg_refresh_blasting_log_overall_length){
            // 重算钻孔米数
            setBottomData()
        }
        // setTotalBombWeight runs second so it uses the new design quantity and drilling amount.
        // When its conditions hold, its fuller unilateral cost replaces the one setBottomData
        // wrote.
        if (msg.what == R.id.msg_refresh_blasting_log_del){
            setBottomData()
            setTotalBombWeight()
        }
    }


}
