/*
 * Exercises the finance and people screens on a phone-sized configuration. Each test logs in with
 * a role or permission and opens a home tile. It answers the screen's requests with fixed JSON,
 * then parses the sent bodies with json() to check fields one at a time rather than as whole
 * strings. Several flows go from a list into the detail activity it starts and check that the list
 * row reflects what was signed, confirmed or rejected there. The bill, header and person builders
 * at the end supply the repeated JSON records, and setUpPhone runs before each test.
 */
package com.velterex.newapp

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import com.velterex.newapp.ui.activity.ExpenseAccountingDetailActivity
import com.velterex.newapp.ui.activity.IncomeAndExpenditureActivity
import com.velterex.newapp.ui.activity.PeopleManagementDetailsActivity
import com.velterex.newapp.ui.activity.SettlementDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Income and expense items, cost statements, settlement bills, statistics, leaderboard, people. */
@Config(qualifiers = "w411dp-h891dp")
class FinanceAndPeopleJobsTest : AppTest() {

    /**
     * Shared phone setup applied to every test in this class.
     */
    @Before
    fun phone() = setUpPhone()

    /**
     * Two cars of carTypeId 1 and one of carTypeId 2; the search reply returns all three and the
     * form splits them by type, so the dump-truck adapter holds two.
     */
    private val cars = """[{"carId":"car-1","carNo":"渣A001","carTypeId":"1"},{"carId":"car-2","carNo":"渣A002","carTypeId":"1"},
        {"carId":"car-3","carNo":"挖A003","carTypeId":"2"}]"""

    @Test
    fun anExpenseItemIsSentWithItsTimeCarsCategoryNameAndAmount() {
        // The returned user supplies the projectId that the car search must echo.
        val user = logInWith("INCOME_AND_EXPENDITURE_MATTERS")
        answer("api/app/cost/entry/search/car", cars)
        answer("api/app/cost/entry/categoryList", """["维修费","油费"]""")
        answer("api/app/cost/entry/nameList", """["轮胎","配件"]""")
        answer("api/app/cost/entry", "\"ok\"")
        val form = tile("INCOME_AND_EXPENDITURE_MATTERS") as IncomeAndExpenditureActivity
        // Save checks the event time before any other field.
        click(form, R.id.btn_save)
        assertEquals(string(R.string.please_select_the_event_time), toast())
        click(form, R.id.btn_transaction_time)
        // Submitting the time picker as it stands sets a time, later seen in the body as a
        // positive costTime.
        click(dialogView(R.id.btnSubmit))
        click(form, R.id.btn_search)
        assertEquals(string(R.string.please_select_a_query_method), toast())

        click(form, R.id.btn_inquire)
        // Searching needs a query method first; tv_code in the dialog chooses search by car
        // number.
        click(dialogView(R.id.tv_code))
        form.findViewById<EditText>(R.id.edt_device_number).setText("渣A")
        click(form, R.id.btn_search)
        val asked = json(waitForRequest("/api/app/cost/entry/search/car").body)
        assertEquals("渣A", asked["carNo"].asString)
        assertEquals(user.projectId, asked["projectId"].asString)
        assertEquals(2, form.dumpTruckAdapter.data.size)
        // Selecting all dump trucks plus the lone excavator row gives all three ids in carIds, and
        // with one excavator listed, picking its row marks the excavator selector as selected.
        click(form, R.id.btn_dump_truck)
        click(row(form.findViewById(R.id.rc_excavator), 0))
        assertTrue(form.findViewById<View>(R.id.btn_excavator).isSelected)
        click(form, R.id.btn_save)
        assertEquals(string(R.string.please_select_a_fee_type), toast())

        click(form, R.id.btn_type)
        // Expense mode asks for categories with costType 1.
        assertEquals(1, json(waitForRequest("/api/app/cost/entry/categoryList").body)["costType"].asInt)
        pick(0)
        click(form, R.id.btn_name)
        // Index 0 of the category reply becomes costCategory in the name request, and index 1 of
        // the name reply later becomes costName.
        assertEquals("维修费", json(waitForRequest("/api/app/cost/entry/nameList").body)["costCategory"].asString)
        pick(1)
        click(form, R.id.btn_save)
        assertEquals(string(R.string.please_enter_the_amount), toast())
        form.findViewById<EditText>(R.id.edt_price).setText("500")
        click(row(form.findViewById(R.id.rc_picture), 0))
        pickFromGallery()
        // One gallery picture shows as 1 against 12.
        assertEquals("1/12", text(form, R.id.tv_count))
        click(form, R.id.btn_save)

        // The amount goes as the string "500", and each attachment as a base64 JPEG string.
        val sent = json(waitForRequest("/api/app/cost/entry").body)
        assertEquals(listOf("car-1", "car-2", "car-3"), sent.getAsJsonArray("carIds").map { it.asString })
        assertEquals("维修费", sent["costCategory"].asString)
        assertEquals("配件", sent["costName"].asString)
        assertEquals("500", sent["costMoney"].asString)
        assertEquals(1, sent["costType"].asInt)
        assertTrue(sent["costTime"].asLong > 0)
        assertEquals(1, sent.getAsJsonArray("attachmentUrls").size())
        assertTrue(sent.getAsJsonArray("attachmentUrls")[0].asString.startsWith(JPEG_BASE64))
        assertEquals(string(R.string.saved_successfully), toast())
        // A successful save toasts and finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun switchingToIncomeClearsTheCategoryAndAsksForIncomeTypes() {
        logInWith("INCOME_AND_EXPENDITURE_MATTERS")
        answer("api/app/cost/entry/categoryList", """["工程款"]""")
        val form = tile("INCOME_AND_EXPENDITURE_MATTERS")
        click(form, R.id.btn_type)
        pick(0)
        assertEquals("工程款", text(form, R.id.btn_type))
        click(form, R.id.btn_income)
        // Switching to income clears the chosen category and relabels the type field.
        assertEquals("", text(form, R.id.btn_type))
        assertEquals(string(R.string.income_type), text(form, R.id.tv_type))
        click(form, R.id.btn_name)
        // The name picker refuses while no income type is chosen.
        assertEquals(string(R.string.please_select_an_income_type), toast())
        click(form, R.id.btn_type)
        // After the switch, categories are requested again with costType 2.
        assertEquals(2, json(waitForRequest("/api/app/cost/entry/categoryList", 2).body)["costType"].asInt)
    }

    @Test
    fun aCostStatementIsReadAndSignedAndItsRowTurnsConfirmed() {
        logIn("manager")
        // Status 2 is what the row shows as to be confirmed.
        answer("api/app/cost-list/boss/list", """[{"costListId":"cl-1","status":2,"costListName":"十一月","startTime":1700000000000,
            "endTime":1700600000000,"costMoney":1200.5,"incomeMoney":3000,"grossProfit":1799.5,"amountPayable":800}]""")
        answer("api/app/cost-list/boss/sign", "\"ok\"")
        val list = tile("INCOME_AND_EXPENDITURE_ACCOUNTING")
        // The statement list is requested with an empty body.
        assertEquals("{}", waitForRequest("/api/app/cost-list/boss/list").body)
        val row = row(list.findViewById(R.id.rc), 0)
        assertEquals(string(R.string.to_be_confirmed), text(row, R.id.tv_lab))
        // Money shows two decimals, so 1200.5 reads 1200.50.
        assertEquals("1200.50", text(row, R.id.tv_total_cost))

        click(row)
        val detail = openStarted() as ExpenseAccountingDetailActivity
        // The title is the statement name followed by the statement-title string.
        assertEquals("十一月" + string(R.string.receipt_and_payment_statement), text(detail, R.id.tv_title))
        // The web view loads the statement page by appending costListId to STATEMENT_URL.
        assertEquals(ExpenseAccountingDetailActivity.STATEMENT_URL + "cl-1",
            shadowOf(detail.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        click(detail, R.id.btn_sign)
        sign(detail)
        // The signed body carries the statement id, a non-blank signature image and a positive
        // confirm time.
        val sent = json(waitForRequest("/api/app/cost-list/boss/sign").body)
        assertEquals("cl-1", sent["costListId"].asString)
        assertTrue(sent["signImg"].asString.isNotBlank())
        assertTrue(sent["confirmTime"].asLong > 0)
        assertTrue(detail.isFinishing)
        // The first row now reads confirmed, even though the registered list reply still has
        // status 2.
        assertEquals(string(R.string.confirmed), text(row(list.findViewById(R.id.rc), 0), R.id.tv_lab))
    }

    @Test
    fun settlementBillsAreListedAndOneIsConfirmedWithASignature() {
        val user = logInWith("SettlementSummary")
        answer("api/app/settlement/pageSettlement", """{"records":[${bill(1)}]}""")
        answer("api/app/settlement/confirmation", "\"ok\"")
        val list = tile("SettlementSummary")
        // The page request has two filters, the first with op gt and the second with the user's id
        // in min; it sorts by sendTime and asks for page 1 of size 10.
        val asked = json(waitForRequest("/api/app/settlement/pageSettlement").body)
        val filters = asked.getAsJsonArray("filterList").map { it.asJsonObject }
        assertEquals("gt", filters[0]["op"].asString)
        assertEquals(user.userId, filters[1]["min"].asString)
        assertEquals("sendTime", asked.getAsJsonArray("orderList")[0].asJsonObject["column"].asString)
        assertEquals(10, asked["pageSize"].asInt)
        assertEquals(1, asked["pageIndex"].asInt)
        val row = row(list.findViewById(R.id.rc), 0)
        assertEquals(string(R.string.to_be_confirmed), text(row, R.id.tv_status))

        click(row)
        val detail = openStarted() as SettlementDetailActivity
        assertEquals("刘老板", text(detail, R.id.tv_name))
        click(detail, R.id.btn_confirm)
        // Confirming without a signature stops at a toast.
        assertEquals(string(R.string.sign_please), toast())
        click(detail, R.id.iv_sign)
        sign(detail)
        click(detail, R.id.btn_confirm)
        val sent = json(waitForRequest("/api/app/settlement/confirmation").body)
        assertEquals(1, sent["type"].asInt)
        assertEquals("se-1", sent["settlementId"].asString)
        assertTrue(sent["signImg"].asString.isNotBlank())
        // An accept sends type 1 with the signature and no reason field.
        assertFalse(sent.has("reason"))
        // Once the bill is answered, the ll block is hidden and the list row reads confirmed.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll).visibility)
        assertEquals(string(R.string.confirmed), text(row(list.findViewById(R.id.rc), 0), R.id.tv_status))
    }

    @Test
    fun aRejectionNeedsItsReasonAndMarksTheBillRejected() {
        logInWith("SettlementSummary")
        answer("api/app/settlement/pageSettlement", """{"records":[${bill(1)}]}""")
        answer("api/app/settlement/confirmation", "\"ok\"")
        val list = tile("SettlementSummary")
        click(row(list.findViewById(R.id.rc), 0))
        val detail = openStarted()
        click(detail, R.id.btn_refuse)
        // Refusing hides the signature image, and a reason is required instead.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.iv_sign).visibility)
        click(detail, R.id.btn_confirm)
        assertEquals(string(R.string.please_enter_the_reason_for_rejection), toast())
        detail.findViewById<EditText>(R.id.edt_reply).setText("趟数不对")
        click(detail, R.id.btn_confirm)
        val sent = json(waitForRequest("/api/app/settlement/confirmation").body)
        // A rejection sends type 0 with the reason and no signImg, and the detail shows the
        // reason.
        assertEquals(0, sent["type"].asInt)
        assertEquals("趟数不对", sent["reason"].asString)
        assertFalse(sent.has("signImg"))
        assertEquals("趟数不对", text(detail, R.id.tv_reason))
        assertEquals(string(R.string.rejected), text(row(list.findViewById(R.id.rc), 0), R.id.tv_status))
    }

    @Test
    fun noBillsShowTheEmptyViewWhoseButtonLoadsAgain() {
        logInWith("SettlementSummary")
        answer("api/app/settlement/pageSettlement", """{"records":[]}""")
        val list = tile("SettlementSummary")
        waitForRequest("/api/app/settlement/pageSettlement")
        // An empty records array shows the empty layout.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.layout_empty).visibility)
        click(list, R.id.tv_refresh)
        // Refreshing from the empty view asks again for page 1.
        assertEquals(1, json(waitForRequest("/api/app/settlement/pageSettlement", 2).body)["pageIndex"].asInt)
    }

    @Test
    fun settlementStatisticsFillTheTableByMonthAndCarType() {
        val user = logIn("manager")
        answer("api/statistic/boss/car/shipment/stat", """[{"statDate":"11-01","ticketCount":"12","ticketCarCount":"3",
            "ticketAmount":"6000","profitAmount":"2500","oilAmount":"1800","oilWear":"12.5","singleProfit":"208"}]""")
        val stats = tile("SETTLEMENT_STATISTICS")
        val asked = json(waitForRequest("/api/statistic/boss/car/shipment/stat").body)
        // The first load asks for carTypeId 0 with the user's companyId.
        assertEquals(0, asked["carTypeId"].asInt)
        assertEquals(user.companyId, asked["companyId"].asString)
        // Start of the current month at local midnight; milliseconds are not reset, so the check
        // below compares whole seconds.
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }
        assertEquals(month.timeInMillis / 1000, asked["startTime"].asLong / 1000)
        // tableData exposes the columns and rows the SmartTable was built with.
        @Suppress("UNCHECKED_CAST")
        val table = (stats.findViewById<View>(R.id.table) as SmartTable<Any>).tableData
        assertEquals(listOf("日期", "趟数", "车数", "工程款", "加油款", "毛利润", "油耗比", "单趟利润"), table.columns.map { it.title })
        // Column 6 adds a percent sign to oilWear 12.5, while column 4 shows oilAmount 1800 as
        // given.
        assertEquals("12.5%", table.columns[6].textOf(table.rows[0]))
        assertEquals("1800", table.columns[4].textOf(table.rows[0]))
        assertEquals(View.GONE, stats.findViewById<View>(R.id.layout_empty).visibility)

        // Starting from 0, ticking the excavator box asks for carTypeId 1; the dump box then asks
        // for -1 and is left unchecked.
        click(stats, R.id.cb_excavator)
        assertEquals(1, json(waitForRequest("/api/statistic/boss/car/shipment/stat", 2).body)["carTypeId"].asInt)
        click(stats, R.id.cb_dump)
        assertEquals(-1, json(waitForRequest("/api/statistic/boss/car/shipment/stat", 3).body)["carTypeId"].asInt)
        assertTrue(stats.findViewById<CheckBox>(R.id.cb_dump).let { !it.isChecked })
    }

    @Test
    fun theLeaderboardListsRanksByShiftOrMonthForEitherMachine() {
        val user = logInWith("SETTLEMENT_LEADER")
        // Row 1 has an empty bossName, which the row shows as --.
        answer("api/statistic/boss/car/shipment/rank", """[{"index":1,"carNo":"挖A003","bossName":"刘老板","ticketCount":40,
            "bossId":"${user.userId}"},{"index":2,"carNo":"挖A004","bossName":"","ticketCount":31}]""")
        val board = tile("SETTLEMENT_LEADER")
        val asked = json(waitForRequest("/api/statistic/boss/car/shipment/rank").body)
        // A non-driver starts on carTypeId "2", sent as a string, with statType 2.
        assertEquals("2", asked["carTypeId"].asString)
        assertEquals(2, asked["statType"].asInt)
        val rc = board.findViewById<RecyclerView>(R.id.rc)
        assertEquals("挖A003", text(row(rc, 0), R.id.tv_car_code))
        assertEquals("--", text(row(rc, 1), R.id.tv_person))
        assertEquals("31", text(row(rc, 1), R.id.tv_number))

        val tabs = board.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup
        // The second tab switches statType to 1.
        click(tabs.getChildAt(1))
        assertEquals(1, json(waitForRequest("/api/statistic/boss/car/shipment/rank", 2).body)["statType"].asInt)
        // The pull-down indicator takes a second to close after a load; a refresh asked for before that is dropped.
        idle(1500)
        // Switching the machine changes carTypeId to "1" and the title to the dump-truck ranking.
        click(board, R.id.btn_switch_model)
        assertEquals("1", json(waitForRequest("/api/statistic/boss/car/shipment/rank", 3).body)["carTypeId"].asString)
        assertEquals(string(R.string.dump_truck_traffic_ranking), text(board, R.id.tv_car_type))
    }

    @Test
    fun aDriversLeaderboardStartsOnItsOwnCarType() {
        // A dump-truck driver's board starts on carTypeId "1" instead of "2".
        logInWith("SETTLEMENT_LEADER", kind = "dump-truck-driver")
        answer("api/statistic/boss/car/shipment/rank", "[]")
        val board = tile("SETTLEMENT_LEADER")
        assertEquals("1", json(waitForRequest("/api/statistic/boss/car/shipment/rank").body)["carTypeId"].asString)
        assertEquals(string(R.string.dump_truck_traffic_ranking), text(board, R.id.tv_car_type))
    }

    @Test
    fun peopleAreListedByTabAndDutyWithTheirIndex() {
        logIn("manager")
        // Header and person records alternate, so rows 0 and 2 are letter headers and rows 1 and 3
        // are people.
        answer("api/app/user/list", """[${header("L")},${person("u-5", "李四", "L")},${header("W")},${person("u-6", "王五", "W")}]""")
        val people = tile("PEOPLE_MANAGEMENT")
        val asked = json(waitForRequest("/api/app/user/list").body)
        // The list asks for project p-1 with status 1 and userType 1.
        assertEquals("p-1", asked["projectId"].asString)
        assertEquals(1, asked["status"].asInt)
        assertEquals(1, asked["userType"].asInt)
        val rc = people.findViewById<RecyclerView>(R.id.rc_user)
        assertEquals("L", text(row(rc, 0), R.id.tv))
        assertEquals("李四", text(row(rc, 1), R.id.tv_name))
        // The person row shows the incomplete-information marker.
        assertEquals(View.VISIBLE, row(rc, 1).findViewById<View>(R.id.tv_incomplete_information).visibility)

        click(people, R.id.cb)
        // Toggling cb drops the status filter from the next request.
        assertFalse(json(waitForRequest("/api/app/user/list", 2).body).has("status"))
        val tabs = people.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup
        click(tabs.getChildAt(1))
        // The second tab switches userType to 2.
        assertEquals(2, json(waitForRequest("/api/app/user/list", 3).body)["userType"].asInt)

        // Row 3 is the person under W; tapping it opens the details activity.
        click(row(rc, 3))
        assertEquals(PeopleManagementDetailsActivity::class.java.name, startedActivity())
    }

    @Test
    fun aPersonsDetailsAreCheckedAndSavedWithTheirDocuments() {
        logIn("manager")
        answer("api/app/user/list", "[${header("L")},${person("u-5", "李四", "L")}]")
        // The info reply is the person record with its only closing brace replaced by extra
        // fields: one id-card image and a work start time.
        answer("api/app/user/info", person("u-5", "李四", "L").replace("}", ""","idCardImg":["http://x/id.png"],"enterWorkTime":1600000000000}"""))
        answer("api/app/user/role/list", """[{"roleId":"ro-2","roleName":"驾驶员"}]""")
        answer("api/app/user/edit", "\"ok\"")
        val people = tile("PEOPLE_MANAGEMENT")
        click(row(people.findViewById(R.id.rc_user), 1))
        val details = openStarted() as PeopleManagementDetailsActivity
        // User info is asked for through a query parameter, not a body.
        assertEquals("userId=u-5", waitForRequest("/api/app/user/info").query)
        val root = details.window.decorView
        assertEquals("13900000005", text(root, R.id.edt_mobile))
        // tv_id_card shows how many id-card images there are, 1 here.
        assertEquals("1", text(root, R.id.tv_id_card))

        details.findViewById<EditText>(R.id.edt_mobile).setText("1390000")
        click(details, R.id.btn_save)
        // A 7-digit number fails the mobile format check, while the 11-digit one below passes.
        assertEquals(string(R.string.the_format_of_the_mobile_phone_number_is_incorrect), toast())
        details.findViewById<EditText>(R.id.edt_mobile).setText("13900000099")
        click(details, R.id.rb_driver)
        click(details, R.id.btn_save)
        // Choosing driver makes a role required, and the role list is then requested with userType
        // 2.
        assertEquals(string(R.string.please_select_a_user_role), toast())
        click(details, R.id.btn_role)
        assertEquals(2, json(waitForRequest("/api/app/user/role/list").body)["userType"].asInt)
        pick(0)
        click(details, R.id.iv_id_card)
        click(dialogView(R.id.btn_delete_picture))
        // Deleting the only id-card picture hides the count; a gallery pick brings it back to 1.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_id_card).visibility)
        click(details, R.id.iv_id_card)
        pickFromGallery()
        assertEquals("1", text(root, R.id.tv_id_card))
        click(details, R.id.btn_save)

        // The saved body has the new mobile, userType 2, the picked role and the gallery image as
        // base64 JPEG.
        val sent = json(waitForRequest("/api/app/user/edit").body)
        assertEquals("u-5", sent["userId"].asString)
        assertEquals("13900000099", sent["mobile"].asString)
        assertEquals(2, sent["userType"].asInt)
        assertEquals("ro-2", sent["roleId"].asString)
        assertEquals(1, sent.getAsJsonArray("idCardImg").size())
        assertTrue(sent.getAsJsonArray("idCardImg")[0].asString.startsWith(JPEG_BASE64))
        // Success shows as a dialog title, not a toast.
        assertEquals(string(R.string.saved_successfully), (dialogView<TextView>(R.id.tv_title)).text.toString())
        // After saving, the info is fetched a second time and the list once more, making two list
        // requests in all.
        waitForRequest("/api/app/user/info", 2)
        assertEquals(2, backend.requests("/api/app/user/list").size)
    }

    /**
     * Settlement record whose status comes from the caller; status 1 shows as to be confirmed.
     */
    private fun bill(status: Int) = """{"settlementId":"se-1","bossId":"u-manager","bossName":"刘老板","statisticName":"十一月上",
        "status":$status,"sendTime":1700000000000,"vestedDay":1700000000000,"beginTime":1699000000000,"endTime":1700000000000,
        "imgUrl":"http://x/bill.png","remark":"请确认"}"""

    /**
     * Letter-header record with type 1 for the people list.
     */
    private fun header(letter: String) =
        """{"userId":"h-$letter","userName":"$letter","type":1,"noticeFlag":0,"contractExpiry":0,"pinYinFirstLetter":"$letter","userType":1}"""

    /**
     * Person record with type 2 and mobile 13900000005, the number the details screen shows first.
     */
    private fun person(id: String, name: String, letter: String) =
        """{"userId":"$id","userName":"$name","roleName":"调度员","roleId":"ro-1","type":2,"mobile":"13900000005","noticeFlag":1,
        "contractExpiry":0,"pinYinFirstLetter":"$letter","userType":1}"""
}
