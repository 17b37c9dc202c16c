/*
 * Renders each OilProfileBean as a card with its name, plus stock, price and density to two
 * decimals, and a nested vertical list of its oilTanks drawn by OilListItemAdapter. A button on
 * the card hands the whole bean to InventoryActivity.launch.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.OilProfileBean
import com.velterex.newapp.databinding.AdapterOilListBinding
import com.velterex.newapp.ui.activity.InventoryActivity
import java.math.RoundingMode
import java.text.DecimalFormat

class OilListAdapter(layoutResId: Int) : BaseQuickAdapter<OilProfileBean, BaseViewHolder>(layoutResId) {
    /**
     * The pattern "0.00" with HALF_UP always prints two decimals: 2.5 becomes "2.50" and 0.125
     * becomes "0.13".
     */
    private val decimalFormat = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }

    override fun convert(holder: BaseViewHolder, item: OilProfileBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Recycled holders keep old margins, so the 0 dp case must be set too; only the row at
        // itemCount - 1 gets 12 dp.
        layoutParams.bottomMargin = context.dpToPxInt(if (holder.layoutPosition  == itemCount - 1) 12F else 0F)
        val binding = holder.getBinding(AdapterOilListBinding::bind)
        binding.tvOilName.text = item.name
        binding.tvInventory.text = decimalFormat.format(item.stock)
        binding.tvPrice.text = decimalFormat.format(item.price)
        binding.tvDensity.text = decimalFormat.format(item.density)

        // A fresh inner adapter and layout manager are built on every bind, so the tank list is
        // replaced for whichever item is bound.
        val adapter = OilListItemAdapter(R.layout.adapter_oil_list_item)
        binding.rc.layoutManager = LinearLayoutManager(context)
        binding.rc.adapter = adapter
        adapter.setList(item.oilTanks)
        binding.btnInventory.clicks {
            InventoryActivity.launch(item)
        }
    }
}
