/*
 * Binds one material per row, showing brand, specification, price per unit and quantity, and opens
 * the stocktaking screen for that material when the row is tapped.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.databinding.AdapterInventoryManagementBinding
import com.velterex.newapp.ui.activity.StocktakingActivity

class InventoryManagementAdapter(layoutResId: Int) : BaseQuickAdapter<MaterialBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            if (holder.layoutPosition == 0) DensityUtil.dip2px(context, 8F) else 0
        holder.getBinding(AdapterInventoryManagementBinding::bind).run {
            tvBrand.text = item.brand
            tvSpecification.text = item.specification
            // Price and unit are joined with a slash, so price "12" and unit "kg" show as "12/kg".
            tvUnitPrice.text = item.price + "/" + item.unit
            tvQuantity.text = item.quantity
            // The click listener is set again on every bind, so a tap always opens the material
            // bound to that row at the moment.
            holder.itemView.clicks {
                StocktakingActivity.launch(item)
            }
        }
    }

}
