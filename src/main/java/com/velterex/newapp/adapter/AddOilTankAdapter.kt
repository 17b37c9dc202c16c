/*
 * Binds one row per tank with a text field for the amount added, and writes the typed amount into
 * that row's TankBean inventoryValue as the user types. The unit field decides how input is read:
 * as liters and stored as typed, or as tons and stored as liters converted through the density.
 * setMode changes the unit and rebinds every row, and each bind clears both the field and the
 * item's value.
 */
package com.velterex.newapp.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.TankBean
import com.velterex.newapp.databinding.AdapterAddOilTankBinding
import com.velterex.newapp.utils.AppKit

class AddOilTankAdapter(
     layoutResId: Int,
    val density:Double?
) : BaseQuickAdapter<TankBean, BaseViewHolder>(layoutResId) {
    /**
     * Only 1 shows the liter label; any other value shows the ton label and hint, but conversion
     * runs only when it is 2.
     */
    var unit=1
    override fun convert(holder: BaseViewHolder, item: TankBean) {
        val binding = holder.getBinding(AdapterAddOilTankBinding::bind)

        binding.tvTankName.text = item.tankName+"："
        (binding.edtAddOil.tag as? TextWatcher)?.let { binding.edtAddOil.removeTextChangedListener(it) }
        binding.edtAddOil.text=null
        item.inventoryValue = null
        if (unit==1){
            binding.tvStatus.text = context.getString(R.string.liter)
            binding.tvTonHint.visibility= View.GONE
        }else{
            binding.tvStatus.text = context.getString(R.string.ton)
            binding.tvTonHint.visibility= View.VISIBLE
        }

        val watcher = object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Input in tons is stored as liters, converted with the density
                if (unit == 2){
                    // With no density nothing is stored in ton mode, so inventoryValue stays null
                    // after the reset below.
                    if (density!=null){
                        // Empty input counts as 0 tons; text that does not parse returns early and
                        // leaves the last stored value in place.
                        val amount = if (TextUtils.isEmpty(s.toString())){
                            0.0
                        }else{
                            s.toString().toDoubleOrNull() ?: return
                        }

                        val decimalFormat = AppKit.decimalFormat
                        // Tons become liters here, for example 2 at density 0.85 gives 2000 / 0.85
                        // ≈ 2352.94 before AppKit.decimalFormat formats it.
                        item.inventoryValue=decimalFormat.format(amount*1000/density)
                        binding.tvTonHint.text= "记 "+item.inventoryValue+" 升"
                    }

                }else{
                    item.inventoryValue= s.toString()
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.edtAddOil.addTextChangedListener(watcher)
        binding.edtAddOil.tag = watcher
    }

    fun setMode(inventoryUnit:Int){
        this.unit = inventoryUnit
        notifyItemRangeChanged(0, itemCount)
    }

}
