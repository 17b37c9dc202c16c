/*
 * Loads one ticket's counting detail by id and renders it into the counting detail screen's
 * binding. ticketDetail builds the request parameters and hands the request to the inherited
 * launch together with the data event. observe, which must be called with the activity and
 * lifecycle owner, renders each non-null CountingBean that reaches data. Which vehicle sections
 * appear depends on the signed-in user from AccountManager, and each fee and ratio row is shown or
 * hidden from the bean's charge modes and nullable ratios, with empty text fields falling back to
 * "--".
 */
package com.velterex.newapp.model

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import coil.load
import coil.transform.RoundedCornersTransformation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.CountingBean
import com.velterex.newapp.databinding.ActivityCountingDetailBinding
import com.velterex.newapp.def.TicketStatusDef
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.ui.activity.CountingDetailActivity
import com.velterex.newapp.utils.AccountManager

/**
 * ViewModel for the counting detail screen; its only own state is the data event shared between
 * the request and the renderer.
 */
class CountingDetailViewModel : BaseViewModel<ActivityCountingDetailBinding>() {
    /**
     * Holds the fetched bean; it is nullable, and the observer skips a null value, so the screen
     * keeps what it already shows.
     */
    private val data = SingleLiveEvent<CountingBean?>()
    fun ticketDetail(ticketId: String) {
        // The map carries the single key ticketId; LinkedHashMap keeps the keys in insertion
        // order.
        val param = LinkedHashMap<String, Any>()
        param["ticketId"] = ticketId
        launch({ httpUtil.ticketDetail(param) }, data)
    }

    /**
     * Every update below writes straight to binding views, so the binding must already be set up
     * when this runs.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Smart-casts activity so its percent formatter can be used below; passing any other
        // Activity type throws ClassCastException here.
        activity as CountingDetailActivity
        data.observe(owner) {
            it?.let {
                binding.tvTime.text = Kits.Date.getYmdhms(it.countTime)
                binding.tvType.text = TicketStatusDef.getStatus(it.ticketWay)
                // Only ticketWay 1 makes the interaction time row visible; for other values these
                // views keep whatever visibility they already have.
                if (it.ticketWay == 1) {
                    binding.item21.visibility=View.VISIBLE
                    binding.tvInteractTime.visibility=View.VISIBLE
                    binding.tvInteractTime.text = Kits.Date.getYmdhms(it.confirmTime)
                }
                val user = AccountManager.getInstance().user

                // Management users see both vehicle sections. Other users see only the dump truck
                // section when carTypeId equals "1", and only the excavator section otherwise,
                // including when carTypeId is null.
                if (user.userType == UserTypeDef.MANAGEMENT){
                    binding.ctlDumpTruck.visibility=View.VISIBLE
                    binding.ctlExcavator.visibility=View.VISIBLE
                }else{
                    if ("1".equals(user.carTypeId)){
                        binding.ctlDumpTruck.visibility=View.VISIBLE
                    }else{
                        binding.ctlExcavator.visibility=View.VISIBLE
                    }
                }

                // Factor rows appear only for charge mode 1; for example, a dumperChargeMode of 0
                // hides both item7 and tvDumpTruckFactor.
                binding.item7.visibility=if (it.dumperChargeMode==1) View.VISIBLE else View.GONE
                binding.tvDumpTruckFactor.visibility=if (it.dumperChargeMode==1) View.VISIBLE else View.GONE
                binding.item12.visibility=if (it.excavatorChargeMode==1) View.VISIBLE else View.GONE
                binding.tvExcavatorFactor.visibility=if (it.excavatorChargeMode==1) View.VISIBLE else View.GONE
                // Each ratio row is visible exactly when its ratio is non-null. Its text is that
                // ratio run through the activity's percent formatter, or empty when the ratio is
                // null.
                binding.item22.visibility=if (it.dumperModelPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckModelFactor.visibility=if (it.dumperModelPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckModelFactor.text = if (it.dumperModelPriceRatio!=null) (activity as CountingDetailActivity).percent.format(it.dumperModelPriceRatio) else ""
                binding.item23.visibility=if (it.dumperYearPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckCarShareFactor.visibility=if (it.dumperYearPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckCarShareFactor.text = if (it.dumperYearPriceRatio!=null) (activity as CountingDetailActivity).percent.format(it.dumperYearPriceRatio) else ""
                binding.item24.visibility = if (it.dumperPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckMaterialPriceFactor.visibility = if (it.dumperPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvDumpTruckMaterialPriceFactor.text = if (it.dumperPriceRatio!=null) (activity as CountingDetailActivity).percent.format(it.dumperPriceRatio) else ""
                binding.item25.visibility = if (it.excavatorModelPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvExcavatorModelFactor.visibility = if (it.excavatorModelPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvExcavatorModelFactor.text = if (it.excavatorModelPriceRatio!=null) (activity as CountingDetailActivity).percent.format(it.excavatorModelPriceRatio) else ""
                binding.item26.visibility = if (it.excavatorYearPriceRatio==null) View.GONE else View.VISIBLE
                binding.tvExcavatorCarShareFactor.visibility = if (it.excavatorYearPriceRatio!=null) View.VISIBLE else View.GONE
                binding.tvExcavatorCarShareFactor.text = if (it.excavatorYearPriceRatio!=null) (activity as CountingDetailActivity).percent.format(it.excavatorYearPriceRatio) else ""
                binding.tvDumpTruckCode.text = it.dumperCarNo
                binding.tvDumpTruckTicket.text =
                    if (TextUtils.isEmpty(it.dumperTicketName)) "--" else it.dumperTicketName
                // Amounts are string fields with the yuan resource appended; for example, a
                // dumperPrice of "120" shows as "120" followed by that string. A null or "" value
                // shows "--", because TextUtils.isEmpty treats null as empty.
                binding.tvDumpTruckFare.text = if (TextUtils.isEmpty(it.dumperPrice)) "--" else (it.dumperPrice + activity.getString(
                    R.string.yuan
                ))
                binding.tvDumpTruckFactor.text =
                    if (TextUtils.isEmpty(it.dumperRatio)) "--" else it.dumperRatio
                binding.tvDumpTruckPricing.text = if (TextUtils.isEmpty(it.dumperMoney)) "--"
                else (it.dumperMoney + activity.getString(
                    R.string.yuan
                ))
                binding.tvExcavatorCode.text = it.excavatorCarNo
                binding.tvExcavatorTicket.text =
                    if (TextUtils.isEmpty(it.excavatorTicketName)) "--" else it.excavatorTicketName
                binding.tvExcavatorFare.text =
                    if (TextUtils.isEmpty(it.excavatorPrice)) "--" else (it.excavatorPrice + activity.getString(
                        R.string.yuan
                    ))
                binding.tvExcavatorFactor.text =
                    if (TextUtils.isEmpty(it.dumperRatio)) "--" else it.dumperRatio
                binding.tvExcavatorPricing.text =
                    if (TextUtils.isEmpty(it.excavatorMoney)) "--" else (it.excavatorMoney + activity.getString(
                        R.string.yuan
                    ))
                binding.tvPlate.text =
                    if (TextUtils.isEmpty(it.plateName)) "--" else (it.plateName)
                binding.tvExcavationPoint.text =
                    if (TextUtils.isEmpty(it.startPointName)) "--" else (it.startPointName)
                binding.tvDump.text = if (TextUtils.isEmpty(it.endPointName)) "--" else it.endPointName
                binding.tvMeter.text = if (TextUtils.isEmpty(it.meterName)) "--" else it.meterName
                // Ticket status text comes straight from TicketStatusDef, with no "--" fallback.
                binding.tvDeductionStatus.text =
                    TicketStatusDef.getTicketStatus(it.ticketStatus)
                binding.tvReasonForDeduction.text =
                    if (TextUtils.isEmpty(it.deductionReason)) "--" else it.deductionReason
                // deductionTime is checked for null rather than emptiness before it is formatted
                // as a full date-time.
                binding.tvDeductionTime.text =
                    if (it.deductionTime==null)"--" else Kits.Date.getYmdhms(it.deductionTime)

                // Inside this block, it is the image URL, shadowing the bean; without an image URL
                // the meter image is neither loaded nor made clickable.
                it.imgUrl?.let {
                    binding.ivMeter.load("$it"){
                        // Coil rounds the image corners with an 11dp radius, converted to pixels
                        // for the current display.
                        transformations(RoundedCornersTransformation(activity.dpToPx(11f)))
                    }
                    binding.ivMeter.clicks {
                        // Opens an XPopup image viewer for the same URL, anchored on ivMeter, with
                        // a white background and SmartGlideImageLoader loading the image.
                        XPopup.Builder(activity)
                                .asImageViewer(binding.ivMeter, it, false,
                                        -1, -1, -1, false,
                                        ContextCompat.getColor(activity,R.color.white), SmartGlideImageLoader()) { popupView, position -> }
                                .show()
                    }
                }

            }
        }
    }

}
