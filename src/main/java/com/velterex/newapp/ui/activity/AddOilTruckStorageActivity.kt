/*
 * Records oil added to an oil truck's stock. The user picks one truck from a two-column grid,
 * enters an amount and optionally changes the timestamp. initView sets up the input limit, the
 * clock text and the grid. initClick wires the picker, the submit button and single selection.
 * initData asks the view model for the truck list. submit checks the selection and the amount,
 * then hands both and the chosen time to viewModel.oilCarInventory.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.OilCarStockBean
import com.velterex.newapp.databinding.ActivityAddOilTruckStorageBinding
import com.velterex.newapp.model.AddOilTruckStorageViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration
import com.velterex.newapp.widget.InputFilterMinMax
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Route(path = AddOilTruckStorageActivity.PATH)
class AddOilTruckStorageActivity : BaseActivity<AddOilTruckStorageViewModel, ActivityAddOilTruckStorageBinding>() {
    companion object {
        const val PATH = "/app/AddOilTruckStorageActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Grid adapter for the trucks; a tap on an item both stores that bean and marks it as the only
     * selected item.
     */
    lateinit var mAdapterCar: CustomSelectAdapter<OilCarStockBean>
    /**
     * Stays null until the user taps a truck, and submit refuses to send while it is null.
     */
    var stockBean: OilCarStockBean? = null
    /**
     * Uses US symbols so the decimal separator is always a dot, whatever the device locale; the
     * pattern pads to two places, so "12.5" becomes "12.50".
     */
    private val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Epoch milliseconds, starting at the moment the screen is created; the picker replaces it,
     * and submit sends it unchanged.
     */
    private var time = System.currentTimeMillis()

    override fun initView() {
        viewModel.setTitle(R.string.add_oil_truck_storage)
        // Limits what the field accepts to the range 0 to 1,000,000,000.
        binding.edtAddOil.filters = arrayOf<InputFilter>(InputFilterMinMax(0.0, 1000000000.0))
        binding.tvTime.text = Kits.Date.getYmdhms(time)
        mAdapterCar = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcTruck.layoutManager = GridLayoutManager(mContext, 2)
        binding.rcTruck.addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(mContext, 10f)))
        binding.rcTruck.adapter = mAdapterCar
        mAdapterCar.setTextColor(R.color.color_333333)
        mAdapterCar.setTextSize(16)
    }

    override fun initClick() {
        binding.tvTime.clicks {
            selTime()
        }
        binding.tvSubmit.clicks {
            submit()
        }
        // setSelectOnly keeps the grid's highlight in step with stockBean, so only one truck ever
        // appears chosen.
        mAdapterCar.setOnItemClickListener { adapter, view, position ->
            stockBean = mAdapterCar.getItem(position)
            mAdapterCar.setSelectOnly(position)
        }
    }

    override fun initData() {
        viewModel.oilCarStock()
    }

    private fun selTime() {
        // Updates the stored time and the label together, so what is shown is what gets submitted.
        TimePickerBuilder(mContext) { date, _ ->
            time = date.time
            binding.tvTime.text = Kits.Date.getYmdhms(time)
        }.setType(booleanArrayOf(true, true, true, true, true, true)).setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18).build().show()
    }

    private fun submit() {
        // The truck is checked before the amount, so with both missing only the truck prompt
        // appears.
        if (stockBean == null) {
            ToastUtil.show(R.string.please_select_panku_oil_truck)
            return
        }
        var liter = binding.edtAddOil.text.toString()
        if (TextUtils.isEmpty(liter)) {
            ToastUtil.show(getString(R.string.please_enter_the_amount_of_oil_into_the_warehouse))
            return
        }
        // Normalizes the typed text through a Double into the two-decimal string the request
        // receives.
        liter = decimalFormat.format(liter.toDouble())
        viewModel.oilCarInventory(liter, stockBean?.oilCarStockId, time)
    }
}
