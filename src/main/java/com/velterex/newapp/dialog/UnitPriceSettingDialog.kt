/*
 * A centered popup that loads the current project's blasting unit prices, shows them in six
 * editable fields, and sends edited values back to the server. onCreate binds the view, asks
 * blastPrice to fill the fields through a callback, and wires the two buttons. Save checks that
 * every field has text, then passes the six strings to blastPriceSaveOrUpdate. Both requests run
 * in the lifecycleScope given by the caller, carry the logged-in user's company and project IDs,
 * and show the shared loading dialog until they finish. A successful save closes the popup; any
 * failure is shown as a toast.
 */
package com.velterex.newapp.dialog

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getWindowWidth
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.databinding.DialogUnitPriceSettingBinding
import com.velterex.newapp.net.Api
import com.velterex.newapp.utils.AccountManager
import kotlinx.coroutines.launch

/**
 * 单价设置
 */
class UnitPriceSettingDialog(context: Context,val lifecycleScope: LifecycleCoroutineScope) :CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unit_price_setting
    }

    override fun onCreate() {
        super.onCreate()
        // bind only attaches to popupImplView, which the popup has already inflated from the
        // layout named in getImplLayoutId.
        var binding = DialogUnitPriceSettingBinding.bind(popupImplView)
        // The callback runs only after a successful fetch with data, so otherwise the fields stay
        // empty and the user must type all six prices.
        blastPrice {
            binding.edtAmmoniumOil.setText(it.anfo.toString())
            // Only the first field gets its cursor moved to the end of its text, e.g. "12.5" puts
            // it at position 4.
            binding.edtAmmoniumOil.setSelection(it.anfo.toString().length)
            binding.edtEmulsification.setText(it.emulsify.toString())
            binding.edtDigitalDetonator.setText(it.detonator.toString())
            binding.edtCable.setText(it.connectLine.toString())
            binding.edtServiceCharge.setText(it.serviceCharge.toString())
            binding.edtDrillingFee.setText(it.drillCharge.toString())
        }
        binding.btnCancel.clicks { dismiss() }
        binding.btnSave.clicks {
            // Fields are checked top to bottom; the first empty one shows its own toast, and
            // return@clicks ends this click without sending a request. Only emptiness is checked,
            // and the text is sent as typed, not parsed as a number.
            val anfo = binding.edtAmmoniumOil.text.toString()
            if (anfo.isEmpty()){
                ToastUtil.show(R.string.please_enter_the_unit_price_of_ammonium_oil)
                return@clicks
            }
            val emulsify = binding.edtEmulsification.text.toString()
            if (emulsify.isEmpty()){
                ToastUtil.show(R.string.please_enter_emulsification_unit_price)
                return@clicks
            }
            val detonator = binding.edtDigitalDetonator.text.toString()
            if (detonator.isEmpty()){
                ToastUtil.show(R.string.please_enter_digital_detonator_unit_price)
                return@clicks
            }
            val connectLine = binding.edtCable.text.toString()
            if (connectLine.isEmpty()){
                ToastUtil.show(R.string.please_enter_cable_unit_price)
                return@clicks
            }
            val serviceCharge = binding.edtServiceCharge.text.toString()
            if (serviceCharge.isEmpty()){
                ToastUtil.show(R.string.please_enter_service_charge_unit_price)
                return@clicks
            }
            val drillCharge = binding.edtDrillingFee.text.toString()
            if (drillCharge.isEmpty()){
                ToastUtil.show(R.string.please_enter_drilling_fee_unit_price)
                return@clicks
            }
            // The argument order differs from the order the fields are read, so keep each value
            // matched to its parameter name.
            blastPriceSaveOrUpdate(anfo,connectLine,detonator,drillCharge,emulsify,serviceCharge)
        }
    }

    override fun getMaxWidth(): Int {
        // The multiplication happens before the integer division, e.g. a 1080-pixel window gives
        // 1080*4/5 = 864.
        return getWindowWidth(context) * 4/5
    }

    /**
     * 获取爆破单价
     */
    private fun blastPrice(callBack:RequestCallBack<BlastPriceBean>){
        LoadingUtils.getInstance().showDialog(context)
        // The cast at the request works because mutableMapOf creates a LinkedHashMap, which is a
        // HashMap.
        val param = mutableMapOf<String,Any?>()
        val user = AccountManager.getInstance().user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.blastPrice(param as HashMap<String, Any>)
                if (result.isSuccess()) {
                    if (result.data!=null ){
                        // The callback is also skipped when the text form of anfo is empty.
                        if (result.data!!.anfo.toString().isNotEmpty()){
                            callBack.onResult(result.data)
                        }
                    }
                } else {
                    Logger.e("请求错误>>${result.message}")
                    ToastUtil.show(result.message)
                }
            } catch (e:Throwable){
                Logger.e("请求异常>>${e.message}")
                // Any thrown error is passed to ExceptionHandle, which supplies the message for
                // the toast.
                val errorResult = ExceptionHandle.handleException(e)
                ToastUtil.show(errorResult.errMsg)
            } finally {
                // The loading dialog is hidden here whether the request succeeded, returned an
                // error, or threw.
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    /**
     * 单价设置
     */
    private fun blastPriceSaveOrUpdate(anfo:String,connectLine:String,detonator:String,drillCharge:String,emulsify:String,serviceCharge:String){
        LoadingUtils.getInstance().showDialog(context)
        val param = mutableMapOf<String,Any?>()
        val user = AccountManager.getInstance().user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        param["anfo"] = anfo
        param["connectLine"] = connectLine
        param["detonator"] = detonator
        param["drillCharge"] = drillCharge
        param["emulsify"] = emulsify
        param["serviceCharge"] = serviceCharge
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.blastPriceSaveOrUpdate(param as HashMap<String, Any>)
                if (result.isSuccess()) {
                    ToastUtil.show(R.string.saved_successfully)
                    // The popup closes only on success, so after a failure the user keeps their
                    // edits and can press save again.
                    dismiss()
                } else {
                    Logger.e("请求错误>>${result.message}")
                    ToastUtil.show(result.message)
                }
            } catch (e:Throwable){
                Logger.e("请求异常>>${e.message}")
                val errorResult = ExceptionHandle.handleException(e)
                ToastUtil.show(errorResult.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

}
