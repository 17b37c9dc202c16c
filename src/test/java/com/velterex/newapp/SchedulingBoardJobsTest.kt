/*
 * Exercises the manager's scheduling board against a scripted backend. Each test logs in as
 * manager and scripts replies with answer before openBoard, because the board's first list request
 * goes out while it opens. It then acts on board views and dialogs and checks the bodies and
 * queries the app sent and the texts it showed. The shared board JSON has one plate with two
 * lines: the full regular line l1, and the mixed line l2 with only a start point. push delivers a
 * custom message straight to the app's receiver to stand for a server push.
 */
package com.velterex.newapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.CustomMessage
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.push.PushMessageReceiver
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AddInteractiveRouteActivity
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.SchedulingFragment
import com.velterex.newapp.widget.tablayout.SegmentTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.JsonParser
import java.io.File

/** The scheduling board, editing and deleting a route, adding routes. */
class SchedulingBoardJobsTest : AppTest() {

    /**
     * Line l1 fills every field that the update and save checks look for, so an edit can be shown
     * to resend the whole line; l2, with lineType 2 and no schedules, is the line the haul-price
     * test opens from its own gear.
     */
    private val board = """[{"plateId":"p1","plateName":"North pit","lineSchedules":[
        {"scheduleLineId":"l1","lineType":1,"plateId":"p1","plateName":"North pit",
         "startPointId":"s1","startPointName":"Face A","endPointId":"e1","endPointName":"Dump B",
         "excavatorTicketId":"k1","excavatorTicketName":"Rock","excavatorPrice":"12",
         "dumperTicketId":"d1","dumperTicketName":"Haul 2km","dumperPrice":"30","ticketKindType":1,
         "meterVOList":[{"meterInfoId":"m1","meterName":"Gate 1"}],
         "schedules":[{"scheduleId":"sc1","excavatorId":"x1","excavatorCarNo":"EX-01",
            "scheduleItems":[{"scheduleId":"sc1","dumperId":"t1","dumperCarNo":"DT-11"}]}]},
        {"scheduleLineId":"l2","lineType":2,"plateId":"p1","startPointName":"Face C","schedules":[]}]}]"""

    /** The manager's home tab, on its scheduling page, once the board has loaded. */
    private fun openBoard(): SchedulingFragment {
        val main = open(MainActivity::class.java)
        // The HOME slot of the main activity's fragment list is cast to ManagerFragment, so the
        // test fails here if another fragment sits there.
        val manager = main.fragmentList[MainDef.HOME] as ManagerFragment
        // The scheduling page is a child of the manager fragment, so the wait lasts until it
        // exists and has inflated its view before it is looked up.
        waitFor { manager.childFragmentManager.fragments.any { it is SchedulingFragment && it.view != null } }
        val fragment = manager.childFragmentManager.fragments.first { it is SchedulingFragment } as SchedulingFragment
        // Returning only after the first list request means callers can wait on board texts right
        // away.
        waitForRequest("/api/app/schedule/list")
        return fragment
    }

    /** Taps the scheduling tab again, which opens the scheduling tab's bottom dialog. */
    private fun reTapSchedulingTab(fragment: SchedulingFragment) {
        // The tab layout lives in the parent fragment's view; its first child holds the tab views
        // and index 1 is tapped as the scheduling tab.
        val tabs = fragment.requireParentFragment().requireView().findViewById<SegmentTabLayout>(R.id.tb)
        click((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
    }

    @Test
    fun theBoardShowsPlatesLinesAndCarsTheBannerAndSearches() {
        logIn("manager")
        answer("api/app/schedule/advice/switch/info", """{"status":1}""")
        // The message page answers one record, which the banner is expected to show as car number,
        // two spaces, then the tip.
        answer("api/app/schedule/advice/msg/page", """{"records":[{"excavatorNo":"EX-01","appTipMsg":"needs 2 more trucks","expiryTime":60}]}""")
        // The .1 and .2 suffixes script the board's opening list reply and the later search's
        // reply, which is an empty array.
        answer("api/app/schedule/list.1", board)
        answer("api/app/schedule/list.2", "[]")
        val root = openBoard().requireView()
        // The truck number sits deepest in the board (plate, line, excavator, truck), so the text
        // checks start only once it shows.
        waitFor { find(root, "DT-11") != null }
        for (text in listOf("North pit", "Face A", "Dump B", "Rock", "Haul 2km", "Gate 1", "EX-01", "Face C"))
            assertTrue(text, find(root, text) != null)
        val banner = waitForRequest("/api/app/schedule/advice/msg/page")
        // The banner's page request must order by startTime.
        assertTrue(banner.body.contains("\"column\":\"startTime\""))
        assertEquals("EX-01  needs 2 more trucks", root.findViewById<TextView>(R.id.tv_msg).text.toString())

        // Typing a car number and searching sends just that number as the body of the second list
        // request.
        root.findViewById<TextView>(R.id.edt).text = "ZZ-99"
        click(root.findViewById(R.id.btn_search))
        assertEquals("{\"carNo\":\"ZZ-99\"}", waitForRequest("/api/app/schedule/list", 2).body)
        // The search's empty reply is expected to bring up the search hint in a dialog.
        assertTrue(dialogText().contains(string(R.string.scheduling_search_hint)))
    }

    @Test
    fun pushesReloadTheBoardAndUpdateTheBanner() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        val root = openBoard().requireView()
        // Subtype 307 carries the banner text in extras; with expiryTime 2 the banner is expected
        // to be empty again after the 3500 ms idle below.
        push("""{"messageSubtype":307,"extras":{"excavatorNo":"EX-07","appTipMsg":"idle","expiryTime":2}}""")
        assertEquals("EX-07  idle", root.findViewById<TextView>(R.id.tv_msg).text.toString())
        idle(3500)
        assertEquals("", root.findViewById<TextView>(R.id.tv_msg).text.toString())

        // Subtype 306 first shows a reload warning dialog; after the wait, a second list request
        // is expected as the reload.
        push("""{"messageSubtype":306}""")
        assertTrue(dialogText().contains(string(R.string.the_schedule_is_about_to_be_reloaded)))
        idle(3500)
        waitForRequest("/api/app/schedule/list", 2)
    }

    @Test
    fun editingALinesStartPointOnTheBoardSendsTheWholeLine() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        answer("api/app/place/list", """[{"placeId":"s1","placeName":"Face A"},{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/schedule-line/update", "\"ok\"")
        val root = openBoard().requireView()
        waitFor { find(root, "Face A") != null }
        // Tapping l1's start point asks for places of type 2 on the line's plate p1, and the
        // picked place then has to be confirmed.
        click(find(root, "Face A")!!)
        assertEquals("""{"placeType":2,"plateId":"p1"}""", waitForRequest("/api/app/place/list").body)
        pick("Face Z")
        click(dialogView(R.id.btn_confirm))
        // The update body must carry the whole line: the new start point plus every untouched
        // field of l1, including its end point, tickets, meter and lineType.
        val sent = waitForRequest("/api/app/schedule-line/update").body
        for (part in listOf("\"startPointId\":\"s2\"", "\"startPointName\":\"Face Z\"", "\"scheduleLineId\":\"l1\"",
                "\"endPointId\":\"e1\"", "\"excavatorTicketId\":\"k1\"", "\"dumperTicketId\":\"d1\"", "\"meterInfoId\":\"m1\"", "\"lineType\":1"))
            assertTrue(part, sent.contains(part))
        // No delayScheduleTime is expected here; only the post-scheduling test below expects one.
        assertFalse(sent.contains("delayScheduleTime"))
        assertTrue(dialogText().contains(string(R.string.route_update_successfully)))
        // A successful update reloads the board, seen as a second list request.
        waitForRequest("/api/app/schedule/list", 2)
    }

    @Test
    fun withPostSchedulingOnAChangeToAScheduledLineGoesOutWithTheChosenTime() {
        logIn("manager")
        // A delay setting with status 1 is expected to turn Constants.POST_SCHEDULING on, as
        // checked after the board opens.
        answer("api/app/schedule/delay/setting.GET", """{"status":1}""")
        // One shift the whole day, so the dialog's default time (now) falls in a shift.
        val base = json(File(data, "api/app/auth/getAppBaseData.json").readText())
        base.add("workShiftList", JsonParser.parseString("""[{"workShiftId":"ws-0","startTime":"00:00","endTime":"23:59"}]"""))
        answer("api/app/auth/getAppBaseData", base.toString())
        answer("api/app/schedule/list", board)
        answer("api/app/place/list", """[{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/schedule-line/update", "\"ok\"")
        val root = openBoard().requireView()
        waitForRequest("/api/app/schedule/delay/setting")
        assertTrue(Constants.POST_SCHEDULING)
        waitFor { find(root, "Face A") != null }
        click(find(root, "Face A")!!)
        pick("Face Z")
        // The clock before confirming, less one second of slack, and the clock after sending bound
        // the sent delay time.
        val before = System.currentTimeMillis()
        click(dialogView(R.id.btn_confirm))
        // With post scheduling on, confirming opens a dialog instead of sending; no update goes
        // out until its send button is tapped.
        assertTrue(dialogView<View>(R.id.send).isEnabled)
        assertTrue(backend.requests("/api/app/schedule-line/update").isEmpty())
        click(dialogView(R.id.send))
        val sent = waitForRequest("/api/app/schedule-line/update").body
        // Pulls the digits of delayScheduleTime out of the raw body and compares them with
        // currentTimeMillis values, so they are taken as epoch milliseconds.
        val delay = Regex("\"delayScheduleTime\":(\\d+)").find(sent)!!.groupValues[1].toLong()
        assertTrue(delay >= before - 1000 && delay <= System.currentTimeMillis())
    }

    @Test
    fun theBoardsTicketPickersAskForExcavatorTicketsAsKind1AndDumpTicketsAsKind2() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        answer("api/app/schedule/listScheduleTK", "[]")
        val root = openBoard().requireView()
        waitFor { find(root, "Rock") != null }
        // The excavator ticket picker asks for kind=1; the empty reply gives a no-data toast
        // instead of a list.
        click(root.findViewById<View>(R.id.ll_excavator_ticket))
        assertEquals("kind=1", waitForRequest("/api/app/schedule/listScheduleTK").query)
        assertEquals(string(R.string.no_data), toast())
        // The dump truck ticket picker is the second ticket request and asks for kind=2.
        click(root.findViewById<View>(R.id.ll_dump_truck_ticket))
        assertEquals("kind=2", waitForRequest("/api/app/schedule/listScheduleTK", 2).query)
    }

    @Test
    fun deletingARouteAsksFirstThenRemovesItAndReloads() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        answer("api/app/schedule-line/remove", "\"ok\"")
        val root = openBoard().requireView()
        waitFor { find(root, "Face A") != null }
        // findViewById returns the first gear in the board, which belongs to l1, so the delete
        // prompt must name its start point Face A.
        click(root.findViewById<View>(R.id.btn_setting))
        click(dialogView(R.id.tv_delete_route))
        assertTrue(dialogText().contains("Face A"))
        click(dialogView(R.id.send))
        // Removal sends the line id as a query parameter, and success reloads the board with a
        // second list request.
        assertEquals("scheduleLineId=l1", waitForRequest("/api/app/schedule-line/remove").query)
        waitForRequest("/api/app/schedule/list", 2)
    }

    @Test
    fun aFailedRemovalSaysSo() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        // The removal reply is an error envelope with code 500.
        answer("api/app/schedule-line/remove", """{"code":500,"message":"line busy","data":null}""")
        val root = openBoard().requireView()
        waitFor { find(root, "Face A") != null }
        click(root.findViewById<View>(R.id.btn_setting))
        click(dialogView(R.id.tv_delete_route))
        click(dialogView(R.id.send))
        waitForRequest("/api/app/schedule-line/remove")
        assertTrue(dialogText().contains(string(R.string.scheduling_del_error)))
        // Only the opening list request exists, so a failed removal leaves the board without a
        // reload.
        assertEquals(1, backend.requests("/api/app/schedule/list").size)
    }

    @Test
    fun aNewRegularRouteFromTheBottomDialogIsSavedWithWhatWasPicked() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        answer("api/app/plate/list", """[{"plateId":"p1","plateName":"North pit"}]""")
        answer("api/app/place/list.1", """[{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/place/list.2", """[{"placeId":"e2","placeName":"Dump Y"}]""")
        answer("api/app/schedule/listScheduleTK.1", """[{"ticketKindId":"k2","name":"Ore","price":"15","ticketKindType":2}]""")
        answer("api/app/schedule/listScheduleTK.2", """[{"ticketKindId":"d2","name":"Haul 5km","price":"40"}]""")
        answer("api/app/meter/listmeterdeviceinfo", """{"records":[{"meterInfoId":"m1","meterName":"Gate 1"},{"meterInfoId":"m2","meterName":"Gate 2"}]}""")
        answer("api/app/schedule-line/save", "\"ok\"")
        // New routes start from the bottom dialog that tapping the scheduling tab again opens.
        reTapSchedulingTab(openBoard())
        click(dialogView(R.id.tv_new_regular_routes))
        val screen = openStarted() as AddNewRouteActivity
        // mLineType 1 is what the regular route entry opens the route screen with.
        assertEquals(1, screen.mLineType)

        // Confirming with nothing picked stops at the plate check first.
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.sel_flat_plate_1), toast())
        click(screen, R.id.btn_plate); pick("North pit")
        click(screen, R.id.btn_point); pick("Face Z")
        // Start points are places of type 2 filtered by the chosen plate, while dump points are
        // type 1 with no plate filter.
        assertEquals("""{"placeType":2,"plateId":"p1"}""", waitForRequest("/api/app/place/list").body)
        click(screen, R.id.btn_dump); pick("Dump Y")
        assertEquals("""{"placeType":1}""", waitForRequest("/api/app/place/list", 2).body)
        click(screen, R.id.btn_excavator_ticket); pick("Ore")
        click(screen, R.id.btn_dump_ticket); pick("Haul 5km")
        assertEquals("kind=2", waitForRequest("/api/app/schedule/listScheduleTK", 2).query)
        // The meter picker needs its own confirm button; only Gate 2 is picked, so m1 must not
        // appear in the body.
        click(screen, R.id.btn_meter); pick("Gate 2"); click(dialogView(R.id.btn_confirm))
        click(screen, R.id.btn_confirm)
        val sent = waitForRequest("/api/app/schedule-line/save").body
        // ticketKindType 2 comes from the chosen ticket Ore, and both prices come from the picked
        // tickets rather than from the board.
        for (part in listOf("\"plateId\":\"p1\"", "\"startPointId\":\"s2\"", "\"endPointId\":\"e2\"", "\"excavatorTicketId\":\"k2\"",
                "\"excavatorPrice\":\"15\"", "\"dumperTicketId\":\"d2\"", "\"dumperPrice\":\"40\"", "\"meterInfoId\":\"m2\"",
                "\"lineType\":1", "\"ticketKindType\":2"))
            assertTrue(part, sent.contains(part))
        assertFalse(sent.contains("\"m1\""))
        assertTrue(dialogText().contains(string(R.string.route_added_successfully)))
        // After the success dialog the screen is expected to be finishing within 2200 ms.
        idle(2200)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aMixedRouteWhoseHaulPriceIsMissingIsSavedOnlyAfterTheUserProceeds() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        // The haul-price check answers with an error envelope, and the screen is expected to ask
        // before it saves.
        answer("api/app/schedule-line/checkDumperHaulPrice", """{"code":500,"message":"no haul price","data":null}""")
        answer("api/app/schedule-line/update", "\"ok\"")
        val root = openBoard().requireView()
        waitFor { find(root, "Face C") != null }
        // The mixed line's gear, then "route setting".
        val mixedGear = (find(root, "Face C")!!.parent as View).findViewById<View>(R.id.btn_setting)
        click(mixedGear)
        click(dialogView(R.id.tv_route_setting))
        val screen = openStarted() as AddNewRouteActivity
        // mLineType 2 is the type of line l2 that was opened.
        assertEquals(2, screen.mLineType)
        // l2 is confirmed as it stands, with no picker touched, so the check request is the first
        // thing sent.
        click(screen, R.id.btn_confirm)
        waitForRequest("/api/app/schedule-line/checkDumperHaulPrice")
        assertTrue(dialogText().contains(string(R.string.route_dialog_content)))
        // Nothing is saved while the question dialog is open; only its send button triggers the
        // update.
        assertTrue(backend.requests("/api/app/schedule-line/update").isEmpty())
        click(dialogView(R.id.send))
        val sent = waitForRequest("/api/app/schedule-line/update").body
        assertTrue(sent.contains("\"scheduleLineId\":\"l2\"") && sent.contains("\"lineType\":2"))
        // l2 has no meter list, so meters may go out as null or not at all.
        assertTrue(sent.contains("\"meterInfoApiDTOS\":null") || !sent.contains("meterInfoApiDTOS"))
    }

    @Test
    fun aNewInteractiveRouteSendsOneRowPerCompletedExcavatorTicket() {
        logIn("manager")
        answer("api/app/schedule/list", board)
        answer("api/app/schedule/listScheduleTK.1", """[{"ticketKindId":"k1","name":"Rock","price":"12"},{"ticketKindId":"k2","name":"Ore","price":"15"}]""")
        answer("api/app/schedule/listScheduleTK.2", """[{"ticketKindId":"d2","name":"Haul 5km","price":"40","dumperPriceRatio":"1.2"}]""")
        answer("api/app/plate/list", """[{"plateId":"p1","plateName":"North pit"}]""")
        answer("api/app/place/list.1", """[{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/place/list.2", """[{"placeId":"e2","placeName":"Dump Y"}]""")
        answer("api/app/meter/listmeterdeviceinfo", """{"records":[{"meterInfoId":"m2","meterName":"Gate 2"}]}""")
        answer("api/app/schedule-line/save", "\"ok\"")
        reTapSchedulingTab(openBoard())
        click(dialogView(R.id.tv_new_interaction_route))
        val screen = openStarted() as AddInteractiveRouteActivity
        // Opening the interactive screen loads the excavator tickets (kind=1); here there are two,
        // Rock and Ore.
        assertEquals("kind=1", waitForRequest("/api/app/schedule/listScheduleTK").query)
        click(screen, R.id.btn_plate); pick("North pit")
        click(screen, R.id.btn_point); pick("Face Z")
        // With plate and point chosen but no row completed, confirm shows the first route hint.
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.add_interactive_route_hint_1), toast())

        // Child 1 of the list is taken as the Ore row; only that row gets a dump point, a dump
        // ticket and a meter.
        val row = (screen.findViewById<RecyclerView>(R.id.rc)).getChildAt(1)
        click(row.findViewById(R.id.btn_dump)); pick("Dump Y")
        // With a dump point but no dump ticket in the row, confirm asks for the dump ticket.
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.please_select_dump_ticket), toast())
        click(row.findViewById(R.id.btn_dump_ticket)); pick("Haul 5km")
        click(row.findViewById(R.id.btn_meter)); pick("Gate 2")
        click(screen, R.id.btn_confirm)
        val sent = waitForRequest("/api/app/schedule-line/save")
        // The save must go out with a JSON content type.
        assertTrue(sent.header("Content-Type")!!.startsWith("application/json"))
        val body = sent.body
        // lineType 3 is expected for an interactive route, and dumperPriceRatio 1.2 comes from the
        // chosen dump ticket's reply.
        for (part in listOf("\"lineType\":3", "\"plateId\":\"p1\"", "\"startPointId\":\"s2\"", "\"bunchCarSetup\":1",
                "\"excavatorTicketId\":\"k2\"", "\"endPointId\":\"e2\"", "\"dumperTicketId\":\"d2\"", "\"dumperPriceRatio\":\"1.2\"", "\"meterInfoId\":\"m2\""))
            assertTrue(part, body.contains(part))
        // The Rock row was left incomplete, so its ticket k1 must not be sent.
        assertFalse(body.contains("\"k1\""))
        assertTrue(dialogText().contains(string(R.string.route_added_successfully)))
    }

    // ---- helpers ----

    private fun push(json: String) {
        // Wraps the JSON in a custom message, hands it straight to the push receiver, then idles
        // so the app can react before the test checks.
        PushMessageReceiver().onMessage(app, CustomMessage().apply { message = json })
        idle()
    }
}
