/*
 * Drives the manager's machine-team tab against the test backend. Each test logs in as manager and
 * sets up replies for the paths it will call. It then opens the main screen and clicks through the
 * list, the start form, the deduction form or the end screen. Assertions check both the request
 * bodies the app sends and the texts, toasts and visibilities it shows. openMachineTeam is called
 * first by every test, and firstRecordEndedAtMidnight is shared by both settlement tests, so they
 * work from the same run that starts at 21:30 and ends at midnight.
 */
package com.velterex.newapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.TaiBanApplyActivity
import com.velterex.newapp.ui.activity.TaiBanDeductionActivity
import com.velterex.newapp.ui.activity.TaiBanDetailActivity
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.TaiwaneseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The machine-team (rented equipment) records on the manager's home tab. */
class MachineTeamJobsTest : AppTest() {

    /**
     * One hour in milliseconds, used to place start and end times relative to now.
     */
    private val hour = 3_600_000L

    /**
     * Builds one record as JSON. A null end or total is written as a JSON null, and the price
     * defaults to "40", which the settlement figures depend on.
     */
    private fun record(id: String, carNo: String, status: Int, start: Long, end: Long? = null, price: String = "40", total: String? = null) =
        """{"temporaryId":"$id","carNo":"$carNo","carTypeId":"2","carTypeName":"挖机","status":$status,"startTime":$start,
           "endTime":${end ?: "null"},"price":"$price","totalPrice":${total?.let { "\"$it\"" } ?: "null"},"remark":"清表"}"""

    /** The manager's home, on the machine-team tab, with [records] as the list's first page. */
    private fun openMachineTeam(vararg records: String): TaiwaneseFragment {
        logIn("manager")
        // The page reply is set up before the screen opens, since the list asks for its first page
        // once its tab is chosen.
        answer("api/app/temporary/page", """{"records":[${records.joinToString(",")}]}""")
        val main = open(MainActivity::class.java)
        val manager = main.fragmentList[MainDef.HOME] as ManagerFragment
        // The tab bar's first child holds the tab views, and its first tab is the machine-team
        // list.
        val tabs = manager.requireView().findViewById<ViewGroup>(R.id.tb).getChildAt(0) as ViewGroup
        click(tabs.getChildAt(0))
        // Confirms that the first page was asked for before the test looks for the list fragment.
        answered("/api/app/temporary/page")
        val list = manager.childFragmentManager.fragments.filterIsInstance<TaiwaneseFragment>().single()
        // The rows reach the adapter after the reply, so the test polls until it holds as many
        // rows as records were given.
        waitFor { list.mAdapter.data.size == records.size }
        return list
    }

    @Test
    fun theMachineTeamTabListsRecordsWithTheirDuration() {
        val now = System.currentTimeMillis()
        // t1 started 90 minutes ago and still runs (status 1). t2 ran from 5 hours ago to 2 hours
        // ago and ended (status 3), so its duration is 3 hours.
        val list = openMachineTeam(
            record("t1", "WJ-01", 1, now - 90 * 60_000L),
            record("t2", "WJ-02", 3, now - 5 * hour, now - 2 * hour, total = "120")
        )
        val sent = backend.requests("/api/app/temporary/page")[0].body
        // The first page request filters status in 1,2,3,4 and asks for page 1 of 10.
        assertTrue(sent, sent.contains("\"field\":\"status\"") && sent.contains("\"min\":\"1,2,3,4\"") && sent.contains("\"op\":\"in\""))
        assertTrue(sent, sent.contains("\"pageIndex\":1") && sent.contains("\"pageSize\":10"))

        val rv = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        val running = row(rv, 0)
        assertEquals("WJ-01", text(running, R.id.tv_car_code))
        // A running record's time counts from its start, so only 01:30 is fixed. The seconds
        // depend on how long the test took.
        assertTrue(text(running, R.id.tv_time), text(running, R.id.tv_time).startsWith("01:30:"))
        assertEquals("[台班中]", text(running, R.id.tv_status))
        // Only a running row offers the settings button, and its total stays hidden.
        assertEquals(View.VISIBLE, running.findViewById<View>(R.id.btn_setting).visibility)
        assertEquals(View.GONE, running.findViewById<View>(R.id.ll_total_price).visibility)

        val ended = row(rv, 1)
        // An ended row shows end minus start, 3 hours, and the server's totalPrice.
        assertEquals("03:00:00", text(ended, R.id.tv_time))
        assertEquals("120", text(ended, R.id.tv_total_price))
        assertEquals("[已结束]", text(ended, R.id.tv_status))
        assertEquals(View.GONE, ended.findViewById<View>(R.id.btn_setting).visibility)
    }

    @Test
    fun startingARecordSendsTheDeviceTimePriceAndContentAndRefreshesTheList() {
        val list = openMachineTeam()
        // One device type with two cars, so picking index 1 later selects WJ-08 with id c-8.
        answer("api/app/car/unSchedule/map", """[{"carTypeId":"2","carTypeName":"挖机","carList":[{"carId":"c-7","carNo":"WJ-07"},{"carId":"c-8","carNo":"WJ-08"}]}]""")
        answer("api/app/temporary/save", "\"ok\"")
        click(list.requireView().findViewById(R.id.ben_add))
        val apply = openStarted() as TaiBanApplyActivity

        // Confirming checks the fields in order (type, then price, then content) and shows one
        // toast for each missing field.
        click(apply, R.id.btn_confirm)
        assertEquals(string(R.string.please_select_the_device_type), toast())

        click(apply, R.id.btn_type)
        // The type list is fetched when the type button is clicked, so the request is awaited
        // before picking.
        answered("/api/app/car/unSchedule/map")
        pick(0)
        assertEquals("挖机", text(apply, R.id.btn_type))
        click(apply, R.id.btn_code)
        pick(1)
        assertEquals("WJ-08", text(apply, R.id.btn_code))
        click(apply, R.id.btn_confirm)
        assertEquals(string(R.string.please_enter_the_amount), toast())
        apply.findViewById<EditText>(R.id.edt_price).setText("150")
        click(apply, R.id.btn_confirm)
        assertEquals(string(R.string.please_enter_the_desk_class_content), toast())
        apply.findViewById<EditText>(R.id.edt_content).setText("平整场地")
        click(apply, R.id.btn_confirm)

        val sent = answered("/api/app/temporary/save").body
        assertTrue(sent, sent.contains("\"carId\":\"c-8\"") && sent.contains("\"carNo\":\"WJ-08\""))
        // startTime is only checked for presence because it comes from the device clock at submit.
        assertTrue(sent, sent.contains("\"price\":\"150\"") && sent.contains("\"remark\":\"平整场地\"") && sent.contains("\"startTime\":"))
        assertEquals(string(R.string.saved_successfully), toast())
        assertTrue(apply.isFinishing)
        // A second page request shows that the list reloads after the save.
        answered("/api/app/temporary/page", 2)
    }

    @Test
    fun aDeductionSendsTheAmountAndReasonForTheRecord() {
        // One running record that started an hour ago. Its settings dialog offers the deduction.
        val list = openMachineTeam(record("t1", "WJ-01", 1, System.currentTimeMillis() - hour))
        answer("api/app/temporary/deduction", "\"ok\"")
        click(row(list.requireView().findViewById<RecyclerView>(R.id.recycler), 0).findViewById(R.id.btn_setting))
        // The action dialog is titled with the record's car number.
        assertEquals("WJ-01", dialogView<TextView>(R.id.tv_title).text.toString())
        click(dialogView(R.id.tv_deduction))
        val deduct = openStarted() as TaiBanDeductionActivity
        assertEquals("WJ-01", text(deduct, R.id.tv_title))

        deduct.findViewById<EditText>(R.id.edt_price).setText("30")
        // A price alone is refused until a reason is typed.
        click(deduct, R.id.btn_confirm)
        assertEquals(string(R.string.please_enter_the_reason_for_the_deduction), toast())
        deduct.findViewById<EditText>(R.id.edt_content).setText("迟到")
        click(deduct, R.id.btn_confirm)

        val sent = answered("/api/app/temporary/deduction").body
        assertTrue(sent, sent.contains("\"deductionMoney\":\"30\"") && sent.contains("\"remark\":\"迟到\"") && sent.contains("\"temporaryId\":\"t1\""))
        // Success shows in a dialog, not a toast, and the screen closes only after the 2100 ms
        // idle.
        assertEquals(string(R.string.debit_success), dialogView<TextView>(R.id.tv_title).text.toString())
        idle(2100)
        assertTrue(deduct.isFinishing)
    }

    // Started yesterday at 21:30; the end time picked on the end screen is today at 00:00:00.
    private val lastNight = Calendar.getInstance().apply {
        // Seconds and milliseconds are cleared, so the start falls exactly on 21:30:00 and the run
        // comes out as a whole 150 minutes.
        add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 30)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The list of two records started [lastNight] and the end screen of the first, ended at midnight. */
    private fun firstRecordEndedAtMidnight(): Pair<TaiwaneseFragment, TaiBanDetailActivity> {
        // Two running records, so after t1 ends t2 should be the only row left.
        val list = openMachineTeam(record("t1", "WJ-01", 1, lastNight), record("t2", "WJ-02", 1, lastNight))
        // The deductions total the end screen shows. It is answered as 30 and subtracted from the
        // price.
        answer("api/app/temporary/deduct/money", "\"30\"")
        answer("api/app/temporary/finishTemporary", "\"ok\"")
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        click(row(rv, 0).findViewById(R.id.btn_setting))
        click(dialogView(R.id.tv_end))
        val end = openStarted() as TaiBanDetailActivity
        // Opening the end screen asks for the record's deductions, with temporaryId in the query
        // string.
        assertEquals("temporaryId=t1", answered("/api/app/temporary/deduct/money").query)
        assertEquals("30" + string(R.string.yuan), text(end, R.id.tv_deduction))

        click(end, R.id.btn_end_time)
        // Each wheel is moved to its first entry before the picker is submitted.
        for (wheel in listOf(R.id.hour, R.id.min, R.id.second)) swipeToFirst(dialogView(wheel))
        click(dialogView(R.id.btnSubmit))
        return list to end
    }

    @Test
    fun endingARecordSettlesHoursTimesPriceLessDeductionsAndRemovesTheRow() {
        // 21:30 to midnight is 2.5 hours, so 2.5 × 40 = 100, and less the 30 deduction this gives
        // 70.
        val start = lastNight
        val (list, end) = firstRecordEndedAtMidnight()
        assertEquals("02:30:00", text(end, R.id.tv_time))
        assertEquals("100" + string(R.string.yuan), text(end, R.id.tv_total_price))
        assertEquals("70" + string(R.string.yuan), text(end, R.id.tv_final_price))

        click(end, R.id.btn_confirm)
        val sent = answered("/api/app/temporary/finishTemporary").body
        // Duration is sent as hours with two decimals, and endTime is sent as start plus 150
        // minutes in milliseconds.
        assertTrue(sent, sent.contains("\"duration\":\"2.50\"") && sent.contains("\"endTime\":${start + 150 * 60_000L}"))
        assertTrue(sent, sent.contains("\"originalTotalPrice\":\"100\"") && sent.contains("\"totalPrice\":\"70\"") && sent.contains("\"temporaryId\":\"t1\""))
        assertEquals(string(R.string.the_desk_shift_ended_successfully), dialogView<TextView>(R.id.tv_title).text.toString())
        idle(2100)
        // After the success dialog, the ended record is dropped from the list, leaving t2.
        assertEquals(listOf("t2"), list.mAdapter.data.map { it.temporaryId })
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun aRecordIsSettledWithDecimalPointsWhenThePhoneWritesDecimalsWithAComma() = withCommaDecimals {
        val (_, end) = firstRecordEndedAtMidnight()
        assertEquals("70" + string(R.string.yuan), text(end, R.id.tv_final_price))
        click(end, R.id.btn_confirm)
        val sent = answered("/api/app/temporary/finishTemporary").body
        assertTrue(sent, sent.contains("\"duration\":\"2.50\"") && sent.contains("\"totalPrice\":\"70\""))
    }

    @Test
    fun aDeviceNumberNeedsATypeFirstAndANewTypeClearsIt() {
        val list = openMachineTeam()
        answer("api/app/car/unSchedule/map", """[{"carTypeId":"2","carTypeName":"挖机","carList":[{"carId":"c-7","carNo":"WJ-07"}]},
            {"carTypeId":"1","carTypeName":"自卸车","carList":[{"carId":"c-9","carNo":"ZX-09"}]}]""")
        click(list.requireView().findViewById(R.id.ben_add))
        val apply = openStarted() as TaiBanApplyActivity
        click(apply, R.id.btn_code)
        // Asking for a device number before a type is refused with a toast.
        assertEquals(string(R.string.please_select_device_type), toast())

        click(apply, R.id.btn_type)
        answered("/api/app/car/unSchedule/map")
        pick(0)
        click(apply, R.id.btn_code)
        pick(0)
        click(apply, R.id.btn_type)
        // The map is fetched again on each type click, hence a second request.
        answered("/api/app/car/unSchedule/map", 2)
        pick(1)
        // Picking the second type clears the number chosen under the first, so confirming asks for
        // a number again.
        assertEquals("", text(apply, R.id.btn_code))
        click(apply, R.id.btn_confirm)
        assertEquals(string(R.string.please_select_the_device_number), toast())

        // The unit price takes 1 to 1e9 yuan/hour; anything else is not taken into the field.
        val price = apply.findViewById<EditText>(R.id.edt_price)
        for (refused in listOf("0", "1000000001", "abc")) {
            price.setText(refused)
            // A refused text leaves the field empty rather than holding the rejected value.
            assertEquals("", price.text.toString())
        }
        price.setText("1")
        assertEquals("1", price.text.toString())
    }

    @Test
    fun loadingMoreAsksForTheNextPageAndAddsItsRows() {
        val now = System.currentTimeMillis()
        // The reply keyed page.2 holds t3 and is set up before the list opens, while t1 and t2
        // fill the first page.
        answer("api/app/temporary/page.2", """{"records":[${record("t3", "WJ-03", 3, now - 4 * hour, now - 3 * hour, total = "40")}]}""")
        val list = openMachineTeam(record("t1", "WJ-01", 1, now - hour), record("t2", "WJ-02", 1, now - hour))
        // Triggers loading more as a scroll to the end would.
        list.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // The second request asks for pageIndex 2.
        assertEquals(2, json(answered("/api/app/temporary/page", 2).body)["pageIndex"].asInt)
        waitFor { list.mAdapter.data.size == 3 }
        // The new rows are appended after the first page's rows, in order.
        assertEquals(listOf("t1", "t2", "t3"), list.mAdapter.data.map { it.temporaryId })
    }

    @Test
    fun aRefusedDeductionShowsTheServersMessageAndKeepsTheScreen() {
        val list = openMachineTeam(record("t1", "WJ-01", 1, System.currentTimeMillis() - hour))
        // The deduction reply carries code 500 and a message instead of data.
        answer("api/app/temporary/deduction", """{"code":500,"message":"扣款金额超出","data":null}""")
        click(row(list.requireView().findViewById<RecyclerView>(R.id.recycler), 0).findViewById(R.id.btn_setting))
        click(dialogView(R.id.tv_deduction))
        val deduct = openStarted() as TaiBanDeductionActivity
        click(deduct, R.id.btn_confirm)
        // With no fields filled, the first check is the amount.
        assertEquals(string(R.string.please_enter_the_amount), toast())
        deduct.findViewById<EditText>(R.id.edt_price).setText("9999")
        deduct.findViewById<EditText>(R.id.edt_content).setText("损坏")
        click(deduct, R.id.btn_confirm)

        answered("/api/app/temporary/deduction")
        // The server's message is shown as the toast.
        assertEquals("扣款金额超出", toast())
        idle(2100)
        // Even after the delay that closes the screen on success, this screen stays open.
        assertFalse(deduct.isFinishing)
    }
}
