/*
 * Fills one recycler row per inventory record in convert, which BaseQuickAdapter calls on each
 * bind: it shows time, names, signed profit, stock and counted quantities, operator and remark,
 * and adds space below the last row only.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.bean.InventoryRecordBean
import com.velterex.newapp.databinding.AdapterInventoryRecordBinding
import com.velterex.newapp.utils.AppKit

class InventoryRecordAdapter(layoutResId: Int) :
    BaseQuickAdapter<InventoryRecordBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: InventoryRecordBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Recycled holders keep their old params, so every bind sets the margin: 12dp for the
            // last position and 0 for every other row.
            bottomMargin = context.dpToPxInt(if (holder.layoutPosition == itemCount - 1) 12f else 0f)
        }
        val itemBinding = holder.getBinding(AdapterInventoryRecordBinding::bind)
        itemBinding.tvTime.text = Kits.Date.getYmdhms(item.inventoryTime)
        itemBinding.tvOilName.text = item.oilName
        itemBinding.tvTankName.text = item.tankName
        // Only positive values get a "+" prefix, and zero shows no sign.
        itemBinding.tvIncreaseOrDecrease.text = "${
            if (item.profitValue > 0) "+" else ""
        }${AppKit.decimalFormat.format(item.profitValue)}"
        // Selected only for a loss, so the view's state can style losses apart.
        itemBinding.tvIncreaseOrDecrease.isSelected = item.profitValue < 0
        itemBinding.tvOperator.text = item.createUser
        itemBinding.tvOilQuantityBeforeInventory.text = AppKit.decimalFormat.format(item.stockValue)
        itemBinding.tvDepotOilQuantity.text = AppKit.decimalFormat.format(item.inventoryValue)
        // A null or empty remark shows "--".
        itemBinding.tvRemark.text = item.remark.orEmpty().ifEmpty { "--" }
    }
}
