/*
 * Lets the user record stock-take readings for the oil tanks of one oil profile and send them to
 * the view model. The profile arrives under the "data" route key and fills item, which initView
 * uses for the title, the density given to the adapter and the tank rows. The time picker and the
 * unit radio buttons update inventoryTime and inventoryUnit. submit reads both when it builds one
 * InventoryParam for each tank that has a reading.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AddOilTankAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.OilProfileBean
import com.velterex.newapp.bean.param.InventoryParam
import com.velterex.newapp.databinding.ActivityInventoryBinding
import com.velterex.newapp.model.InventoryViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

@Route(path = InventoryActivity.PATH)
class InventoryActivity : BaseActivity<InventoryViewModel, ActivityInventoryBinding>() {

    companion object {
        const val PATH = "/app/InventoryActivity"

        /**
         * The profile is written under the "data" key, and the injector reads that same key back,
         * so the two must stay in step.
         */
        fun launch(item: OilProfileBean?) {
            ARouter.getInstance().build(PATH).withObject("data", item).navigation()
        }
    }

    /**
     * A plain field that the injector assigns directly; when item is null, the title starts with
     * the text "null" and null is passed as the tank list.
     */
    @JvmField
    @Autowired(name = "data")
    var item: OilProfileBean? = null

    lateinit var adapter: AddOilTankAdapter
    /**
     * Defaults to the moment the screen is created, so a submit without using the picker records
     * that time.
     */
    private var inventoryTime: Long = System.currentTimeMillis()
    var inventoryUnit = 1 //盘点单位 1:升 2:吨

    override fun initView() {
        viewModel.setTitle(item?.name + "-" + getString(R.string.oil_inventory_storage))
        binding.tvTime.text = Kits.Date.getYmdhms(inventoryTime)
        (binding.rcTank.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AddOilTankAdapter(R.layout.adapter_add_oil_tank, item?.density)
        binding.rcTank.layoutManager = LinearLayoutManager(getMContext())
        binding.rcTank.adapter = adapter
        adapter.setList(item?.oilTanks)
    }

    override fun initClick() {
        binding.tvTime.clicks {
            selTime()
        }

        // The listener fires for both checking and unchecking, so only the newly checked button
        // writes the unit and tells the adapter.
        binding.rbLiter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                inventoryUnit = 1
                adapter.setMode(inventoryUnit)
            }
        }

        binding.rbTon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                inventoryUnit = 2
                adapter.setMode(inventoryUnit)
            }
        }

        binding.tvSubmit.clicks {
            submit()
        }

    }

    override fun initData() {
    }

    //选择盘点时间
    private fun selTime() {
        // All six fields of the picker are enabled and outside taps do not close it, so only its
        // own buttons dismiss it; the callback stores the chosen date as epoch milliseconds.
        val pvTime =
            TimePickerBuilder(getMContext()) { date, v ->//选中事件回调
                inventoryTime = date.time

                binding.tvTime.text = Kits.Date.getYmdhms(inventoryTime)
            }.setType(booleanArrayOf(true, true, true, true, true, true)).setOutSideCancelable(false)
                .setTitleBgDrawable(
                    ContextCompat.getDrawable(
                        getMContext(),
                        R.drawable.shape_white_top_8
                    )
                )
                .setBgColor(Color.WHITE)
                .setCancelColor(ContextCompat.getColor(getMContext(), R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(getMContext(), R.color.color_FF7A4F))
                .setTitleColor(ContextCompat.getColor(getMContext(), R.color.color_333333))
                .setDividerColor(ContextCompat.getColor(getMContext(), R.color.color_80E5E5E5))
                .setContentTextSize(18)
                .build()
        pvTime.show()
    }

    private fun submit() {
        val data = arrayListOf<InventoryParam>()
        // Tanks with a null or empty inventoryValue are skipped, and every param gets the same
        // time, unit and remark; with three tanks where two are filled in, two params are sent.
        adapter.data.onEach { tank ->
            if (!tank.inventoryValue.isNullOrEmpty()) {
                val inventoryParam = InventoryParam(
                    inventoryTime,
                    inventoryUnit,
                    tank.inventoryValue,
                    tank.oilTankId,
                    binding.edtRemark.text.toString()
                )
                data.add(inventoryParam)
            }
        }
        // If no tank has a reading, the user is prompted and no request is made.
        if (data.isEmpty()) {
            ToastUtil.show(R.string.please_enter_inventory_results)
            return
        }

        viewModel.addOilInventory(data)
    }
}
