/*
 * Exercises the construction-log and blasting-log screens opened from home tiles. It checks
 * month-based list queries, the order in which each form validates its fields, and the JSON that
 * each save, delete or sign posts. It also checks the totals the blasting form derives from hole
 * and quantity inputs. The shared log fixture is one construction log, d-1, which answers both
 * list and detail requests. logDetail and modifyScreen chain so that the modify screen is reached
 * through the detail screen, each waiting for its own detail request. The blasting tests stub unit
 * prices first, because the add flow reads them before and after the form opens.
 */
package com.velterex.newapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.ui.activity.AddBlastingLogActivity
import com.velterex.newapp.ui.activity.ConstructionLogActivity
import com.velterex.newapp.ui.activity.ConstructionLogChangeActivity
import com.velterex.newapp.ui.activity.ConstructionLogDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Construction logs (browse, fill in, delete, sign) and blasting logs (browse, prices, add, view). */
class ConstructionAndBlastingLogJobsTest : AppTest() {

    /**
     * Log d-1 has shift s1, weather code 3 (shown as 多云), an excavator count of 4, shift leader
     * u-9 and a projectManagerSign item i-7 with a value. Other tests strip pieces of this text
     * with String.replace, so its exact spelling matters to them.
     */
    private val log = """{"workDailyId":"d-1","workTime":1700000000000,"workShiftId":"s1","workShiftName":"白班",
        "createUserName":"李记录","weather":3,"projectManagerSign":"http://x/s.png",
        "typeList":[{"typeCode":"deviceAndPerson","items":[{"itemCode":"excavatorGroupNum","strValue":"4"}]},
          {"typeCode":"spotPerson","items":[{"itemCode":"shiftLeader","userList":[{"userId":"u-9","userName":"王班长"}]}]},
          {"typeCode":"keyPersonSign","items":[{"itemCode":"projectManagerSign","strValue":"http://x/s.png","workDailyItemId":"i-7"}]}]}"""

    @Test
    fun constructionLogsAreListedByMonth() {
        logIn("manager")
        answer("api/app/work/daily/list", "[$log]")
        val list = tile("CONSTRUCTION_LOG") as ConstructionLogActivity
        // The list query carries only monthStr, formatted by Kits.Date.getYM from the current
        // time.
        assertEquals("monthStr=" + Kits.Date.getYM(System.currentTimeMillis()), waitForRequest("/api/app/work/daily/list").query)
        val row = row(list.findViewById(R.id.rc), 0)
        assertEquals("白班", row.findViewById<TextView>(R.id.tv_classes).text.toString())
        assertEquals("李记录", row.findViewById<TextView>(R.id.tv_recorder).text.toString())
        // Only the project manager signature holds a value, so that icon is selected and the crew
        // leader's is not.
        assertTrue(row.findViewById<View>(R.id.iv_project_manager).isSelected)
        assertFalse(row.findViewById<View>(R.id.iv_crew_leader).isSelected)

        // ll_date_left steps back one calendar month and reloads. The expected month is computed
        // the same way, with Calendar.add of -1 month.
        click(list, R.id.ll_date_left)
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        assertEquals("monthStr=" + Kits.Date.getYM(month), waitForRequest("/api/app/work/daily/list", 2).query)
    }

    @Test
    fun aNewConstructionLogChecksItsFieldsAndSendsTheWholeLog() {
        logIn("manager")
        answer("api/app/work/daily/list", "[]")
        answer("api/app/work/daily/ticketKind/list", """[{"ticketKindId":"k1","name":"土方"}]""")
        answer("api/app/work/daily/carType/list", """[{"carTypeId":"5","carTypeName":"推土机"}]""")
        answer("api/app/work/daily/role/list", """[{"roleId":"r1","roleName":"安全员"}]""")
        answer("api/platform/work_shift/page", """{"records":[{"workShiftId":"s1","workShiftName":"白班"}]}""")
        answer("api/platform/auth/user/page", """{"records":[{"userId":"u-9","userName":"王班长"}]}""")
        answer("api/app/work/daily/save", "\"ok\"")
        val list = tile("CONSTRUCTION_LOG")
        click(list, R.id.btn_add)
        val form = openStarted() as ConstructionLogChangeActivity
        waitForRequest("/api/app/work/daily/role/list")
        // Once the role lookup has answered, the mechanical-state list holds one row.
        assertEquals(1, form.mechanicalStateAdapter.data.size)
        click(form, R.id.tv_submit)
        // Submit validates in this order: date, then shift and weather, then machine and personnel
        // counts, then shift leader. Each step below fills just enough to reach the next toast.
        assertEquals(string(R.string.please_select_a_date), toast())

        click(form, R.id.tv_date)
        click(dialogView(R.id.btnSubmit))
        click(form, R.id.tv_classes)
        pick(0)
        click(form, R.id.tv_weather)
        // The weather picker's index 2 is posted as weather 3, as the assertion on the body shows.
        pick(2)
        click(form, R.id.tv_submit)
        assertEquals(string(R.string.please_enter_the_number_of_digging_units), toast())
        // The fields get 2 to 7 in list order, so the excavator count is 2 and the personnel count
        // 7, matching the excavatorGroupNum and personNum items checked below.
        listOf(R.id.edt_excavator_number, R.id.edt_grader_number, R.id.edt_loader_number, R.id.edt_service_number,
            R.id.edt_watering_cart_number, R.id.edt_personnel_number).forEachIndexed { i, id ->
            form.findViewById<EditText>(id).setText((i + 2).toString())
        }
        click(form, R.id.tv_submit)
        assertEquals(string(R.string.please_choose_to_bring_monitor), toast())
        click(row(form.findViewById(R.id.rc_crew_leader), 0))
        pick(0)
        click(form, R.id.tv_submit)

        val sent = json(waitForRequest("/api/app/work/daily/save").body)
        assertEquals("s1", sent["workShiftId"].asString)
        assertEquals(3, sent["weather"].asInt)
        // Items are keyed by itemCode, so a duplicate code would keep only the last item with that
        // code.
        val items = sent.getAsJsonArray("items").map { it.asJsonObject }.associateBy { it["itemCode"].asString }
        assertEquals("2", items["excavatorGroupNum"]!!["strValue"].asString)
        assertEquals("7", items["personNum"]!!["strValue"].asString)
        assertEquals("u-9", items["shiftLeader"]!!["strValue"].asString)
        // The shift leader item carries the user id u-9 as strValue under the spotPerson type.
        assertEquals("spotPerson", items["shiftLeader"]!!["typeCode"].asString)
        assertEquals(string(R.string.submitted_successfully), toast())
        assertTrue(form.isFinishing)
        // A successful save closes the form and triggers a second list request.
        waitForRequest("/api/app/work/daily/list", 2)
    }

    /** The detail screen of the one listed construction log, [json] answering both list and detail. */
    private fun logDetail(json: String): Activity {
        answer("api/app/work/daily/list", "[$json]")
        answer("api/app/work/daily/detail", json)
        val list = tile("CONSTRUCTION_LOG")
        // btn_operation on the first row opens the log's detail screen.
        click(row(list.findViewById(R.id.rc), 0).findViewById(R.id.btn_operation))
        val detail = openStarted()
        waitForRequest("/api/app/work/daily/detail")
        return detail
    }

    /** The modify screen opened from a log's [detail] screen, once it has its own detail. */
    private fun modifyScreen(detail: Activity): ConstructionLogChangeActivity {
        click(detail, R.id.tv_right_text)
        val change = openStarted() as ConstructionLogChangeActivity
        // The modify screen fetches the detail again, which makes it the second detail request.
        waitForRequest("/api/app/work/daily/detail", 2)
        return change
    }

    @Test
    fun aLogIsDeletedFromItsModifyScreen() {
        logIn("manager")
        answer("api/app/work/daily/delete", "\"ok\"")
        val change = modifyScreen(logDetail(log))
        // The modify screen prefills from the detail, so the excavator count reads 4. Because the
        // log already exists, the submit button reads save.
        assertEquals("4", change.findViewById<EditText>(R.id.edt_excavator_number).text.toString())
        assertEquals(string(R.string.save), change.findViewById<TextView>(R.id.tv_submit).text.toString())

        // On the modify screen tv_right_text asks for confirmation, and the dialog's send button
        // then deletes by workDailyId.
        click(change, R.id.tv_right_text)
        click(dialogView(R.id.send))
        assertEquals("workDailyId=d-1", waitForRequest("/api/app/work/daily/delete").query)
        assertEquals(string(R.string.successfully_delete), toast())
        assertTrue(change.isFinishing)
        waitForRequest("/api/app/work/daily/list", 2)
    }

    @Test
    fun editingALogWithoutAShiftLeaderAsksForOneInsteadOfSaving() {
        logIn("manager")
        // The trailing comma is removed together with the spotPerson type so the remaining JSON
        // stays valid.
        val noLeader = log.replace("""{"typeCode":"spotPerson","items":[{"itemCode":"shiftLeader","userList":[{"userId":"u-9","userName":"王班长"}]}]},""", "")
        answer("api/app/work/daily/save", "\"ok\"")
        val change = modifyScreen(logDetail(noLeader))
        listOf(R.id.edt_grader_number, R.id.edt_loader_number, R.id.edt_service_number, R.id.edt_watering_cart_number,
            R.id.edt_personnel_number).forEach { change.findViewById<EditText>(it).setText("1") }
        click(change, R.id.tv_submit)
        assertEquals(string(R.string.please_choose_to_bring_monitor), toast())
        // No save request is recorded: the missing leader stops submit before anything is posted.
        assertTrue(backend.requests("/api/app/work/daily/save").isEmpty())
    }

    @Test
    fun aLogWhoseShiftLeaderHasNoUserOpensInItsDetailAndModifyScreens() {
        logIn("manager")
        // This keeps the shift leader item but empties its user list. Both screens must still
        // open, and each keeps tv_sign_manager hidden.
        val noUser = log.replace("""[{"userId":"u-9","userName":"王班长"}]""", "[]")
        val detail = logDetail(noUser)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_sign_manager).visibility)
        val change = modifyScreen(detail)
        assertEquals(View.GONE, change.findViewById<View>(R.id.tv_sign_manager).visibility)
    }

    @Test
    fun aLogIsSignedByItsThreeKeyPeople() {
        logIn("manager")
        answer("api/app/work/daily/list", "[$log]")
        answer("api/app/work/daily/detail", log)
        answer("api/app/work/daily/sign/update", "\"ok\"")
        val list = tile("CONSTRUCTION_LOG")
        click(row(list.findViewById(R.id.rc), 0).findViewById(R.id.btn_operation))
        val detail = openStarted() as ConstructionLogDetailActivity
        assertEquals("workDailyId=d-1", waitForRequest("/api/app/work/daily/detail").query)
        assertEquals("多云", detail.findViewById<TextView>(R.id.tv_weather).text.toString())

        // The slots are signed in sort order 0, 1, 2, so slot n is checked against the (n+1)th
        // sign/update request.
        val slots = listOf(R.id.iv_sign_manager to "projectManagerSign", R.id.iv_sign_sub_manager to "productionManagerSign",
            R.id.iv_sign_leader to "shiftLeaderSign")
        slots.forEachIndexed { sort, (view, code) ->
            click(detail, view)
            sign(detail)
            val sent = json(waitForRequest("/api/app/work/daily/sign/update", sort + 1).body)
            assertEquals(code, sent["itemCode"].asString)
            assertEquals(sort, sent["sort"].asInt)
            assertEquals("keyPersonSign", sent["typeCode"].asString)
            assertEquals("d-1", sent["workDailyId"].asString)
            assertTrue(sent["strValue"].asString.isNotBlank())
            assertEquals(string(R.string.successfully_modified), toast())
        }
        // Only the projectManagerSign item exists in the fixture, with id i-7. That is why only
        // the first sign request is checked for its workDailyItemId.
        assertEquals("i-7", json(backend.requests("/api/app/work/daily/sign/update")[0].body)["workDailyItemId"].asString)
    }

    @Test
    fun blastingLogsAreListedByMonthAndARowOpensReadOnly() {
        logIn("manager")
        answer("api/app/blastDaily/list", """[{"blastDailyId":"b-1","blastTime":1700000000000,"totalCost":"880","operator":"赵爆破"}]""")
        answer("api/app/blastDaily/detail", """{"blastDailyId":"b-1","projectName":"示例项目","blastCompany":"红星爆破",
            "positions":[{"positionName":"东坡","holes":[{"holePitch":"3","arrayPitch":"2","holeCount":"4","holeDepth":"10","totalLength":40.0}]}],
            "anfoQuantity":"120","totalLength":"40.00"}""")
        val list = tile("BLASTING_LOG")
        val sent = json(waitForRequest("/api/app/blastDaily/list").body)
        // The blasting list spans the current month: startTime is local midnight on day 1, and
        // endTime is one second before the next month starts.
        val start = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        assertEquals(start.timeInMillis, sent["startTime"].asLong)
        start.add(Calendar.MONTH, 1)
        assertEquals(start.timeInMillis - 1000, sent["endTime"].asLong)
        val row = row(list.findViewById(R.id.rc), 0)
        assertEquals("赵爆破", row.findViewById<TextView>(R.id.tv_person).text.toString())

        click(row.findViewById(R.id.btn_more))
        val view = openStarted() as AddBlastingLogActivity
        assertEquals("blastDailyId=b-1", waitForRequest("/api/app/blastDaily/detail").query)
        assertEquals("红星爆破", view.findViewById<EditText>(R.id.edt_blasting_company).text.toString())
        // Opening a record through btn_more shows it read-only: fields are disabled and submit is
        // hidden, down to the nested hole rows.
        assertFalse(view.findViewById<EditText>(R.id.edt_blasting_company).isEnabled)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_submit).visibility)
        val hole = row(row(view.findViewById(R.id.rc_location), 0).findViewById(R.id.rc_hole_type), 0)
        assertEquals("3", hole.findViewById<EditText>(R.id.edt_hole_spacing).text.toString())
        assertFalse(hole.findViewById<EditText>(R.id.edt_hole_spacing).isEnabled)
    }

    @Test
    fun unitPricesAreReadCheckedAndSaved() {
        // logIn returns the user whose companyId and projectId the price requests must carry.
        val user = logIn("manager")
        answer("api/app/blastDaily/list", "[]")
        answer("api/app/blastPrice/get", """{"anfo":5.5,"connectLine":2.0,"detonator":8.0,"drillCharge":30.0,"emulsify":9.0,"serviceCharge":1.5}""")
        answer("api/app/blastPrice/saveOrUpdate", "\"ok\"")
        val list = tile("BLASTING_LOG")
        click(list, R.id.tv_right_text)
        val asked = json(waitForRequest("/api/app/blastPrice/get").body)
        assertEquals(user.companyId, asked["companyId"].asString)
        val anfo = dialogView<EditText>(R.id.edt_ammonium_oil)
        assertEquals("5.5", anfo.text.toString())
        assertEquals("30.0", dialogView<EditText>(R.id.edt_drilling_fee).text.toString())

        // An emptied cable price blocks saving with its toast, and no save request is sent.
        dialogView<EditText>(R.id.edt_cable).setText("")
        click(dialogView(R.id.btn_save))
        assertEquals(string(R.string.please_enter_cable_unit_price), toast())
        assertTrue(backend.requests("/api/app/blastPrice/saveOrUpdate").isEmpty())

        dialogView<EditText>(R.id.edt_cable).setText("2.5")
        anfo.setText("6")
        click(dialogView(R.id.btn_save))
        val saved = json(waitForRequest("/api/app/blastPrice/saveOrUpdate").body)
        assertEquals("6", saved["anfo"].asString)
        assertEquals("2.5", saved["connectLine"].asString)
        // Untouched prices are posted as loaded, so emulsify stays "9.0".
        assertEquals("9.0", saved["emulsify"].asString)
        assertEquals(user.projectId, saved["projectId"].asString)
        assertEquals(string(R.string.saved_successfully), toast())
    }

    @Test
    fun aBlastingRecordIsAddedWithItsHolesAndComputedTotals() {
        logIn("manager")
        answer("api/app/blastDaily/list", "[]")
        answer("api/app/blastPrice/get", """{"anfo":5.0,"connectLine":2.0,"detonator":8.0,"drillCharge":30.0,"emulsify":10.0,"serviceCharge":1.0}""")
        answer("api/app/blastDaily/saveOrUpdate", "\"ok\"")
        val list = tile("BLASTING_LOG")
        click(list, R.id.btn_add)
        // The form starts only after a price reply with prices, and its own price fetch makes two
        // requests in total.
        waitFor { startedActivity() == AddBlastingLogActivity::class.java.name }
        val form = openStarted() as AddBlastingLogActivity
        waitForRequest("/api/app/blastPrice/get", 2)

        click(form, R.id.btn_blasting_date)
        click(dialogView(R.id.btnSubmit))
        form.findViewById<EditText>(R.id.edt_blasting_company).setText("红星爆破")
        val position = row(form.findViewById(R.id.rc_location), 0)
        position.findViewById<EditText>(R.id.edt_location_name).setText("东坡")
        val hole = row(position.findViewById(R.id.rc_hole_type), 0)
        hole.findViewById<EditText>(R.id.edt_hole_spacing).setText("3")
        hole.findViewById<EditText>(R.id.edt_row_spacing).setText("2")
        hole.findViewById<EditText>(R.id.edt_aperture).setText("90")
        hole.findViewById<EditText>(R.id.edt_hole_depth).setText("10")
        hole.findViewById<EditText>(R.id.edt_quantity).setText("4")
        click(form, R.id.btn_submit)
        // With every hole field except the probe filled in, submit stops on please_enter_kong_tan.
        assertEquals(string(R.string.please_enter_kong_tan), toast())
        hole.findViewById<EditText>(R.id.edt_probe).setText("1")
        idle()
        // Total length 40.00 is hole depth 10 times quantity 4. Drilling amount 1200.00 is that 40
        // times the drill charge of 30.0.
        assertEquals("40.00", form.findViewById<TextView>(R.id.tv_total_length).text.toString())
        assertEquals("1200.00", form.findViewById<TextView>(R.id.tv_drilling_amount).text.toString())
        // 3 * 2 * (40 + 2 * sqrt(4) * 10) = 480
        assertEquals("480.00", form.findViewById<TextView>(R.id.tv_design_quantities).text.toString())
        form.findViewById<EditText>(R.id.edt_ammonium_oil).setText("100")
        form.findViewById<EditText>(R.id.edt_emulsify).setText("20")
        form.findViewById<EditText>(R.id.edt_detonator).setText("10")
        form.findViewById<EditText>(R.id.edt_connecting_cables).setText("50")
        // The explosives weight 120.00 is anfo 100 plus emulsify 20. The cost 700.00 is 100 × 5.0
        // plus 20 × 10.0; detonators and cables do not enter it.
        assertEquals("120.00", form.binding.tvTotalWeightOfExplosives.text.toString())
        assertEquals("700.00", form.findViewById<TextView>(R.id.tv_amount_of_explosives).text.toString())
        click(form, R.id.btn_submit)

        val sent = json(waitForRequest("/api/app/blastDaily/saveOrUpdate").body)
        assertEquals("红星爆破", sent["blastCompany"].asString)
        assertEquals("c-1", sent["companyId"].asString)
        val sentHole = sent.getAsJsonArray("positions")[0].asJsonObject.getAsJsonArray("holes")[0].asJsonObject
        assertEquals("东坡", sent.getAsJsonArray("positions")[0].asJsonObject["positionName"].asString)
        // totalLength is posted as the number 40.0, while aperture keeps the typed string "90".
        assertEquals(40.0, sentHole["totalLength"].asDouble, 0.0)
        assertEquals("90", sentHole["aperture"].asString)
        assertEquals("100", sent["anfoQuantity"].asString)
        assertEquals(string(R.string.saved_successfully), toast())
        assertTrue(form.isFinishing)
        waitForRequest("/api/app/blastDaily/list", 2)
    }

    @Test
    fun halfTypedQuantitiesAndMissingUnitPricesLeaveTheExplosiveCostsEmpty() {
        logIn("manager")
        answer("api/app/blastDaily/list", "[]")
        answer("api/app/blastPrice/get.1", """{"anfo":5.0,"connectLine":2.0,"detonator":8.0,"drillCharge":30.0,"emulsify":10.0,"serviceCharge":1.0}""")
        // The second price reply is an error, so the form has no unit prices and
        // tv_amount_of_explosives stays empty even when the weight is computed.
        answer("api/app/blastPrice/get.2", """{"code":500,"message":"busy","data":null}""")
        val list = tile("BLASTING_LOG")
        click(list, R.id.btn_add)
        waitFor { startedActivity() == AddBlastingLogActivity::class.java.name }
        val form = openStarted() as AddBlastingLogActivity
        waitForRequest("/api/app/blastPrice/get", 2)
        form.findViewById<EditText>(R.id.edt_emulsify).setText("20")
        // A lone "." is not a number, so the weight is cleared rather than computed from emulsify
        // alone.
        form.findViewById<EditText>(R.id.edt_ammonium_oil).setText(".")
        assertEquals("", form.binding.tvTotalWeightOfExplosives.text.toString())
        form.findViewById<EditText>(R.id.edt_ammonium_oil).setText("100")
        assertEquals("120.00", form.binding.tvTotalWeightOfExplosives.text.toString())
        assertEquals("", text(form, R.id.tv_amount_of_explosives))
    }

    @Test
    fun addingABlastingRecordNeedsUnitPricesAndKeepsOneHoleAndOnePosition() {
        logIn("manager")
        answer("api/app/blastDaily/list", "[]")
        // The first price reply is null, so the first add tap only shows please_set_the_unit_price
        // and starts no activity. Later requests get the full prices.
        answer("api/app/blastPrice/get.1", "null")
        answer("api/app/blastPrice/get", """{"anfo":5.0,"connectLine":2.0,"detonator":8.0,"drillCharge":30.0,"emulsify":10.0,"serviceCharge":1.0}""")
        val list = tile("BLASTING_LOG")
        click(list, R.id.btn_add)
        waitForRequest("/api/app/blastPrice/get")
        assertEquals(string(R.string.please_set_the_unit_price), toast())
        assertNull(startedActivity())

        click(list, R.id.btn_add)
        waitFor { startedActivity() == AddBlastingLogActivity::class.java.name }
        val form = openStarted() as AddBlastingLogActivity
        val position = row(form.findViewById(R.id.rc_location), 0)
        // With a single hole and a single position, each delete button refuses and shows its own
        // toast.
        click(row(position.findViewById(R.id.rc_hole_type), 0).findViewById(R.id.btn_del))
        assertEquals(string(R.string.at_least_one_hole_pattern_is_retained), toast())
        click(position.findViewById(R.id.btn_del))
        assertEquals(string(R.string.keep_at_least_one_position), toast())

        // Adding a hole grows both the nested list and form.adapter's data to two. Deleting the
        // second hole brings the count back to one.
        click(position.findViewById(R.id.btn_add_hole))
        val holes = position.findViewById<RecyclerView>(R.id.rc_hole_type)
        waitFor { holes.adapter!!.itemCount == 2 }
        assertEquals(2, form.adapter.data[0].holes.size)
        click(row(holes, 1).findViewById(R.id.btn_del))
        assertEquals(1, form.adapter.data[0].holes.size)
    }
}
