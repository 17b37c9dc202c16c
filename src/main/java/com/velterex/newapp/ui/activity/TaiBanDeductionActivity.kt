/*
 * Records a deduction against a TaiBan record passed in through launch. The record travels as the
 * "data" extra, is injected into mBean, and its carNo becomes the screen title. save requires a
 * non-empty amount and reason, then passes both with the record's temporaryId to
 * temporaryDeduction.
 */
package com.velterex.newapp.ui.activity

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.databinding.ActivityTaiBanDeductionBinding
import com.velterex.newapp.model.TaiBanDeductionViewModel
import com.velterex.newapp.widget.InputFilterMinMax

/**
 * 台班扣款
 */
@Route(path = TaiBanDeductionActivity.PATH)
class TaiBanDeductionActivity :BaseActivity<TaiBanDeductionViewModel,ActivityTaiBanDeductionBinding>(){

    companion object{

        const val PATH = "/app/TaiBanDeductionActivity"

        fun launch(bean: TaiBanRecordBean){
            // withObject serializes the bean under "data", the same key the autowired field reads.
            ARouter.getInstance().build(PATH).withObject("data",bean).navigation()
        }
    }

    @JvmField
    @Autowired(name = "data")
    var mBean: TaiBanRecordBean? =null

    override fun initView() {
        viewModel.setTitle(mBean?.carNo)

        // Unlike the application form, the lower bound here is 0.0.
        binding.edtPrice.filters = arrayOf(InputFilterMinMax(0.0, 1000000000.0))
    }

    override fun initClick() {
        binding.btnCancel.clicks {  finish() }
        binding.btnConfirm.clicks { save() }
    }

    override fun initData() {

    }

    /**
     * Checks the amount first, then the reason; the first empty one shows its toast and stops the
     * save.
     */
    private fun save(){
        val price =binding.edtPrice.text.toString()
        if (TextUtils.isEmpty(price)){
            ToastUtil.show(R.string.please_enter_the_amount)
            return
        }

        val reason =binding.edtContent.text.toString()
        if (TextUtils.isEmpty(reason)){
            ToastUtil.show(R.string.please_enter_the_reason_for_the_deduction)
            return
        }

        // The temporaryId is null when mBean was never injected.
        viewModel.temporaryDeduction(price,reason,mBean?.temporaryId)
    }
}
