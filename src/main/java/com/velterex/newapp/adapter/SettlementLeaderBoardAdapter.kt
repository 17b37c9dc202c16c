/*
 * Binds leaderboard rows showing rank, car number, person and ticket count. Rows whose bossId
 * matches the logged-in user are drawn in a highlight color.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.SettlementLeaderBoardBean
import com.velterex.newapp.databinding.AdapterSettlementLeaderboardBinding
import com.velterex.newapp.utils.AccountManager

class SettlementLeaderBoardAdapter(layoutResId: Int): BaseQuickAdapter<SettlementLeaderBoardBean, BaseViewHolder>(layoutResId) {

    /**
     * Read once when the adapter is built, and every later convert compares rows against this
     * value.
     */
    private val userId = AccountManager.getInstance().user.userId

    override fun convert(holder: BaseViewHolder, item: SettlementLeaderBoardBean) {
        val binding = holder.getBinding(AdapterSettlementLeaderboardBinding::bind)
        binding.tvRanking.text=item.index.toString()
        binding.tvCarCode.text=item.carNo
        // A name that converts to an empty string is shown as "--".
        binding.tvPerson.text=item.bossName.toString().ifEmpty { "--" }
        binding.tvNumber.text=item.ticketCount.toString()

        // All four fields use the same rule: the highlight color when this row's bossId equals the
        // user's id, grey otherwise. Both branches set a color because a recycled holder keeps the
        // previous row's color.
        binding.tvRanking.setTextColor(context.getColor(if (userId==item.bossId) R.color.color_FF7A4F else R.color.color_666666))
        binding.tvCarCode.setTextColor(context.getColor(if (userId==item.bossId) R.color.color_FF7A4F else R.color.color_666666))
        binding.tvPerson.setTextColor(context.getColor(if (userId==item.bossId) R.color.color_FF7A4F else R.color.color_666666))
        binding.tvNumber.setTextColor(context.getColor(if (userId==item.bossId) R.color.color_FF7A4F else R.color.color_666666))
    }

}
