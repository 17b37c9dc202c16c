/*
 * Binds refueling records into tappable rows, and tapping a row opens its detail screen with the
 * whole record passed along.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.ui.activity.OilDetailActivity
import java.text.DecimalFormat

class RefuelingRecordAdapter(layoutResId: Int) : BaseQuickAdapter<RefuelsSaveParam, BaseViewHolder>(layoutResId) {

    private val mDecimalFormat = DecimalFormat("0.00")

    override fun convert(holder: BaseViewHolder, item: RefuelsSaveParam) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row, judged by data.size, gets a 12 dp bottom margin. The others reset to
        // 0 because views are recycled.
        layoutParams.bottomMargin = dpToPxInt(context, if (holder.layoutPosition == data.size - 1) 12f else 0f)
        holder.setText(R.id.tv_time, Kits.Date.getMdhms(item.refuelTime))
        // The iv_upload_local icon shows only when the record is local and is gone otherwise.
        holder.setGone(R.id.iv_upload_local, !item.isLocal)
        holder.setText(R.id.tv_code, item.carNo)
        holder.setText(R.id.tv_amount, item.liter)
        // The total is liter × oilPrice to two decimals, e.g. 20 and 7.5 -> "150.00". If either is
        // null, tv_price is left empty.
        holder.setText(R.id.tv_price, "")
        item.liter?.let { liter ->
            item.oilPrice?.let { oilPrice ->
                holder.setText(R.id.tv_price, mDecimalFormat.format(liter.toDouble() * oilPrice.toDouble()))
            }
        }
        // A null or empty remark shows as an empty string.
        holder.setText(R.id.tv_remark, if (item.remark.isNullOrEmpty()) "" else item.remark)
        holder.itemView.clicks {
            OilDetailActivity.launch(item)
        }
    }

}
