/*
 * Runs the fuel-truck driver's refuel and oil lift jobs on a phone-sized screen: setUpPhone gives
 * the camera and media store before each test, fuelDriverOnShift answers the oil list and an open
 * shift, and oilTab or oilLiftForm open the screens. Cars come in through a QR code decoded off a
 * generated bitmap, the car picker, or a parked entry; litres are typed on the app's number pad;
 * the photo goes through the camera app from setUpPhone and then the signing pad. Results are read
 * from toasts, views, recorded request bodies, and the refuels and oil lifts AccountManager keeps
 * on the phone when the network is gone.
 */
package com.velterex.newapp

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.OilDetailActivity
import com.velterex.newapp.ui.activity.OilSelectCarActivity
import com.velterex.newapp.ui.activity.OilStorageActivity
import com.velterex.newapp.ui.activity.OilStorageListActivity
import com.velterex.newapp.ui.activity.RefuelingRecordActivity
import com.velterex.newapp.ui.activity.WritingSignActivity
import com.velterex.newapp.ui.fragment.OilFragment
import com.velterex.newapp.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Record a refuel, refuel records, a refuel's remark, oil in or out and its records. */
@Config(qualifiers = PHONE_SCREEN)
class RefuelAndOilStorageJobsTest : AppTest() {

    /**
     * Runs before every test, so each one starts with camera permission, the camera app and a
     * photo in the media store.
     */
    @Before
    fun phone() = setUpPhone()

    /**
     * The one oil costs 7.50 a litre with density 0.8, which the litre totals and ton conversions
     * below rest on; the shift's car, car-f1, becomes the refuel's fuel car.
     */
    private fun fuelDriverOnShift() {
        logIn("fuel-truck-driver")
        answer("api/app/oil/list", """[{"oilId":"oil-1","name":"0号柴油","price":"7.50","density":0.8}]""")
        answer("api/app/user/workshift/attendance",
            """{"attendance":{"attendanceId":"a-1","carId":"car-f1","carNo":"F-01","userId":"u-fuel","startTime":${now()}}}""")
    }

    /** The fuel-truck driver's home tab, once the app has loaded what it needs at the start. */
    private fun oilTab(): Pair<MainActivity, View> {
        val main = open(MainActivity::class.java)
        waitForRequest("/api/app/auth/getAppBaseData")
        waitForRequest("/api/app/user/workshift/attendance")
        // Both start-up requests are awaited first, so the tab shows the shift's data before a
        // test touches it.
        return main to (main.fragmentList[MainDef.HOME] as OilFragment).requireView()
    }

    /** Scans [code] off another driver's phone from the refuel tab. */
    private fun scanCar(main: MainActivity, tab: View, code: String = DUMP_TRUCK_CODE) {
        // btn_oil opens the car picker when refuelingWayId is false, as the test choosing a car by
        // type shows; tapping the right icon first makes it open the scanner instead.
        if (!AccountManager.instance.refuelingWayId) click(tab.findViewById(R.id.iv_right_icon))
        click(tab.findViewById(R.id.btn_oil))
        val scanner = openStarted()
        // Decodes the generated QR bitmap directly instead of reading camera frames.
        scanner.findViewById<ZXingView>(R.id.zXing).decodeQRCode(qr(code))
        idle()
        // The scanner has finished, and its result reaches main only through this hand-off.
        returnResult(main, scanner)
    }

    private fun enterLitres(tab: View, litres: String) {
        click(tab.findViewById(R.id.edt_oil))
        // Tapping the litres field opens a number pad in a dialog; type taps each digit and then
        // the confirm key.
        type(dialogView(R.id.keyboard_view), litres)
    }

    /** Takes the refuel's photo and leaves the signing pad that follows it unsigned. */
    private fun photoUnsigned(main: MainActivity, tab: View) {
        // The signing pad opens by itself after the photo, so this clears it before the next step.
        click(tab.findViewById(R.id.iv_camera))
        takePhoto(main)
        val signing = openStarted()
        click(signing, R.id.btn_sign_cancel)
        returnResult(main, signing)
    }

    /**
     * A refuel as the phone keeps it: the id is "local-" plus the time and the car number is
     * always D-01, so tests that need another number set carNo afterwards; the price is 7.50.
     */
    private fun kept(carId: String, refuelTime: Long, operatorId: String = "u-fuel", liter: String = "50") =
        RefuelsSaveParam().apply {
            refuelId = "local-$refuelTime"; this.carId = carId; carNo = "D-01"; this.liter = liter; oilPrice = "7.50"
            this.refuelTime = refuelTime; createTime = refuelTime; this.operatorId = operatorId; isLocal = true
        }

    @Test
    fun refuelByScanningTheDriversCodeIsKeptOnThePhone() {
        fuelDriverOnShift()
        answer("api/app/car/refuels/page", """{"page":{"records":[]}}""")
        val (main, tab) = oilTab()
        click(tab.findViewById(R.id.btn_save))
        // Saving with no car chosen fails on the tanker check first.
        assertEquals(string(R.string.please_fill_in_the_information_of_the_tanker), toast())

        scanCar(main, tab)
        assertEquals("D-01", tab.findViewById<TextView>(R.id.tv_car_code).text)
        // The car number and driver name come straight from the QR code's JSON.
        assertEquals("李师傅", tab.findViewById<TextView>(R.id.tv_name).text)
        enterLitres(tab, "50")
        // 50 litres × 7.50 = 375.00.
        assertEquals("375.00", tab.findViewById<TextView>(R.id.tv_price).text.toString())
        click(tab.findViewById(R.id.iv_camera))
        takePhoto(main)
        val signing = openStarted() as WritingSignActivity
        assertEquals("50", signing.findViewById<TextView>(R.id.tv_oil).text)
        sign(signing.findViewById(R.id.ll_sign_panel))
        click(signing, R.id.btn_sign_confirm)
        returnResult(main, signing)

        click(tab.findViewById(R.id.btn_save))
        // Before saving, the app asks the server for the scanned car's refuels, filtered by carId
        // as the min value.
        assertTrue(waitForRequest("/api/app/car/refuels/page").body.contains("\"min\":\"car-d1\""))
        assertEquals(string(R.string.saved_successfully), toast())
        val saved = AccountManager.instance.selfRefueling.single()
        // carId and driverId come from the QR code, oilId and price from the oil list, fuelCarId
        // from the shift's car and operatorId from the logged-in driver.
        assertEquals(listOf("car-d1", "u-dump", "50", "oil-1", "7.50", "car-f1", "u-fuel", true),
            listOf(saved.carId, saved.driverId, saved.liter, saved.oilId, saved.oilPrice, saved.fuelCarId, saved.operatorId, saved.isLocal))
        assertTrue(File(saved.literImgUrl!!).isFile)
        assertTrue(saved.signImgUrl!!.isNotEmpty())
        // The form is cleared after a save.
        assertEquals("", tab.findViewById<TextView>(R.id.tv_car_code).text.toString())
    }

    @Test
    fun aCarChosenByTypeAndNumberRefuelledWithinTheHourIsSavedOnlyAfterConfirming() {
        fuelDriverOnShift()
        answer("api/app/car/refuel/car/list",
            """[{"carId":"car-e1","carNo":"E-01","carTypeId":"2","carTypeName":"挖机","attendanceUserId":"u-exc","attendanceUserName":"王师傅"}]""")
        // The server reports car-e1 refuelled 30 minutes ago, which should make the app ask before
        // saving.
        answer("api/app/car/refuels/page", """{"page":{"records":[${Gson().toJson(kept("car-e1", now() - 30 * 60_000))}]}}""")
        val (main, tab) = oilTab()
        click(tab.findViewById(R.id.btn_oil))
        val picker = openStarted() as OilSelectCarActivity
        click(row(picker.findViewById(R.id.rc_car_type), 1))
        // Choosing the second car type asks for that type's cars, carTypeId 2.
        assertTrue(waitForRequest("/api/app/car/refuel/car/list", 2).body.contains("\"carTypeId\":\"2\""))
        click(row(picker.findViewById(R.id.rc_car_code), 0))
        returnResult(main, picker)
        assertEquals("E-01", tab.findViewById<TextView>(R.id.tv_car_code).text)
        assertEquals("王师傅", tab.findViewById<TextView>(R.id.tv_name).text)

        enterLitres(tab, "120")
        photoUnsigned(main, tab)
        click(tab.findViewById(R.id.btn_save))
        waitForRequest("/api/app/car/refuels/page")
        assertEquals(string(R.string.whether_to_continue_refueling), dialogView<TextView>(R.id.content).text.toString())
        // Nothing is kept while the confirmation dialog is open.
        assertTrue(AccountManager.instance.selfRefueling.isEmpty())
        click(dialogView(R.id.send))
        assertEquals(string(R.string.saved_successfully), toast())
        assertEquals("120", AccountManager.instance.selfRefueling.single().liter)
    }

    @Test
    fun savingNeedsTheLitresAndAPhoto() {
        fuelDriverOnShift()
        answer("api/app/car/refuels/page", """{"page":{"records":[]}}""")
        val (main, tab) = oilTab()
        scanCar(main, tab)
        click(tab.findViewById(R.id.btn_save))
        // Each save attempt looks up the car's last refuel before the missing-field check, so the
        // litres check comes after the first lookup and the photo check after the second.
        waitForRequest("/api/app/car/refuels/page")
        assertEquals(string(R.string.please_enter_the_amount_of_fuel), toast())
        enterLitres(tab, "50")
        click(tab.findViewById(R.id.btn_save))
        waitForRequest("/api/app/car/refuels/page", 2)
        assertEquals(string(R.string.please_take_a_photo), toast())
        assertTrue(AccountManager.instance.selfRefueling.isEmpty())
    }

    @Test
    fun withoutNetworkTheLastRefuelIsLookedUpOnThePhone() {
        fuelDriverOnShift()
        // A kept refuel of the same car ten minutes ago is enough to bring up the confirmation
        // without the server.
        AccountManager.instance.saveSelfRefueling(kept("car-d1", now() - 10 * 60_000))
        val (main, tab) = oilTab()
        offline()
        scanCar(main, tab)
        enterLitres(tab, "40")
        photoUnsigned(main, tab)
        click(tab.findViewById(R.id.btn_save))
        click(dialogView(R.id.send))
        assertEquals(string(R.string.saved_successfully), toast())
        // The new refuel is added after the one already kept.
        assertEquals(listOf("50", "40"), AccountManager.instance.selfRefueling.map { it.liter })
        assertTrue(backend.requests("/api/app/car/refuels/page").isEmpty())
    }

    @Test
    fun hangingParksTheEntryAndTappingItBringsItBack() {
        fuelDriverOnShift()
        val (main, tab) = oilTab()
        click(tab.findViewById(R.id.btn_hang))
        // Hanging needs a car first.
        assertEquals(string(R.string.please_select_the_vehicle_number), toast())
        scanCar(main, tab)
        enterLitres(tab, "30")
        click(tab.findViewById(R.id.btn_hang))
        val parked = tab.findViewById<RecyclerView>(R.id.rc_car)
        assertEquals(1, parked.adapter!!.itemCount)
        // Hanging the entry clears the litres field.
        assertEquals("", tab.findViewById<EditText>(R.id.edt_oil).text.toString())
        click(row(parked, 0))
        assertEquals("D-01", tab.findViewById<TextView>(R.id.tv_car_code).text)
        assertEquals("30", tab.findViewById<EditText>(R.id.edt_oil).text.toString())
    }

    @Test
    fun theScannerNeedsTheCameraRejectsAForeignCodeAndOffersChoosingTheCar() {
        fuelDriverOnShift()
        val (main, tab) = oilTab()
        click(tab.findViewById(R.id.iv_right_icon))
        // Camera permission is taken away only after the right icon is tapped, so it is the
        // scanner, not setup, that meets the denial.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        click(tab.findViewById(R.id.btn_oil))
        assertEquals(string(R.string.scanning_the_qr_code_requires_camera_permission), toast())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(tab.findViewById(R.id.btn_oil))
        val scanner = openStarted()
        scanner.findViewById<ZXingView>(R.id.zXing).decodeQRCode(qr("https://example.com/not-a-car"))
        idle()
        assertEquals(string(R.string.scan_failed), toast())
        // A code that is not a car leaves the scanner open with its error row showing.
        assertFalse(scanner.isFinishing)
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.tv_error).visibility)
        click(scanner, R.id.tv_error)
        // Tapping the error row finishes the scanner, and main then opens the car picker.
        returnResult(main, scanner)
        assertEquals(OilSelectCarActivity::class.java.name, startedActivity())
    }

    @Test
    fun refuelRecordsOfTheDayMergeTheServersWithThoseKeptOnThePhone() {
        fuelDriverOnShift()
        AccountManager.instance.saveSelfRefueling(kept("car-d1", now()))
        // The server record is a minute older, of car E-01 with 30.5 litres and not local.
        val server = kept("car-e1", now() - 60_000, liter = "30.5").apply { carNo = "E-01"; isLocal = false }
        answer("api/app/car/refuels/page", """{"page":{"records":[${Gson().toJson(server)}]}}""")
        val (main, _) = oilTab()
        openTile(main, "refuelRecord")
        val records = openStarted() as RefuelingRecordActivity
        val sent = waitForRequest("/api/app/car/refuels/page")
        // Records are asked for within a refuelTime range, op bt.
        assertTrue(sent.body.contains("\"field\":\"refuelTime\"") && sent.body.contains("\"op\":\"bt\""))
        val rows = records.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("D-01", "E-01"), (0..1).map { rowText(rows, it, R.id.tv_code) })
        // The kept refuel is listed first and shows its upload mark.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById<View>(R.id.iv_upload_local).visibility)
        assertEquals(string(R.string.number_of_refueling) + "2", records.findViewById<TextView>(R.id.tv_number).text)
        // 50 + 30.5 = 80.50 litres over two refuels.
        assertEquals(string(R.string.the_amount_of_fuel_1) + "80.50L", records.findViewById<TextView>(R.id.tv_liter).text)
    }

    @Test
    fun withoutNetworkTheRecordsAreTheUsersOwnKeptOnThePhoneAndTheDayStays() {
        fuelDriverOnShift()
        AccountManager.instance.saveSelfRefueling(kept("car-d1", now()))
        // Kept by another operator, so the offline list must leave it out.
        AccountManager.instance.saveSelfRefueling(kept("car-e1", now(), operatorId = "u-other"))
        val (main, _) = oilTab()
        offline()
        openTile(main, "refuelRecord")
        val records = openStarted()
        val rows = records.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("D-01", rowText(rows, 0, R.id.tv_code))
        click(records, R.id.ll_date_left)
        // Moving to another day needs the network and sends no request.
        assertEquals(string(R.string.please_use_after_connecting_to_the_internet), toast())
        assertTrue(backend.requests("/api/app/car/refuels/page").isEmpty())
    }

    @Test
    fun aRemarkOnARefuelIsSavedAndShownInTheRecords() {
        logIn("fuel-truck-driver")
        val server = kept("car-e1", now()).apply { refuelId = "r-1"; carNo = "E-01"; isLocal = false }
        answer("api/app/car/refuels/page", """{"page":{"records":[${Gson().toJson(server)}]}}""")
        answer("api/app/car/refuel/update", "\"ok\"")
        val records = open(RefuelingRecordActivity::class.java)
        waitForRequest("/api/app/car/refuels/page")
        val rows = records.findViewById<RecyclerView>(R.id.recycler)
        click(row(rows, 0))
        val detail = openStarted() as OilDetailActivity
        assertEquals("E-01", detail.findViewById<TextView>(R.id.tv_car_code).text)
        detail.findViewById<EditText>(R.id.edt_remark).setText("夜班补油")
        click(detail, R.id.btn_save)
        // Only the refuel id and the remark are sent.
        assertEquals("""{"refuelId":"r-1","remark":"夜班补油"}""", waitForRequest("/api/app/car/refuel/update").body)
        assertEquals(string(R.string.saved_successfully), toast())
        // The row shows the new remark once the detail screen is saved.
        assertEquals("夜班补油", rowText(rows, 0, R.id.tv_remark))
    }

    @Test
    fun aRefuelWithoutAPriceShowsNoTotalWhenTheRecordsAreRefreshed() {
        logIn("fuel-truck-driver")
        val priced = kept("car-e1", now()).apply { refuelId = "r-1"; carNo = "E-01"; isLocal = false }
        val unpriced = kept("car-e2", now()).apply { refuelId = "r-2"; carNo = "E-02"; isLocal = false; oilPrice = null }
        answer("api/app/car/refuels/page.1", """{"page":{"records":[${Gson().toJson(priced)}]}}""")
        answer("api/app/car/refuels/page", """{"page":{"records":[${Gson().toJson(unpriced)}]}}""")
        val records = open(RefuelingRecordActivity::class.java)
        waitForRequest("/api/app/car/refuels/page")
        val rows = records.findViewById<RecyclerView>(R.id.recycler)
        // The first load shows the priced refuel, 50 × 7.50 = 375.00.
        assertEquals("375.00", rowText(rows, 0, R.id.tv_price))
        records.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        waitForRequest("/api/app/car/refuels/page", 2)
        assertEquals("E-02", rowText(rows, 0, R.id.tv_code))
        // After the refresh the refuel with no price shows an empty total.
        assertEquals("", rowText(rows, 0, R.id.tv_price))
    }

    @Test
    fun oilLiftRecordsComeByTypeAPageAtATime() {
        logIn("fuel-truck-driver")
        // The first page holds ten records and the second one more, so loading more should give 11
        // rows.
        answer("api/app/oil/store/page.1", """{"records":[${(1..10).joinToString(",") { storage(1, "F-0$it") }}]}""")
        answer("api/app/oil/store/page.2", """{"records":[${storage(1, "F-11")}]}""")
        val main = open(MainActivity::class.java)
        openTile(main, "storageRecord")
        val list = openStarted() as OilStorageListActivity
        val first = waitForRequest("/api/app/oil/store/page")
        // The list asks for storeType 1, page 1.
        assertTrue(first.body.contains("\"field\":\"storeType\"") && first.body.contains("\"min\":1") && first.body.contains("\"pageIndex\":1"))
        val rows = list.findViewById<RecyclerView>(R.id.recycler)
        assertEquals("F-01", rowText(rows, 0, R.id.tv_user_name))
        list.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        assertTrue(waitForRequest("/api/app/oil/store/page", 2).body.contains("\"pageIndex\":2"))
        assertEquals(11, rows.adapter!!.itemCount)
    }

    @Test
    fun warehousingRecordsKeptOnThePhoneShowWhenTheNetworkFails() {
        logIn("fuel-truck-driver")
        // A kept type-2 lift with no car and a kept type-1 lift; both name the same operator, so
        // only the row count shows the type filter.
        AccountManager.instance.saveOilStorage(Gson().fromJson(storage(2, null, "赵师傅"), OilStorageParam::class.java))
        AccountManager.instance.saveOilStorage(Gson().fromJson(storage(1, "F-01"), OilStorageParam::class.java))
        val main = open(MainActivity::class.java)
        // Stopping the backend makes every request fail, so the list can only come from what the
        // phone keeps.
        backend.stop()
        openTile(main, "oilAdd")
        val list = openStarted()
        val rows = list.findViewById<RecyclerView>(R.id.recycler)
        // The oilAdd tile lists only the type-2 lift.
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals("赵师傅", rowText(rows, 0, R.id.tv_user_name))
    }

    /** The oil-lift form as opened from the list's add button, with the lists it loads answered. */
    private fun oilLiftForm(type: Int, oils: String? = null): Pair<Activity, OilStorageActivity> {
        fuelDriverOnShift()
        oils?.let { answer("api/app/oil/list", it) }
        // The last lift on the server used tank-2 and car F-02, while the shift's car is car-f1.
        answer("api/app/oil/store/page", """{"records":[${storage(type, "F-02", tankId = "tank-2")}]}""")
        answer("api/app/car/list", """[{"carId":"car-f1","carNo":"F-01","carTypeId":"3"},{"carId":"car-f2","carNo":"F-02","carTypeId":"3"}]""")
        answer("api/app/oil/tank/list", """[{"oilId":"oil-1","oilTankId":"tank-1","tankName":"一号油罐"},{"oilId":"oil-1","oilTankId":"tank-2","tankName":"二号油罐"}]""")
        answer("api/app/oil/stock", "\"ok\"")
        OilStorageListActivity.launch(type)
        val list = openStarted()
        click(list, R.id.btn_add)
        val form = openStarted() as OilStorageActivity
        // The form is ready only once the tank list has loaded.
        waitForRequest("/api/app/oil/tank/list")
        return list to form
    }

    @Test
    fun anOilLiftIsSentWithItsPhotoAndTheListReloads() {
        val (_, form) = oilLiftForm(1)
        waitForRequest("/api/app/user/workshift/attendance")
        // The form takes its tank from the last lift on the server.
        assertEquals("tank-2", form.mTankBean!!.oilTankId)
        // The car is the shift's, not the last lift's.
        assertEquals("car-f1", form.mCarBean!!.carId)
        click(form, R.id.tv_submit)
        assertEquals(string(R.string.please_enter_the_amount_of_oil_into_the_warehouse), toast())
        form.findViewById<EditText>(R.id.edt_add_oil).setText("1200.5")
        click(form, R.id.fl_camera)
        takePhoto(form)
        click(form, R.id.tv_submit)
        val sent = Gson().fromJson(waitForRequest("/api/app/oil/stock").body, Array<OilStorageParam>::class.java).single()
        // 1200.5 is sent with two decimals, "1200.50"; storeUnit 1 is litres, as the form starts.
        assertEquals(listOf("1200.50", "tank-2", "oil-1", "car-f1", 1, 1), listOf(sent.liter, sent.oilTankId, sent.oilId, sent.carId, sent.storeUnit, sent.storeType))
        assertTrue(sent.storePic!!.isNotEmpty())
        assertEquals(string(R.string.submitted_successfully), toast())
        assertTrue(form.isFinishing)
        // The list asks for its page again after a successful submit.
        waitForRequest("/api/app/oil/store/page", 3)
    }

    @Test
    fun tonsAreSentAsLitresByTheOilsDensity() {
        val (_, form) = oilLiftForm(2)
        // A type-2 lift has no truck list.
        assertEquals(View.GONE, form.findViewById<View>(R.id.rc_truck).visibility)
        click(form, R.id.rb_ton)
        form.findViewById<EditText>(R.id.edt_add_oil).setText("3")
        // 3 tons at density 0.8 are 3000 / 0.8 = 3750.00 litres.
        assertEquals("记 3750.00 升", form.findViewById<TextView>(R.id.tv_ton_hint).text.toString())
        click(form, R.id.fl_camera)
        takePhoto(form)
        click(form, R.id.tv_submit)
        val sent = Gson().fromJson(waitForRequest("/api/app/oil/stock").body, Array<OilStorageParam>::class.java).single()
        // Tons are sent already converted to litres with storeUnit 2, and a type-2 lift carries no
        // car.
        assertEquals(listOf("3750.00", 2, 2, null), listOf(sent.liter, sent.storeUnit, sent.storeType, sent.carId))
    }

    @Test
    fun anAmountIsSentWithADecimalPointWhenThePhoneWritesDecimalsWithAComma() = withCommaDecimals {
        val (_, form) = oilLiftForm(2)
        form.findViewById<EditText>(R.id.edt_add_oil).setText("1200.5")
        click(form, R.id.fl_camera)
        takePhoto(form)
        click(form, R.id.tv_submit)
        val sent = Gson().fromJson(waitForRequest("/api/app/oil/stock").body, Array<OilStorageParam>::class.java).single()
        assertEquals("1200.50", sent.liter)
    }

    @Test
    fun anOilWithoutTanksLeavesNoTankOfTheOilChosenBefore() {
        val (_, form) = oilLiftForm(2, """[{"oilId":"oil-1","name":"0号柴油","price":"7.50","density":0.8},{"oilId":"oil-2","name":"92号汽油","price":"8.00","density":0.7}]""")
        assertEquals(2, form.mAdapterTank.itemCount)
        // From here the tank list comes back empty, so choosing the second oil must empty the tank
        // list.
        answer("api/app/oil/tank/list", "[]")
        click(row(form.findViewById(R.id.rc_name), 1))
        waitForRequest("/api/app/oil/tank/list", 2)
        // The tanks of the oil chosen before are gone, not kept.
        assertEquals(0, form.mAdapterTank.itemCount)
    }

    @Test
    fun aHalfTypedTonAmountWaitsForItsDigits() {
        val (_, form) = oilLiftForm(2)
        click(form, R.id.rb_ton)
        form.findViewById<EditText>(R.id.edt_add_oil).setText(".")
        // A lone "." is left unconverted; ".5" then gives 0.5 / 0.8 = 625.00 litres.
        form.findViewById<EditText>(R.id.edt_add_oil).setText(".5")
        assertEquals("记 625.00 升", form.findViewById<TextView>(R.id.tv_ton_hint).text.toString())
    }

    @Test
    fun aGaugeReadingFillsInTheTankTimeAndAmount() {
        // The reading is an hour old, so its time differs from the form's default.
        val readAt = now() - 3_600_000
        answer("api/app/oil/oilMass/list", """[{"differenceValue":"650.25","receiveTime":$readAt,"tankName":"一号油罐","oilTankId":"tank-1"}]""")
        val (_, form) = oilLiftForm(2)
        // tank-2 is preselected, so picking the tank-1 reading must change it.
        assertEquals("tank-2", form.mTankBean!!.oilTankId)
        click(form, R.id.tv_right_text)
        // The reading list is asked for by the form's storeType alone.
        assertEquals("""{"storeType":2}""", waitForRequest("/api/app/oil/oilMass/list").body)
        click(row(dialogView(R.id.rc), 0))
        click(dialogView(R.id.btn_confirm))
        assertEquals("tank-1", form.mTankBean!!.oilTankId)
        assertEquals("650.25", form.findViewById<EditText>(R.id.edt_add_oil).text.toString())
        // The time field shows the reading's receiveTime, formatted by Kits.Date.getYmdhms.
        assertEquals(Kits.Date.getYmdhms(readAt), form.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun withoutNetworkAnOilLiftIsKeptOnThePhone() {
        logIn("fuel-truck-driver")
        // With no network the trucks and tanks come from the base data stored here.
        storeBaseData()
        offline()
        OilStorageListActivity.launch(1)
        click(openStarted(), R.id.btn_add)
        val form = openStarted() as OilStorageActivity
        val trucks = form.findViewById<RecyclerView>(R.id.rc_truck)
        // The first truck row is car-f1.
        click(row(trucks, 0))
        form.findViewById<EditText>(R.id.edt_add_oil).setText("800")
        click(form, R.id.fl_camera)
        takePhoto(form)
        click(form, R.id.tv_submit)
        assertEquals(string(R.string.submitted_successfully_no_network), toast())
        val kept = AccountManager.instance.oilStorage.single()
        // The kept lift has the amount with two decimals, the first tank and the chosen truck.
        assertEquals(listOf("800.00", "tank-1", "car-f1", 1), listOf(kept.liter, kept.oilTankId, kept.carId, kept.storeType))
        // The photo is kept as a file on the phone.
        assertTrue(File(kept.storePic!!).isFile)
        assertTrue(backend.requests("/api/app/oil/stock").isEmpty())
    }

    companion object {
        /**
         * The JSON a dump-truck driver's phone shows as its QR code: car car-d1, number D-01,
         * driver 李师傅, user u-dump.
         */
        const val DUMP_TRUCK_CODE = """{"carTypeName":"自卸车","carId":"car-d1","carNo":"D-01","userName":"李师傅","userId":"u-dump"}"""

        /**
         * Wall-clock time, the same clock the records' times and the shift's start use.
         */
        fun now() = System.currentTimeMillis()

        /**
         * An oil lift as JSON, 100.00 litres of oil-1 at density 0.8; the car id is "car-" plus
         * the number, so F-01 gives car-F-01, and a null number gives no car at all.
         */
        fun storage(type: Int, carNo: String?, operator: String = "赵师傅", tankId: String = "tank-1") = Gson().toJson(
            OilStorageParam("100.00", "s-$carNo-$type", tankId, "u-fuel", now(), 1, "0号柴油", operator, 0.8,
                "p-1", "c-1", "oil-1", carNo?.let { "car-$it" }, carNo, type))
    }
}
