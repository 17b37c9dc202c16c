/*
 * Screen that schedules one route for a batch of excavators. The batch arrives through the "data"
 * extra and is shown in a four-column grid; the user then picks a plate, an excavation point, a
 * dump site, two tickets and meters. initData and the picker buttons only fire view-model
 * requests, and the chosen values come back through setPlace and setTicket. A switch flips between
 * line type 1 and 2, and setLineType rewrites the dump, dump-ticket and meter buttons to match.
 * Confirm runs scheduleUpdate → optional price check → setNewLine → save, which passes every field
 * to the view model.
 */
package com.velterex.newapp.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MeterSelectAdapter
import com.velterex.newapp.adapter.SchedulingBatchAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityScheduledBatchBinding
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.ScheduledBatchViewModel
import com.velterex.newapp.utils.BackGroundUtil
import com.velterex.newapp.widget.GridSpacingItemDecoration
import java.util.Objects

@Route(path = ScheduledBatchActivity.PATH)
class ScheduledBatchActivity :
    BaseActivity<ScheduledBatchViewModel, ActivityScheduledBatchBinding>() {

    /**
     * Filled by the generated injector. It stays null when no SerializationService exists, and
     * initView then passes null to setList.
     */
    @Autowired(name = "data")
    @JvmField
    var mScheduleExcavatorBeans: List<ScheduleExcavatorBean>? = null

    private lateinit var mBatchAdapter: SchedulingBatchAdapter<ScheduleExcavatorBean>
    /**
     * The isCheck flags of its items decide which meters scheduleUpdate sends.
     */
    lateinit var mAdapter: MeterSelectAdapter
    /**
     * Starts as ScheduleLineTypeDef.CONVENTIONAL. After that, the switch sets it to the literal 1
     * or 2.
     */
    private var mLineType = ScheduleLineTypeDef.CONVENTIONAL
    /**
     * The point button and scheduleUpdate stop with a toast while this is null, and its plateId is
     * passed to getStartPoint.
     */
    var mPlateListBean: PlateListBean? = null

    /**
     * Starts true, and every picker button clears it before its request. It is read through
     * isFirst().
     */
    @JvmField
    var isFirst = true
    fun isFirst() = isFirst

    /**
     * Set by setPlace when placeType is 2.
     */
    var mPointBean: PlaceBean? = null
    /**
     * Set by setPlace for any placeType other than 2. It is required and sent only in the
     * CONVENTIONAL line type.
     */
    private var mDumpBean: PlaceBean? = null
    private var mExcavatorTicket: ExcavatorTicketListBean? = null
    private var mDumpTicket: ExcavatorTicketListBean? = null

    companion object {
        const val PATH = "/app/ScheduledBatchActivity"

        /**
         * Sends the list with withObject under the same "data" key that the injector parses back
         * into mScheduleExcavatorBeans.
         */
        fun launch(list: List<ScheduleExcavatorBean>) {
            ARouter.getInstance()
                .build(PATH)
                .withObject("data", list)
                .navigation()
        }
    }

    override fun initView() {
        getViewModel().setTitle(R.string.batch_scheduling)
        mBatchAdapter = SchedulingBatchAdapter(R.layout.adapter_batch_select)
        binding.rcBatch.layoutManager = GridLayoutManager(mContext, 4)
        binding.rcBatch.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                dpToPxInt(mContext, 8f)
            )
        )
        (Objects.requireNonNull(binding.rcBatch.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.rcBatch.adapter = mBatchAdapter
        mBatchAdapter.setList(mScheduleExcavatorBeans)

        mAdapter = MeterSelectAdapter(R.layout.adapter_meter_select)
        binding.recycler.layoutManager = GridLayoutManager(mContext, 2)
        binding.recycler.itemAnimator = DefaultItemAnimator()
        binding.recycler.adapter = mAdapter

    }

    override fun initClick() {

        binding.ivSwitch.clicks {
            // Reads the state before flipping it. A switch that was selected becomes unselected
            // and sets type 1; an unselected one becomes selected and sets type 2.
            val select = binding.ivSwitch.isSelected
            binding.ivSwitch.setSelected(!select)

            mLineType = if(select){ 1}else{2}

            setLineType()
        }

        binding.btnPlate.clicks {
            isFirst = false
            getViewModel().getPlateList()
        }
        binding.btnPoint.clicks {

            // Start points are requested per plate, so a plate must be chosen first.
            if (mPlateListBean == null) {
                ToastUtil.show(getString(R.string.sel_flat_plate_1))
                return@clicks
            }

            isFirst = false
            getStartPoint()
        }
        binding.btnDump.clicks {
            isFirst = false
            getEndPoint()
        }
        binding.btnExcavatorTicket.clicks {
            isFirst = false
            getExcavatorTicket()
        }
        binding.btnDumpTicket.clicks {
            isFirst = false
            getDumpTicket()
        }
        binding.btnMeter.clicks {
            isFirst = false
            getViewModel().meterDevice()
        }
        binding.btnCancel.clicks {
            finish()
        }
        binding.btnConfirm.clicks {
            scheduleUpdate()
        }
    }

    /**
     * Only plates, excavator tickets and meters load up front. Start points, dump sites and dump
     * tickets load only when their buttons are pressed.
     */
    override fun initData() {
        getViewModel().getPlateList()
        getViewModel().getExcavatorTicket()
        getViewModel().meterDevice()

    }

    /**
     * Type 1 rebuilds the three buttons from the current picks and enables them. Type 2 gives them
     * fixed labels, disables them and hides the meter list. Any other value changes nothing.
     */
    private fun setLineType() {
        when(mLineType){
            1 -> {
                binding.btnDump.text = mDumpBean?.placeName
                // A grey solid background means nothing is picked; an orange outline shows a
                // chosen dump site.
                if(TextUtils.isEmpty(mDumpBean?.placeName)) {
                    binding.btnDump.background =
                        BackGroundUtil.getSolid(mContext!!, R.color.color_F5F5F5, 7)
                }else {
                    binding.btnDump.background =
                        BackGroundUtil.getStroke(mContext!!, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnDump.isEnabled = true


                // The dump ticket name shows only while a dump site is also chosen. A ticket
                // without a dump site leaves the button empty and grey.
                var dumpTicket: String? = null
                if (mDumpBean!=null) {
                    dumpTicket = mDumpTicket?.name
                }
                binding.btnDumpTicket.text = dumpTicket
                if(TextUtils.isEmpty(dumpTicket)) {
                    binding.btnDumpTicket.background =
                        BackGroundUtil.getSolid(mContext!!, R.color.color_F5F5F5, 7)
                }else {
                    binding.btnDumpTicket.background =
                        BackGroundUtil.getStroke(mContext!!, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnDumpTicket.isEnabled = true

                // The outline depends on whether any meters are loaded, not on whether any are
                // checked. The button text is cleared either way.
                if(mAdapter.data.isEmpty()){
                    binding.btnMeter.background = BackGroundUtil.getSolid(mContext!!, R.color.color_F5F5F5, 7)
                }else {
                    binding.btnMeter.background =
                        BackGroundUtil.getStroke(mContext!!, R.color.color_FF7A4F, 7, 2)
                }
                binding.btnMeter.text = null
                binding.btnMeter.isEnabled = true

                binding.recycler.visibility = View.VISIBLE
            }
            2 -> {

                binding.btnDump.text = getString(R.string.mixed_mode)
                binding.btnDump.background = BackGroundUtil.getStroke(mContext!!,R.color.color_0073FF,7,2)
                binding.btnDump.isEnabled = false

                binding.btnDumpTicket.text = getString(R.string.distance_pricing)
                binding.btnDumpTicket.background = BackGroundUtil.getStroke(mContext!!,R.color.color_0073FF,7,2)
                binding.btnDumpTicket.isEnabled = false

                binding.btnMeter.text = getString(R.string.all_meters)
                binding.btnMeter.background = BackGroundUtil.getStroke(mContext!!,R.color.color_0073FF,7,2)
                binding.btnMeter.isEnabled = false

                binding.recycler.visibility = View.GONE
            }
        }
    }

    private fun getStartPoint() {
        getViewModel().getStartPoint(mPlateListBean?.plateId)
    }

    private fun getEndPoint() {
        getViewModel().getEndPoint()
    }

    private fun getExcavatorTicket() {
        getViewModel().getExcavatorTicket()
    }

    private fun getDumpTicket() {
        getViewModel().getDumpTicket()
    }

    /**
     * A placeType of 2 stores the excavation point; any other value stores the dump site. Either
     * way the matching button shows the place name with an orange outline.
     */
    fun setPlace(placeType: Int, bean: PlaceBean) {
        if (placeType == 2) {
            this.mPointBean = bean
            binding.btnPoint.text = mPointBean?.placeName
            binding.btnPoint.background = BackGroundUtil.getStroke(mContext!!,R.color.color_FF7A4F,7,2)
        } else {
            this.mDumpBean = bean
            binding.btnDump.text = mDumpBean?.placeName
            binding.btnDump.background = BackGroundUtil.getStroke(mContext!!,R.color.color_FF7A4F,7,2)
        }
    }

    /**
     * A kindType of 1 stores the excavator ticket; any other value stores the dump ticket. The
     * matching button shows the ticket name with an orange outline.
     */
    fun setTicket(kindType: Int, bean: ExcavatorTicketListBean){
        if (kindType == 1) {
            this.mExcavatorTicket = bean
            binding.btnExcavatorTicket.text = mExcavatorTicket?.name
            binding.btnExcavatorTicket.background = BackGroundUtil.getStroke(mContext!!,R.color.color_FF7A4F,7,2)
        } else {
            this.mDumpTicket = bean
            binding.btnDumpTicket.text = mDumpTicket?.name
            binding.btnDumpTicket.background = BackGroundUtil.getStroke(mContext!!,R.color.color_FF7A4F,7,2)
        }

    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: plate, point, dump
     * site, excavator ticket, dump ticket, then at least one checked meter. The dump site, dump
     * ticket and meter checks apply only to CONVENTIONAL.
     */
    private fun scheduleUpdate() {
        if (mPlateListBean==null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }

        if (mPointBean==null){
            ToastUtil.show(getString(R.string.please_select_an_excavation_site))
            return
        }

        if (mDumpBean==null && mLineType==ScheduleLineTypeDef.CONVENTIONAL){
            ToastUtil.show(getString(R.string.please_select_dump))
            return
        }

        if (mExcavatorTicket==null){
            ToastUtil.show(getString(R.string.please_select_excavator_ticket))
            return
        }

        if (mDumpTicket==null && mLineType==ScheduleLineTypeDef.CONVENTIONAL){
            ToastUtil.show(getString(R.string.please_select_dump_ticket))
            return
        }

        // In non-CONVENTIONAL types this list may be empty and is still passed on.
        val meters = arrayListOf<MeterBean>()
        mAdapter.data.forEach {
            if (it.isCheck) {
                meters.add(it)
            }
        }
        if (meters.isEmpty() && mLineType==ScheduleLineTypeDef.CONVENTIONAL){
            ToastUtil.show(getString(R.string.please_select_a_meter))
            return
        }

        // Only MIXED waits for the haul-price check; every other type goes straight to setNewLine.
        if (mLineType==ScheduleLineTypeDef.MIXED) {
            checkDumperHaulPrice(meters)
        }else{
            setNewLine(meters)
        }
    }

    /**
     * Starts the check, then observes both outcomes. A success value goes on to setNewLine. An
     * error with index 1 opens a dialog whose proceed button also calls setNewLine, and other
     * error indexes do nothing. Each call registers another pair of observers on the same
     * LiveData.
     */
    private fun checkDumperHaulPrice(meters: List<MeterBean>) {
        getViewModel().checkDumperHaulPrice()
        getViewModel().checkDumperHaulPrice.observe(this, Observer {
            //判断相同时，调度线路
            setNewLine(meters)
        })

        getViewModel().getErrorData().observe(this, Observer {
            when (it.index) {
                1 -> {//判断不相同时，提示
                    // The dialog can't be closed by touching outside it, so the user has to pick
                    // cancel or proceed.
                    XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .asCustom(CustomDialog(mContext!!,
                            getString(R.string.prompt),
                            getString(R.string.route_dialog_content),
                            getString(R.string.cancel),
                            getString(R.string.proceed),
                            object : CustomDialog.OnClickListener() {
                                override fun onSuccess() {
                                    setNewLine(meters)
                                }
                            }
                        ))
                        .show()
                }
            }
        })
    }

    /**
     * Gathers the non-null excavatorIds from the injected batch; a null batch gives an empty list.
     * With Constants.POST_SCHEDULING set, the value from PostSchedulingDialog becomes the delay;
     * otherwise save runs with no delay.
     */
    fun setNewLine(meters:  List<MeterBean>) {
        val list = arrayListOf<String>()
        mScheduleExcavatorBeans?.forEach {
            if (it.excavatorId != null) {
                list.add(it.excavatorId!!)
            }
        }

        if (Constants.POST_SCHEDULING) {
            XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .asCustom(PostSchedulingDialog(mContext!!
                ) {
                    save(meters, list, it)
                })
                .show()
        }else{
            save(meters, list)
        }
    }

    /**
     * The dump ticket, dump site and meters are sent only for CONVENTIONAL and are null otherwise.
     * The excavator ticket, plate, point, line type, ticket kind type, excavator ids and delay are
     * always passed, and any of them may be null.
     */
    private fun save(meters: List<MeterBean>, list: MutableList<String>,delayScheduleTime: Long?=null) {
        getViewModel().scheduleLineExcavatorSchedule(
            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) mDumpTicket?.price else null,
            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) mDumpTicket?.ticketKindId else null,
            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) mDumpTicket?.name else null,

            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) mDumpBean?.placeId else null,
            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) mDumpBean?.placeName else null,

            mExcavatorTicket?.price,

            mExcavatorTicket?.ticketKindId,
            mExcavatorTicket?.name,

            if(mLineType==ScheduleLineTypeDef.CONVENTIONAL) meters else null,
            mPlateListBean?.plateId,
            mPlateListBean?.plateName,
            mPointBean?.placeId,
            mPointBean?.placeName,
            mLineType,
            mExcavatorTicket?.ticketKindType,
            list,
            delayScheduleTime
        )
    }

}
