/*
 * Records a stock count for one material handed in through launch. The bean is serialized into the
 * "data" extra and restored into materialBean by the generated injector. initData copies the
 * bean's descriptive fields into the labels. save checks the four inputs, then sends them with the
 * bean's ids to the view model.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.databinding.ActivityStocktakingBinding
import com.velterex.newapp.model.StocktakingViewModel

/**
 * 材料盘点
 */
@Route(path = StocktakingActivity.PATH)
class StocktakingActivity: BaseActivity<StocktakingViewModel, ActivityStocktakingBinding>() {

    @Autowired(name = "data")
    @JvmField
    var materialBean:MaterialBean?=null

    override fun initView() {
        viewModel.setTitle(R.string.the_plate_storage_each_fast)
    }

    override fun initClick() {
        binding.btnSave.clicks {
            save()
        }
    }

    override fun initData() {
        // With no bean, the labels keep their layout defaults.
        materialBean?.let {
            binding.tvType.text=it.materialType
            binding.tvName.text=it.materialName
            binding.tvBrand.text=it.brand
            binding.tvSpecifications.text=it.specification
        }
    }

    /**
     * Inputs are checked in the order price, unit, quantity, reason, and the first empty one shows
     * its own toast and stops. Values are sent as raw strings, and only emptiness is checked, so
     * whitespace counts as filled.
     */
    private fun save(){
        val price=binding.edtPrice.text.toString()
        if (price.isEmpty()){
            ToastUtil.show(R.string.please_enter_the_unit_price)
            return
        }
        val unit=binding.edtUnit.text.toString()
        if (unit.isEmpty()){
            ToastUtil.show(R.string.please_enter_the_unit)
            return
        }
        val number=binding.edtNumber.text.toString()
        if (number.isEmpty()){
            ToastUtil.show(R.string.please_enter_the_quantity)
            return
        }
        val reason=binding.edtReason.text.toString()
        if (reason.isEmpty()){
            ToastUtil.show(R.string.please_enter_the_reason)
            return
        }
        // Without a bean, nothing is sent and no message is shown.
        materialBean?.let {
            viewModel.materialInventory(it.materialId,
                it.materialStoreId,number,price,reason,it.storeId,unit)
        }
    }

    companion object{
        const val PATH="/app/StocktakingActivity"

        /**
         * withObject serializes the bean through the same SerializationService that the injector
         * uses to read it back.
         */
        fun launch(bean: MaterialBean){
            ARouter.getInstance().build(PATH).withObject("data",bean).navigation()
        }
    }
}
