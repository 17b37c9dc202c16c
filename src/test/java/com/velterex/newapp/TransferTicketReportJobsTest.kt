/*
 * Robolectric tests that drive the transfer-ticket screens, starting from the manager's work tab.
 * They run against canned backend answers keyed by API path, and assert both the JSON bodies the
 * app sends and what each screen shows afterwards. The helpers listRow, detail and tickets build
 * answer JSON from the shared today and period timestamps. openRecords logs in, adds the tile,
 * registers the list answers and opens the records screen. Each test registers its other answers
 * before the tap that sends the matching request, then waits on answered or body before reading
 * screens. Status codes follow the assertions: 0 unconfirmed, 1 confirmed, 3 withdrawn, 4
 * rejected.
 */
package com.velterex.newapp

import android.app.Activity
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.velterex.newapp.adapter.WorkAdapter
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ReportTicketActivity
import com.velterex.newapp.ui.activity.ReportTicketConfirmActivity
import com.velterex.newapp.ui.activity.ReportTicketDetailActivity
import com.velterex.newapp.ui.activity.ReportTicketNextActivity
import com.velterex.newapp.ui.activity.ReportTicketRecordActivity
import com.velterex.newapp.ui.activity.WritingSignActivity
import com.velterex.newapp.ui.fragment.ReportTicketRecordFragment
import com.velterex.newapp.ui.fragment.WorkFragment
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.widget.HandwritingBoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Transfer-ticket reports (browse, report, confirm or refuse, withdraw, re-report). */
class TransferTicketReportJobsTest : AppTest() {

    /**
     * One hour in milliseconds (60 × 60 × 1000), used to place ticket count times at fixed hours
     * after today's midnight, e.g. today + 8 * hour is 08:00.
     */
    private val hour = 3_600_000L

    /** Today at 00:00; the sample's settlement hour is 0, so today's period ends tomorrow at 00:00. */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    /**
     * Exactly one calendar day after today. It is sent as selectSettlementPeriod in every sample
     * and compared against the periods the app sends back in its requests.
     */
    private val period = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, 1) }.timeInMillis

    /**
     * One row of a list answer. status and reReport (ifExceedSendSettlementTime) choose the row's
     * label and buttons: status 4 with reReport true shows rejected with a re-report button.
     * ticketNum 3 is shown as "3" plus the ticket string.
     */
    private fun listRow(id: String, status: Int, reReport: Boolean = false) =
        """{"ticketRevertId":"$id","status":$status,"sourceExcavatorNo":"WJ-A","targetExcavatorNo":"WJ-B","sourceBossName":"老王",
           "targetBossName":"老李","dumperNo":"ZX-1","ticketNum":3,"applyTime":$today,"selectSettlementPeriod":$period,
           "ifExceedSendSettlementTime":$reReport}"""

    /**
     * A detail answer with one scheduling window (today to period) and one ticket item, m1 at
     * 08:00. Re-reporting preselects that item, so the count reads "1" and m1 is saved again.
     * reason is written as a quoted JSON string, or as a bare null when absent.
     */
    private fun detail(id: String, status: Int, reReport: Boolean = false, reason: String? = null) =
        """{"ticketRevertId":"$id","status":$status,"sourceExcavatorId":"e1","sourceExcavatorNo":"WJ-A","targetExcavatorId":"e2",
           "targetExcavatorNo":"WJ-B","dumperId":"d1","dumperNo":"ZX-1","ticketNum":1,"applyTime":$today,"selectSettlementPeriod":$period,
           "ifExceedSendSettlementTime":$reReport,"refuseReason":${reason?.let { "\"$it\"" } ?: "null"},"targetBossName":"老李",
           "schedulingTimeList":[{"startTime":$today,"endTime":$period}],
           "meterTicketRevertItems":[{"meterTicketId":"m1","countTime":${today + 8 * hour},"sourceTicketKindName":"土方","targetTicketKindName":"石方"}]}"""

    /**
     * Three tickets: m1 at 08:10, m2 at 09:30, m3 at 10:05. On the ticket screen this gives rows
     * [header, m1, m2, header, m3]. That is why tapping rows 1 and 4 saves ["m1","m3"] and row 1
     * always means m1.
     */
    private val tickets =
        """[{"mergeTicketRecordId":"m1","ticketName":"土方","countTime":${today + 8 * hour + 600_000}},
            {"mergeTicketRecordId":"m2","ticketName":"土方","countTime":${today + 9 * hour + 1_800_000}},
            {"mergeTicketRecordId":"m3","ticketName":"石方","countTime":${today + 10 * hour + 300_000}}]"""

    /**
     * The manager, whose menus also carry the ReportTicket tile, opens it from the work tab: the
     * transfer-in list ([transferIn] rows) shows first, the transfer-out list ([transferOut]) on the
     * second tab.
     */
    private fun openRecords(transferIn: List<String> = emptyList(), transferOut: List<String> = emptyList()): ReportTicketRecordActivity {
        // The signed-in user must be edited and saved before MainActivity opens, so the work grid
        // built from the stored menus carries the added tile.
        val user = logIn("manager")
        // Appends the tile to the first menu's child whose url is "work". Both !! calls throw if
        // the sample user has no menus or no such children.
        user.menus!![0].children!!.first { it.url == "work" }.children!!.add(WorkBean("申报单", -1, "ReportTicket"))
        AccountManager.instance.saveUser(user)
        // The first list request, checked as types 1, gets the transfer-in rows. The second,
        // checked as types 2, gets the transfer-out rows.
        answer("api/app/ticketRevert/listProMeterTickerTargets.1", """{"records":[${transferIn.joinToString(",")}]}""")
        answer("api/app/ticketRevert/listProMeterTickerTargets.2", """{"records":[${transferOut.joinToString(",")}]}""")
        // Fallback answer for list requests beyond the two numbered ones: an empty page.
        answer("api/app/ticketRevert/listProMeterTickerTargets", """{"records":[]}""")
        val main = open(MainActivity::class.java)
        click(main.findViewById<RadioGroup>(R.id.nv).getChildAt(MainDef.WORK))
        val work = main.fragmentList[MainDef.WORK] as WorkFragment
        val grid = work.requireView().findViewById<RecyclerView>(R.id.rv)
        // The tile is found by its url rather than a fixed index, because its position depends on
        // the menus in the sample.
        click(row(grid, (grid.adapter as WorkAdapter).data.indexOfFirst { it.url == "ReportTicket" }))
        val records = openStarted() as ReportTicketRecordActivity
        // The request check matters when transferIn is empty: a data size of 0 already matches
        // before anything loads, so the wait also needs the first list request to have been sent.
        waitFor { list(records, 1).mAdapter.data.size == transferIn.size && backend.requests("/api/app/ticketRevert/listProMeterTickerTargets").isNotEmpty() }
        return records
    }

    /** The list fragment of [type] (1 transfer-in, 2 transfer-out). */
    private fun list(records: ReportTicketRecordActivity, type: Int) =
        records.supportFragmentManager.fragments.filterIsInstance<ReportTicketRecordFragment>().first { it.requireArguments().getInt("type") == type }

    /**
     * The tab strip's first child holds the tab views; child 1 is the transfer-out tab. The wait
     * for the second list request comes before reading the fragment, so its rows come from that
     * answer.
     */
    private fun showTransferOut(records: ReportTicketRecordActivity, rows: Int): ReportTicketRecordFragment {
        click((records.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(1))
        answered("/api/app/ticketRevert/listProMeterTickerTargets", 2)
        val out = list(records, 2)
        waitFor { out.mAdapter.data.size == rows }
        return out
    }

    /**
     * Rows of a list fragment live in its R.id.rc recycler.
     */
    private fun ReportTicketRecordFragment.row(position: Int) = row(requireView().findViewById(R.id.rc), position)

    /**
     * Only VISIBLE counts; both INVISIBLE and GONE read as not shown.
     */
    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    /** Writes a stroke through [points] on the pad with the finger. */
    private fun draw(pad: View, vararg points: Pair<Float, Float>) {
        // All events share one down time t and are spaced 20 ms apart, so with four points the pad
        // gets DOWN at t, MOVE at t+20, MOVE at t+40 and UP at t+60. The 0 branch is checked
        // first, so a single point sends only DOWN.
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
    }

    /** Signs on WritingSignActivity from the detail screen's signature box and brings the result back. */
    private fun sign(detail: ReportTicketDetailActivity) {
        click(detail, R.id.fl_sign)
        // The for-result intent is read with peek before openStarted takes the started activity.
        // The same request is needed later to route the result back to the detail screen.
        val request = shadowOf(detail).peekNextStartedActivityForResult().intent
        val pad = openStarted() as WritingSignActivity
        // Four points give one continuous stroke, so the pad has a drawing when confirm is
        // pressed.
        draw(pad.findViewById(R.id.ll_sign_panel), 40f to 60f, 90f to 100f, 160f to 70f, 220f to 110f)
        click(pad, R.id.btn_sign_confirm)
        assertTrue(pad.isFinishing)
        // Hands the pad's result code and intent to the detail screen as a finished activity's
        // result. idle then lets the detail screen process it before the next tap.
        shadowOf(detail).receiveResult(request, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        idle()
    }

    /**
     * Parses the body of the nth answered request to path (n counts from 1) as JSON.
     */
    private fun body(path: String, n: Int = 1) = json(answered(path, n).body)

    @Test
    fun theReportTicketTileListsTransfersInAndOutWithTheirStatus() {
        // Transfer-in: r1 unconfirmed, r2 confirmed. Transfer-out: r3 unconfirmed, r4 rejected
        // with re-report, r5 withdrawn.
        val records = openRecords(listOf(listRow("r1", 0), listRow("r2", 1)), listOf(listRow("r3", 0), listRow("r4", 4, reReport = true), listRow("r5", 3)))
        val sent = body("/api/app/ticketRevert/listProMeterTickerTargets")
        // The first page request asks for transfer-in (types 1), page 1, 10 rows.
        assertEquals(1, sent["types"].asInt)
        assertEquals(1, sent["pageIndex"].asInt)
        assertEquals(10, sent["pageSize"].asInt)

        val transferIn = list(records, 1)
        val unconfirmed = transferIn.row(0)
        assertEquals(string(R.string.unconfirmed), text(unconfirmed, R.id.tv_status))
        assertEquals("WJ-B", text(unconfirmed, R.id.tv_excavator))
        assertEquals("WJ-A", text(unconfirmed, R.id.tv_transfer_in_excavator))
        assertEquals("3" + string(R.string.ticket), text(unconfirmed, R.id.tv_number))
        assertEquals(string(R.string.confirm), text(unconfirmed, R.id.btn))
        assertEquals(string(R.string.refuse), text(unconfirmed, R.id.btn1))
        assertTrue(shown(unconfirmed, R.id.btn1))
        val confirmed = transferIn.row(1)
        assertEquals(string(R.string.confirmed), text(confirmed, R.id.tv_status))
        // A confirmed row offers no action button.
        assertFalse(shown(confirmed, R.id.btn))

        val transferOut = showTransferOut(records, 3)
        assertEquals(2, body("/api/app/ticketRevert/listProMeterTickerTargets", 2)["types"].asInt)
        assertEquals("WJ-A", text(transferOut.row(0), R.id.tv_excavator))
        assertEquals(string(R.string.withdraw), text(transferOut.row(0), R.id.btn))
        // An unconfirmed outgoing row offers only withdraw; the second button stays hidden.
        assertFalse(shown(transferOut.row(0), R.id.btn1))
        assertEquals(string(R.string.rejected), text(transferOut.row(1), R.id.tv_status))
        assertEquals(string(R.string.re_report), text(transferOut.row(1), R.id.btn))
        assertEquals(string(R.string.withdrawn), text(transferOut.row(2), R.id.tv_status))
        // A withdrawn row shows no button, unlike a rejected one.
        assertFalse(shown(transferOut.row(2), R.id.btn))
    }

    @Test
    fun reportingPicksExcavatorsTruckAndTicketsAndSavesThem() {
        val records = openRecords()
        answer("api/app/ticketRevert/getSourceExcavatorList", """[{"excavatorId":"e1","excavatorNo":"WJ-A"}]""")
        answer("api/platform/car/group/list/exclude/out", """[{"dumperCarId":"d1","dumperCarNo":"ZX-1"},{"dumperCarId":"d2","dumperCarNo":"ZX-2"}]""")
        answer("api/app/ticketRevert/getTargetExcavatorList", """[{"excavatorId":"e2","excavatorNo":"WJ-B","schedulingTimeList":[{"startTime":$today,"endTime":$period}]}]""")
        answer("api/app/ticketRevert/getTicketList", tickets)
        answer("api/app/ticketRevert/saveTicketRever", "\"ok\"")
        click(records, R.id.btn_start_the_ticket)
        val report = openStarted() as ReportTicketActivity

        // Querying before any pick is refused with the excavator prompt, and no ticket screen
        // opens.
        click(report, R.id.btn_inquire)
        assertEquals(string(R.string.please_select_an_excavator), toast())
        click(report, R.id.tv_select_excavator)
        // The pick list appears only after the source excavator list has been answered.
        answered("/api/app/ticketRevert/getSourceExcavatorList")
        pick(0)
        click(report, R.id.tv_select_dump_truck)
        // The truck list is requested for the chosen excavator e1. pick(1) then takes ZX-2, so d2
        // is the truck saved.
        assertEquals("e1", body("/api/platform/car/group/list/exclude/out")["excavatorId"].asString)
        pick(1)
        click(report, R.id.tv_select_Transfer_in_excavator)
        // The transfer-in list is filtered by source excavator and settlement period, both taken
        // from the earlier picks.
        val targets = body("/api/app/ticketRevert/getTargetExcavatorList")
        assertEquals("e1", targets["sourceExcavatorId"].asString)
        assertEquals(period, targets["selectSettlementPeriod"].asLong)
        pick(0)
        assertEquals("WJ-A", text(report, R.id.tv_select_excavator))
        assertEquals("ZX-2", text(report, R.id.tv_select_dump_truck))
        click(report, R.id.btn_inquire)
        val query = body("/api/app/ticketRevert/getTicketList")
        assertEquals("ZX-2", query["dumperNo"].asString)
        // Target ids go as a JSON array, one id per chosen transfer-in excavator.
        assertEquals("[\"e2\"]", query["targetExcavatorIds"].toString())

        val next = openStarted() as ReportTicketNextActivity
        val ticketRows = next.findViewById<RecyclerView>(R.id.rc_time)
        assertEquals(5, ticketRows.adapter!!.itemCount) // two 2-hour bands, each with its header
        click(row(ticketRows, 1))
        click(row(ticketRows, 4))
        // The first transfer-in excavator's count label shows the two tickets tapped on rows 1 and
        // 4.
        assertEquals("2", text(row(next.findViewById<RecyclerView>(R.id.rc_car), 0), R.id.tv_lab))
        click(next, R.id.btn_next)

        val confirm = openStarted() as ReportTicketConfirmActivity
        val line = row(confirm.findViewById<RecyclerView>(R.id.rc), 0)
        assertEquals("WJ-B", text(line, R.id.tv_title))
        assertTrue(text(line, R.id.tv_number).startsWith("2"))
        click(confirm, R.id.btn_confirm)
        val saved = body("/api/app/ticketRevert/saveTicketRever")
        assertEquals("d2", saved["dumperId"].asString)
        assertEquals("e1", saved["sourceExcavatorId"].asString)
        assertEquals(period, saved["selectSettlementPeriod"].asLong)
        // Picked tickets are grouped per target excavator: e2 gets m1 and m3, the tickets on rows
        // 1 and 4.
        assertEquals("""[{"targetExcavatorId":"e2","mergeTicketRecordIds":["m1","m3"]}]""", saved["ticketDetailList"].toString())

        // After saving, the records screen refetches (a second list request), the ticket screen
        // closes and the report form is cleared.
        answered("/api/app/ticketRevert/listProMeterTickerTargets", 2)
        assertTrue(next.isFinishing)
        assertEquals("", text(report, R.id.tv_select_excavator))
        // The confirm screen is asserted as finishing only after 3.1 s of idle looper time.
        idle(3100)
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun confirmingATransferInNeedsASignatureSentAsBase64Png() {
        val records = openRecords(listOf(listRow("r1", 0)))
        // The detail is fetched twice: status 0 when the screen opens, then status 1 after the
        // confirm goes through.
        answer("api/production/ticket-revert/getTicketRevertInfo.1", detail("r1", 0))
        answer("api/production/ticket-revert/getTicketRevertInfo.2", detail("r1", 1))
        answer("api/production/ticket-revert/updateStatus", "\"ok\"")
        click(list(records, 1).row(0).findViewById(R.id.btn))
        val detail = openStarted() as ReportTicketDetailActivity
        assertEquals("r1", body("/api/production/ticket-revert/getTicketRevertInfo")["ticketRevertId"].asString)
        assertEquals(string(R.string.confirm_transfer), text(detail, R.id.btn_solid))

        click(detail, R.id.btn_solid)
        // Confirming without a signature only shows a prompt. The signature is added next, and the
        // second tap sends the update.
        assertEquals(string(R.string.sign_please), toast())
        sign(detail)
        click(detail, R.id.btn_solid)

        val sent = body("/api/production/ticket-revert/updateStatus")
        assertEquals(1, sent["status"].asInt)
        assertEquals("r1", sent["ticketRevertId"].asString)
        val png = Base64.decode(sent["signImg"].asString, Base64.DEFAULT)
        // Bytes 1 to 3 of the PNG file signature spell "PNG", so this checks that signImg decodes
        // to PNG data.
        assertEquals("PNG", String(png, 1, 3))
        answered("/api/production/ticket-revert/getTicketRevertInfo", 2)
        assertEquals(string(R.string.confirmed), text(detail, R.id.tv_status))
        // The list row changes too, so confirming on the detail screen also refreshes the records
        // list.
        assertEquals(string(R.string.confirmed), text(list(records, 1).row(0), R.id.tv_status))
    }

    @Test
    fun refusingATransferInNeedsAReason() {
        val records = openRecords(listOf(listRow("r1", 0)))
        answer("api/production/ticket-revert/getTicketRevertInfo", detail("r1", 0))
        answer("api/production/ticket-revert/updateStatus", "\"ok\"")
        // The refuse button (btn1) opens the detail screen with the reason box already shown.
        click(list(records, 1).row(0).findViewById(R.id.btn1))
        val detail = openStarted() as ReportTicketDetailActivity
        answered("/api/production/ticket-revert/getTicketRevertInfo")
        assertTrue(shown(detail.window.decorView, R.id.ctl_reply))

        click(detail, R.id.btn_solid)
        // An empty reason is refused with a toast before any update is sent.
        assertEquals(string(R.string.please_enter_the_reason_for_rejection), toast())
        detail.findViewById<EditText>(R.id.edt_reply).setText("票数不对")
        click(detail, R.id.btn_solid)

        val sent = body("/api/production/ticket-revert/updateStatus")
        assertEquals(4, sent["status"].asInt)
        assertEquals("票数不对", sent["refuseReason"].asString)
        // A refusal sends status 4 with the reason and no signImg key at all.
        assertNull(sent["signImg"])
        assertEquals(string(R.string.rejected), text(detail, R.id.tv_status))
        assertEquals("票数不对", text(detail, R.id.tv_reason))
        assertEquals(string(R.string.rejected), text(list(records, 1).row(0), R.id.tv_status))
    }

    @Test
    fun confirmingATransferAlreadyWithdrawnReloadsItAsWithdrawn() {
        val records = openRecords(listOf(listRow("r1", 0)))
        answer("api/production/ticket-revert/getTicketRevertInfo.1", detail("r1", 0))
        answer("api/production/ticket-revert/getTicketRevertInfo.2", detail("r1", 3))
        // updateStatus answers with code 210003 and a message instead of data. The app shows that
        // message and refetches the detail, which now reports status 3.
        answer("api/production/ticket-revert/updateStatus", """{"code":210003,"message":"申报已撤回","data":null}""")
        // Tapping the row itself, not its button, also opens the detail screen.
        click(list(records, 1).row(0))
        val detail = openStarted() as ReportTicketDetailActivity
        answered("/api/production/ticket-revert/getTicketRevertInfo")
        sign(detail)
        click(detail, R.id.btn_solid)

        answered("/api/production/ticket-revert/getTicketRevertInfo", 2)
        assertEquals("申报已撤回", toast())
        assertEquals(string(R.string.withdrawn), text(detail, R.id.tv_status))
        assertEquals(string(R.string.withdrawn), text(list(records, 1).row(0), R.id.tv_status))
    }

    @Test
    fun withdrawingAnOutgoingTransferFromItsRow() {
        val records = openRecords(transferOut = listOf(listRow("r3", 0)))
        answer("api/production/ticket-revert/updateStatus", "\"ok\"")
        val transferOut = showTransferOut(records, 1)
        click(transferOut.row(0).findViewById(R.id.btn))

        // Withdrawing from the row sends status 3 straight away, with no detail screen. The row
        // then turns withdrawn and loses its button.
        val sent = body("/api/production/ticket-revert/updateStatus")
        assertEquals(3, sent["status"].asInt)
        assertEquals("r3", sent["ticketRevertId"].asString)
        assertEquals(string(R.string.withdrawn), text(transferOut.row(0), R.id.tv_status))
        assertFalse(shown(transferOut.row(0), R.id.btn))
    }

    @Test
    fun withdrawingAnOutgoingTransferFromItsDetail() {
        val records = openRecords(transferOut = listOf(listRow("r3", 0)))
        answer("api/production/ticket-revert/getTicketRevertInfo", detail("r3", 0))
        answer("api/production/ticket-revert/updateStatus", "\"ok\"")
        val transferOut = showTransferOut(records, 1)
        click(transferOut.row(0))
        val detail = openStarted() as ReportTicketDetailActivity
        answered("/api/production/ticket-revert/getTicketRevertInfo")
        assertEquals(string(R.string.withdraw), text(detail, R.id.btn_stroke))
        // On an outgoing detail, withdraw sits on the stroke button and sends the same status 3 as
        // the row button.
        click(detail, R.id.btn_stroke)

        assertEquals(3, body("/api/production/ticket-revert/updateStatus")["status"].asInt)
        assertEquals(string(R.string.withdrawn), text(detail, R.id.tv_status))
        assertEquals(string(R.string.withdrawn), text(transferOut.row(0), R.id.tv_status))
    }

    @Test
    fun reReportingARejectedTransferPreselectsItsTicketsAndSavesThemAgain() {
        val records = openRecords(transferOut = listOf(listRow("r4", 4, reReport = true)))
        answer("api/production/ticket-revert/getTicketRevertInfo", detail("r4", 4, reReport = true, reason = "票数不对"))
        answer("api/app/ticketRevert/getTicketList", tickets)
        answer("api/app/ticketRevert/saveTicketRever", "\"ok\"")
        val transferOut = showTransferOut(records, 1)
        // On a rejected row with re-report, the button fetches the detail and then queries tickets
        // with the detail's truck, source excavator and period.
        click(transferOut.row(0).findViewById(R.id.btn))

        val query = body("/api/app/ticketRevert/getTicketList")
        assertEquals("ZX-1", query["dumperNo"].asString)
        assertEquals("e1", query["sourceExcavatorId"].asString)
        assertEquals(period, query["selectSettlementPeriod"].asLong)
        val next = openStarted() as ReportTicketNextActivity
        // The detail's single item m1 comes preselected, so the count reads 1 without any tap.
        assertEquals("1", text(row(next.findViewById<RecyclerView>(R.id.rc_car), 0), R.id.tv_lab))
        click(next, R.id.btn_next)
        val confirm = openStarted() as ReportTicketConfirmActivity
        click(confirm, R.id.btn_confirm)

        val saved = body("/api/app/ticketRevert/saveTicketRever")
        assertEquals("d1", saved["dumperId"].asString)
        // The re-report saves the detail's truck d1 and the preselected m1 under target e2.
        assertEquals("""[{"targetExcavatorId":"e2","mergeTicketRecordIds":["m1"]}]""", saved["ticketDetailList"].toString())
    }

    @Test
    fun theReportScreenChecksItsPicksInOrderAndANewExcavatorClearsTheRest() {
        val records = openRecords()
        answer("api/app/ticketRevert/getSourceExcavatorList", """[{"excavatorId":"e1","excavatorNo":"WJ-A"},{"excavatorId":"e3","excavatorNo":"WJ-C"}]""")
        answer("api/platform/car/group/list/exclude/out", """[{"dumperCarId":"d1","dumperCarNo":"ZX-1"}]""")
        answer("api/app/ticketRevert/getTargetExcavatorList", """[{"excavatorId":"e2","excavatorNo":"WJ-B"}]""")
        click(records, R.id.btn_start_the_ticket)
        val report = openStarted() as ReportTicketActivity

        // Picks are checked in order: truck before excavator, then querying without a truck, then
        // querying without a transfer-in excavator. Each gives its own toast.
        click(report, R.id.tv_select_dump_truck)
        assertEquals(string(R.string.please_select_an_excavator), toast())
        click(report, R.id.tv_select_excavator)
        answered("/api/app/ticketRevert/getSourceExcavatorList")
        pick(0)
        click(report, R.id.btn_inquire)
        assertEquals(string(R.string.sel_dump_truck_sub), toast())
        click(report, R.id.tv_select_dump_truck)
        pick(0)
        click(report, R.id.btn_inquire)
        assertEquals(string(R.string.please_select_the_excavator_to_transfer_in), toast())
        click(report, R.id.tv_select_Transfer_in_excavator)
        pick(0)
        // mAdapter holds one entry per chosen transfer-in excavator.
        assertEquals(1, report.mAdapter.data.size)

        // Choosing a different source excavator (WJ-C) clears the truck and the transfer-in list.
        // Since the query never passed its checks, no ticket list request was sent.
        click(report, R.id.tv_select_excavator)
        pick(1)
        assertEquals("WJ-C", text(report, R.id.tv_select_excavator))
        assertEquals("", text(report, R.id.tv_select_dump_truck))
        assertEquals(0, report.mAdapter.data.size)
        assertTrue(backend.requests("/api/app/ticketRevert/getTicketList").isEmpty())
    }

    /** The ticket screen of a report from WJ-A with its dump truck into WJ-B and WJ-D. */
    private fun nextWithTwoTransferInExcavators(): ReportTicketNextActivity {
        // Picking a transfer-in excavator twice adds both WJ-B and WJ-D, each with today's full
        // window. The ticket screen then lists them as rc_car rows 0 and 1.
        val records = openRecords()
        answer("api/app/ticketRevert/getSourceExcavatorList", """[{"excavatorId":"e1","excavatorNo":"WJ-A"}]""")
        answer("api/platform/car/group/list/exclude/out", """[{"dumperCarId":"d1","dumperCarNo":"ZX-1"}]""")
        answer("api/app/ticketRevert/getTargetExcavatorList",
            """[{"excavatorId":"e2","excavatorNo":"WJ-B","schedulingTimeList":[{"startTime":$today,"endTime":$period}]},
                {"excavatorId":"e4","excavatorNo":"WJ-D","schedulingTimeList":[{"startTime":$today,"endTime":$period}]}]""")
        answer("api/app/ticketRevert/getTicketList", tickets)
        click(records, R.id.btn_start_the_ticket)
        val report = openStarted() as ReportTicketActivity
        click(report, R.id.tv_select_excavator)
        answered("/api/app/ticketRevert/getSourceExcavatorList")
        pick(0)
        click(report, R.id.tv_select_dump_truck)
        pick(0)
        click(report, R.id.tv_select_Transfer_in_excavator)
        pick(0)
        click(report, R.id.tv_select_Transfer_in_excavator)
        pick(1)
        click(report, R.id.btn_inquire)
        return openStarted() as ReportTicketNextActivity
    }

    @Test
    fun nextNeedsATicketAndATicketTakenByOneExcavatorIsGreyedForAnother() {
        val next = nextWithTwoTransferInExcavators()

        // With no ticket chosen, next only shows a toast and starts nothing.
        click(next, R.id.btn_next)
        assertEquals(string(R.string.please_select_a_bill), toast())
        assertNull(startedActivity())
        val ticketRows = next.findViewById<RecyclerView>(R.id.rc_time)
        // m1 is taken for WJ-B. Switching to WJ-D disables m1's checkbox there, while m2 on row 2
        // stays free.
        click(row(ticketRows, 1))
        click(row(next.findViewById<RecyclerView>(R.id.rc_car), 1))
        assertFalse(row(ticketRows, 1).findViewById<View>(R.id.ck).isEnabled)
        assertTrue(row(ticketRows, 2).findViewById<View>(R.id.ck).isEnabled)
        click(next, R.id.btn_next)
        // Next goes on once some excavator holds a ticket, even though WJ-D has none.
        assertEquals(ReportTicketConfirmActivity::class.java.name, startedActivity())
    }

    @Test
    fun tappingATicketHeldByAnotherExcavatorLeavesItAndTheCountsAlone() {
        val next = nextWithTwoTransferInExcavators()
        val ticketRows = next.findViewById<RecyclerView>(R.id.rc_time)
        val cars = next.findViewById<RecyclerView>(R.id.rc_car)
        click(row(ticketRows, 1))
        click(row(cars, 1))

        // Tapping m1 while WJ-D is selected leaves it checked for WJ-B, so the counts stay 1 for
        // WJ-B and 0 for WJ-D.
        click(row(ticketRows, 1))
        assertTrue(row(ticketRows, 1).findViewById<CheckBox>(R.id.ck).isChecked)
        assertEquals("1", text(row(cars, 0), R.id.tv_lab))
        assertEquals("0", text(row(cars, 1), R.id.tv_lab))
    }

    @Test
    fun theSignaturePadUndoesAStrokeAndRewritesTheWholeBoard() {
        logIn("manager")
        val pad = open(WritingSignActivity::class.java)
        val board = pad.findViewById<HandwritingBoardView>(R.id.ll_sign_panel)
        // An untouched board has no bitmap.
        assertNull(board.getBitmap())
        draw(board, 40f to 60f, 120f to 90f)
        draw(board, 60f to 160f, 200f to 150f)
        // Undo drops only the last of the two strokes, so a bitmap remains. Redo, as asserted
        // next, empties the whole board and getBitmap goes back to null.
        click(pad, R.id.btn_undo)
        assertTrue(board.getBitmap() != null)
        click(pad, R.id.btn_redo)
        assertNull(board.getBitmap())
        // Confirming with an empty board does not finish the pad. Cancel sets RESULT_CANCELED.
        click(pad, R.id.btn_sign_confirm)
        assertFalse(pad.isFinishing)
        click(pad, R.id.btn_sign_cancel)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pad).resultCode)
    }
}
