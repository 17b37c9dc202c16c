/*
 * Binds per-vehicle fuel inventory rows, printing the stock, the change and the depot quantity to
 * two decimals with one shared formatter.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.param.CarInventoryParam
import java.text.DecimalFormat

class OilTruckStorageAdapter(layoutResId: Int) : BaseQuickAdapter<CarInventoryParam, BaseViewHolder>(layoutResId) {

    private val decimalFormat = DecimalFormat("0.00")

    override fun convert(holder: BaseViewHolder, item: CarInventoryParam) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last row gets 130 dp below it and every other row is reset to 0, since views are
        // recycled.
        layoutParams.bottomMargin = dpToPxInt(context, if (holder.layoutPosition == itemCount - 1) 130f else 0f)
        // createTime must be non-null here, because the !! throws otherwise.
        holder.setText(R.id.tv_time, Kits.Date.getMdhms(item.createTime!!))
        holder.setText(R.id.tv_car, item.carNo)
        holder.setText(R.id.tv_remaining_oil , decimalFormat.format(item.stockValue))
        val tvIncreaseOrDecrease = holder.getView<BLTextView>(R.id.tv_increase_or_decrease)
        // Positive changes get an explicit plus, e.g. 12.5 -> "+12.50". Negatives carry their own
        // minus, e.g. -3 -> "-3.00", and zero shows "0.00" with no sign.
        tvIncreaseOrDecrease.text = "${if (item.differenceValue > 0) "+" else ""}${decimalFormat.format(item.differenceValue)}"
        // Only a negative change marks the view selected, so its drawable state can set decreases
        // apart.
        tvIncreaseOrDecrease.isSelected = item.differenceValue < 0
        holder.setText(R.id.tv_depot_oil_quantity, decimalFormat.format(item.inventoryValue))
    }
}
