/*
 * A read-only bottom sheet that shows one ScheduleDetailBean: the start point, dump point,
 * excavator number, ticket names and a list of dump truck meters. It looks up every view by id in
 * onCreate and fills it from the bean. lineType decides the layout. CONVENTIONAL shows the end
 * point and dumper ticket names in enabled views along with the meter list. Any other type shows
 * fixed string resources in disabled views and shows tvMeter instead of the list.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.velterex.newapp.R
import com.velterex.newapp.adapter.DumpTruckMeterAdapter
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.def.ScheduleLineTypeDef

class ExcavatorSchedulingDialog(context: Context, private val t: ScheduleDetailBean) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_excavator_scheduling
    }

    override fun onCreate() {
        super.onCreate()

        val tvPoint = findViewById<AppCompatTextView>(R.id.tv_point)
        tvPoint.text = t.startPointName

        val tvDump = findViewById<BLTextView>(R.id.tv_dump)
        // The enabled state follows the same CONVENTIONAL check as the text, so a non-conventional
        // line shows the mixed-mode string in a disabled view.
        tvDump.text = if (t.lineType == ScheduleLineTypeDef.CONVENTIONAL) t.endPointName else context.getString(R.string.mixed_mode)
        tvDump.isEnabled = t.lineType == ScheduleLineTypeDef.CONVENTIONAL

        val tvExcavator = findViewById<AppCompatTextView>(R.id.tv_excavator)
        tvExcavator.text = t.excavatorCarNo

        val tvExcavatorTicket = findViewById<AppCompatTextView>(R.id.tv_excavator_ticket)
        tvExcavatorTicket.text = t.excavatorTicketName

        val tvDumpTruckTicket = findViewById<BLTextView>(R.id.tv_dump_truck_ticket)
        tvDumpTruckTicket.text = if (t.lineType == ScheduleLineTypeDef.CONVENTIONAL) t.dumperTicketName else context.getString(R.string.distance_fare)
        tvDumpTruckTicket.isEnabled = t.lineType == ScheduleLineTypeDef.CONVENTIONAL

        val tvMeter = findViewById<AppCompatTextView>(R.id.tv_meter)
        // tvMeter and rcMeter use opposite conditions, so exactly one of them is visible.
        tvMeter.visibility = if (t.lineType == ScheduleLineTypeDef.CONVENTIONAL) View.GONE else View.VISIBLE

        val rcMeter = findViewById<RecyclerView>(R.id.rc_meter)
        rcMeter.visibility = if (t.lineType == ScheduleLineTypeDef.CONVENTIONAL) View.VISIBLE else View.GONE
        val list = t.meterInfoApiDTOS
        // A null meter list leaves the RecyclerView with no adapter or layout manager, so it shows
        // nothing even when visible.
        if (list != null) {
            val adapter = DumpTruckMeterAdapter(R.layout.adapter_dump_truck_meter, list)
            rcMeter.layoutManager = LinearLayoutManager(context)
            rcMeter.adapter = adapter
        }
    }
}
