/*
 * Lists AllCarListBean rows by carNo with a checkbox; ticking or unticking one updates that bean's
 * isCheck, so the data list itself holds the multi-selection.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLCheckBox
import com.velterex.newapp.R
import com.velterex.newapp.bean.AllCarListBean

class MoreSelectCarAdapter(layoutResId: Int) : BaseQuickAdapter<AllCarListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AllCarListBean) {
        holder.setText(R.id.tv,item.carNo)
        holder.getView<BLCheckBox>(R.id.cb).let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = item.isCheck
            // Attached after isChecked is restored, so only user taps reach the bean, not the
            // rebinding of a recycled row.
            it.setOnCheckedChangeListener { v, isChecked ->
                item.isCheck = isChecked
            }
        }

    }
}
