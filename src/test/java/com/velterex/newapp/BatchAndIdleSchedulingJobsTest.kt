/*
 * Drives the manager's scheduling board under Robolectric through four flows: batch scheduling,
 * scheduling an idle vehicle, the suggestions banner and driver broadcasts. It checks the
 * validation toasts on each screen and the JSON bodies each screen posts. Every test first stubs
 * the backend paths it needs, then opens the board with openBoard, which loads the shared board
 * fixture. That fixture has one line with excavator EX-01 (carrying truck DT-11) and excavator
 * EX-02 (with no trucks). Each step is either a board gesture or a bottomDialog item, and it
 * starts an activity that openStarted returns. waitForRequest then matches the step to the request
 * it should cause, in the order the screens issue them.
 */
package com.velterex.newapp

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ScheduledBatchActivity
import com.velterex.newapp.ui.activity.SchedulingMessageActivity
import com.velterex.newapp.ui.activity.SendMessageActivity
import com.velterex.newapp.ui.activity.UnScheduledSelCarActivity
import com.velterex.newapp.ui.activity.UnSchedulingDumpTruckActivity
import com.velterex.newapp.ui.activity.UnSchedulingExcavatorActivity
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.SchedulingFragment
import com.velterex.newapp.widget.tablayout.SegmentTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Batch-scheduling excavators, scheduling an idle excavator or dump truck, reading
 * scheduling suggestions, broadcasting a message to drivers.
 */
class BatchAndIdleSchedulingJobsTest : AppTest() {

    /**
     * The fixture has one plate p1 holding line l1 of lineType 1, from Face A to Dump B. Schedule
     * sc1 pairs excavator x1/EX-01 with truck t1/DT-11, and sc2 holds x2/EX-02 with an empty item
     * list. Long-pressing both excavators should therefore post excavatorIds x1 and x2 in that
     * order.
     */
    private val board = """[{"plateId":"p1","plateName":"North pit","lineSchedules":[
        {"scheduleLineId":"l1","lineType":1,"plateId":"p1","startPointName":"Face A","endPointName":"Dump B",
         "schedules":[{"scheduleId":"sc1","excavatorId":"x1","excavatorCarNo":"EX-01",
            "scheduleItems":[{"scheduleId":"sc1","dumperId":"t1","dumperCarNo":"DT-11"}]},
           {"scheduleId":"sc2","excavatorId":"x2","excavatorCarNo":"EX-02","scheduleItems":[]}]}]}]"""

    /** The manager's scheduling board, loaded with [board]. */
    private fun openBoard(banner: Boolean = false): SchedulingFragment {
        logIn("manager")
        answer("api/app/schedule/list", board)
        // The advice switch is stubbed with status 1 only when banner is true, so only the
        // suggestions test can expect ll_msg to become visible.
        if (banner) answer("api/app/schedule/advice/switch/info", """{"status":1}""")
        val main = open(MainActivity::class.java)
        // The board is a child fragment of the ManagerFragment held at MainDef.HOME. The wait
        // therefore searches that fragment's childFragmentManager, and it also requires a created
        // view, because requireView below would throw without one.
        val manager = main.fragmentList[MainDef.HOME] as ManagerFragment
        waitFor { manager.childFragmentManager.fragments.any { it is SchedulingFragment && it.view != null } }
        val fragment = manager.childFragmentManager.fragments.first { it is SchedulingFragment } as SchedulingFragment
        // EX-02 is the last excavator in the fixture, so its row appearing shows the list reply
        // has been rendered before any test touches a row.
        waitFor { find(fragment.requireView(), "EX-02") != null }
        return fragment
    }

    /** Taps the scheduling tab again and then [item] of the bottom dialog that opens. */
    private fun bottomDialog(fragment: SchedulingFragment, item: Int) {
        // The tab layout belongs to the parent ManagerFragment's view, not to the board fragment's
        // own view.
        val tabs = fragment.requireParentFragment().requireView().findViewById<SegmentTabLayout>(R.id.tb)
        // The first child of SegmentTabLayout is the strip of tabs, and its child 1 is the tab
        // tapped here.
        click((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        click(dialogView(item))
    }

    /** A phone's height: the batch panel and the board share the page. */
    @Config(qualifiers = "w360dp-h780dp")
    @Test
    fun longPressedExcavatorsAreBatchScheduledOntoANewLineWhoseOnlyOptionsArePickedForTheUser() {
        // Every lookup below returns exactly one option. The test counts on the batch screen
        // picking plate, points, tickets and meter by itself when there is only one option, and
        // the posted body is checked against those single ids.
        answer("api/app/plate/list", """[{"plateId":"p1","plateName":"North pit"}]""")
        answer("api/app/place/list.1", """[{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/place/list.2", """[{"placeId":"e2","placeName":"Dump Y"}]""")
        answer("api/app/schedule/listScheduleTK.1", """[{"ticketKindId":"k2","name":"Ore","price":"15","ticketKindType":1}]""")
        answer("api/app/schedule/listScheduleTK.2", """[{"ticketKindId":"d2","name":"Haul 5km","price":"40"}]""")
        answer("api/app/meter/listmeterdeviceinfo", """{"records":[{"meterInfoId":"m2","meterName":"Gate 2"}]}""")
        answer("api/app/schedule-line/excavator/schedule", "\"ok\"")
        val root = openBoard().requireView()
        // A second long press adds to the same batch rather than replacing the first, so the panel
        // must list two rows.
        find(root, "EX-01")!!.performLongClick(); idle()
        find(root, "EX-02")!!.performLongClick(); idle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_batch).visibility)
        assertEquals(2, root.findViewById<RecyclerView>(R.id.rc_batch).adapter!!.itemCount)
        click(root.findViewById(R.id.btn_confirm))
        val screen = openStarted() as ScheduledBatchActivity
        // Confirm hands the batch to ScheduledBatchActivity in board order, EX-01 first.
        assertEquals(listOf("EX-01", "EX-02"), screen.mScheduleExcavatorBeans!!.map { it.excavatorCarNo })
        // The auto-filled names can only be checked after the second ticket-kind and second place
        // requests have arrived. The posted ids show the first reply of each pair feeding the
        // excavator ticket and start point (k2, s2), and the second feeding the dumper ticket and
        // end point (d2, e2).
        waitForRequest("/api/app/schedule/listScheduleTK", 2)
        waitForRequest("/api/app/place/list", 2)
        for (text in listOf("North pit", "Face Z", "Dump Y", "Ore", "Haul 5km"))
            assertTrue(text, find(screen.window.decorView, text) != null)
        click(screen, R.id.btn_confirm)
        val sent = waitForRequest("/api/app/schedule-line/excavator/schedule").body
        // lineType 1 is sent here because mixed mode is never switched on. The next test shows
        // lineType 2 once iv_switch is used.
        for (part in listOf("\"plateId\":\"p1\"", "\"startPointId\":\"s2\"", "\"endPointId\":\"e2\"", "\"excavatorTicketId\":\"k2\"",
                "\"dumperTicketId\":\"d2\"", "\"meterInfoId\":\"m2\"", "\"lineType\":1", "\"excavatorIds\":[\"x1\",\"x2\"]"))
            assertTrue(part, sent.contains(part))
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
        // Runs the clock 2.2 s past the success dialog so that the return to MainActivity can be
        // observed.
        idle(2200)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun aBatchWithSeveralOptionsWaitsForTheUserAndAMixedLineAsksWhenItsHaulPriceIsMissing() {
        // Two plates and two ticket kinds give the screen real choices, so it must not pick any of
        // them. The empty meter list and the code 500 from checkDumperHaulPrice lead to the
        // confirm-anyway dialog.
        answer("api/app/plate/list", """[{"plateId":"p1","plateName":"North pit"},{"plateId":"p2","plateName":"South pit"}]""")
        answer("api/app/schedule/listScheduleTK", """[{"ticketKindId":"k2","name":"Ore"},{"ticketKindId":"k3","name":"Rock"}]""")
        answer("api/app/meter/listmeterdeviceinfo", """{"records":[]}""")
        answer("api/app/place/list", """[{"placeId":"s2","placeName":"Face Z"}]""")
        answer("api/app/schedule-line/checkDumperHaulPrice", """{"code":500,"message":"no haul price","data":null}""")
        answer("api/app/schedule-line/excavator/schedule", "\"ok\"")
        val root = openBoard().requireView()
        find(root, "EX-02")!!.performLongClick(); idle()
        click(root.findViewById(R.id.btn_confirm))
        val screen = openStarted() as ScheduledBatchActivity
        waitForRequest("/api/app/schedule/listScheduleTK")
        idle()
        // Neither plate name is on screen: with two options the plate stays unset until the user
        // picks one.
        assertTrue(find(screen.window.decorView, "North pit") == null && find(screen.window.decorView, "South pit") == null)
        click(screen, R.id.btn_confirm)
        // Validation runs in this order: plate first, then the dump ticket, and that check is
        // passed by mixed mode.
        assertEquals(string(R.string.sel_flat_plate_1), toast())
        click(screen, R.id.btn_plate); pick("South pit")
        click(screen, R.id.btn_point); pick("Face Z")
        // The place lookup is scoped to the picked plate p2 and sends placeType 2.
        assertEquals("""{"placeType":2,"plateId":"p2"}""", waitForRequest("/api/app/place/list").body)
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.please_select_dump), toast())
        // iv_switch puts the dump choice into mixed mode. That lets confirm get past the missing
        // dump ticket that just raised please_select_dump.
        click(screen, R.id.iv_switch)
        assertEquals(string(R.string.mixed_mode), screen.findViewById<TextView>(R.id.btn_dump).text.toString())
        click(screen, R.id.btn_excavator_ticket); pick("Rock")
        click(screen, R.id.btn_confirm)
        // A mixed line checks the haul price before scheduling. The error reply raises
        // route_dialog_content, and its send button posts anyway with lineType 2 and the picked
        // Rock ticket k3.
        waitForRequest("/api/app/schedule-line/checkDumperHaulPrice")
        assertTrue(dialogText().contains(string(R.string.route_dialog_content)))
        click(dialogView(R.id.send))
        val sent = waitForRequest("/api/app/schedule-line/excavator/schedule").body
        assertTrue(sent, sent.contains("\"lineType\":2") && sent.contains("\"excavatorTicketId\":\"k3\"") &&
                sent.contains("\"plateId\":\"p2\"") && sent.contains("\"excavatorIds\":[\"x2\"]"))
    }

    @Test
    fun anIdleExcavatorIsScheduledWithItsGroupedDumpTrucks() {
        answer("api/app/car/unschedule/list.1", """[{"carId":"t5","carNo":"DT-15","carTypeId":"1"}]""")
        answer("api/app/car/unschedule/list.2", """[{"carId":"x5","carNo":"EX-05","carTypeId":"2"}]""")
        answer("api/app/car/group", """[{"dumperCarId":"t6","dumperCarNo":"DT-16"},{"dumperCarId":"t7","dumperCarNo":"DT-17"}]""")
        answer("api/app/schedule/plate/list", """[{"plateId":"p1","plateName":"North pit"}]""")
        answer("api/app/schedule-line/page", """{"records":[{"scheduleLineId":"l1","lineType":1,"startPointName":"Face A",
            "endPointName":"Dump B","excavatorTicketName":"Rock","dumperTicketName":"Haul 2km","meterInfoApiDTOS":[{"meterName":"Gate 1"}]}]}""")
        answer("api/app/schedule/excavator/schedule", "\"ok\"")
        bottomDialog(openBoard(), R.id.tv_unscheduled)
        val cars = openStarted() as UnScheduledSelCarActivity
        // The two lists are asked for at once, so they may reach the backend in either order.
        assertEquals(setOf("""{"carTypeId":1}""", """{"carTypeId":2}"""),
            setOf(waitForRequest("/api/app/car/unschedule/list").body, waitForRequest("/api/app/car/unschedule/list", 2).body))
        waitFor { find(cars.window.decorView, "EX-05") != null }
        // DT-15 comes from the carTypeId 1 list and must land in rc_dump_truck, while EX-05 from
        // the other list fills rc_excavator.
        assertTrue(find(cars.findViewById(R.id.rc_dump_truck), "DT-15") != null)
        pickIn(cars.findViewById(R.id.rc_excavator), "EX-05")
        val screen = openStarted() as UnSchedulingExcavatorActivity
        // The excavator screen loads the trucks grouped with x5, and DT-16 and DT-17 come back.
        assertEquals("""{"excavatorCarId":"x5"}""", waitForRequest("/api/app/car/group").body)
        assertEquals("EX-05", screen.findViewById<TextView>(R.id.btn_excavator).text.toString())
        click(screen, R.id.btn_route)
        // The route cannot be chosen before a plate. Confirming with a plate but no route is
        // refused with its own toast.
        assertEquals(string(R.string.sel_flat_plate_1), toast())
        click(screen, R.id.btn_plate); pick("North pit")
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.please_choose_a_route), toast())
        click(screen, R.id.btn_route)
        val lines = waitForRequest("/api/app/schedule-line/page").body
        // Only fragments of the route page query are checked: a plateId filter with min p1, and
        // pageSize -1.
        assertTrue(lines, lines.contains("\"field\":\"plateId\"") && lines.contains("\"min\":\"p1\"") && lines.contains("\"pageSize\":-1"))
        pickContaining("Face A")
        // Picking the line fills tv_content with its details, including the meter name Gate 1.
        assertTrue(screen.findViewById<TextView>(R.id.tv_content).text.toString().contains("Gate 1"))
        // Both grouped trucks start selected, and picking DT-17 takes it out. That is why
        // dumperIds below holds only t6.
        pickIn(screen.findViewById(R.id.rc), "DT-17")
        click(screen, R.id.btn_confirm)
        assertEquals("""{"excavatorId":"x5","scheduleLineId":"l1","dumperIds":["t6"]}""",
            waitForRequest("/api/app/schedule/excavator/schedule").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
        idle(2200)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun anIdleDumpTruckIsSentToAnExcavator() {
        answer("api/app/car/unschedule/list.1", """[{"carId":"t5","carNo":"DT-15","carTypeId":"1"}]""")
        // An empty excavator reply leaves only the truck list with a row.
        answer("api/app/car/unschedule/list.2", "[]")
        answer("api/app/schedule/page", """{"records":[{"excavatorId":"x1","excavatorCarNo":"EX-01","scheduleLineId":"l1"}]}""")
        answer("api/app/schedule/dumper/schedule", "\"ok\"")
        bottomDialog(openBoard(), R.id.tv_unscheduled)
        val cars = openStarted()
        waitFor { find(cars.window.decorView, "DT-15") != null }
        pickIn(cars.findViewById(R.id.rc_dump_truck), "DT-15")
        val screen = openStarted() as UnSchedulingDumpTruckActivity
        assertEquals("DT-15", screen.findViewById<TextView>(R.id.btn_dump_truck).text.toString())
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.please_select_an_excavator), toast())
        click(screen, R.id.btn_excavator)
        // The excavator picker pages schedules ordered by createTime.
        assertTrue(waitForRequest("/api/app/schedule/page").body.contains("\"column\":\"createTime\""))
        pick("EX-01")
        click(screen, R.id.btn_confirm)
        // The picked record supplies excavatorId and scheduleLineId, and the idle truck t5 is the
        // only dumper sent.
        assertEquals("""{"excavatorId":"x1","scheduleLineId":"l1","dumperIds":["t5"]}""",
            waitForRequest("/api/app/schedule/dumper/schedule").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
    }

    @Test
    fun theBannerOpensTheSuggestionsPageByPage() {
        // Three replies serve three successive page requests: the banner's request, then pages 1
        // and 2 of the message screen. After the load-more, the screen holds one row from each of
        // those two pages.
        answer("api/app/schedule/advice/msg/page.1", """{"records":[{"excavatorNo":"EX-01","appTipMsg":"needs 2 more trucks","expiryTime":60}]}""")
        answer("api/app/schedule/advice/msg/page.2", """{"records":[{"excavatorNo":"EX-01","appTipMsg":"needs 2 more trucks"}]}""")
        answer("api/app/schedule/advice/msg/page.3", """{"records":[{"excavatorNo":"EX-02","appTipMsg":"is idle"}]}""")
        val root = openBoard(banner = true).requireView()
        waitForRequest("/api/app/schedule/advice/msg/page")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_msg).visibility)
        click(root.findViewById(R.id.ll_msg))
        val screen = openStarted() as SchedulingMessageActivity
        val first = waitForRequest("/api/app/schedule/advice/msg/page", 2)
        // The message screen's first request asks for page 1 of size 10, sorted by startTime.
        assertTrue(first.body.contains("\"pageIndex\":1") && first.body.contains("\"pageSize\":10") && first.body.contains("\"column\":\"startTime\""))
        waitFor { find(screen.window.decorView, "needs 2 more trucks", false) != null }
        // autoLoadMore triggers the pageIndex 2 request, and its row is appended to the adapter
        // rather than replacing page 1.
        screen.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        assertTrue(waitForRequest("/api/app/schedule/advice/msg/page", 3).body.contains("\"pageIndex\":2"))
        waitFor { screen.adapter.data.size == 2 }
        assertEquals(listOf("EX-01", "EX-02"), screen.adapter.data.map { it.excavatorNo })
    }

    @Test
    fun aBroadcastGoesToTheCheckedTypesOfVehicle() {
        answer("api/app/msg/list", "[]")
        answer("api/app/attendance/listCarHasValidAttendance", """[{"carId":"t1","carNo":"DT-11"},{"carId":"x1","carNo":"EX-01"}]""")
        answer("api/app/msg/send", "\"ok\"")
        bottomDialog(openBoard(), R.id.tv_send_message)
        val screen = openStarted() as SendMessageActivity
        // The message history is requested with company c-1 and project p-1 only.
        assertEquals("""{"companyId":"c-1","projectId":"p-1"}""", waitForRequest("/api/app/msg/list").body)
        click(screen, R.id.btn_submit)
        // Submit validates content first and vehicle type second.
        assertEquals(string(R.string.please_enter_the_content), toast())
        screen.findViewById<EditText>(R.id.edt_content).setText("Slow down at gate 2")
        click(screen, R.id.btn_submit)
        assertEquals(string(R.string.selective_type), toast())
        // Checking cb_dump is posted as sendObj ["1"] with sendObjType 1.
        screen.findViewById<CheckBox>(R.id.cb_dump).isChecked = true
        // Each btn_add_num tap raises the broadcast count by one from zero, so three taps show 3,
        // which is posted as the string "3".
        click(screen, R.id.btn_add_num); click(screen, R.id.btn_add_num); click(screen, R.id.btn_add_num)
        assertEquals("3", screen.findViewById<TextView>(R.id.tv_number).text.toString())
        click(screen, R.id.btn_submit)
        assertEquals("""{"companyId":"c-1","projectId":"p-1","broadcastNum":"3","msgContent":"Slow down at gate 2","sendObjType":1,"sendObj":["1"]}""",
            waitForRequest("/api/app/msg/send").body)
        assertTrue(dialogText().contains(string(R.string.message_sent)))
    }

    @Test
    fun aBroadcastByVehicleGoesToThePickedVehiclesOnly() {
        answer("api/app/msg/list", "[]")
        answer("api/app/attendance/listCarHasValidAttendance", """[{"carId":"t1","carNo":"DT-11"},{"carId":"x1","carNo":"EX-01"}]""")
        answer("api/app/msg/send", "\"ok\"")
        bottomDialog(openBoard(), R.id.tv_send_message)
        val screen = openStarted() as SendMessageActivity
        screen.findViewById<EditText>(R.id.edt_content).setText("Slow down at gate 2")
        // rb_code switches to sending by vehicle number, which requires a picked vehicle instead
        // of a checked type.
        click(screen.findViewById<View>(R.id.rb_code))
        click(screen, R.id.btn_submit)
        assertEquals(string(R.string.please_select_the_vehicle_number), toast())
        click(screen, R.id.btn_car)
        assertEquals("""{"companyId":"c-1","projectId":"p-1"}""", waitForRequest("/api/app/attendance/listCarHasValidAttendance").body)
        // Only EX-01 is picked, so sendObj carries its carId x1 and sendObjType is 2.
        pick("EX-01"); click(dialogView(R.id.btn_confirm))
        click(screen, R.id.btn_submit)
        val second = waitForRequest("/api/app/msg/send").body
        assertTrue(second, second.contains("\"sendObjType\":2") && second.contains("\"sendObj\":[\"x1\"]"))
    }

    @Test
    fun aPastMessageIsSentAgainAsItWas() {
        // The past message already carries its count, content and targets. Its resend must post
        // those values unchanged, with msgTemplateContent sent as msgContent, and it drops
        // msgTemplateNo and sendObjNo.
        answer("api/app/msg/list", """[{"broadcastNum":"2","msgTemplateContent":"Shift ends at 18:00","msgTemplateNo":"7",
            "sendObj":["2"],"sendObjNo":["excavators"],"sendObjType":1}]""")
        answer("api/app/msg/send", "\"ok\"")
        bottomDialog(openBoard(), R.id.tv_send_message)
        val screen = openStarted() as SendMessageActivity
        // The history row has to be bound before its btn_send exists to click.
        waitFor { screen.findViewById<RecyclerView>(R.id.rc_msg).findViewById<View>(R.id.btn_send) != null }
        click(screen.findViewById<RecyclerView>(R.id.rc_msg).findViewById(R.id.btn_send))
        assertEquals("""{"companyId":"c-1","projectId":"p-1","broadcastNum":"2","msgContent":"Shift ends at 18:00","sendObjType":1,"sendObj":["2"]}""",
            waitForRequest("/api/app/msg/send").body)
        assertTrue(dialogText().contains(string(R.string.message_sent)))
        idle(2200)
        // Resending from the history closes the send screen once the success dialog's time has
        // passed.
        assertTrue(screen.isFinishing)
    }
}
