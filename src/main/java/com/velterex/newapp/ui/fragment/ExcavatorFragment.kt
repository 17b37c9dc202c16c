/*
 * Shows the excavator work screen: a list of shipments, ticket counters that open a counting list,
 * and a dialog for incoming switch requests. Data loads through the view model: initData asks for
 * attendance, and the messages handled in handleEvent reload tickets, shipments or the count.
 * Accepting or refusing a switch goes through changeAudit. On acceptance, the observer that
 * changeAudit registers removes the matching shipment from the adapter. Pending messages on the
 * adapter's handler are cleared when the view is destroyed.
 */
package com.velterex.newapp.ui.fragment

import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ExcavatorListAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.databinding.FragmentExcavatorWorkBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.ExcavatorViewModel
import com.velterex.newapp.ui.activity.CountingListActivity
import com.velterex.newapp.utils.DialogUtil

class ExcavatorFragment :
    BaseFragment<ExcavatorViewModel, FragmentExcavatorWorkBinding>() {
    lateinit var mAdapter: ExcavatorListAdapter
    override fun initView() {
        initAdapter()
    }

    override fun initClick() {
        // The B, S and G items all open the counting list with no arguments, while deduction and
        // make-up pass 1 or 2 together with true.
        binding.layoutTicket.tvItemB.clicks {
            CountingListActivity.launch()
        }
        binding.layoutTicket.tvItemS.clicks {
            CountingListActivity.launch()
        }
        binding.layoutTicket.tvItemG.clicks {
            CountingListActivity.launch()
        }
        binding.layoutTicket.llDeduction.clicks {
            CountingListActivity.launch(1, true)
        }
        binding.layoutTicket.llMakeUpTicket.clicks {
            CountingListActivity.launch(2, true)
        }
    }

    var isFirst = true
    override fun initData() {
        // Both titles are cleared before the attendance request, so old values are not shown while
        // the new data loads.
        binding.tvTitleCar.text = null
        binding.tvTitleName.text = null
        viewModel.attendance()
    }

    private fun initAdapter() {
        mAdapter = ExcavatorListAdapter(R.layout.adapter_excavator_list, lifecycleScope)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    private fun showConfirmSwitchDialog(obj: MessageBean) {
        DialogUtil.instance.showCustom(mContext,
            "",
            obj.messageContent,
            getString(R.string.refuse),
            getString(R.string.agree),
            object : CustomDialog.OnClickListener() {
                override fun onSuccess() {
                    // onSuccess sends status 1 and onFailed sends status 0, both with the same
                    // interaction id, which may be null if the message has no extras.
                    changeAudit(obj.extras?.interactionId, 1)
                }

                override fun onFailed() {
                    changeAudit(obj.extras?.interactionId, 0)
                }
            })
    }

    private fun changeAudit(interactionId: String?, status: Int) {
        viewModel.changeAudit(interactionId, status)
        // Any earlier observer is removed first, so each call leaves only one observer on
        // excavatorBean, and that observer holds the latest status and interactionId.
        viewModel.excavatorBean.removeObservers(this)
        viewModel.excavatorBean.observe(this) {
            // When accepted, drop the first matching shipment from the list
            if (status == 1) {
                // The loop breaks right after remove, so the list is not changed while it is still
                // being walked and only the first match is removed.
                for (item in mAdapter.data) {
                    if (item.interactionId == interactionId) {
                        mAdapter.remove(item)
                        break
                    }
                }
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Each message id is checked on its own with a separate if, so one message can only
        // trigger the branches whose ids it matches.
        if (msg.what == R.id.msg_refresh_attendance||msg.what==R.id.msg_punch_card_is_bound) {
            isFirst = false
            initData()
        }
        if (msg.what == R.id.msg_push_the_excavator_confirms_the_switch) {
            // The cast assumes that messages with this id always carry a MessageBean in obj.
            val obj = msg.obj as MessageBean
            showConfirmSwitchDialog(obj)
        }
        if (msg.what == R.id.msg_push_ticket_counting) {
            viewModel.getTicket()
            viewModel.getShipmentPage()
        }
        if (msg.what == R.id.msg_push_refresh_shipment_list) {
            viewModel.getShipmentPage()
        }
        if (msg.what == R.id.msg_refresh_count_list) {
            viewModel.getTicket()
        }
        if (msg.what == R.id.msg_push_refresh_excavator_count) {
            // The count is stored as a string, so it is parsed, increased and turned back into a
            // string, for example "4" becomes "5". A null count stays null.
            viewModel.count = (viewModel.count?.toInt())?.plus(1)?.toString()
            viewModel.setCount()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter handler drops queued callbacks, so they do not run after the view
        // is gone.
        mAdapter.mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun newInstance(): ExcavatorFragment {
            return ExcavatorFragment()
        }
    }
}
