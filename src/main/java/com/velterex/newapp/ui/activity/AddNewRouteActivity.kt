/*
 * Lets the user build a new scheduling route or edit an existing one. Edit mode applies when
 * mScheduleLineBean is non-null, and the generated injector fills it and mLineType from the "data"
 * and "type" extras read by initView and initData. The user picks a truck, excavation point, dump
 * point, excavator price, haul price and meters, and each lookup is delegated to the view model.
 * On confirm, saveLine or updateLine checks the held selections. Conventional lines are sent
 * straight away, while mixed lines first go through checkDumperHaulPrice, which may ask the user
 * to confirm before sending.
 */
package com.velterex.newapp.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MeterSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityAddNewRouteBinding
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.AddNewRouteViewModel
import com.velterex.newapp.utils.BackGroundUtil
import com.velterex.newapp.utils.DialogUtil

@Route(path = AddNewRouteActivity.PATH)
class AddNewRouteActivity : BaseActivity<AddNewRouteViewModel, ActivityAddNewRouteBinding>() {

    /**
     * The selections below are read by saveLine and setNewLine; in mixed mode the dump point and
     * haul price are neither required nor sent.
     */
    var mPlateListBean: PlateListBean? = null  //渣土车信息
    var mPointBean: PlaceBean? = null  //挖掘点信息
    var mDumpBean: PlaceBean? = null  //卸点信息
    var mExcavatorTicket: ExcavatorTicketListBean? = null  //挖机单价信息
    var mDumpTicket: ExcavatorTicketListBean? = null  //运量单价信息


    /**
     * A non-null value means edit mode: updateLine validates and sends this bean's stored values
     * instead of the fresh selections above.
     */
    @JvmField
    var mScheduleLineBean: ScheduleLineBean? = null
    /**
     * Created in initView; initData, setLineType and both save paths read its data, so none may
     * run before initView.
     */
    lateinit var mAdapter: MeterSelectAdapter

    /**
     * Starts as 1, is replaced by the "type" extra, by the saved line's type in initData, and by
     * every radio change through setLineType.
     */
    @JvmField
    var mLineType: Int = 1       //线路类型  1 常规 2 混合

    companion object {
        const val PATH = "/app/AddNewRouteActivity"
        /**
         * Opens the screen in create mode, with only the line type passed.
         */
        fun launch(type: Int) {
            ARouter.getInstance().build(PATH).withInt("type", type).navigation()
        }

        /**
         * Opens in edit mode; withObject serializes the bean, and the injector parses it back from
         * the "data" extra.
         */
        fun launch(bean: ScheduleLineBean, type: Int) {
            ARouter.getInstance().build(PATH).withObject("data", bean).withInt("type", type)
                .navigation()
        }
    }


    override fun initView() {
        // The title is route_setting in edit mode; otherwise it is new_regular_routes for
        // conventional lines and new_mixed_line for mixed ones.
        viewModel.setTitle(
            if (mScheduleLineBean == null) (if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) R.string.new_regular_routes else R.string.new_mixed_line) else R.string.route_setting
        )
        mAdapter = MeterSelectAdapter(R.layout.adapter_meter_select)
        // Meters are shown two per row.
        binding.recycler.layoutManager = GridLayoutManager(mContext, 2)
        binding.recycler.itemAnimator = DefaultItemAnimator()
        binding.recycler.adapter = mAdapter
    }

    override fun initClick() {
        // Every change of the checked button reapplies the mode-dependent button states, including
        // changes made by initData.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            setLineType(checkedId)
        }
        //选择渣土车
        binding.btnPlate.clicks {
            viewModel.getPlateList()
        }
        //挖点
        binding.btnPoint.clicks {
            // In edit mode the plate comes from the saved line, so a truck must be picked only
            // when creating.
            if (mPlateListBean == null && mScheduleLineBean == null) {
                ToastUtil.show(getString(R.string.sel_flat_plate_1))
                return@clicks
            }
            getStartPoint()
        }
        //卸点
        binding.btnDump.clicks {
            getEndPoint()
        }
        //挖机单价
        binding.btnExcavatorTicket.clicks {
            getExcavatorTicket()
        }
        //运量
        binding.btnDumpTicket.clicks {
            getDumpTicket()
        }
        //计价器
        binding.btnMeter.clicks {
            viewModel.meterDevice()

        }
        //保存
        binding.btnConfirm.clicks {
            // The button saves a new line when there is no saved one and updates it otherwise.
            if (mScheduleLineBean == null) {
                saveLine()
            } else {
                updateLine()
            }

        }
        //取消
        binding.btnCancel.clicks {
            finish()
        }
    }

    override fun initData() {
        // In edit mode the fields are filled from the saved line, and every saved meter is marked
        // checked so that updateLine counts it as selected.
        mScheduleLineBean?.let { line ->
            mLineType = line.lineType
            binding.tvPoint.text = line.startPointName
            // A mixed line has no single dump point, so the mixed_mode label is shown instead.
            binding.tvDump.text = if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) line.endPointName else getString(R.string.mixed_mode)
            binding.tvDump.isEnabled = mLineType == ScheduleLineTypeDef.CONVENTIONAL
            binding.btnPlate.text = line.plateName
            binding.btnPlate.background =
                BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
            binding.btnPoint.text = line.startPointName
            binding.btnPoint.background =
                BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
            binding.btnExcavatorTicket.text = line.excavatorTicketName
            binding.btnExcavatorTicket.background =
                BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
            line.meterVOList?.forEach {
                it.isCheck = true
            }
            mAdapter.setList(line.meterVOList)
            binding.llLine.visibility = View.VISIBLE
            // Checking the matching radio button lets setLineType set the dump, haul-price and
            // meter buttons for this mode.
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
                binding.rbRegular.isChecked = true
            } else {
                binding.rbMixed.isChecked = true
            }
        } ?: let {
            // In create mode only the radio button for the launch type is checked.
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
                binding.rbRegular.isChecked = true
            } else {
                binding.rbMixed.isChecked = true
            }

        }

    }


    /**
     * Mixed mode puts fixed labels on the dump, haul-price and meter buttons, disables them and
     * hides the meter grid. Any other id restores conventional mode.
     */
    private fun setLineType(checkedId: Int) {
        when (checkedId) {
            R.id.rb_mixed -> {
                mLineType = ScheduleLineTypeDef.MIXED
                //卸点
                binding.btnDump.text = getString(R.string.mixed_mode)
                binding.btnDump.background =
                    BackGroundUtil.getStroke(mContext, R.color.color_0073FF, 7, 2)
                binding.btnDump.isEnabled = false
                //运量
                binding.btnDumpTicket.text = getString(R.string.distance_pricing)
                binding.btnDumpTicket.background =
                    BackGroundUtil.getStroke(mContext, R.color.color_0073FF, 7, 2)
                binding.btnDumpTicket.isEnabled = false
                //计价器
                binding.btnMeter.text = getString(R.string.all_meters)
                binding.btnMeter.background =
                    BackGroundUtil.getStroke(mContext, R.color.color_0073FF, 7, 2)
                binding.btnMeter.isEnabled = false
                binding.recycler.visibility = View.GONE
            }
            else -> {
                mLineType = ScheduleLineTypeDef.CONVENTIONAL
                //卸点
                binding.btnDump.text =
                    if (mScheduleLineBean != null) mScheduleLineBean?.endPointName else mDumpBean?.placeName
                if (TextUtils.isEmpty(binding.btnDump.text)) {
                    binding.btnDump.background =
                        BackGroundUtil.getSolid(mContext, R.color.color_F5F5F5, 7)
                } else {
                    binding.btnDump.background =
                        BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnDump.isEnabled = true
                //运量
                binding.btnDumpTicket.text =
                    if (mScheduleLineBean != null) mScheduleLineBean?.dumperTicketName else if (mDumpTicket != null) mDumpTicket?.name else null
                if (TextUtils.isEmpty(binding.btnDumpTicket.text)) {
                    binding.btnDumpTicket.background =
                        BackGroundUtil.getSolid(mContext, R.color.color_F5F5F5, 7)
                } else {
                    binding.btnDumpTicket.background =
                        BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnDumpTicket.isEnabled = true
                //计价器

                if (mAdapter.data.isEmpty()) {
                    binding.btnMeter.background =
                        BackGroundUtil.getSolid(mContext, R.color.color_F5F5F5, 7)
                } else {
                    binding.btnMeter.background =
                        BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnMeter.text = null
                binding.btnMeter.isEnabled = true
                binding.recycler.visibility = View.VISIBLE
            }

        }
    }

    //查询所有挖点
    private fun getStartPoint() {
        // The truck picked now takes precedence; otherwise the saved line's plate id is used, so
        // the excavation points depend on the truck.
        viewModel.getStartPoint(if (mPlateListBean != null) mPlateListBean?.plateId else mScheduleLineBean?.plateId)

    }

    //查询所有卸点
    private fun getEndPoint() {
        viewModel.getEndPoint()
    }

    //查询挖机计价
    private fun getExcavatorTicket() {
        viewModel.getExcavatorTicket()
    }

    //查询运量单价
    private fun getDumpTicket() {
        viewModel.getDumpTicket()
    }


    //保存线路
    private fun saveLine() {
        // Each check shows a toast and stops at the first missing item. Dump point, haul price and
        // meters are required only for conventional lines, so a mixed line with truck, excavation
        // point and excavator price passes.
        if (mPlateListBean == null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }
        if (mPointBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavation_site))
            return
        }
        if (mDumpBean == null && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_dump))
            return
        }
        if (mExcavatorTicket == null ) {
            ToastUtil.show(getString(R.string.please_select_excavator_ticket))
            return
        }
        if (mDumpTicket == null && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_dump_ticket))
            return
        }
        // Only checked meters are submitted.
        val meter = mutableListOf<MeterBean>()
        mAdapter.data.forEach {
            if (it.isCheck) {
                meter.add(it)
            }
        }
        if (meter.isEmpty() && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_a_meter))
            return
        }
        // Mixed lines are priced by distance, so the server's haul-price check runs before saving.
        if (mLineType == ScheduleLineTypeDef.MIXED) {
            checkDumperHaulPrice(meter, false)
        } else {
            setNewLine(meter)
        }
    }

    fun setNewLine(meter: MutableList<MeterBean>) {
        // Conventional lines send the haul-price ticket, the dump point and the checked meters;
        // mixed lines send null for all three. Truck, excavation point and excavator ticket are
        // sent in both cases.
        viewModel.saveLine(
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mDumpTicket != null) mDumpTicket?.price else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mDumpTicket != null) mDumpTicket?.ticketKindId else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mDumpTicket != null) mDumpTicket?.name else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mDumpBean != null) mDumpBean?.placeId else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mDumpBean != null) mDumpBean?.placeName else null,
            mExcavatorTicket?.price,
            mExcavatorTicket?.ticketKindId,
            mExcavatorTicket?.name,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) meter else null,
            mPlateListBean?.plateId,
            mPlateListBean?.plateName,
            mPointBean?.placeId,
            mPointBean?.placeName,
            mLineType, mExcavatorTicket?.ticketKindType
        )
    }

    private fun updateLine() {
        // Validation reads the saved line, not mDumpBean or mDumpTicket, because updateLines sends
        // only the saved line's values. Truck, excavation point and excavator price are not
        // checked again here.
        if (mScheduleLineBean?.endPointId.isNullOrEmpty() && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_dump))
            return
        }
        if (mScheduleLineBean?.dumperTicketId.isNullOrEmpty() && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_dump_ticket))
            return
        }
        val meter = mutableListOf<MeterBean>()
        mAdapter.data.forEach {
            if (it.isCheck) {
                meter.add(it)
            }
        }
        if (meter.isEmpty() && mLineType == ScheduleLineTypeDef.CONVENTIONAL) {
            ToastUtil.show(getString(R.string.please_select_a_meter))
            return
        }

        if (mLineType == ScheduleLineTypeDef.MIXED) {
            checkDumperHaulPrice(meter, true)
        } else {
            setUpdateLine(meter)
        }
    }

    private fun checkDumperHaulPrice(meter: MutableList<MeterBean>, isUpdate: Boolean) {
        // The request is started first and its result observers are attached afterwards, bound to
        // this activity's lifecycle.
        viewModel.checkDumperHaulPrice()
        // A successful check continues the same save or update that called this method.
        viewModel.checkDumperHaulPrice.observe(this, {
            if (isUpdate) {
                setUpdateLine(meter)
            } else {
                setNewLine(meter)
            }
        })
        viewModel.errorData.observe(this, {
            // Error index 1 shows a prompt whose proceed button saves anyway; other error indices
            // do nothing here.
            if (it.index == 1) {
                if (isUpdate) {
                    DialogUtil.instance.showCustom(
                        mContext,
                        getString(R.string.prompt),
                        getString(R.string.route_dialog_content),
                        getString(R.string.cancel),
                        getString(R.string.proceed),
                        object : CustomDialog.OnClickListener() {
                            override fun onSuccess() {
                                setUpdateLine(meter)

                            }
                        })
                } else {
                    DialogUtil.instance.showCustom(
                        mContext,
                        getString(R.string.prompt),
                        getString(R.string.route_dialog_content),
                        getString(R.string.cancel),
                        getString(R.string.proceed),
                        object : CustomDialog.OnClickListener() {
                            override fun onSuccess() {
                                setNewLine(meter)

                            }
                        })
                }

            }
        })
    }

    fun setUpdateLine(meter: MutableList<MeterBean>) {
        // When post-scheduling is on and the line already has schedules, the update waits for a
        // dialog that cannot be dismissed by touching outside. Its callback supplies a delay time
        // to updateLines.
        if (Constants.POST_SCHEDULING) {
            if (!mScheduleLineBean?.schedules.isNullOrEmpty()) {
                XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .asCustom(PostSchedulingDialog(mContext, callBack = {
                        updateLines(meter, it)
                    }))
                    .show()
                return
            }
        }
        // Without that dialog the update is sent with no delay time.
        updateLines(meter)
    }

    private fun updateLines(meter: MutableList<MeterBean>, delayScheduleTime: Long? = null) {
        // Uses the same argument layout as saveLine, but takes every value from the saved line and
        // adds its scheduleLineId and the optional delay. Mixed lines send null for the dump
        // fields and the meters.
        viewModel.updateLine(
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mScheduleLineBean != null) mScheduleLineBean?.dumperPrice else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mScheduleLineBean != null) mScheduleLineBean?.dumperTicketId else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mScheduleLineBean != null) mScheduleLineBean?.dumperTicketName else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mScheduleLineBean != null) mScheduleLineBean?.endPointId else null,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL && mScheduleLineBean != null) mScheduleLineBean?.endPointName else null,
            mScheduleLineBean?.excavatorPrice,
            mScheduleLineBean?.excavatorTicketId,
            mScheduleLineBean?.excavatorTicketName,
            if (mLineType == ScheduleLineTypeDef.CONVENTIONAL) meter else null,
            mScheduleLineBean?.plateId,
            mScheduleLineBean?.plateName,
            mScheduleLineBean?.startPointId,
            mScheduleLineBean?.startPointName,
            mScheduleLineBean?.scheduleLineId,
            mLineType, mScheduleLineBean?.ticketKindType, delayScheduleTime
        )
    }
}
