/*
 * Shows one piece-count ticket. The route's data extra fills ticketId, and initData passes it to
 * the view model's ticketDetail.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityCountingDetailBinding
import com.velterex.newapp.model.CountingDetailViewModel
import java.text.NumberFormat

/**
 * 计件详情. The view model fills every field from the ticket detail.
 */
@Route(path = CountingDetailActivity.PATH)
class CountingDetailActivity : BaseActivity<CountingDetailViewModel, ActivityCountingDetailBinding>() {

    /**
     * Stays null when the extra is missing or null, and then no detail is requested.
     */
    @Autowired(name = "data")
    @JvmField
    var ticketId: String? = null

    /**
     * Shows the price ratios as percentages, e.g. 0.95 as "95%".
     */
    val percent: NumberFormat = NumberFormat.getPercentInstance().apply {
        // Two fraction digits keep ratios such as 0.9525 readable as 95.25%.
        maximumFractionDigits = 2
    }

    companion object {
        const val PATH = "/app/CountingDetailActivity"

        fun launch(ticketId: String?) {
            ARouter.getInstance().build(PATH)
                .withString("data", ticketId)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.counting_details)
    }

    override fun initClick() {
    }

    override fun initData() {
        ticketId?.let { viewModel.ticketDetail(it) }
    }
}
