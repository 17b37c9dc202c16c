/*
 * Drives the oil screens end to end under Robolectric. Each test logs in a role, primes server
 * answers for the oil endpoints, and opens a screen directly or through a main-menu tile. It then
 * acts on the screen's views and checks both the text shown and the JSON body the app posts.
 * Shared fixtures sit in helpers: addTile edits the saved user's menus, overviewAnswered supplies
 * one diesel with two tanks, fuelDriverOnShift puts the driver on truck car-f1, and
 * truckStockAnswered and statisticsAnswered fill the truck and dispensing lists. Answers and
 * logins are set before the screen opens, because its requests are awaited right after opening.
 */
package com.velterex.newapp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AddOilTruckStorageActivity
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.activity.EntryFinalNumberActivity
import com.velterex.newapp.ui.activity.InventoryActivity
import com.velterex.newapp.ui.activity.InventoryRecordActivity
import com.velterex.newapp.ui.activity.OilInventoryStorageActivity
import com.velterex.newapp.ui.activity.OilStatisticsActivity
import com.velterex.newapp.ui.activity.OilTruckStorageActivity
import com.velterex.newapp.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The oil depot overview, tank stock-takes and their records, the fuel truck's stock
 * and its stock-take, dispensing statistics and the guns' end readings.
 */
@Config(qualifiers = PHONE_SCREEN)
class OilStockJobsTest : AppTest() {

    /**
     * Every test runs on the phone setup, so the phone screen qualifier and the setup agree.
     */
    @Before
    fun phone() = setUpPhone()

    /** The server gives the user a work tile the samples' menus lack. */
    private fun addTile(url: String) {
        // The user is read, changed and saved back, so the tile must be added before MainActivity
        // is opened to be in the menu it builds from the saved user; the !! calls throw if the
        // first menu or its "work" child has no children list.
        val user = AccountManager.instance.user
        user.menus!![0].children!!.first { it.url == "work" }.children!!.add(WorkBean(url, null, url))
        AccountManager.instance.saveUser(user)
    }

    /**
     * One diesel with density 0.8 and two tanks; the oil's stock 1234.567 is the tanks' 1000 plus
     * 234.567, and the odd third decimal checks the two-decimal rounding on screen.
     */
    private fun overviewAnswered() {
        answer("api/app/oil/overview/list", """[{"name":"0号柴油","oilId":"oil-1","price":7.5,"stock":1234.567,"density":0.8,
            "oilTanks":[{"oilId":"oil-1","oilTankId":"tank-1","tankName":"一号油罐","stock":1000},
                        {"oilId":"oil-1","oilTankId":"tank-2","tankName":"二号油罐","stock":234.567}]}]""")
    }

    /**
     * The attendance's carId car-f1 ties the driver to truck F-01, which later picks stock ocs-1
     * and fills the truck field of the end-reading screen; startTime is now, so the shift is a
     * current one.
     */
    private fun fuelDriverOnShift() {
        logIn("fuel-truck-driver")
        answer("api/app/oil/list", """[{"oilId":"oil-1","name":"0号柴油","price":"7.50"}]""")
        answer("api/app/user/workshift/attendance",
            """{"attendance":{"attendanceId":"a-1","carId":"car-f1","carNo":"F-01","userId":"u-fuel","startTime":${System.currentTimeMillis()}}}""")
    }

    /**
     * Defaults to the common list id; screens whose list has another id pass it explicitly.
     */
    private fun rows(screen: android.app.Activity, id: Int = R.id.recycler) = screen.findViewById<RecyclerView>(id)

    @Test
    fun theDepotOverviewShowsEachOilWithItsTanks() {
        logIn("manager")
        addTile("OIL_INVENTORY_STORAGE")
        overviewAnswered()
        val main = open(MainActivity::class.java)
        openTile(main, "OIL_INVENTORY_STORAGE")
        val overview = openStarted() as OilInventoryStorageActivity
        waitForRequest("/api/app/oil/overview/list")
        val oils = rows(overview)
        // Each value shows with two decimals: stock 1234.567 becomes "1234.57", price 7.5 becomes
        // "7.50" and density 0.8 becomes "0.80".
        assertEquals(listOf("0号柴油", "1234.57", "7.50", "0.80"),
            listOf(R.id.tv_oil_name, R.id.tv_inventory, R.id.tv_price, R.id.tv_density).map { rowText(oils, 0, it) })
        // Each oil row holds its own nested list of tanks.
        val tanks = row(oils, 0).findViewById<RecyclerView>(R.id.rc)
        assertEquals(listOf("1000.00", "234.57"), (0..1).map { rowText(tanks, it, R.id.tv_stock) })
    }

    @Test
    fun aTankStockTakeSendsTheMeasuredValuesAndTheOverviewReloads() {
        logIn("manager")
        overviewAnswered()
        answer("api/app/oil/inventory", "\"ok\"")
        val overview = open(OilInventoryStorageActivity::class.java)
        waitForRequest("/api/app/oil/overview/list")
        click(row(rows(overview), 0).findViewById(R.id.btn_inventory))
        val stockTake = openStarted() as InventoryActivity
        assertTrue(stockTake.findViewById<TextView>(R.id.tv_title).text.startsWith("0号柴油-"))
        click(stockTake, R.id.tv_submit)
        // An empty stock-take is refused before anything is sent.
        assertEquals(string(R.string.please_enter_inventory_results), toast())

        val tanks = rows(stockTake, R.id.rc_tank)
        // Only the second tank gets a value, so single() checks that blank tanks are left out of
        // the posted array.
        row(tanks, 1).findViewById<EditText>(R.id.edt_add_oil).setText("230.5")
        stockTake.findViewById<EditText>(R.id.edt_remark).setText("月底盘点")
        click(stockTake, R.id.tv_submit)
        val sent = JsonParser.parseString(waitForRequest("/api/app/oil/inventory").body).asJsonArray.single().asJsonObject
        // Unit "1" is the default unit; the tons tests below send "2".
        assertEquals(listOf("1", "230.5", "tank-2", "月底盘点"),
            listOf("inventoryUnit", "inventoryValue", "oilTankId", "remark").map { sent.get(it).asString })
        assertTrue(sent.get("inventoryTime").asLong > 0)
        assertEquals(string(R.string.submitted_successfully), toast())
        assertTrue(stockTake.isFinishing)
        // The second overview request shows the overview fetched its list again after the
        // stock-take finished.
        waitForRequest("/api/app/oil/overview/list", 2)
    }

    /** The depot stock-take screen of the first oil, switched to tons, and its tank rows. */
    private fun tankStockTakeInTons(): Pair<android.app.Activity, RecyclerView> {
        logIn("manager")
        overviewAnswered()
        answer("api/app/oil/inventory", "\"ok\"")
        val overview = open(OilInventoryStorageActivity::class.java)
        waitForRequest("/api/app/oil/overview/list")
        click(row(rows(overview), 0).findViewById(R.id.btn_inventory))
        val stockTake = openStarted()
        // Switching to tons must happen before values are typed, so the hint and the posted values
        // use the ton conversion.
        click(stockTake, R.id.rb_ton)
        return stockTake to rows(stockTake, R.id.rc_tank)
    }

    @Test
    fun tonsAreTakenAsLitresByTheOilsDensity() {
        val (stockTake, tanks) = tankStockTakeInTons()
        row(tanks, 0).findViewById<EditText>(R.id.edt_add_oil).setText("2")
        // Tons become litres by dividing by density and scaling by 1000: 2 / 0.8 = 2.5, which
        // gives 2500.00 litres.
        assertEquals("记 2500.00 升", rowText(tanks, 0, R.id.tv_ton_hint))
        row(tanks, 1).findViewById<EditText>(R.id.edt_add_oil).setText("0.5")
        click(stockTake, R.id.tv_submit)
        val sent = JsonParser.parseString(waitForRequest("/api/app/oil/inventory").body).asJsonArray.map { it.asJsonObject }
        // Unit stays "2" for tons while the value is already converted: the second tank's 0.5 /
        // 0.8 gives 625.00 litres.
        assertEquals(listOf(listOf("2", "2500.00", "tank-1"), listOf("2", "625.00", "tank-2")),
            sent.map { tank -> listOf("inventoryUnit", "inventoryValue", "oilTankId").map { tank.get(it).asString } })
    }

    @Test
    fun tonsAreSentAsLitresWithADecimalPointWhenThePhoneWritesDecimalsWithAComma() = withCommaDecimals {
        val (stockTake, tanks) = tankStockTakeInTons()
        row(tanks, 0).findViewById<EditText>(R.id.edt_add_oil).setText("2")
        row(tanks, 1).findViewById<EditText>(R.id.edt_add_oil).setText("0.5")
        click(stockTake, R.id.tv_submit)
        val sent = JsonParser.parseString(waitForRequest("/api/app/oil/inventory").body).asJsonArray
        assertEquals(listOf("2500.00", "625.00"), sent.map { it.asJsonObject.get("inventoryValue").asString })
    }

    @Test
    fun aHalfTypedTonAmountWaitsForItsDigits() {
        val (_, tanks) = tankStockTakeInTons()
        // A lone "." is typed first, as a user would type it; it must not break the field, and the
        // following ".5" is read as 0.5, giving 0.5 / 0.8 = 625.00 litres.
        row(tanks, 0).findViewById<EditText>(R.id.edt_add_oil).setText(".")
        row(tanks, 0).findViewById<EditText>(R.id.edt_add_oil).setText(".5")
        assertEquals("记 625.00 升", rowText(tanks, 0, R.id.tv_ton_hint))
    }

    @Test
    fun stockTakeRecordsComeAPageAtATime() {
        logIn("manager")
        overviewAnswered()
        // One template serves every record, with profitValue filled in per record by format.
        val record = """{"createUser":"张经理","inventoryTime":${System.currentTimeMillis()},"tankName":"一号油罐","oilName":"0号柴油","stockValue":1000,"inventoryValue":1012.5,"profitValue":%s}"""
        // Page one has ten records, a full page for pageSize 10, so loading more is still
        // possible; the first gains 12.5 and the rest lose 3.
        answer("api/app/oil/inventory/page.1", """{"records":[${(1..10).joinToString(",") { record.format(if (it == 1) "12.5" else "-3") }}]}""")
        // Page two holds a single record, so the list should grow to eleven rows.
        answer("api/app/oil/inventory/page.2", """{"records":[${record.format("0")}]}""")
        val overview = open(OilInventoryStorageActivity::class.java)
        click(overview, R.id.tv_right_text)
        val records = openStarted() as InventoryRecordActivity
        val first = waitForRequest("/api/app/oil/inventory/page")
        // The first request asks for page 1 of 10, newest inventoryTime first.
        assertEquals("""{"orderList":[{"asc":false,"column":"inventoryTime"}],"pageIndex":1,"pageSize":10}""", first.body)
        val list = rows(records)
        // Gains get a plus sign and two decimals, and a record without a remark shows "--".
        assertEquals(listOf("+12.50", "1000.00", "1012.50", "--"),
            listOf(R.id.tv_increase_or_decrease, R.id.tv_oil_quantity_before_inventory, R.id.tv_depot_oil_quantity, R.id.tv_remark).map { rowText(list, 0, it) })
        assertEquals("-3.00", rowText(list, 1, R.id.tv_increase_or_decrease))
        // Losses are marked by the selected state of their difference view.
        assertTrue(row(list, 1).findViewById<View>(R.id.tv_increase_or_decrease).isSelected)
        records.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        assertTrue(waitForRequest("/api/app/oil/inventory/page", 2).body.contains("\"pageIndex\":2"))
        assertEquals(11, list.adapter!!.itemCount)
    }

    private fun truckStockAnswered() {
        // Two trucks hold oil-1: F-01 matches the driver's shift car and F-02 is the one picked by
        // hand when there is no shift.
        answer("api/app/oil/car/stock", """[{"oilCarStockId":"ocs-1","carId":"car-f1","carNo":"F-01","oilId":"oil-1","stock":1500.5},
            {"oilCarStockId":"ocs-2","carId":"car-f2","carNo":"F-02","oilId":"oil-1","stock":300}]""")
        answer("api/app/oil/car/inventory/page",
            """{"records":[{"carNo":"F-01","createTime":${System.currentTimeMillis()},"stockValue":1500.5,"inventoryValue":1490,"differenceValue":-10.5}]}""")
    }

    @Test
    fun theFuelTrucksStockAndItsStockTakesShow() {
        fuelDriverOnShift()
        addTile("oilTruckStorage")
        truckStockAnswered()
        val main = open(MainActivity::class.java)
        openTile(main, "oilTruckStorage")
        val truck = openStarted() as OilTruckStorageActivity
        // The truck screen asks for the stock of the shift's car only.
        assertEquals("""{"carId":"car-f1"}""", waitForRequest("/api/app/oil/car/stock").body)
        assertEquals("1500.50L", truck.findViewById<TextView>(R.id.tv_liter).text.toString())
        assertTrue(waitForRequest("/api/app/oil/car/inventory/page").body.contains("\"pageIndex\":1,\"pageSize\":10"))
        // The record's values show with two decimals, so 1500.5 becomes "1500.50" and -10.5
        // becomes "-10.50".
        assertEquals(listOf("F-01", "1500.50", "-10.50", "1490.00"),
            listOf(R.id.tv_car, R.id.tv_remaining_oil, R.id.tv_increase_or_decrease, R.id.tv_depot_oil_quantity).map { rowText(rows(truck), 0, it) })
        truck.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        assertTrue(waitForRequest("/api/app/oil/car/inventory/page", 2).body.contains("\"pageIndex\":2"))
    }

    @Test
    fun aFuelTruckStockTakeIsSentForTheTruckOnShiftAndTheListReloads() {
        fuelDriverOnShift()
        truckStockAnswered()
        answer("api/app/oil/car/inventory", "\"ok\"")
        val truck = open(OilTruckStorageActivity::class.java)
        waitForRequest("/api/app/oil/car/inventory/page")
        click(truck, R.id.btn_add)
        val stockTake = openStarted() as AddOilTruckStorageActivity
        // The add screen's own stock request has an empty body, unlike the list screen's carId
        // filter, and the stock is chosen on the phone from the shift.
        assertEquals("{}", waitForRequest("/api/app/oil/car/stock", 2).body)
        // The stock bean is read only after the second attendance request, so the screen has had
        // the shift it matches on.
        waitForRequest("/api/app/user/workshift/attendance", 2)
        assertEquals("ocs-1", stockTake.stockBean!!.oilCarStockId)
        click(stockTake, R.id.tv_submit)
        // Submitting without an amount is refused with a prompt.
        assertEquals(string(R.string.please_enter_the_amount_of_oil_into_the_warehouse), toast())
        stockTake.findViewById<EditText>(R.id.edt_add_oil).setText("1450.5")
        click(stockTake, R.id.tv_submit)
        val sent = json(waitForRequest("/api/app/oil/car/inventory").body)
        // The typed 1450.5 is posted as "1450.50" together with the stock entry of the shift's
        // truck.
        assertEquals(listOf("1450.50", "ocs-1"), listOf(sent.get("inventoryValue").asString, sent.get("oilCarStockId").asString))
        assertTrue(sent.get("inventoryTime").asLong > 0)
        assertEquals(string(R.string.submitted_successfully), toast())
        assertTrue(stockTake.isFinishing)
        waitForRequest("/api/app/oil/car/inventory/page", 2)
    }

    @Test
    fun aFuelTruckStockTakeIsSentWithADecimalPointWhenThePhoneWritesDecimalsWithAComma() = withCommaDecimals {
        fuelDriverOnShift()
        truckStockAnswered()
        answer("api/app/oil/car/inventory", "\"ok\"")
        val stockTake = open(AddOilTruckStorageActivity::class.java)
        waitForRequest("/api/app/oil/car/stock")
        waitForRequest("/api/app/user/workshift/attendance")
        stockTake.findViewById<EditText>(R.id.edt_add_oil).setText("1450.5")
        click(stockTake, R.id.tv_submit)
        // The amount keeps a decimal point even though the phone writes decimals with a comma.
        assertEquals("1450.50", json(waitForRequest("/api/app/oil/car/inventory").body).get("inventoryValue").asString)
    }

    @Test
    fun aFuelTruckStockTakeNeedsATruckWhenNoneIsOnShift() {
        fuelDriverOnShift()
        truckStockAnswered()
        // This overrides the shift answer from fuelDriverOnShift, so no truck is known and one
        // must be chosen.
        answer("api/app/user/workshift/attendance", """{"attendance":null}""")
        val stockTake = open(AddOilTruckStorageActivity::class.java)
        waitForRequest("/api/app/user/workshift/attendance")
        stockTake.findViewById<EditText>(R.id.edt_add_oil).setText("300")
        click(stockTake, R.id.tv_submit)
        assertEquals(string(R.string.please_select_panku_oil_truck), toast())
        // Row 1 of the truck list is F-02, so the post must carry its stock id ocs-2.
        click(row(rows(stockTake, R.id.rc_truck), 1))
        click(stockTake, R.id.tv_submit)
        assertTrue(waitForRequest("/api/app/oil/car/inventory").body.contains("\"oilCarStockId\":\"ocs-2\""))
    }

    private fun statisticsAnswered() {
        // Page one has one record: an hour-old shift still open, with a null endTime, and start
        // and end readings for both guns.
        answer("api/app/fuel/vehicle/page.1", """{"records":[{"carNo":"F-01","refuelCount":3,"totalRealityUseLiter":420.5,
            "startLogValue":100.5,"startRogValue":200.25,"endLogValue":300,"endRogValue":400.125,"difference":-1.5,
            "startTime":"${System.currentTimeMillis() - 3_600_000}","endTime":null}]}""")
        // Requests without their own answer get an empty page, so loading more adds nothing.
        answer("api/app/fuel/vehicle/page", """{"records":[]}""")
    }

    @Test
    fun dispensingStatisticsShowForTheDriverOnShift() {
        fuelDriverOnShift()
        statisticsAnswered()
        val main = open(MainActivity::class.java)
        waitForRequest("/api/app/user/workshift/attendance")
        openTile(main, "OilStatistics")
        val statistics = openStarted() as OilStatisticsActivity
        assertEquals("""{"orderList":[{"asc":false,"column":"startTime"}],"pageIndex":1,"pageSize":10}""",
            waitForRequest("/api/app/fuel/vehicle/page").body)
        val list = rows(statistics, R.id.rc)
        // The start total is the two guns' start readings added, 100.5 + 200.25 = 300.75, and the
        // end total is 300 + 400.125 = 700.125, shown with two decimals as "700.13"; difference
        // -1.5 stays as sent.
        assertEquals(listOf("F-01", "3", "300.75", "700.13", "-1.5"),
            listOf(R.id.tv_car_code, R.id.tv_number, R.id.tv_total_initial, R.id.tv_total_final, R.id.tv_error_number).map { rowText(list, 0, it) })
        // A missing endTime shows as "--" after the fullwidth tilde separator.
        assertTrue(rowText(list, 0, R.id.tv_time).endsWith("\uff5e --"))
        statistics.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        assertTrue(waitForRequest("/api/app/fuel/vehicle/page", 2).body.contains("\"pageIndex\":2"))
        // The empty second page leaves the single row in place.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aLaterStatisticsPageWithoutDataDoesNotCrashTheScreen() {
        fuelDriverOnShift()
        statisticsAnswered()
        // A literal null body for page two checks that the screen survives a later page without
        // records.
        answer("api/app/fuel/vehicle/page.2", "null")
        val statistics = open(OilStatisticsActivity::class.java)
        waitForRequest("/api/app/fuel/vehicle/page")
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Exceptions thrown on the main thread while loading more are collected instead of ending
        // the test run, so the assertion below can report them.
        mainThread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            statistics.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
            waitForRequest("/api/app/fuel/vehicle/page", 2)
        } finally {
            // The original handler is restored even on failure, so later tests keep their normal
            // crash handling.
            mainThread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The first page's row is still shown after the failed load.
        assertEquals("F-01", rowText(rows(statistics, R.id.rc), 0, R.id.tv_car_code))
    }

    @Test
    fun theGunsEndReadingsAreSentWithTheirPhotosAndTheStatisticsReload() {
        fuelDriverOnShift()
        statisticsAnswered()
        answer("api/app/fuel/vehicle", "\"ok\"")
        val statistics = open(OilStatisticsActivity::class.java)
        waitForRequest("/api/app/fuel/vehicle/page")
        click(statistics, R.id.btn_add)
        val entry = openStarted() as EntryFinalNumberActivity
        waitForRequest("/api/app/user/workshift/attendance")
        assertEquals("F-01", entry.findViewById<TextView>(R.id.tv_car).text.toString())
        click(entry, R.id.btn_save)
        // Each gun's reading is required in turn, left first, then right.
        assertEquals(string(R.string.please_enter_the_final_number_of_left_oil_gun), toast())
        click(entry, R.id.edt_left)
        // The reading fields take input through a keyboard dialog, not by typing into the
        // EditText.
        type(dialogView(R.id.keyboard_view), "12345.6")
        click(entry, R.id.btn_save)
        assertEquals(string(R.string.please_enter_the_final_number_of_the_right_oil_gun), toast())
        click(entry, R.id.edt_right)
        type(dialogView(R.id.keyboard_view), "23456.7")
        click(entry, R.id.iv_camera_left)
        takePhoto(entry)
        // The test waits a second between the two photos before taking the right one.
        idle(1000)
        click(entry, R.id.iv_camera_right)
        takePhoto(entry)
        click(entry, R.id.btn_save)
        val sent = json(waitForRequest("/api/app/fuel/vehicle").body)
        assertEquals(listOf("12345.6", "23456.7"), listOf(sent.get("endLogValue").asString, sent.get("endRogValue").asString))
        // The photo fields are only checked to be non-empty, since their content comes from the
        // camera step.
        assertTrue(sent.get("endLogValueImg").asString.isNotEmpty() && sent.get("endRogValueImg").asString.isNotEmpty())
        assertEquals(string(R.string.saved_successfully), toast())
        // The entry screen's result is passed back to the statistics screen, which then requests
        // its list a second time.
        returnResult(statistics, entry)
        waitForRequest("/api/app/fuel/vehicle/page", 2)
    }

    @Test
    fun oilTilesWantTheNetworkAndStatisticsAShift() {
        logIn("fuel-truck-driver")
        answer("api/app/user/workshift/attendance", """{"attendance":null}""")
        addTile("OIL_INVENTORY_STORAGE")
        addTile("oilTruckStorage")
        val main = open(MainActivity::class.java)
        waitForRequest("/api/app/user/workshift/attendance")
        // Every activity started while the main screen opened is drained, so the next check sees
        // only what the tile starts.
        while (startedActivity() != null) shadowOf(app).nextStartedActivity
        openTile(main, "OilStatistics")
        // Without a shift, the statistics tile opens attendance instead.
        assertEquals(AttendanceActivity::class.java.name, startedActivity())
        shadowOf(app).nextStartedActivity
        offline()
        openTile(main, "OIL_INVENTORY_STORAGE")
        assertEquals(string(R.string.please_use_after_connecting_to_the_internet), toast())
        // The toast record is cleared so the second toast check cannot pass on the first toast.
        ShadowToast.reset()
        openTile(main, "oilTruckStorage")
        assertEquals(string(R.string.please_use_after_connecting_to_the_internet), toast())
        // Neither tile opens a screen while offline.
        assertNull(startedActivity())
    }
}
