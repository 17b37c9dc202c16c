/*
 * Shows a searchable, pull-to-refresh list of schedules and a bottom batch panel that collects
 * selected excavator schedules for a batch action. Most control arrives through handleEvent
 * messages: a refresh message reloads the list through the view model, a delete message asks for
 * confirmation, and a multi-select message adds an item to the batch and slides the panel in.
 * Batch state lives in two places, the nested isSelect flags inside mAdapter's data and the list
 * in mBatchAdapter, and removing or cancelling updates both. A main-thread Handler runs a
 * one-per-second countdown that clears a pushed tip message. mBatchAdapter is lateinit and is set
 * in initView, so initClick needs initView to have run first.
 */
package com.velterex.newapp.ui.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ScheduleListAdapter
import com.velterex.newapp.adapter.SchedulingBatchAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.ExtrasBean
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.databinding.FragmentSchedulingBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.SchedulingViewModel
import com.velterex.newapp.ui.activity.ScheduledBatchActivity
import com.velterex.newapp.ui.activity.SchedulingMessageActivity
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.widget.GridSpacingItemDecoration

class SchedulingFragment : BaseFragment<SchedulingViewModel, FragmentSchedulingBinding>() {

    companion object {
        fun newInstance(): SchedulingFragment {
            return SchedulingFragment()
        }
    }

    /**
     * Reset to -1 on pull-to-refresh and set to the list's scrollY just before a message-driven
     * reload.
     */
    var mScrollY = -1
    lateinit var mAdapter: ScheduleListAdapter
    private lateinit var mBatchAdapter: SchedulingBatchAdapter<ScheduleExcavatorBean>

    /**
     * Used only by the tip countdown; removeCallbacksAndMessages(null) clears every pending post
     * on it, so at most one countdown is pending at a time.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun initView() {
        mAdapter = ScheduleListAdapter(R.layout.adapter_schedule_list, viewLifecycleOwner.lifecycleScope)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter


        mBatchAdapter = SchedulingBatchAdapter(R.layout.adapter_batch_select)
        // Four-column grid with 8dp spacing; turning off change animations stops the cross-fade
        // when a single item is rebound.
        binding.rcBatch.layoutManager = GridLayoutManager(mContext, 4)
        binding.rcBatch.addItemDecoration(
            GridSpacingItemDecoration(
                4, mContext.dpToPxInt(8F)
            )
        )
        (binding.rcBatch.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcBatch.adapter = mBatchAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            mScrollY = -1
            getScheduleList()
            // The spinner is finished right after the request is started, not when the data
            // arrives.
            it.finishRefresh()
        }

        binding.btnSearch.clicks {
            getScheduleList()
        }

        // Only the IME search action starts a search; returning true consumes it, while other
        // actions fall through to default handling.
        binding.edt.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getScheduleList()
                true
            } else {
                false
            }
        }

        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon is shown only while the box has text.
                binding.ivDel.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })

        binding.ivDel.clicks {
            // Clears the query and reloads, so the list goes back to the search with empty text.
            binding.edt.setText(null)
            getScheduleList()
        }

        binding.llMsg.clicks {
            SchedulingMessageActivity.launch()
        }

        binding.btnCancel.clicks {
            cancelBatch()
        }

        binding.btnConfirm.clicks {
            // Passes the whole current batch list to the next screen.
            ScheduledBatchActivity.launch(mBatchAdapter.data)
        }

        // Toggles the grid from the icon's current state: when it is selected, the grid is hidden
        // and the label reads expansion, otherwise the grid is shown with put_away; the last
        // assignment leaves the selected state flipped. Example: unselected gives visible grid,
        // put_away, selected.
        binding.llSelect.clicks {
            val isSel = binding.ivSelectStatus.isSelected
            binding.rcBatch.visibility = if (isSel) View.GONE else View.VISIBLE
            binding.ivSelectStatus.isSelected = isSel
            binding.tvSelectStatus.setText(if (isSel) R.string.expansion else R.string.put_away)
            binding.ivSelectStatus.isSelected = !isSel
        }

        // Removing a chip walks list rows, then their lineSchedules, then schedules, looking for
        // an equal bean; it clears that bean's flag and its scheduleItems flags, rebinds the row
        // found by indexOf and stops at the first match. A match whose scheduleItems is null is
        // cleared but the search goes on.
        mBatchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mBatchAdapter.getItem(position)

            // Deselect the removed item in the schedule list
            o@ for (bean in mAdapter.data) {
                val index = mAdapter.data.indexOf(bean)
                val lineSchedules = bean.lineSchedules ?: continue
                for (lineSchedule in lineSchedules) {
                    val schedules = lineSchedule.schedules ?: continue
                    for (mAdapterBean in schedules) {
                        if (mAdapterBean == item) {
                            mAdapterBean.isSelect = false
                            val scheduleItems = mAdapterBean.scheduleItems
                            if (scheduleItems != null) {
                                scheduleItems.forEach {
                                    it.isSelect = false
                                }
                                mAdapter.notifyItemChanged(index)
                                break@o
                            }
                        }
                    }
                }
            }

            mBatchAdapter.removeAt(position)
            updateNumber()

            // Taking out the last item hides the panel.
            if (mBatchAdapter.data.isEmpty()) {
                setBatchHide()
            }
        }
    }

    override fun initData() {
        viewModel.scheduleMsgSwitch()
        getScheduleList()
    }

    fun getScheduleList() {
        // The current text in the search box is the query; an empty box sends an empty string.
        viewModel.getScheduleList(binding.edt.text.toString())
    }

    private fun delScheduling(bean: ScheduleLineBean) {

        val str = StringBuilder()
        str.append(bean.startPointName)
        str.append(" ")
        str.append(getString(R.string.right_arrow))
        str.append(" ")
        // Line type 1 ends the label with the end point name, 2 and 3 with a mode string; any
        // other type leaves only "start →".
        when (bean.lineType) {
            1 -> str.append(bean.endPointName)
            2 -> str.append(getString(R.string.mixed_mode))
            3 -> str.append(getString(R.string.interactive_mode))
            else -> Unit
        }

        // The hint is parsed as HTML and then turned back into plain text with toString, so any
        // markup styling is dropped.
        val content = Html.fromHtml(
            String.format(getString(R.string.scheduling_del_hint), str.toString()),
            Html.FROM_HTML_MODE_LEGACY
        )

        DialogUtil.instance.showCustom(
            mContext,
            getString(R.string.prompt),
            content.toString(),
            object : CustomDialog.OnClickListener() {
                override fun onSuccess() {
                    // The removal request is sent only when the user confirms.
                    viewModel.scheduleRemove(bean.scheduleLineId)
                }
            }
        )
    }

    private fun schedulingBatch(bean: ScheduleExcavatorBean) {
        // Equality decides duplicates, so a bean already in the batch is ignored and the count
        // does not change.
        if (mBatchAdapter.data.contains(bean)) return

        mBatchAdapter.addData(bean)
        updateNumber()
        // Only the first added item shows the panel: it slides up from one own height below over
        // 300 ms, and pull-to-refresh stays off until setBatchHide turns it back on.
        if (binding.llBatch.visibility == View.GONE) {
            binding.vBac.visibility = View.VISIBLE
            binding.llBatch.visibility = View.VISIBLE
            val showAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
            showAnimation.duration = 300
            binding.llBatch.startAnimation(showAnimation)
            binding.refresh.setEnableRefresh(false)
        }
    }

    private fun updateNumber() {
        // The count comes from the adapter's itemCount, so it must be called after each add or
        // remove.
        val content = Html.fromHtml(
            String.format(getString(R.string.scheduling_select_number), mBatchAdapter.itemCount.toString()),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tvSelectNumber.text = content
    }

    /**
     * Clears the batch panel, then every selection flag at every nesting level, and rebinds all
     * rows at once.
     */
    private fun cancelBatch() {
        setBatchHide()
        mAdapter.data.forEach {
            it.lineSchedules?.forEach {
                it.schedules?.forEach {
                    it.isSelect = false
                    it.scheduleItems?.forEach {
                        it.isSelect = false
                    }
                }
            }
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun setBatchHide() {
        // Slides down by its own height over 300 ms; visibility is set to GONE right after the
        // animation starts, and the batch list is emptied with setList(null).
        val hideAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f
        )
        hideAnimation.duration = 300
        binding.llBatch.startAnimation(hideAnimation)
        binding.llBatch.visibility = View.GONE
        binding.vBac.visibility = View.GONE
        mBatchAdapter.setList(null)
        binding.refresh.setEnableRefresh(true)
    }

    /**
     * The message ids are checked one after another, not in an else chain, so each block depends
     * only on msg.what.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_home_scheduling_list) {
            // A reload drops any open batch first, since setBatchHide also empties the batch list.
            if (binding.llBatch.visibility == View.VISIBLE) setBatchHide()
            mScrollY = binding.recycler.scrollY
            getScheduleList()
        }

        if (msg.what == R.id.msg_del_home_scheduling) delScheduling(msg.obj as ScheduleLineBean)

        if (msg.what == R.id.msg_del_home_multi_select_scheduling) {
            schedulingBatch(msg.obj as ScheduleExcavatorBean)
        }

        if (msg.what == R.id.msg_schedule_change) {
            // The dialog cannot be closed by touching outside; it closes by itself after 3000 ms
            // and then starts a refresh, and its refresh button also starts one.
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CustomDialog(
                        mContext,
                        getString(R.string.prompt),
                        getString(R.string.the_schedule_is_about_to_be_reloaded),
                        "",
                        getString(R.string.refresh),
                        false,
                        object : CustomDialog.OnClickListener() {
                            override fun onSuccess() {
                                binding.refresh.autoRefresh()
                            }
                        }
                    )
                ).show().delayDismissWith(3000) {
                    binding.refresh.autoRefresh()
                }
        }

        if (msg.what == R.id.msg_push_scheduling_suggestion) {
            val bean = msg.obj as ExtrasBean
            // Shows the excavator number and tip, then counts expiryTime seconds before clearing
            // them.
            binding.tvMsg.text = "${bean.excavatorNo}  ${bean.appTipMsg}"
            downTimer(bean.expiryTime)
        }
    }

    fun downTimer(time: Int) {
        // Cancels any earlier countdown first; the first tick runs one second later.
        removeAllCallBack()
        mHandler.postDelayed(DownRunnable(time), 1000)
    }

    fun removeAllCallBack() {
        //调用mHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
    }

    // Counts down once per second, then clears the tip message
    inner class DownRunnable(private var mCount: Int) : Runnable {
        /**
         * Each tick posts itself again until the count reaches 0, and the next tick clears the
         * tip. Example: a time of 3 ticks at 1 s, 2 s and 3 s (3→2→1→0) and clears at 4 s; a time
         * of 0 or less clears after one second.
         */
        override fun run() {
            if (mCount <= 0) {
                binding.tvMsg.text = null
                removeAllCallBack()
            } else {
                mCount--
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    override fun onDestroyView() {
        // Pending ticks are dropped before the view is destroyed, so none can write to binding
        // afterwards.
        removeAllCallBack()
        super.onDestroyView()
    }
}
