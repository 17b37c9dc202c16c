/*
 * Lets a dispatcher schedule an unscheduled excavator. The screen receives the excavator as an
 * AllCarListBean, shows its car number, loads its dump trucks into a two-column selectable grid,
 * and has the user pick a plate and then a route through the view model. Confirm checks that both
 * are chosen, gathers the selected trucks' ids and sends them with the car and route ids,
 * optionally after a dialog collects extra text. The top-level showRoute renders a chosen route
 * with its tickets and meters, coloring the labels for mixed and interactive line types.
 */
package com.velterex.newapp.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.DumperBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.SchedulingRouteBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityUnSchedulingExcavatorBinding
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.UnSchedulingExcavatorViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration
import org.apache.shiro.util.StringUtils

@Route(path = UnSchedulingExcavatorActivity.PATH)
class UnSchedulingExcavatorActivity :
    BaseActivity<UnSchedulingExcavatorViewModel, ActivityUnSchedulingExcavatorBinding>() {

    /**
     * Set by the ARouter injector from the "data" extra and left null when no serialization
     * service exists, so every use here goes through ?.
     */
    @Autowired(name = "data")
    @JvmField
    var mAllCarListBean: AllCarListBean? = null

    lateinit var mDumpTruckAdapter: CustomSelectAdapter<DumperBean>
    /**
     * Selected plate and route both start null, and this class only reads them, so confirm and the
     * route button stop with a toast until they are set.
     */
    var mPlateListBean: PlateListBean? = null
    var mRouteBean: SchedulingRouteBean? = null

    companion object {
        const val PATH = "/app/UnSchedulingExcavatorActivity"

        /**
         * Opens this screen, storing the bean under "data", the same key the injector reads back.
         */
        fun launch(bean: AllCarListBean?) {
            ARouter.getInstance().build(PATH)
                .withObject("data", bean)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.unscheduled_excavator)
        binding.btnExcavator.text = mAllCarListBean?.carNo

        // initClick reads this lateinit field, so it must run after initView has built the
        // adapter.
        mDumpTruckAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rc.layoutManager = GridLayoutManager(mContext, 2)
        binding.rc.addItemDecoration(
            GridSpacingItemDecoration(
                2, dpToPxInt(mContext, 10F)
            )
        )
        binding.rc.adapter = mDumpTruckAdapter
        mDumpTruckAdapter.setTextColor(R.color.color_333333)
    }

    override fun initClick() {
        //自卸车适配器
        mDumpTruckAdapter.setOnItemClickListener { _, _, position ->
            mDumpTruckAdapter.setSelect(position)
        }

        binding.btnPlate.clicks {
            viewModel.getSchedulePlateList()
        }

        binding.btnRoute.clicks {
            // A route list depends on the chosen plate, so without one only a toast is shown.
            mPlateListBean?.let {
                viewModel.scheduleLineList(mPlateListBean?.plateId)
            } ?: ToastUtil.show(R.string.sel_flat_plate_1)
        }

        binding.btnConfirm.clicks {
            scheduleExcavator()
        }

        binding.btnCancel.clicks {
            finish()
        }
    }

    override fun initData() {
        // Loads the excavator's dump trucks by its car id; a null bean passes a null id.
        viewModel.carGroup(mAllCarListBean?.carId)
    }

    /**
     * Forwards to showRoute with this screen's route button and content text, so callers holding
     * the activity need no view references.
     */
    fun setContent(
        lineType: Int,
        startPointName: String?,
        endPointName: String?,
        excavatorTicketName: String?,
        dumperTicketName: String?,
        meterInfoApiDTOS: List<String>
    ) = showRoute(
        binding.btnRoute, binding.tvContent, lineType, startPointName, endPointName,
        excavatorTicketName, dumperTicketName, meterInfoApiDTOS
    )

    /**
     * 调度无计投生成
     */
    private fun scheduleExcavator() {
        if (mPlateListBean == null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }
        if (mRouteBean == null) {
            ToastUtil.show(getString(R.string.please_choose_a_route))
            return
        }
        // Collects dumperCarId from each selected truck and skips nulls; with nothing selected the
        // empty list is still sent.
        val dumperCarIds = ArrayList<String>()
        val list = mDumpTruckAdapter.selList
        if (list.isNotEmpty()) {
            list.forEach {
                it.dumperCarId?.let { it1 -> dumperCarIds.add(it1) }
            }
        }
        // When the POST_SCHEDULING flag is on, the request waits for PostSchedulingDialog, which
        // cannot be dismissed by tapping outside, and the dialog's string becomes an extra fourth
        // argument.
        if (Constants.POST_SCHEDULING) {
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(PostSchedulingDialog(mContext) { str ->
                    viewModel.scheduleExcavator(
                        mAllCarListBean?.carId,
                        mRouteBean?.scheduleLineId,
                        dumperCarIds,
                        str
                    )
                }).show()
        } else {
            viewModel.scheduleExcavator(
                mAllCarListBean?.carId,
                mRouteBean?.scheduleLineId,
                dumperCarIds
            )
        }
    }
}

/**
 * Shows a route on [btnRoute] and its tickets and meters on [tvContent], for both the unscheduled
 * and the scheduled excavator screens.
 */
fun showRoute(
    btnRoute: TextView,
    tvContent: TextView,
    lineType: Int,
    startPointName: String?,
    endPointName: String?,
    excavatorTicketName: String?,
    dumperTicketName: String?,
    meterInfoApiDTOS: List<String>
) {
    // Both route texts start with "start → " built by concatenation, so a null name appears as the
    // text "null".
    val context = btnRoute.context
    val line = startPointName + " " + context.getString(R.string.right_arrow) + " "
    // Type 1 shows plain names and ticket text. Types 2 and 3 replace the end point with a colored
    // mode label and fixed descriptions. Any other value leaves both views untouched.
    when (lineType) {
        1 -> {
            btnRoute.text = (line + endPointName)

            tvContent.text =
                "挖计票：$excavatorTicketName 自卸车票：$dumperTicketName 计量仪：${
                    StringUtils.join(meterInfoApiDTOS.listIterator(), ",")
                }"
        }
        2 -> {// 混合模式
            val builderPoint =
                SpannableStringBuilder(line + context.getString(R.string.mixed_mode))
            // The span starts at line.length, so only the mode label after the arrow turns blue.
            // For example, with line "A → " (length 4) and a two-character label, it covers 4..6.
            builderPoint.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                line.length, builderPoint.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            btnRoute.text = builderPoint

            val line1 = "挖计票：$excavatorTicketName 自卸车票："
            val line2 = context.getString(R.string.distance_fare)
            val line3 = " 计量仪："
            val line4 = context.getString(R.string.all_meters)
            val content = line1 + line2 + line3 + line4
            val builderContent = SpannableStringBuilder(content)
            // Offsets are cumulative lengths of the pieces. If line1 has 12 characters and line2
            // has 4, this span covers 12..16, the fare label. The next span runs from the end of
            // line3 to the end, the meter label.
            builderContent.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                line1.length, (line1 + line2).length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builderContent.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_0073FF)),
                (line1 + line2 + line3).length, content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvContent.text = builderContent
        }
        3 -> {// 互动模式
            val builderPoint =
                SpannableStringBuilder(line + context.getString(R.string.interactive_mode))
            builderPoint.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                line.length, builderPoint.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            btnRoute.text = builderPoint

            val line1 = "挖计票："
            val line2 = context.getString(R.string.drivers_specified)
            val line3 = " 自卸车票："
            val line4 = context.getString(R.string.associated_fares)
            val line5 = " 计量仪："
            val line6 = StringUtils.join(meterInfoApiDTOS.listIterator(), ",")
            val content = line1 + line2 + line3 + line4 + line5 + line6
            val builderContent = SpannableStringBuilder(content)
            // Three green spans cover line2, line4 and line6 and skip the labels between them.
            // Each start is the summed length of the pieces before it, so editing any piece's text
            // shifts the spans with it.
            builderContent.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                line1.length, (line1 + line2).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builderContent.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                (line1 + line2 + line3).length, (line1 + line2 + line3 + line4).length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builderContent.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_1DB822)),
                (line1 + line2 + line3 + line4 + line5).length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvContent.text = builderContent
        }
    }
}
