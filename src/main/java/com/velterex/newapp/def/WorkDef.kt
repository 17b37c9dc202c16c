/*
 * Holds the string keys that identify work entries and loads a matching icon for one of them into
 * an ImageView. The keys are plain strings grouped under the source-only WorkType annotation,
 * which lint can check but which adds no run-time check. setWorkIcon picks a drawable resource by
 * key. It then sizes the request and queues an asynchronous Coil load into the view.
 */
package com.velterex.newapp.def

import android.widget.ImageView
import androidx.annotation.StringDef
import coil.Coil
import coil.request.ImageRequest
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.getWindowWidth
import com.velterex.newapp.R

object WorkDef {

    const val CONSTRUCTION_LOG = "CONSTRUCTION_LOG"

    const val BLASTING_LOG = "BLASTING_LOG"


    const val EXCAVATOR_DATA_STATISTICS = "EXCAVATOR_DATA_STATISTICS"

    const val DUMP_TRUCK_DATA_STATISTICS = "DUMP_TRUCK_DATA_STATISTICS"


    const val INCOME_AND_EXPENDITURE_ACCOUNTING = "INCOME_AND_EXPENDITURE_ACCOUNTING"

    const val INCOME_AND_EXPENDITURE_MATTERS = "INCOME_AND_EXPENDITURE_MATTERS"

    const val PEOPLE_MANAGEMENT = "PEOPLE_MANAGEMENT"

    const val INVENTORY_MANAGEMENT = "INVENTORY_MANAGEMENT"

    const val SETTLEMENT_STATISTICS = "SETTLEMENT_STATISTICS"

    const val SETTLEMENT_LEADER = "SETTLEMENT_LEADER"

    /**
     * Several values differ from their constant names in case or wording, for example OIL_STORAGE
     * is "oilAdd", so incoming keys must be compared against the constants, not the names.
     */
    const val OIL_TRUCK_STORAGE = "oilTruckStorage"

    const val OIL_STORAGE = "oilAdd"

    const val OIL_INVENTORY_STORAGE = "OIL_INVENTORY_STORAGE"



    const val OIL_STATISTICS = "OilStatistics"

    const val FUEL_INFORMATION = "FuelInformation"

    const val OIL_CODE = "oilCode"


    const val SCHEDULE = "schedule"

    const val SCHEDULING_PLAN = "SCHEDULING_PLAN"

    const val DUMPER_SHIPMENT = "dumperShipment"

    const val EXCAVATOR_SHIPMENT = "excavatorShipment"


    const val COUNTING_LIST = "countingList"

    const val REPORT_TICKET = "ReportTicket"

    const val DEDUCTION = "deduction"


    const val REFUELING_RECORD = "refuelRecord"

    const val REFUELING_ON_YOUR_OWN = "selfRefuel"

    const val MAINTENANCE_RECORD = "MAINTENANCE_RECORD"

    const val ATTENDANCE = "attendance"


    const val STORAGE_RECORD = "storageRecord"

    const val SETTLEMENT_SUMMARY = "SettlementSummary"


    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CONSTRUCTION_LOG,
        BLASTING_LOG,
        EXCAVATOR_DATA_STATISTICS,
        DUMP_TRUCK_DATA_STATISTICS,
        INCOME_AND_EXPENDITURE_ACCOUNTING,
        INCOME_AND_EXPENDITURE_MATTERS,
        PEOPLE_MANAGEMENT,
        INVENTORY_MANAGEMENT,
        SETTLEMENT_STATISTICS,
        SETTLEMENT_LEADER,
        OIL_STATISTICS,
        OIL_CODE,
        OIL_TRUCK_STORAGE,
        OIL_STORAGE,
        OIL_INVENTORY_STORAGE,
        FUEL_INFORMATION,
        SCHEDULE,
        SCHEDULING_PLAN,
        DUMPER_SHIPMENT,
        EXCAVATOR_SHIPMENT,
        DEDUCTION,
        COUNTING_LIST,
        REPORT_TICKET,
        REFUELING_RECORD,
        REFUELING_ON_YOUR_OWN,
        MAINTENANCE_RECORD,
        ATTENDANCE,
        STORAGE_RECORD,
        SETTLEMENT_SUMMARY
    )
    annotation class WorkType


    /**
     * 设置工作类型图片
     */
    fun setWorkIcon(type: String?,iv: ImageView){
        // FUEL_INFORMATION, SCHEDULE, DUMPER_SHIPMENT, EXCAVATOR_SHIPMENT, DEDUCTION and
        // REFUELING_ON_YOUR_OWN have no branch, so they, null and any unknown key fall to the
        // picture library's placeholder drawable; the result is a resource id, not a URL.
        val imgUrl = when (type) {
            CONSTRUCTION_LOG -> R.drawable.sgrz
            BLASTING_LOG -> R.drawable.bprz
            EXCAVATOR_DATA_STATISTICS -> R.drawable.excavator_statistics
            DUMP_TRUCK_DATA_STATISTICS -> R.drawable.dump_statistics
            INCOME_AND_EXPENDITURE_ACCOUNTING -> R.drawable.szhs
            INCOME_AND_EXPENDITURE_MATTERS -> R.drawable.szsx
            PEOPLE_MANAGEMENT -> R.drawable.rygl
            INVENTORY_MANAGEMENT -> R.drawable.inventory_management
            SETTLEMENT_STATISTICS  -> R.drawable.settlement_statistics
            SETTLEMENT_LEADER -> R.drawable.settlement_leader
            OIL_STATISTICS -> R.drawable.oil_statistics
            OIL_CODE -> R.drawable.oil_code
            OIL_TRUCK_STORAGE -> R.drawable.ycpk
            OIL_STORAGE -> R.drawable.ylrk
            OIL_INVENTORY_STORAGE -> R.drawable.ylpk
            SETTLEMENT_SUMMARY -> R.drawable.jshz
            SCHEDULING_PLAN -> R.drawable.ddjh
            REPORT_TICKET -> R.drawable.ccbp
            REFUELING_RECORD -> R.drawable.refuel_record
            MAINTENANCE_RECORD -> R.drawable.wbjl
            COUNTING_LIST -> R.drawable.counting_list
            ATTENDANCE -> R.drawable.attendance
            STORAGE_RECORD -> R.drawable.ycty
            else -> com.luck.picture.lib.R.drawable.ps_image_placeholder

        }
        val context = iv.context
        // Width left after removing 27dp of margin; for example, a 1080px window at 3x density
        // leaves 1080 - 81 = 999px.
        val screenWidth = getWindowWidth(context) - dpToPx(context, 27f)
        //设置显示宽度=(屏幕宽度-27dp)*1/2
        val imageWidth = ((screenWidth / 2).toFloat()).toInt()
        //高度=宽度*200/348
        val imageHeight = imageWidth * 200 / 348
        // Uses the shared loader from Coil's singleton rather than building a new loader on each
        // call.
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(iv.context)
            .data(imgUrl)
            .target(iv)
        // The size is set on the builder before build(), so Coil decodes to these pixel bounds,
        // 499 x 286 in the example, instead of working out a size from the target view.
        request.size(imageWidth, imageHeight)
        // enqueue returns at once, and the drawable is applied to iv when the load completes.
        loader.enqueue(request.build())
    }
}
