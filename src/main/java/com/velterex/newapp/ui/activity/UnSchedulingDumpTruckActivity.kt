/*
 * Screen for dispatching one dump truck to an excavator. launch routes here with the truck bean,
 * and initView shows that truck's car number. The confirm button sends the truck's id and the
 * chosen excavator record to the view model. The excavator button only asks the view model for the
 * schedule list, and confirming is refused until mRecordsBean is set.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityUnSchedulingDumpTruckBinding
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.UnSchedulingDumpTruckViewModel

@Route(path = UnSchedulingDumpTruckActivity.PATH)
class UnSchedulingDumpTruckActivity :
    BaseActivity<UnSchedulingDumpTruckViewModel, ActivityUnSchedulingDumpTruckBinding>() {
    companion object {
        const val PATH = "/app/UnSchedulingDumpTruckActivity"
        /**
         * bean may be null; withObject serializes it into the "data" extra that the Autowired
         * injector parses back.
         */
        fun launch(bean: AllCarListBean?) {
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }

    // Filled from the "data" extra by UnSchedulingDumpTruckActivity$$ARouter$$Autowired
    @JvmField
    var mAllCarListBean: AllCarListBean? = null
    /**
     * Selected excavator schedule entry; scheduleDumper treats null as no selection and stops with
     * a toast.
     */
    var mRecordsBean: RecordsBean? = null
    override fun initData() {

    }

    override fun initView() {
        viewModel.setTitle(R.string.un_dispatched_dump_truck)
        binding.btnDumpTruck.text = mAllCarListBean?.carNo
    }

    override fun initClick() {
        binding.btnExcavator.clicks {
            viewModel.scheduleList()
        }
        binding.btnConfirm.clicks {
            scheduleDumper()
        }
        binding.btnCancel.clicks {
            finish()
        }
    }

    private fun scheduleDumper() {
        if (mRecordsBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavator))
            return
        }
        // Holds at most one id, the current truck's carId; if the bean or its carId is null, the
        // list is sent empty.
        val list = mutableListOf<String>()
        mAllCarListBean?.carId?.let {
            list.add(it)
        }
        // When POST_SCHEDULING is on, the request waits for PostSchedulingDialog to return an
        // applyUserName, and touching outside the dialog does not close it.
        if (Constants.POST_SCHEDULING) {
            XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .asCustom(PostSchedulingDialog(mContext) { applyUserName ->
                    viewModel.scheduleDumper(
                        mRecordsBean?.excavatorId,
                        mRecordsBean?.scheduleLineId,
                        list, applyUserName
                    )
                }).show()
        } else {
            // Same request, sent at once without an applicant name.
            viewModel.scheduleDumper(
                mRecordsBean?.excavatorId,
                mRecordsBean?.scheduleLineId,
                list
            )
        }
    }
}
