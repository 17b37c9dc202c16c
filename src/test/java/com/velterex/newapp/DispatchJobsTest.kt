/*
 * Drives the manager's scheduling screens against canned backend replies. Each test logs in and
 * loads the board from a fixed one-route JSON. It then taps a vehicle, or the settings button, to
 * open the assign, dump-truck or excavator screen, and checks the exact request bodies sent and
 * the toast, dialog or next activity that follows. openBoard is the shared entry point, and
 * openAssignCar and openDumpTruck build on it; replies for a screen's requests are registered
 * before the tap that triggers them. Assertions compare whole JSON strings, so field order and
 * values in the sent bodies matter.
 */
package com.velterex.newapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.flyco.tablayout.SegmentTabLayout
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AssignCarActivity
import com.velterex.newapp.ui.activity.ScheduledDumpTruckActivity
import com.velterex.newapp.ui.activity.ScheduledExcavatorActivity
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.SchedulingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Assigning excavators and dump trucks to a route, re-dispatching or stopping a
 * scheduled dump truck or excavator, deducting and making up tickets.
 */
class DispatchJobsTest : AppTest() {

    /**
     * One plate p1 with one route l1 of lineType 1, excavator x1 (EX-01) in schedule sc1, and one
     * dump truck t1 (DT-11) under it; later request bodies are expected to echo these ids, e.g. l1
     * in excludeScheduleLineId and sc1 with t1 in the detail request.
     */
    private val board = """[{"plateId":"p1","plateName":"North pit","lineSchedules":[
        {"scheduleLineId":"l1","lineType":1,"plateId":"p1","plateName":"North pit",
         "startPointId":"s1","startPointName":"Face A","endPointId":"e1","endPointName":"Dump B",
         "excavatorTicketName":"Rock","dumperTicketName":"Haul 2km",
         "schedules":[{"scheduleId":"sc1","excavatorId":"x1","excavatorCarNo":"EX-01",
            "scheduleItems":[{"scheduleId":"sc1","dumperId":"t1","dumperCarNo":"DT-11"}]}]}]}]"""

    /**
     * Detail reply for DT-11: normalTicketCount 8 and deductTicketCount 1 are what the ticket
     * label later renders, and excavatorCarNo EX-01 is the excavator button's starting text.
     */
    private val dumpTruckDetail = """{"scheduleId":"sc1","scheduleLineId":"l1","excavatorId":"x1","excavatorCarNo":"EX-01",
        "dumperId":"t1","driver":"Li","carStatusDesc":"working","workTime":"3","normalTicketCount":8,"deductTicketCount":1}"""

    /** The manager's scheduling board, loaded with [board]. */
    private fun openBoard(): View {
        // The board reply is registered before MainActivity opens, and the cast below expects the
        // manager's page in the home slot.
        logIn("manager")
        answer("api/app/schedule/list", board)
        val main = open(MainActivity::class.java)
        val manager = main.fragmentList[MainDef.HOME] as ManagerFragment
        // The scheduling page is a child fragment of the manager fragment, so the test waits until
        // it exists with a view before reading it.
        waitFor { manager.childFragmentManager.fragments.any { it is SchedulingFragment && it.view != null } }
        val root = manager.childFragmentManager.fragments.first { it is SchedulingFragment }.requireView()
        // DT-11 appearing means the board reply has been bound, which every caller relies on
        // before tapping a vehicle.
        waitFor { find(root, "DT-11") != null }
        return root
    }

    private fun openAssignCar(): AssignCarActivity {
        val root = openBoard()
        // Settings opens a dialog whose assign-vehicles entry starts AssignCarActivity for the
        // board's route.
        click(root.findViewById<View>(R.id.btn_setting))
        click(dialogView(R.id.tv_assign_vehicles))
        return openStarted() as AssignCarActivity
    }

    private fun openDumpTruck(): ScheduledDumpTruckActivity {
        val root = openBoard()
        // The detail reply is registered before the tap so the new screen's first request is
        // answered.
        answer("api/app/schedule/detail", dumpTruckDetail)
        click(find(root, "DT-11")!!)
        val screen = openStarted() as ScheduledDumpTruckActivity
        // The detail request carries the schedule and truck ids from the board's schedule item,
        // not the plate or route.
        assertEquals("""{"scheduleId":"sc1","dumperId":"t1"}""", waitForRequest("/api/app/schedule/detail").body)
        // Labels are read only after mDetailBean is set, i.e. after the detail reply has reached
        // the screen.
        waitFor { screen.mDetailBean != null }
        return screen
    }

    @Test
    fun assigningExcavatorsToARouteSchedulesThePickedOnesAndReturnsToMain() {
        answer("api/app/car/unschedule/list", """[{"carId":"x7","carNo":"EX-07"},{"carId":"x8","carNo":"EX-08"}]""")
        answer("api/app/schedule/excavator/list", """[{"carId":"x9","carNo":"EX-09"}]""")
        answer("api/app/schedule/batch/excavator/schedule", "\"ok\"")
        val screen = openAssignCar()
        // The excavator tab asks for unscheduled cars of carTypeId 2 and for excavators scheduled
        // elsewhere, excluding route l1.
        assertEquals("""{"carTypeId":2}""", waitForRequest("/api/app/car/unschedule/list").body)
        assertEquals("""{"excludeScheduleLineId":"l1"}""", waitForRequest("/api/app/schedule/excavator/list").body)
        // EX-09 comes from the second list, so its presence shows both lists have loaded before
        // confirm is tried.
        waitFor { find(screen.window.decorView, "EX-09") != null }
        click(screen, R.id.btn_confirm)
        // Confirm with nothing picked stops at a toast.
        assertEquals(string(R.string.please_select_an_excavator), toast())
        pickIn(screen.window.decorView, "EX-08")
        pickIn(screen.window.decorView, "EX-09")
        click(screen, R.id.btn_confirm)
        // Ids picked from both lists go together in pick order, x8 from the unscheduled list and
        // x9 from the other-route list, with the board's route l1.
        assertEquals("""{"scheduleLineId":"l1","excavatorIds":["x8","x9"]}""",
            waitForRequest("/api/app/schedule/batch/excavator/schedule").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
        // Lets time pass so the success dialog's delayed move back to MainActivity has happened
        // before it is checked.
        idle(2200)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun assigningDumpTrucksNeedsTrucksAndAnExcavatorOfTheRoute() {
        answer("api/app/car/unschedule/list.2", """[{"carId":"t7","carNo":"DT-17"}]""")
        answer("api/app/schedule/dumper/list", """[{"carId":"t8","carNo":"DT-18"}]""")
        answer("api/app/schedule/page", """{"records":[{"excavatorId":"x1","excavatorCarNo":"EX-01","scheduleLineId":"l1"}]}""")
        answer("api/app/schedule/dumper/schedule", "\"ok\"")
        val screen = openAssignCar()
        // The SegmentTabLayout's first child is its row of tab views; child 1 is the dump-truck
        // tab.
        click((screen.findViewById<SegmentTabLayout>(R.id.tb).getChildAt(0) as ViewGroup).getChildAt(1))
        // The dump-truck tab asks for carTypeId 1; this is the second request to that path, after
        // the excavator tab's carTypeId 2.
        assertEquals("""{"carTypeId":1}""", waitForRequest("/api/app/car/unschedule/list", 2).body)
        assertEquals("""{"excludeScheduleLineId":"l1"}""", waitForRequest("/api/app/schedule/dumper/list").body)
        // Fragment 1 is the dump-truck page, and its own confirm button is used rather than the
        // activity's.
        val page = screen.supportFragmentManager.fragments[1].requireView()
        waitFor { find(page, "DT-18") != null }
        click(page.findViewById(R.id.btn_confirm))
        assertEquals(string(R.string.sel_dump_truck_sub), toast())
        pickIn(page, "DT-17")
        click(page.findViewById(R.id.btn_confirm))
        // Trucks are checked first, then the excavator, each with its own toast.
        assertEquals(string(R.string.please_select_the_excavator_to_be_allocated), toast())
        click(page.findViewById(R.id.btn_excavator))
        val excavators = waitForRequest("/api/app/schedule/page").body
        // The excavator picker pages schedules filtered to this route, with scheduleLineId l1
        // given in the filter's min field.
        assertTrue(excavators, excavators.contains("\"field\":\"scheduleLineId\"") && excavators.contains("\"min\":\"l1\""))
        pick("EX-01")
        click(page.findViewById(R.id.btn_confirm))
        // The body combines the picked schedule's excavatorId x1 with route l1 and the picked
        // truck t7.
        assertEquals("""{"excavatorId":"x1","scheduleLineId":"l1","dumperIds":["t7"]}""",
            waitForRequest("/api/app/schedule/dumper/schedule").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
    }

    @Test
    fun aScheduledDumpTruckIsSentToAnotherExcavator() {
        val screen = openDumpTruck()
        // EX-02 sits on route l2, not on the truck's current route l1.
        answer("api/app/schedule/page", """{"records":[{"excavatorId":"x1","excavatorCarNo":"EX-01","scheduleLineId":"l1"},
            {"excavatorId":"x2","excavatorCarNo":"EX-02","scheduleLineId":"l2"}]}""")
        answer("api/app/schedule/update", "\"ok\"")
        assertEquals("EX-01", screen.findViewById<TextView>(R.id.btn_excavator).text.toString())
        // The label is normalTicketCount 8 followed by deductTicketCount 1 in full-width brackets.
        assertEquals("8（扣：1）", screen.findViewById<TextView>(R.id.tv_ticket).text.toString())
        click(screen, R.id.btn_excavator)
        // The picker's paging request names excavatorCarNo as its column.
        assertTrue(waitForRequest("/api/app/schedule/page").body.contains("\"column\":\"excavatorCarNo\""))
        pick("EX-02")
        click(screen, R.id.btn_confirm)
        // Re-dispatch takes scheduleLineId from the picked record, so the truck moves to l2 while
        // scheduleId sc1 and dumper t1 stay.
        assertEquals("""{"excavatorId":"x2","dumperIds":["t1"],"scheduleId":"sc1","scheduleLineId":"l2"}""",
            waitForRequest("/api/app/schedule/update").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
        idle(2200)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun aScheduledDumpTruckIsStopped() {
        val screen = openDumpTruck()
        answer("api/app/schedule/stop", "\"ok\"")
        click(screen, R.id.btn_end)
        // Stopping a truck sends its schedule id with this screen's single truck in dumperIds.
        assertEquals("""{"scheduleId":"sc1","dumperIds":["t1"]}""", waitForRequest("/api/app/schedule/stop").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_ended_successfully)))
    }

    @Test
    fun aDumpTruckWhoseScheduleIsGoneSendsTheManagerBackToTheBoard() {
        val root = openBoard()
        // A null detail reply stands for a schedule that no longer exists.
        answer("api/app/schedule/detail", "null")
        click(find(root, "DT-11")!!)
        openStarted()
        waitForRequest("/api/app/schedule/detail")
        // Instead of an empty form, the screen toasts a refresh notice and returns to
        // MainActivity.
        assertEquals(string(R.string.scheduled_update_refresh), toast())
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun aTicketIsDeductedForTheChosenReason() {
        val screen = openDumpTruck()
        answer("api/app/deductionRecord/buckleTicket", "\"ok\"")
        click((screen.findViewById<SegmentTabLayout>(R.id.tb).getChildAt(0) as ViewGroup).getChildAt(1))
        // Tab 1 of the segment strip is the deduction tab, which reveals ll_deduction.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_deduction).visibility)
        // The reason button shows a preset value before any pick.
        assertEquals("空车", screen.findViewById<TextView>(R.id.btn_reason).text.toString())
        click(screen, R.id.btn_reason)
        pick("左未满")
        click(screen, R.id.btn_buckle_both)
        // The picked reason replaces the preset; carNumber DT-11 is not in the detail reply, and
        // ticketStatus 6 is what the buckle-both button sends.
        assertEquals("""{"reason":"左未满","carId":"t1","carNumber":"DT-11","ticketStatus":6}""",
            waitForRequest("/api/app/deductionRecord/buckleTicket").body)
        assertTrue(dialogText().contains(string(R.string.successful_deduction)))
    }

    @Test
    fun aTicketIsMadeUpWithWhatWasEnteredAndEachMissingFieldIsNamed() {
        val screen = openDumpTruck()
        answer("api/app/schedule/listScheduleTK.1", """[{"ticketKindId":"k2","name":"Ore"}]""")
        answer("api/app/schedule/listScheduleTK.2", """[{"ticketKindId":"d2","name":"Haul 5km"}]""")
        answer("api/app/car/list", """[{"carId":"x5","carNo":"EX-05"}]""")
        answer("api/app/ticket/supplement/save", "\"ok\"")
        // Tab 2 is the make-up ticket tab.
        click((screen.findViewById<SegmentTabLayout>(R.id.tb).getChildAt(0) as ViewGroup).getChildAt(2))
        // Each confirm toasts only the first field still missing, so the fields are filled one by
        // one and each prompt is checked in turn.
        click(screen, R.id.btn_ticket_confirm)
        assertEquals(string(R.string.please_select_dump_ticket), toast())
        click(screen, R.id.tv_select_excavator)
        // The excavator list is asked for with carTypeId as the string "2".
        assertEquals("""{"carTypeId":"2"}""", waitForRequest("/api/app/car/list").body)
        pick("EX-05")
        click(screen, R.id.btn_ticket_confirm)
        assertEquals(string(R.string.please_select_excavator_ticket), toast())
        click(screen, R.id.tv_select_excavator_ticket); pick("Ore")
        // Ticket kinds go as a query parameter, not a body: kind=1 for the excavator ticket and
        // kind=2 for the dump-truck ticket.
        assertEquals("kind=1", waitForRequest("/api/app/schedule/listScheduleTK").query)
        click(screen, R.id.tv_select_dump_truck_ticket); pick("Haul 5km")
        assertEquals("kind=2", waitForRequest("/api/app/schedule/listScheduleTK", 2).query)
        click(screen, R.id.btn_ticket_confirm)
        assertEquals(string(R.string.please_enter_the_reason_for_the_replacement_ticket), toast())
        screen.findViewById<EditText>(R.id.edt_reason).setText("scale was down")
        click(screen, R.id.btn_ticket_confirm)
        assertEquals(string(R.string.please_enter_quantity), toast())
        // Typing digit by digit lets the field's input limit act: of 2, 0 and 0, only 20 remains.
        val count = screen.findViewById<EditText>(R.id.edt_ticket_num)
        "200".forEach { count.text.append(it.toString()) }
        assertEquals("20", count.text.toString())
        click(screen, R.id.btn_ticket_confirm)
        val sent = waitForRequest("/api/app/ticket/supplement/save").body
        // Only the prefix is compared because supplementTime is a time taken at send; count goes
        // as the string "20".
        assertTrue(sent, sent.startsWith("""{"dumperId":"t1","dumperTicketId":"d2","excavatorId":"x5","excavatorTicketId":"k2","count":"20","reason":"scale was down","supplementTime":"""))
        assertTrue(dialogText().contains(string(R.string.succeeded_in_ticket_replacement)))
    }

    @Test
    fun aScheduledExcavatorIsMovedToAnotherRouteOfAnotherPlate() {
        val root = openBoard()
        answer("api/app/schedule/detail", """{"scheduleId":"sc1","scheduleLineId":"l1","excavatorId":"x1","excavatorCarNo":"EX-01",
            "plateId":"p1","plateName":"North pit","lineType":1,"startPointName":"Face A","endPointName":"Dump B",
            "excavatorTicketName":"Rock","dumperTicketName":"Haul 2km","meterInfoApiDTOS":[{"meterName":"Gate 1"}],"normalTicketCount":5}""")
        answer("api/app/schedule/plate/list", """[{"plateId":"p1","plateName":"North pit"},{"plateId":"p2","plateName":"South pit"}]""")
        answer("api/app/schedule/line/list", """[{"scheduleLineId":"l9","lineType":2,"startPointName":"Face Q","excavatorTicketName":"Ore"}]""")
        answer("api/app/schedule/update", "\"ok\"")
        click(find(root, "EX-01")!!)
        val screen = openStarted() as ScheduledExcavatorActivity
        assertEquals("""{"scheduleId":"sc1"}""", waitForRequest("/api/app/schedule/detail").body)
        waitFor { screen.mDetailBean != null }
        // For lineType 1 the route label ends with the end point name, Dump B.
        assertTrue(screen.findViewById<TextView>(R.id.btn_route).text.toString().endsWith("Dump B"))
        click(screen, R.id.btn_plate)
        // Plates are requested with an empty body.
        assertEquals("{}", waitForRequest("/api/app/schedule/plate/list").body)
        pick("South pit")
        // After switching to South pit no route is set, so confirm is refused with the route
        // prompt.
        click(screen, R.id.btn_confirm)
        assertEquals(string(R.string.please_choose_a_route), toast())
        click(screen, R.id.btn_route)
        // Routes are requested for the newly picked plate p2.
        assertEquals("""{"plateId":"p2"}""", waitForRequest("/api/app/schedule/line/list").body)
        pickContaining("Face Q")
        // Route l9 has lineType 2, so its label ends with the mixed-mode text rather than an end
        // point.
        assertTrue(screen.findViewById<TextView>(R.id.btn_route).text.toString().endsWith(string(R.string.mixed_mode)))
        click(screen, R.id.btn_confirm)
        // The update carries the excavator, the schedule and the new route l9; the plate is not in
        // the body.
        assertEquals("""{"excavatorId":"x1","scheduleId":"sc1","scheduleLineId":"l9"}""", waitForRequest("/api/app/schedule/update").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_succeeded)))
        idle(2200)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun aScheduledExcavatorIsStopped() {
        val root = openBoard()
        answer("api/app/schedule/detail", """{"scheduleId":"sc1","scheduleLineId":"l1","excavatorId":"x1","lineType":1}""")
        answer("api/app/schedule/stop", "\"ok\"")
        click(find(root, "EX-01")!!)
        val screen = openStarted()
        waitForRequest("/api/app/schedule/detail")
        click(screen, R.id.btn_end)
        // Stopping an excavator sends only the schedule id, whereas stopping a truck also sends
        // dumperIds.
        assertEquals("""{"scheduleId":"sc1"}""", waitForRequest("/api/app/schedule/stop").body)
        assertTrue(dialogText().contains(string(R.string.scheduling_ended_successfully)))
    }
}
