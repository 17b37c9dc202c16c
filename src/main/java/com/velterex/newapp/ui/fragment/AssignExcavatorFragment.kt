/*
 * Hosts the screen where excavators are assigned to one schedule line. Two three-column grids of
 * excavators each keep their own selection list. Every tap in either grid also toggles that
 * excavator in a four-column batch panel at the bottom. Removing an item from the panel clears it
 * from whichever grid it came from. Confirming sends the car ids from both selection lists to the
 * view model, either directly or through a dialog when Constants.POST_SCHEDULING is on.
 */
package com.velterex.newapp.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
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
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentAssignExcavatorBinding
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.AssignExcavatorViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration

/*
 * 分配挖机
 */
class AssignExcavatorFragment : BaseFragment<AssignExcavatorViewModel,FragmentAssignExcavatorBinding>() {
    /**
     * Read from the "data_second" argument that newInstance stores. It stays null when there are
     * no arguments and is passed unchanged to both view model calls.
     */
    private var mScheduleLineId:String?= null
    /**
     * Holds the excavators currently picked from either grid. Its item count is the number that
     * updateNumber shows.
     */
    private lateinit var mBatchAdapter: SchedulingBatchAdapter<AllCarListBean>
    /**
     * The two grid adapters each keep their own selList, and scheduleExcavator reads both of them.
     */
    lateinit var mExcavatorAdapter: CustomSelectAdapter<AllCarListBean>
    lateinit var mExcavatorScheduledAdapter: CustomSelectAdapter<AllCarListBean>
    override fun initView() {
        arguments?.let {
            mScheduleLineId = it.getString("data_second")
        }
        initAdapter()
    }

    override fun initClick() {
        binding.btnCancel.clicks{
            cancelBatch()
        }
        binding.btnConfirm.clicks{
            scheduleExcavator()
        }
        // The current icon state decides the new visibility and label, then the state is flipped,
        // so a selected icon means the batch grid is shown: selected hides the grid and shows the
        // expansion text, unselected does the opposite.
        binding.llSelect.clicks {
            binding.apply {
                val isSelect = ivSelectStatus.isSelected
                rcBatch.visibility = if (isSelect) View.GONE else View.VISIBLE
                ivSelectStatus.isSelected = isSelect
                tvSelectStatus.setText(if (isSelect) R.string.expansion else R.string.put_away)
                ivSelectStatus.isSelected = !isSelect
            }

        }
    }

    override fun initData() {
        //查询工程的车辆
        viewModel.unScheduleList()
        //查询未排满挖机列表
        viewModel.scheduleExcavatorList(mScheduleLineId)
    }

    /**
     * Change animations are turned off on all three grids so notifyItemChanged after a tap redraws
     * a cell without flashing. Each cast throws if the RecyclerView's item animator is not a
     * SimpleItemAnimator.
     */
    private fun initAdapter() {
        mExcavatorAdapter  = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcExcavator.layoutManager = GridLayoutManager(mContext,3)
        binding.rcExcavator.addItemDecoration(GridSpacingItemDecoration(3, mContext.dpToPxInt(10f)))
        //取消点击闪烁
        val itemAnimator = binding.rcExcavator.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcExcavator.adapter = mExcavatorAdapter
        mExcavatorAdapter.setTextColor(R.color.color_333333)
        // Marks the tapped cell in this grid, then toggles the same bean in the batch panel so the
        // grid and the panel stay in step.
        mExcavatorAdapter.setOnItemClickListener { adapter, view, position ->
            mExcavatorAdapter.setSelect(position)
            schedulingBatch(mExcavatorAdapter.getItem(position))
        }
        mExcavatorScheduledAdapter  = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcExcavatorScheduled.layoutManager = GridLayoutManager(mContext,3)
        binding.rcExcavatorScheduled.addItemDecoration(GridSpacingItemDecoration(3, mContext.dpToPxInt(10f)))
        //取消点击闪烁
        val itemAnimator1 = binding.rcExcavatorScheduled.itemAnimator
        (itemAnimator1 as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcExcavatorScheduled.adapter = mExcavatorScheduledAdapter
        mExcavatorScheduledAdapter.setTextColor(R.color.color_333333)
        mExcavatorScheduledAdapter.setOnItemClickListener { adapter, view, position ->
            mExcavatorScheduledAdapter.setSelect(position)
            schedulingBatch(mExcavatorScheduledAdapter.getItem(position))
        }
        //多选的条目
        mBatchAdapter = SchedulingBatchAdapter(R.layout.adapter_batch_select)
        binding.rcBatch.layoutManager = GridLayoutManager(mContext,4)
        binding.rcBatch.addItemDecoration(GridSpacingItemDecoration(4,mContext.dpToPxInt(8f)))
        //取消点击闪烁
        val itemAnimator2 = binding.rcBatch.itemAnimator
        (itemAnimator2 as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcBatch.adapter = mBatchAdapter
        // Removing a panel item first looks for the same object in the first grid's selList and
        // only then in the second's. It unmarks it there and redraws just that cell, then drops
        // the item, updates the count and hides the panel once it is empty.
        mBatchAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mBatchAdapter.getItem(position)
            var isHave = false
            for (i in mExcavatorAdapter.selList) {
                // Compares by reference, so it only matches the exact bean that getItem handed to
                // schedulingBatch.
                if (i === bean) {
                    mExcavatorAdapter.selList?.remove(i)
                    mExcavatorAdapter.notifyItemChanged(mExcavatorAdapter.getItemPosition(i))
                    isHave = true
                    // Stops iterating right after removing from the list being looped over, which
                    // would otherwise fail on the next step.
                    break
                }
            }
            if (!isHave) {
                for (i in mExcavatorScheduledAdapter.selList) {
                    if (i === bean) {
                        mExcavatorScheduledAdapter.selList?.remove(i)
                        mExcavatorScheduledAdapter.notifyItemChanged(mExcavatorScheduledAdapter.getItemPosition(i))
                        break
                    }
                }
            }
            mBatchAdapter.removeAt(position)
            this.updateNumber()
            if (mBatchAdapter.data.isEmpty()) {
                this.setBatchHide()
            }
        }
    }
    /**
     * Toggles membership using equals. Tapping the same excavator twice adds it and then removes
     * it, and the panel hides again when the second tap leaves it empty.
     */
    private fun schedulingBatch(bean: AllCarListBean) {
        if (mBatchAdapter.data.contains(bean)) {
            mBatchAdapter.remove(bean)
            this.updateNumber()
            if (mBatchAdapter.data.isEmpty()) {
                this.setBatchHide()
            }
        } else {
            mBatchAdapter.addData(bean)
            updateNumber()
            // The panel only animates in when it is hidden. Moving from 1 to 0 of its own height
            // slides it up from below over 300 ms, with the background view vBac shown at the same
            // time.
            if (binding.llBatch.visibility == View.GONE) {
                binding.vBac.visibility = View.VISIBLE
                binding.llBatch.visibility = View.VISIBLE
                val mHideAction =
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f
                    )
                mHideAction.duration = 300
                binding.llBatch.startAnimation(mHideAction)
            }
        }

    }

    //取消
    private fun cancelBatch(){
        // Hiding also empties the batch list. Both selLists are then cleared and every cell is
        // redrawn so no excavator stays marked.
        setBatchHide()
        //取消全部选择
        mExcavatorAdapter.selList?.clear()
        mExcavatorAdapter.notifyItemRangeChanged(0,mExcavatorAdapter.itemCount)
        mExcavatorScheduledAdapter.selList?.clear()
        mExcavatorScheduledAdapter.notifyItemRangeChanged(0,mExcavatorScheduledAdapter.itemCount)
    }
    /**
     * 隐藏底部浮窗
     */
    private fun setBatchHide() {
        // Slides the panel down by its own height, hides it and vBac, and clears the batch data.
        // Grid selections are left alone here, which is why cancelBatch clears them itself.
        val mHideAction =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
            )
        mHideAction.duration = 300
        binding.llBatch.startAnimation(mHideAction)
        binding.llBatch.visibility = View.GONE
        binding.vBac.visibility = View.GONE
        //清空数据
        mBatchAdapter.setList(null)
    }
    /**
     * 排班选中数量改变
     */
    private fun updateNumber() {
        // With 2 items, "2" is put into the string resource's placeholder, and the result is
        // parsed as HTML so markup in the resource is rendered. FROM_HTML_MODE_LEGACY needs API
        // 24.
        val number = mBatchAdapter.itemCount.toString()
        val str = String.format(getString(R.string.scheduling_select_number), number)
        val html =
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        binding.tvSelectNumber.text = html
    }

    /**
     * 确定排班
     */
    private fun scheduleExcavator(){
        // Throws if either adapter's selList is null.
        val allSelList =mExcavatorAdapter.selList!!
        val allScheduledSelList =mExcavatorScheduledAdapter.selList!!
        if(allSelList.isEmpty() && allScheduledSelList.isEmpty()){
            ToastUtil.show(R.string.please_select_an_excavator)
        }else{
            // Ids from the first grid come before those of the second. For example, 2 picked in
            // the first grid and 1 in the second give 3 ids in that order, and null carIds are
            // kept.
            val excavators = arrayListOf<String?>()
            for (bean in allSelList){
                excavators.add(bean.carId)
            }
            for (bean in allScheduledSelList){
                excavators.add(bean.carId)
            }
            // When the flag is on, the request is sent only from the dialog's callback, with the
            // value it supplies as a third argument. The dialog cannot be closed by touching
            // outside it.
            if (Constants.POST_SCHEDULING) {
                XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .asCustom(PostSchedulingDialog(mContext) {
                        viewModel.batchExcavatorSchedule(
                            mScheduleLineId,
                            excavators,
                            it,
                        )
                    }).show()
            } else {
                viewModel.batchExcavatorSchedule(mScheduleLineId, excavators)
            }


        }
    }
    companion object {
        /**
         * Stores the id under the key that initView reads back into mScheduleLineId.
         */
        fun newInstance(scheduleLineId: String?): AssignExcavatorFragment {
            val args = Bundle()
            args.putString("data_second",scheduleLineId)
            val fragment = AssignExcavatorFragment()

            fragment.arguments = args
            return fragment
        }
    }
}
