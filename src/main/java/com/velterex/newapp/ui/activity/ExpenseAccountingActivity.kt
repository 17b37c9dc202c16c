/*
 * Shows the expense accounting list as an ARouter destination reachable by PATH. The list is
 * requested through the view model on start and on every pull-to-refresh. handleEvent listens for
 * msg_expense_accounting messages carrying a costListId, sets matching rows to status 3 and
 * redraws only those rows.
 */
package com.velterex.newapp.ui.activity

import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ExpenseAccountingAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityExpenseAccountingBinding
import com.velterex.newapp.model.ExpenseAccountingViewModel

/**
 * 费用记账
 */
@Route(path = ExpenseAccountingActivity.PATH)
class ExpenseAccountingActivity :
    BaseActivity<ExpenseAccountingViewModel, ActivityExpenseAccountingBinding>() {

    companion object {
        const val PATH = "/app/ExpenseAccountingActivity"
        /**
         * Callers navigate by route path and need no reference to this class.
         */
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    lateinit var mAdapter: ExpenseAccountingAdapter

    override fun initView() {
        viewModel.setTitle(R.string.cost_accounting)
        // The adapter is created once with its item layout, and entries slide in from the bottom.
        mAdapter = ExpenseAccountingAdapter(R.layout.adapter_expense_accounting).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        }
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            getList()
            // The refresh indicator is stopped as soon as getList returns, not when data arrives.
            it.finishRefresh()
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * 请求数据
     */
    private fun getList() {
        viewModel.getList()
    }



    override fun handleEvent(msg: Message) {
        // The base class handles the message first, then this screen adds its own handling.
        super.handleEvent(msg)
        if (msg.what == R.id.msg_expense_accounting) {

            // The message must carry the costListId as a String, or this cast throws.
            val costListId = msg.obj as String

            // Every row with a matching id is updated, not just the first. For example, a match at
            // index 2 gets status 3, and only item 2 is redrawn.
            mAdapter.data.forEachIndexed { index, expenseAccountingBean ->
                if (expenseAccountingBean.costListId == costListId) {
                    expenseAccountingBean.status = 3
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }


}
