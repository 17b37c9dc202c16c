/*
 * Binds each expense accounting statement into a row: a status label, a title built from
 * costListName, the date range and four money totals. Tapping the row opens the detail screen for
 * that statement.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExpenseAccountingBean
import com.velterex.newapp.databinding.AdapterExpenseAccountingBinding
import com.velterex.newapp.ui.activity.ExpenseAccountingDetailActivity
import com.velterex.newapp.utils.AppKit

class ExpenseAccountingAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExpenseAccountingBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ExpenseAccountingBean) {
        val binding = holder.getBinding(AdapterExpenseAccountingBinding::bind)
        // Status 2 shows "to be confirmed" unselected, and status 3 shows "confirmed" selected.
        // Other values clear tvLab's text and selected state.
        when(item.status){
            2->{
                binding.tvLab.isSelected = false
                binding.tvLab.text = context.getString(R.string.to_be_confirmed)
            }
            3->{
                binding.tvLab.isSelected = true
                binding.tvLab.text = context.getString(R.string.confirmed)
            }
            else->{
                // Resets both fields so that a recycled row does not keep an earlier item's label.
                binding.tvLab.isSelected = false
                binding.tvLab.text = ""
            }
        }
        // The list name is followed by the localized receipt-and-payment suffix, and this same
        // text is later passed to the detail screen.
        binding.tvTitle.text = item.costListName + context.getString(R.string.receipt_and_payment_statement)
        // Start and end times are formatted separately and joined with " ~ ".
        binding.tvTime.text =
            Kits.Date.getYmdhms(item.startTime) + " ~ " + Kits.Date.getYmdhms(item.endTime)
        // All four amounts use AppKit.getDecimalFormat, so they share one display format.
        binding.tvTotalCost.text = AppKit.getDecimalFormat(item.costMoney)
        binding.tvTotalRevenue.text = AppKit.getDecimalFormat(item.incomeMoney)
        binding.tvEngineeringGrossProfit.text = AppKit.getDecimalFormat(item.grossProfit)
        binding.tvTotalAmountPayable.text = AppKit.getDecimalFormat(item.amountPayable)
        // Set on each bind, so the click captures the item the recycled row now shows.
        holder.itemView.clicks {
            // The second argument is true only for status 2; the title is read back from the view
            // after it was set above.
            ExpenseAccountingDetailActivity.launch(item.costListId,item.status==2,binding.tvTitle.text.toString())
        }
    }

}
