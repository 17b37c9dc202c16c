/*
 * Screen for creating or editing a route, switched by whether mScheduleLineBean arrived through
 * ARouter: null means create, otherwise edit. initView sets the title and builds the row list from
 * the bean's interactions. initClick wires plate and point lookups to the view model and stores
 * the radio choice in mBunchCarSetup. initData prefills plate, point and setting when editing. On
 * confirm, the selections and every filled adapter row are checked and copied into an
 * InteractiveRouteParam for the view model, so the bean has to be injected before initView runs.
 */
package com.velterex.newapp.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AddInteractiveRouteAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.bean.param.InteractiveRouteItemParam
import com.velterex.newapp.bean.param.InteractiveRouteParam
import com.velterex.newapp.databinding.ActivityAddInteractiveRouteBinding
import com.velterex.newapp.model.AddInteractiveRouteViewModel
import com.velterex.newapp.utils.BackGroundUtil
import com.velterex.newapp.widget.GridSpacingItemDecoration

@Route(path = AddInteractiveRouteActivity.PATH)
class AddInteractiveRouteActivity :
    BaseActivity<AddInteractiveRouteViewModel, ActivityAddInteractiveRouteBinding>() {

    companion object {
        const val PATH = "/app/AddInteractiveRouteActivity"

        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }

        /**
         * The bean goes under the "data" key, which the injector reads back into
         * mScheduleLineBean. The launch without a bean opens the screen in create mode.
         */
        fun launch(bean: ScheduleLineBean) {
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }

    // Filled from the "data" extra by the ARouter injector
    @JvmField
    var mScheduleLineBean: ScheduleLineBean? = null

    /**
     * Built in initView. saveLine and updateLine iterate its data, so it must exist before confirm
     * is handled.
     */
    lateinit var adapter: AddInteractiveRouteAdapter

    override fun initView() {
        // The same null test that picks saveLine or updateLine on confirm also picks the title
        // here.
        viewModel.setTitle(if (mScheduleLineBean == null) R.string.new_interaction_route else R.string.route_setting)
        // When editing, rows start from the bean's interactions; in create mode the adapter gets
        // null.
        adapter = AddInteractiveRouteAdapter(
            R.layout.adapter_add_interactive_route,
            lifecycleScope,
            mScheduleLineBean?.interactions
        )
        // One column with a 22dp gap, so the decoration only spaces rows vertically.
        binding.rc.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                mContext.dpToPxInt(22f)
            )
        )
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.btnPlate.clicks {
            viewModel.getPlateList()
        }
        binding.btnPoint.clicks {
            // Places are listed per plate, so a plate must be chosen first and its id is passed to
            // the lookup.
            if (mPlateListBean == null) {
                ToastUtil.show(getString(R.string.sel_flat_plate_1))
                return@clicks
            }
            viewModel.getPlaceList(mPlateListBean?.plateId)
        }
        // Radio buttons map to codes 1, 2 and 3; initData applies the reverse mapping when
        // editing.
        binding.rgTandemCarSetting.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_same -> {
                    mBunchCarSetup = 1
                }
                R.id.rb_plate -> {
                    mBunchCarSetup = 2
                }
                R.id.rb_all -> {
                    mBunchCarSetup = 3
                }
            }
        }
        binding.btnConfirm.clicks {
            if (mScheduleLineBean == null) {
                saveLine()
            } else {
                updateLine()
            }
        }
        binding.btnCancel.clicks {
            finish()
        }
    }

    override fun initData() {
        viewModel.getListScheduleTicket()
        // When editing, the plate and start point are rebuilt from the bean's ids and names, so
        // the null checks in saveLine and updateLine pass without choosing them again. The buttons
        // get the same stroke background as a chosen item.
        mScheduleLineBean?.let {
            val bean = PlateListBean()
            bean.plateId = it.plateId
            bean.plateName = it.plateName
            mPlateListBean = bean
            binding.btnPlate.text = it.plateName
            binding.btnPlate.background = BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
            val pointBean = PlaceBean()
            pointBean.placeId = it.startPointId
            pointBean.placeName = it.startPointName
            mPointBean = pointBean
            binding.btnPoint.text = it.startPointName
            binding.btnPoint.background = BackGroundUtil.getStroke(mContext, R.color.color_FF7A4F, 7, 2)
            // Stored directly as well as through the radio group, so a code outside 1 to 3 is
            // still sent back unchanged even though no button is checked.
            mBunchCarSetup = it.bunchCarSetup
            when(it.bunchCarSetup) {
                1 -> binding.rgTandemCarSetting.check(R.id.rb_same)
                2 -> binding.rgTandemCarSetting.check(R.id.rb_plate)
                3 -> binding.rgTandemCarSetting.check(R.id.rb_all)
                else -> {}
            }
        }?: let {
            // Create mode checks rb_same, which matches the initial value 1 of mBunchCarSetup.
            binding.rgTandemCarSetting.check(R.id.rb_same)
        }

    }

    /**
     * Current plate and start point. Both must be non-null before a route is submitted.
     */
    var mPlateListBean: PlateListBean? = null
    var mPointBean: PlaceBean? = null
    /**
     * Radio code from 1 to 3, sent as bunchCarSetup.
     */
    var mBunchCarSetup = 1

    /**
     * Each failed check shows a toast and returns before the view model is called. lineType is
     * always 3 for routes built here.
     */
    private fun saveLine() {
        if (mPlateListBean == null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }
        if (mPointBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavation_site))
            return
        }
        val param = InteractiveRouteParam()
        param.lineType = 3
        param.plateId = mPlateListBean?.plateId
        param.plateName = mPlateListBean?.plateName
        param.startPointId = mPointBean?.placeId
        param.startPointName = mPointBean?.placeName
        param.bunchCarSetup = mBunchCarSetup
        val interactions: MutableList<InteractiveRouteItemParam> = param.interactions
        // Rows with end point, dumper ticket and meter all empty are skipped. A partly filled row
        // stops the whole save at its first gap, checked in the order end point, ticket, meter.
        // For example, a row with an end point and meter but no ticket shows
        // please_select_dump_ticket.
        for (item in adapter.data) {
            if (item.endPointId.isNullOrEmpty() && item.dumperTicketId.isNullOrEmpty() && item.meterInfoId
                    .isNullOrEmpty()
            ) continue
            if (item.endPointId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_dump)
                return
            }
            if (item.dumperTicketId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_dump_ticket)
                return
            }
            if (item.meterInfoId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_a_meter)
                return
            }
            val paramItem = InteractiveRouteItemParam()
            paramItem.dumperPrice = item.dumperPrice
            paramItem.dumperPriceRatio = item.dumperPriceRatio
            paramItem.dumperTicketId = item.dumperTicketId
            paramItem.dumperTicketName = item.dumperTicketName
            paramItem.endPointId = item.endPointId
            paramItem.endPointName = item.endPointName
            // The excavator fields come from the row's price, ticketKindId and name, while the
            // dumper fields map across by name.
            paramItem.excavatorPrice = item.price
            paramItem.excavatorTicketId = item.ticketKindId
            paramItem.excavatorTicketName = item.name
            paramItem.meterInfoId = item.meterInfoId
            paramItem.meterName = item.meterName
            paramItem.ticketKindType = item.ticketKindType
            interactions.add(paramItem)
        }
        // Shown when every row was blank, so a route is never sent with no interactions.
        if (interactions.isEmpty()) {
            ToastUtil.show(R.string.add_interactive_route_hint_1)
            return
        }
        viewModel.saveLine(param)
    }

    /**
     * Same checks and mapping as saveLine, but it also sends the edited line's id and calls
     * updateLine on the view model.
     */
    private fun updateLine() {
        if (mPlateListBean == null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }
        if (mPointBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavation_site))
            return
        }
        val param = InteractiveRouteParam()
        param.lineType = 3
        param.plateId = mPlateListBean?.plateId
        param.plateName = mPlateListBean?.plateName
        param.startPointId = mPointBean?.placeId
        param.startPointName = mPointBean?.placeName
        // This id is the only field that sets update apart from save and tells the server which
        // line to change.
        param.scheduleLineId = mScheduleLineBean?.scheduleLineId
        param.bunchCarSetup = mBunchCarSetup
        val interactions: MutableList<InteractiveRouteItemParam> = param.interactions
        for (item in adapter.data) {
            if (item.endPointId.isNullOrEmpty() && item.dumperTicketId.isNullOrEmpty() && item.meterInfoId
                    .isNullOrEmpty()
            ) continue
            if (item.endPointId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_dump)
                return
            }
            if (item.dumperTicketId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_dump_ticket)
                return
            }
            if (item.meterInfoId.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_select_a_meter)
                return
            }
            val paramItem = InteractiveRouteItemParam()
            paramItem.dumperPrice = item.dumperPrice
            paramItem.dumperPriceRatio = item.dumperPriceRatio
            paramItem.dumperTicketId = item.dumperTicketId
            paramItem.dumperTicketName = item.dumperTicketName
            paramItem.endPointId = item.endPointId
            paramItem.endPointName = item.endPointName
            paramItem.excavatorPrice = item.price
            paramItem.excavatorTicketId = item.ticketKindId
            paramItem.excavatorTicketName = item.name
            paramItem.meterInfoId = item.meterInfoId
            paramItem.meterName = item.meterName
            paramItem.ticketKindType = item.ticketKindType
            interactions.add(paramItem)
        }
        if (interactions.isEmpty()) {
            ToastUtil.show(R.string.add_interactive_route_hint_1)
            return
        }
        viewModel.updateLine(param)
    }
}
