/*
 * Loads report ticket records page by page into the hosting fragment's adapter.
 * listProMeterTickerTargets hands each page request to launch with list as its target. The handler
 * registered in observe replaces the adapter data on page 1, appends it on later pages, and
 * toggles the empty view.
 */
package com.velterex.newapp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ReportTicketListBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.FragmentReportTicketRecordBinding
import com.velterex.newapp.ui.fragment.ReportTicketRecordFragment

class ReportTicketRecordItemViewModel : BaseViewModel<FragmentReportTicketRecordBinding>() {
    var list = SingleLiveEvent<BaseListResponse<ReportTicketListBean>>()
    fun listProMeterTickerTargets(pageIndex: Int, type: Int) {
        val param = LinkedHashMap<String, Any?>()
        param["pageIndex"] = pageIndex
        param["pageSize"] = 10
        param["types"] = type
        launch({
            httpUtil.listProMeterTickerTargets(param)
        }, list)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        // observe must be given a ReportTicketRecordFragment, because any other fragment makes
        // this cast throw.
        fragment as ReportTicketRecordFragment
        list.observe(owner, {
            if (fragment.page == 1) {
                fragment.mAdapter.setList(it.records)
            } else {
                fragment.mAdapter.addData(it.records)
            }
            // Refresh the last item that was there before this page was added
            val startPosition = fragment.mAdapter.itemCount - it.records.size - 1
            if (startPosition > 0) fragment.mAdapter.notifyItemChanged(startPosition)
            setEmptyVis(fragment.mAdapter.data.isEmpty())
        })
    }
}
