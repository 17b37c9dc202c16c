/*
 * Drives a truck-scheduling screen in which two three-column grids show trucks from the view
 * model's unscheduled and scheduled lists. Tapping a truck in either grid toggles it in a
 * four-column batch panel, which slides up when its first entry arrives. The grids' selList
 * collections and the batch adapter are kept in step by object identity, so removing a chip also
 * deselects its grid cell. Confirming sends the car ids of both selections, mRecordsBean's
 * excavator id and the schedule line id to the view model. Cancelling or emptying the batch hides
 * the panel and resets mRecordsBean.
 */
package com.velterex.newapp.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.adapter.SchedulingBatchAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentAssignDumpTruckBinding
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.AssignDumpTruckViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration

/**
 *  @description ：车辆排单
 */
class AssignDumpTruckFragment : BaseFragment<AssignDumpTruckViewModel, FragmentAssignDumpTruckBinding>() {

    /**
     * Both grid adapters keep their chosen trucks in selList, and scheduleDumper reads these
     * lists, not the batch adapter, when building the request.
     */
    lateinit var mDumpTruckAdapter: CustomSelectAdapter<AllCarListBean>
    lateinit var mDumpTruckScheduledAdapter: CustomSelectAdapter<AllCarListBean>
    private lateinit var mBatchAdapter: SchedulingBatchAdapter<AllCarListBean>
    /**
     * The excavator the trucks go to; scheduleDumper refuses to submit while it is null, and
     * setBatchHide clears it together with the button text.
     */
    var mRecordsBean: RecordsBean? = null
    private var mScheduleLineId: String? = null

    companion object {
        /**
         * The line id is passed through the arguments Bundle under "data_second" so that it
         * survives fragment recreation; a null id is stored as is.
         */
        fun newInstance(scheduleLineId: String?) = AssignDumpTruckFragment().apply {
            arguments = Bundle().apply {
                putString("data_second", scheduleLineId)
            }
        }
    }

    override fun initView() {
        arguments?.let {
            mScheduleLineId = it.getString("data_second")
        }
        initAdapter()

    }

    override fun initClick() {
        binding.btnExcavator.clicks {
            viewModel.scheduleList(mScheduleLineId)
        }
        binding.btnCancel.clicks {
            cancelBatch()
        }
        binding.btnConfirm.clicks {
            scheduleDumper()
        }
        binding.llSelect.clicks {
            // When the indicator is selected, the batch list is hidden and the label offers
            // expansion, otherwise it is shown with the put-away label; the state is then flipped,
            // so the next tap reverses the change.
            val selected = binding.ivSelectStatus.isSelected
            binding.rcBatch.visibility = if (selected) View.GONE else View.VISIBLE
            binding.ivSelectStatus.isSelected = selected
            binding.tvSelectStatus.setText(if (selected) R.string.expansion else R.string.put_away)
            binding.ivSelectStatus.isSelected = !selected
        }
    }

    override fun initData() {
        // The unscheduled list is requested without a line id, and the scheduled list for this
        // line.
        viewModel.unScheduleList()
        viewModel.scheduleDumperList(mScheduleLineId)
    }

    private fun initAdapter() {
        mDumpTruckAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcDumpTruck.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcDumpTruck.addItemDecoration(GridSpacingItemDecoration(3, mContext.dpToPxInt(10f)))
        (binding.rcDumpTruck.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcDumpTruck.adapter = mDumpTruckAdapter
        mDumpTruckAdapter.setTextColor(R.color.color_333333)
        mDumpTruckAdapter.setOnItemClickListener { _, _, position ->
            mDumpTruckAdapter.setSelect(position)
            val data = mDumpTruckAdapter.getItem(position)
            schedulingBatch(data)
        }
        mDumpTruckScheduledAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcDumpTruckScheduled.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcDumpTruckScheduled.addItemDecoration(GridSpacingItemDecoration(3, mContext.dpToPxInt(10f)))
        (binding.rcDumpTruckScheduled.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcDumpTruckScheduled.adapter = mDumpTruckScheduledAdapter
        mDumpTruckScheduledAdapter.setTextColor(R.color.color_333333)
        // Same wiring as the unscheduled grid, so a truck from either list lands in the one batch.
        mDumpTruckScheduledAdapter.setOnItemClickListener { _, _, position ->
            mDumpTruckScheduledAdapter.setSelect(position)
            val data = mDumpTruckScheduledAdapter.getItem(position)
            schedulingBatch(data)
        }
        mBatchAdapter = SchedulingBatchAdapter(R.layout.adapter_batch_select)
        binding.rcBatch.layoutManager = GridLayoutManager(mContext, 4)
        binding.rcBatch.addItemDecoration(GridSpacingItemDecoration(4, mContext.dpToPxInt(8f)))
        (binding.rcBatch.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcBatch.adapter = mBatchAdapter
        mBatchAdapter.setOnItemClickListener { _, _, position ->
            val data = mBatchAdapter.getItem(position)
            // The tapped chip came from one of the grids: identity (===) looks for it in the first
            // grid's selList, and only if it is absent there is the second searched. Each loop
            // removes at most one entry and breaks at once, so no list is iterated after it
            // changes.
            var isHave = false
            for (bean in mDumpTruckAdapter.selList) {
                if (bean === data) {
                    mDumpTruckAdapter.selList.remove(bean)
                    mDumpTruckAdapter.notifyItemChanged(mDumpTruckAdapter.getItemPosition(bean))
                    isHave = true
                    break
                }
            }
            if (!isHave) {
                val iterator = mDumpTruckScheduledAdapter.selList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next === data) {
                        mDumpTruckScheduledAdapter.selList.remove(next)
                        mDumpTruckScheduledAdapter.notifyItemChanged(mDumpTruckScheduledAdapter.getItemPosition(next))
                        break
                    }
                }
            }
            // Removal by position comes after the lookup, because getItem(position) would no
            // longer return this truck afterwards.
            mBatchAdapter.removeAt(position)
            updateNumber()
            // Taking out the last chip closes the panel, which also drops mRecordsBean.
            if (mBatchAdapter.data.isEmpty()) {
                setBatchHide()
            }

        }
    }

    /**
     * 批量调度
     */
    private fun schedulingBatch(bean: AllCarListBean) {
        // contains uses AllCarListBean's equals, whereas the chip-click path matches by identity.
        if (mBatchAdapter.data.contains(bean)) {
            mBatchAdapter.remove(bean)
            updateNumber()
            if (mBatchAdapter.data.isEmpty()) {
                setBatchHide()
            }
            return
        }
        mBatchAdapter.addData(bean)
        updateNumber()
        // The slide-in runs only while the panel is closed. It starts one panel height below (Y
        // 1.0 relative to self) and ends in place after 300 ms; later additions only update the
        // count.
        if (binding.llBatch.visibility == View.GONE) {
            binding.vBac.visibility = View.VISIBLE
            binding.llBatch.visibility = View.VISIBLE
            val animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.RELATIVE_TO_SELF,
                1F,
                TranslateAnimation.RELATIVE_TO_SELF,
                0F
            )
            animation.duration = 300
            binding.llBatch.startAnimation(animation)
        }
    }

    private fun updateNumber() {
        // The count is formatted into the string resource and parsed as legacy-mode HTML, so the
        // resource can carry markup; three chips put "3" into the text.
        val string = String.format(getString(R.string.scheduling_select_number_car), mBatchAdapter.itemCount.toString())
        val fromHtml = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        binding.tvSelectNumber.text = fromHtml
    }

    private fun cancelBatch() {
        // setBatchHide empties the batch but not the grids' selList, so both are cleared here and
        // every cell is redrawn.
        setBatchHide()
        mDumpTruckAdapter.selList.clear()
        mDumpTruckAdapter.notifyItemRangeChanged(0, mDumpTruckAdapter.itemCount)
        mDumpTruckScheduledAdapter.selList.clear()
        mDumpTruckScheduledAdapter.notifyItemRangeChanged(0, mDumpTruckScheduledAdapter.itemCount)
    }

    private fun setBatchHide() {
        // Slides the panel down by its own height over 300 ms and marks it and the backdrop GONE.
        // The batch list, mRecordsBean and the excavator button text are reset, so the next batch
        // starts empty.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            1F
        )
        animation.duration = 300
        binding.llBatch.startAnimation(animation)
        binding.llBatch.visibility = View.GONE
        binding.vBac.visibility = View.GONE
        mBatchAdapter.setList(null)
        mRecordsBean = null
        binding.btnExcavator.text = null
    }


    /**
     * 排单
     */
    private fun scheduleDumper() {
        val dumperBeanList = mDumpTruckAdapter.selList
        val dumperBeans = mDumpTruckScheduledAdapter.selList
        // The truck check comes before the excavator check, so with neither chosen, only the truck
        // message shows.
        if (dumperBeanList.isEmpty() && dumperBeans.isEmpty()) {
            ToastUtil.show(R.string.sel_dump_truck_sub)
            return
        }
        // Ids come from the unscheduled selection first, then the scheduled one; two and one
        // selected trucks give three ids.
        val list = mutableListOf<String>()
        dumperBeanList.forEach {
            list.add(it.carId)
        }
        dumperBeans.forEach {
            list.add(it.carId)
        }
        if (mRecordsBean == null) {
            ToastUtil.show(R.string.please_select_the_excavator_to_be_allocated)
            return
        }
        // With Constants.POST_SCHEDULING on, the request goes out only from the dialog's callback,
        // which supplies an extra argument; tapping outside doesn't close the dialog.
        if (Constants.POST_SCHEDULING) {
            XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .asCustom(PostSchedulingDialog(mContext) {
                        viewModel.scheduleDumper(mRecordsBean?.excavatorId, mScheduleLineId, list, it)
                    })
                    .show()
        } else {
            viewModel.scheduleDumper(mRecordsBean?.excavatorId, mScheduleLineId, list)
        }
    }

}
