/*
 * Lists dump trucks by dumperCarNo, each with a checkbox whose state is kept only in the bean's
 * isCheck field, not in the adapter.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLCheckBox
import com.velterex.newapp.R
import com.velterex.newapp.bean.SelDumpTruckBean

class ExcavatorSchedulingAdapter(layoutResId: Int) :
    BaseQuickAdapter<SelDumpTruckBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: SelDumpTruckBean) {
        helper.setText(R.id.tv, item.dumperCarNo)
        val mCb = helper.getView<BLCheckBox>(R.id.cb)
        // Drop the recycled view's listener so setting the state doesn't write to the previous item
        mCb.setOnCheckedChangeListener(null)
        mCb.isChecked = item.isCheck

        // Attached only after isChecked is set, so setting the state above never fires it; the
        // listener captures the item bound now.
        mCb.setOnCheckedChangeListener { _, isChecked ->
            item.isCheck = isChecked
        }
    }

}
