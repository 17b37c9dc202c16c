/*
 * Exercises monthly scheduling plans from the work tab. openPlans logs in as manager, scripts the
 * month's plan page and opens the SCHEDULING_PLAN tile. openAddPlan then opens the create or
 * examine screen once its board or plan has bound. Plan screens nest RecyclerViews for plate,
 * line, excavator and dump truck: nested walks down them by position, and own finds a view in a
 * row without entering the lists inside it, so the same id at a deeper level is not matched first.
 * Request bodies are read back as JSON through body. answerRouteChoices and addRoute script and
 * then fill every picker of the route screen in form order.
 */
package com.velterex.newapp

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.adapter.WorkAdapter
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AddRoutePlanActivity
import com.velterex.newapp.ui.activity.AddSchedulingPlanActivity
import com.velterex.newapp.ui.activity.SchedulingPlanActivity
import com.velterex.newapp.ui.activity.SchedulingPlanDetailActivity
import com.velterex.newapp.ui.fragment.WorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Monthly scheduling plans (browse, see one, create, edit or delete one). */
class SchedulingPlanJobsTest : AppTest() {

    /**
     * Set to 07:00:00.000 on the 15th of the current month, so the plan falls inside the range the
     * month's list request asks for.
     */
    private val planTime = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    /**
     * Exactly one day (86,400,000 ms) before the plan time.
     */
    private val createTime = planTime - 86_400_000L

    /** The board as the scheduling list gives it: one plate, one line, one excavator with one dump truck. */
    private val board =
        """[{"plateId":"pl1","plateName":"一号平台","lineSchedules":[{"scheduleLineId":"l1","startPointId":"a","startPointName":"A点",
            "endPointId":"b","endPointName":"B点","lineType":1,"excavatorTicketName":"土方","dumperTicketName":"土方运输",
            "meterVOList":[{"meterInfoId":"mt1","meterName":"1号表"}],
            "schedules":[{"excavatorId":"e1","excavatorCarNo":"WJ-01","scheduleItems":[{"dumperId":"d1","dumperCarNo":"ZX-01"}]}]}]}]"""

    /**
     * A null pending id is written as JSON null; a given id is quoted, and the list then offers
     * Examine instead of Add, as tested below.
     */
    private fun page(pending: String?) =
        """{"schedulePlanId":${pending?.let { "\"$it\"" } ?: "null"},"page":{"records":[{"schedulePlanId":"p1","schedulePlanTime":$planTime,
            "createTime":$createTime,"createUser":"张经理","status":1}]}}"""

    /** The manager opens the SCHEDULING_PLAN tile on the work tab; the month's plans are [page]. */
    private fun openPlans(pending: String? = null): SchedulingPlanActivity {
        logIn("manager")
        answer("api/app/schedule/plan/page", page(pending))
        val main = open(MainActivity::class.java)
        // The bottom radio group's child at MainDef.WORK is tapped to show the work tab.
        click(main.findViewById<RadioGroup>(R.id.nv).getChildAt(MainDef.WORK))
        val grid = (main.fragmentList[MainDef.WORK] as WorkFragment).requireView().findViewById<RecyclerView>(R.id.rv)
        // The tile is found by its url in the grid adapter's data, so its place in the grid can
        // change without breaking the test.
        click(row(grid, (grid.adapter as WorkAdapter).data.indexOfFirst { it.url == "SCHEDULING_PLAN" }))
        val plans = openStarted() as SchedulingPlanActivity
        // Returns only once the plan list has rows, so callers can read them straight away.
        waitFor { plans.adapter.data.isNotEmpty() }
        return plans
    }

    /** The create/examine screen from the plan list, after its board or plan has loaded. */
    private fun openAddPlan(plans: SchedulingPlanActivity, button: Int): AddSchedulingPlanActivity {
        click(plans, button)
        val add = openStarted() as AddSchedulingPlanActivity
        // Waiting on adapter data means the copied board or the examined plan has been bound.
        waitFor { add.mAdapter.data.isNotEmpty() }
        return add
    }

    /** The row at [positions], going down through the nested lists (plate, line, excavator, dump truck). */
    private fun nested(top: RecyclerView, vararg positions: Int): View {
        // Each position after the first is taken in the R.id.recycler list inside the row before;
        // for example (0, 0, 0, 1) is child 1 under the first excavator of the first line of the
        // first plate.
        var view = row(top, positions[0])
        for (p in positions.drop(1)) view = row(view.findViewById(R.id.recycler), p)
        return view
    }

    /** The text of the view with [id] in this row itself, not in the lists nested in it. */
    private fun ownText(view: View, id: Int) = own<TextView>(view, id).text.toString()

    /** The view with [id] in this row itself, not in the lists nested in it. */
    private fun <V : View> own(row: View, id: Int): V {
        // Depth-first search in child order that never enters a RecyclerView, so it finds only
        // this row's own views and returns the first match.
        fun find(view: View): View? {
            if (view.id == id) return view
            if (view !is android.view.ViewGroup) return null
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child !is RecyclerView) find(child)?.let { return it }
            }
            return null
        }
        // On a miss, the failure names the id's resource entry, so a broken layout shows which
        // view is gone.
        @Suppress("UNCHECKED_CAST")
        return find(row) as V? ?: throw AssertionError("no view " + app.resources.getResourceEntryName(id))
    }

    /**
     * Reads the nth recorded request to path and parses its body as JSON.
     */
    private fun body(path: String, n: Int = 1) = json(answered(path, n).body)

    /** Makes the route screen's pickers answer: plate [plate], point, dump, both tickets and one meter. */
    private fun answerRouteChoices(plate: String, plateName: String) {
        // Each list has a single entry so addRoute can pick index 0 every time; the .1 and .2
        // suffixes split the start-point and dump-point replies and the excavator-ticket and
        // dump-ticket replies.
        answer("api/app/plate/list", """[{"plateId":"$plate","plateName":"$plateName"}]""")
        answer("api/app/place/list.1", """[{"placeId":"c","placeName":"C点"}]""")
        answer("api/app/place/list.2", """[{"placeId":"d","placeName":"D点"}]""")
        answer("api/app/schedule/listScheduleTK.1", """[{"ticketKindId":"k1","name":"石方"}]""")
        answer("api/app/schedule/listScheduleTK.2", """[{"ticketKindId":"k2","name":"石方运输"}]""")
        answer("api/app/meter/listmeterdeviceinfo", """{"records":[{"meterInfoId":"mt2","meterName":"2号表"}]}""")
    }

    /** On the route screen, picks each choice in turn, then confirms the route. */
    private fun addRoute(route: AddRoutePlanActivity) {
        // The order is the form's order, because the route screen checks each choice only after
        // the ones before it, as aPlannedRouteNeedsEveryChoiceInFormOrder shows.
        for (button in listOf(R.id.btn_plate, R.id.btn_point, R.id.btn_dump, R.id.btn_excavator_ticket, R.id.btn_dump_ticket)) {
            click(route, button)
            // Idling lets the picker's list reply arrive before its first entry is picked.
            idle(500)
            pick(0)
        }
        // The meter picker closes with its own confirm button before the route itself is
        // confirmed.
        click(route, R.id.btn_meter)
        idle(500)
        pick(0)
        click(dialogView(R.id.btn_confirm))
        click(route, R.id.btn_confirm)
    }

    @Test
    fun theSchedulingPlanTileListsTheMonthsPlansAndOffersAdd() {
        val plans = openPlans()
        val sent = body("/api/app/schedule/plan/page")
        // Midnight on the 1st of this month, for comparing the range's lower bound to the second.
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val filters = sent["filterList"].asJsonArray.map { it.asJsonObject }
        // The first filter is an eq with min "1"; the second bounds schedulePlanTime from the
        // month's first second to 23:59:59 on its last day.
        assertEquals("eq", filters[0]["op"].asString)
        assertEquals("1", filters[0]["min"].asString)
        assertEquals("schedulePlanTime", filters[1]["field"].asString)
        assertEquals(Kits.Date.getYmdhms(month.timeInMillis), Kits.Date.getYmdhms(filters[1]["min"].asLong))
        // getActualMaximum gives the real length of this month, from 28 to 31.
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH))
        assertEquals(Kits.Date.getYmd(month.timeInMillis) + " 23:59:59", Kits.Date.getYmdhms(filters[1]["max"].asLong))
        assertEquals("""[{"asc":false,"column":"schedulePlanTime"}]""", sent["orderList"].toString())
        // The page asks for pageSize -1 and orders by plan time, newest first.
        assertEquals(-1, sent["pageSize"].asInt)

        val plan = row(plans.findViewById<RecyclerView>(R.id.rc), 0)
        // The row shows both times as full date-times and the creator's name, each read with
        // ownText.
        assertEquals(Kits.Date.getYmdhms(planTime), ownText(plan, R.id.tv_execution_time))
        assertEquals(Kits.Date.getYmdhms(createTime), ownText(plan, R.id.tv_create_time))
        assertEquals("张经理", ownText(plan, R.id.tv_person))
        // With no pending plan id, Add is visible and Examine is hidden.
        assertEquals(View.VISIBLE, plans.findViewById<View>(R.id.btn_add).visibility)
        assertEquals(View.INVISIBLE, plans.findViewById<View>(R.id.btn_examine).visibility)
    }

    @Test
    fun anotherMonthAsksForItsOwnRangeAndAPendingPlanOffersExamineInsteadOfAdd() {
        val plans = openPlans()
        // Idles so that any page requests from opening have settled before they are counted.
        idle(1000)
        val before = backend.requests("/api/app/schedule/plan/page").size
        // Scripts only the next page request, which returns pending plan p9.
        answer("api/app/schedule/plan/page.${before + 1}", page("p9"))
        click(plans, R.id.ll_date_right)
        val sent = body("/api/app/schedule/plan/page", before + 1)
        // The 1st of next month; add on MONTH rolls December over into January of the next year.
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        assertEquals(Kits.Date.getYmd(next.timeInMillis) + " 00:00:00", Kits.Date.getYmdhms(sent["filterList"].asJsonArray[1].asJsonObject["min"].asLong))
        assertEquals(Kits.Date.getYM(next.timeInMillis), text(plans, R.id.tv_time))
        assertEquals(View.INVISIBLE, plans.findViewById<View>(R.id.btn_add).visibility)
        assertEquals(View.VISIBLE, plans.findViewById<View>(R.id.btn_examine).visibility)

        click(plans, R.id.btn_examine)
        // Examine starts a screen whose "data" extra is the pending plan id.
        assertEquals("p9", openStarted().intent.getStringExtra("data"))
    }

    @Test
    fun aPlanRowOpensItsDetailWithPlatesLinesAndCars() {
        val plans = openPlans()
        answer("api/app/schedule/plan/detail", """{"schedulePlanId":"p1","schedulePlanTime":$planTime,"schedulePlates":$board}""")
        // The row's operation button opens the detail, which asks for the plan by its
        // schedulePlanId.
        click(row(plans.findViewById<RecyclerView>(R.id.rc), 0).findViewById(R.id.btn_operation))
        val detail = openStarted() as SchedulingPlanDetailActivity
        assertEquals("p1", body("/api/app/schedule/plan/detail")["schedulePlanId"].asString)
        waitFor { detail.mAdapter.data.isNotEmpty() }

        // The detail's time is the execution-time label followed by the full date-time.
        assertEquals(string(R.string.execution_time_1) + Kits.Date.getYmdhms(planTime), text(detail, R.id.tv_time))
        val plates = detail.findViewById<RecyclerView>(R.id.rc)
        assertEquals("一号平台", ownText(row(plates, 0), R.id.tv_plate))
        // (0, 0) is the line, (0, 0, 0) the excavator and (0, 0, 0, 0) its truck; ownText keeps
        // each read from matching a tv in a deeper list first.
        val line = nested(plates, 0, 0)
        assertEquals("A点", ownText(line, R.id.btn_point))
        assertEquals("B点", ownText(line, R.id.btn_dump))
        assertEquals("土方", ownText(line, R.id.tv_excavator_ticket))
        assertEquals("土方运输", ownText(line, R.id.tv_dump_truck_ticket))
        assertEquals("1号表", ownText(line, R.id.tv_meter_number))
        assertEquals("WJ-01", ownText(nested(plates, 0, 0, 0), R.id.tv))
        assertEquals("ZX-01", ownText(nested(plates, 0, 0, 0, 0), R.id.tv))
    }

    @Test
    fun addingAPlanCopiesTheBoardTakesANewRouteAndATruckAndSavesIt() {
        val plans = openPlans()
        answer("api/app/schedule/list", board)
        answer("api/app/car/list.GET", """[{"carId":"d1","carNo":"ZX-01"},{"carId":"d2","carNo":"ZX-02"}]""")
        answer("api/app/schedule/plan", "\"ok\"")
        answerRouteChoices("pl2", "二号平台")
        val add = openAddPlan(plans, R.id.btn_add)
        // A new plan copies the current board, which is asked for with lineType 1 in the list
        // body.
        assertTrue(backend.requests("/api/app/schedule/list").any { it.body.contains("\"lineType\":1") })
        assertEquals("WJ-01", ownText(nested(add.findViewById(R.id.rc), 0, 0, 0), R.id.tv))

        click(add, R.id.btn_save)
        // Saving without a date is refused before anything else.
        assertEquals(string(R.string.please_select_a_date), toast())
        click(add, R.id.ll_time)
        // Opens the date picker and submits it as it opens.
        click(dialogView(R.id.btnSubmit))

        click(add, R.id.btn_add_line)
        addRoute(openStarted() as AddRoutePlanActivity)
        // The new route is on plate pl2, so it adds a second plate after the copied one instead of
        // joining it.
        assertEquals(listOf("一号平台", "二号平台"), add.mAdapter.data.map { it.plateName })

        // Child 1 under the copied excavator, after its one truck, is tapped to add a truck; the
        // car list asks for carType=1.
        click(nested(add.findViewById(R.id.rc), 0, 0, 0, 1))
        assertEquals("carType=1", answered("/api/app/car/list").query)
        // Index 1 is ZX-02; ZX-01 is already on the excavator and stays there.
        pick(1)
        click(dialogView(R.id.btn_confirm))
        assertEquals(listOf("ZX-01", "ZX-02"), add.listDumpTruck.map { it.dumperCarNo })

        click(add, R.id.btn_save)
        val saved = body("/api/app/schedule/plan")
        // The saved plan time must match the shown time at minute precision.
        assertEquals(text(add, R.id.tv_time), Kits.Date.getYmdhm(saved["schedulePlanTime"].asLong))
        val plates = saved["schedulePlates"].asJsonArray.map { it.asJsonObject }
        val excavator = plates[0]["lineSchedules"].asJsonArray[0].asJsonObject["schedules"].asJsonArray[0].asJsonObject
        // The copied excavator goes out with both trucks in pick order, d1 then d2.
        assertEquals(listOf("d1", "d2"), excavator["scheduleItems"].asJsonArray.map { it.asJsonObject["dumperId"].asString })
        val route = plates[1]["lineSchedules"].asJsonArray[0].asJsonObject
        assertEquals("pl2", plates[1]["plateId"].asString)
        assertEquals(listOf("c", "d", "k1", "k2"), listOf("startPointId", "endPointId", "excavatorTicketId", "dumperTicketId").map { route[it].asString })
        assertEquals("mt2", route["meterVOList"].asJsonArray[0].asJsonObject["meterInfoId"].asString)
        assertEquals(string(R.string.saved_successfully), toast())
        assertTrue(add.isFinishing)
        // Saving reloads the plan list, seen as at least three page requests in all.
        waitFor { backend.requests("/api/app/schedule/plan/page").size >= 3 }
    }

    @Test
    fun examiningAPendingPlanLetsTheManagerDeleteIt() {
        val plans = openPlans(pending = "p9")
        answer("api/app/schedule/plan/detail", """{"schedulePlanId":"p9","schedulePlanTime":$planTime,"schedulePlates":$board}""")
        answer("api/app/schedule/plan/del", "\"ok\"")
        val add = openAddPlan(plans, R.id.btn_examine)
        assertEquals("p9", body("/api/app/schedule/plan/detail")["schedulePlanId"].asString)
        assertEquals(Kits.Date.getYmdhm(planTime), text(add, R.id.tv_time))
        assertEquals(string(R.string.cancel_the_plan), text(add, R.id.tv_cancel))
        // Counts the page requests so far, so the reload after deletion can be detected.
        val requested = backend.requests("/api/app/schedule/plan/page").size

        click(add, R.id.tv_cancel)
        assertEquals(string(R.string.delete_plan_hint), dialogView<TextView>(R.id.content).text.toString())
        click(dialogView(R.id.send))
        // Deleting sends the plan id in the body, then shows a toast and finishes the screen.
        assertEquals("p9", body("/api/app/schedule/plan/del")["schedulePlanId"].asString)
        assertEquals(string(R.string.successfully_delete), toast())
        assertTrue(add.isFinishing)
        waitFor { backend.requests("/api/app/schedule/plan/page").size > requested }
    }

    @Test
    fun removingAPlannedExcavatorDropsItAndItsTrucksFromTheSavedPlan() {
        val plans = openPlans(pending = "p9")
        answer("api/app/schedule/plan/detail", """{"schedulePlanId":"p9","schedulePlanTime":$planTime,"schedulePlates":$board}""")
        answer("api/app/schedule/plan", "\"ok\"")
        val add = openAddPlan(plans, R.id.btn_examine)
        assertEquals(listOf("WJ-01"), add.listExcavator.map { it.excavatorCarNo })

        // own keeps the search for del in the excavator row itself and out of the truck list under
        // it.
        click(own(nested(add.findViewById(R.id.rc), 0, 0, 0), R.id.del))
        assertEquals(string(R.string.delete_excavator_hint), dialogView<TextView>(R.id.content).text.toString())
        click(dialogView(R.id.send))
        // Removing the excavator also empties listDumpTruck, so its truck leaves the plan with it.
        assertTrue(add.listExcavator.isEmpty())
        assertTrue(add.listDumpTruck.isEmpty())

        click(add, R.id.btn_save)
        val saved: JsonObject = body("/api/app/schedule/plan")
        // The saved plan keeps its id p9, and its line goes out with an empty schedules array.
        assertEquals("p9", saved["schedulePlanId"].asString)
        val line = saved["schedulePlates"].asJsonArray[0].asJsonObject["lineSchedules"].asJsonArray[0].asJsonObject
        assertEquals(0, line["schedules"].asJsonArray.size())
    }

    @Test
    fun aPlannedRouteNeedsEveryChoiceInFormOrder() {
        val plans = openPlans()
        answer("api/app/schedule/list", board)
        answerRouteChoices("pl1", "一号平台")
        val add = openAddPlan(plans, R.id.btn_add)
        click(add, R.id.btn_add_line)
        val route = openStarted() as AddRoutePlanActivity

        // Even the point picker refuses, with the plate hint, until a plate is chosen.
        click(route, R.id.btn_point)
        assertEquals(string(R.string.sel_flat_plate_1), toast())
        // Each pair is a picker and the hint that confirm shows once that picker and all before it
        // are filled; after the plate, for example, the point is still missing.
        val checks = listOf(
            R.id.btn_plate to R.string.please_select_an_excavation_site,
            R.id.btn_point to R.string.please_select_dump,
            R.id.btn_dump to R.string.please_select_excavator_ticket,
            R.id.btn_excavator_ticket to R.string.please_select_dump_ticket,
            R.id.btn_dump_ticket to R.string.please_select_a_meter
        )
        click(route, R.id.btn_confirm)
        assertEquals(string(R.string.sel_flat_plate_1), toast())
        for ((button, nextHint) in checks) {
            click(route, button)
            idle(500)
            pick(0)
            click(route, R.id.btn_confirm)
            assertEquals(string(nextHint), toast())
        }
        // The meter is never picked, so confirm keeps refusing and the route screen stays open.
        assertFalse(route.isFinishing)
        // The first place request is for start points (type 2 on plate pl1) and the second for
        // dump points (type 1).
        val placeQuery = body("/api/app/place/list")
        assertEquals(2, placeQuery["placeType"].asInt)
        assertEquals("pl1", placeQuery["plateId"].asString)
        assertEquals(1, body("/api/app/place/list", 2)["placeType"].asInt)
        assertEquals(listOf("kind=1", "kind=2"), backend.requests("/api/app/schedule/listScheduleTK").map { it.query })
    }

    @Test
    fun aRouteOnAPlannedPlateJoinsItAndDeletingItsLastRouteDropsThePlate() {
        val plans = openPlans()
        answer("api/app/schedule/list", board)
        answerRouteChoices("pl1", "一号平台")
        val add = openAddPlan(plans, R.id.btn_add)
        click(add, R.id.btn_add_line)
        addRoute(openStarted() as AddRoutePlanActivity)
        assertEquals(1, add.mAdapter.data.size)
        // A route on the copied plate pl1 joins that plate's lines instead of adding a plate: the
        // board's start point first, then the new one.
        assertEquals(listOf("A点", "C点"), add.mAdapter.data[0].lineSchedules!!.map { it.startPointName })

        val plates = add.findViewById<RecyclerView>(R.id.rc)
        // Deleting the first line of plate 0 twice removes both lines, and the plate goes with its
        // last line.
        repeat(2) {
            click(own(nested(plates, 0, 0), R.id.btn_del))
            assertEquals(string(R.string.delete_route_hint), dialogView<TextView>(R.id.content).text.toString())
            click(dialogView(R.id.send))
        }
        assertTrue(add.mAdapter.data.isEmpty())
        click(add, R.id.ll_time)
        click(dialogView(R.id.btnSubmit))
        click(add, R.id.btn_save)
        // A plan with no routes is refused at save, even with a date set.
        assertEquals(string(R.string.please_add_new_route), toast())
    }

    @Test
    fun anExcavatorAlreadyPlannedCannotBePickedAgainAndANewOneJoinsTheLine() {
        val plans = openPlans()
        answer("api/app/schedule/list", board)
        answer("api/app/car/list.GET", """[{"carId":"e1","carNo":"WJ-01"},{"carId":"e2","carNo":"WJ-02"}]""")
        val add = openAddPlan(plans, R.id.btn_add)
        // Child 1 of the line, after its one excavator, opens the excavator picker, which asks for
        // carType=2.
        click(nested(add.findViewById(R.id.rc), 0, 0, 1))
        assertEquals("carType=2", answered("/api/app/car/list").query)

        // WJ-01 is already planned on this line, so picking it again is refused with a toast.
        pick(0)
        click(dialogView(R.id.btn_confirm))
        assertEquals(string(R.string.please_choose), toast())
        // WJ-02 is accepted and joins the line after WJ-01, both in listExcavator and in the
        // line's schedules.
        pick(1)
        click(dialogView(R.id.btn_confirm))
        assertEquals(listOf("WJ-01", "WJ-02"), add.listExcavator.map { it.excavatorCarNo })
        assertEquals(listOf("WJ-01", "WJ-02"), add.mAdapter.data[0].lineSchedules!![0].schedules!!.map { it.excavatorCarNo })
        assertEquals("WJ-02", ownText(nested(add.findViewById(R.id.rc), 0, 0, 1), R.id.tv))
    }

    @Test
    fun aReplacedExcavatorDeletedFromThePlanCanBePickedAgain() {
        val plans = openPlans()
        answer("api/app/schedule/list", board)
        answer("api/app/car/list.GET", """[{"carId":"e1","carNo":"WJ-01"},{"carId":"e2","carNo":"WJ-02"}]""")
        val add = openAddPlan(plans, R.id.btn_add)
        val rows = add.findViewById<RecyclerView>(R.id.rc)
        // Tapping the excavator's own tv replaces it, so picking WJ-02 swaps it in at the same
        // row.
        click(own(nested(rows, 0, 0, 0), R.id.tv))
        pick(1)
        click(dialogView(R.id.btn_confirm))
        assertEquals("WJ-02", ownText(nested(rows, 0, 0, 0), R.id.tv))

        // After the deletion the line has no excavator, so tapping row 0 opens the picker again
        // with a second car list request.
        click(own(nested(rows, 0, 0, 0), R.id.del))
        click(dialogView(R.id.send))
        click(nested(rows, 0, 0, 0))
        answered("/api/app/car/list", 2)
        pick(1)
        click(dialogView(R.id.btn_confirm))
        // WJ-02, freed by the deletion, can be picked again and is the only excavator planned.
        assertEquals(listOf("WJ-02"), add.mAdapter.data[0].lineSchedules!![0].schedules!!.map { it.excavatorCarNo })
        assertEquals(listOf("WJ-02"), add.listExcavator.map { it.excavatorCarNo })
    }
}
