/*
 * Drives the app's attendance screen, both drivers' home pages and the location reports under
 * Robolectric. Each test logs in as a role, registers canned JSON per API path, opens a screen,
 * and then asserts on views, toasts, dialogs and the request bodies the backend recorded. Answers
 * are registered before the screen that asks for them opens. Where a test expects successive calls
 * to get different replies, a path with a numbered suffix sits next to the plain one. The JSON
 * constants at the top are spliced into those answers, the helpers read dialogs and drain started
 * intents, and eventually retries assertions while background work settles.
 */
package com.velterex.newapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.velterex.newapp.adapter.ExcavatorListAdapter
import com.velterex.newapp.bean.param.AttendanceParam
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.activity.CountingListActivity
import com.velterex.newapp.ui.activity.LoginActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.LocationUtil
import cn.jpush.android.api.LocalPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Clock in and out, the dump-truck driver's home, the excavator operator's home; and
 * the location reports.
 */
@Config(qualifiers = "w360dp-h1200dp")
class AttendanceAndHomeJobsTest : AppTest() {

    /**
     * A bare JSON member, not an object, spliced after the attendance in every attendance answer
     * below; its startTime is the "08:00" the clock-out screen shows after the go-to-work label.
     */
    private val shift = """"workShift":{"startTime":"08:00","endTime":"20:00"}"""
    /**
     * The dump-truck driver is on car-d1 (皖A001); the home's title and the location report both
     * expect that car id and number.
     */
    private val dumperAttendance = """{"attendance":{"attendanceId":"att-1","carId":"car-d1","carNo":"皖A001",
        "userId":"u-dumper","userName":"李师傅","startTime":1700000000000},$shift}"""
    /**
     * The excavator operator's attendance; its userName is what the excavator home shows as its
     * title name.
     */
    private val excavatorAttendance = """{"attendance":{"attendanceId":"att-2","carId":"ex-1","carNo":"挖01",
        "userId":"u-excavator","userName":"王师傅","startTime":1700000000000},$shift}"""
    /**
     * A null attendance is how these tests express a driver who has not clocked in; the shift
     * member is still present.
     */
    private val noAttendance = """{"attendance":null,$shift}"""

    // ---- helpers ----

    private fun home(main: MainActivity) = main.fragmentList[MainDef.HOME].requireView()

    /** Retries [check] while the app works on an answer, at most 10 s. */
    private fun eventually(check: () -> Unit) {
        // Wall-clock deadline. It is checked only after a failed try, so a last check that starts
        // just before it may run past the ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                check()
                return
            } catch (e: AssertionError) {
                // Only AssertionError is caught, so any other exception from check ends the wait
                // at once. Past the deadline the latest failure is rethrown, so the report shows
                // the real mismatch rather than a timeout.
                if (System.currentTimeMillis() > end) throw e
                // Lets queued work run for 50 ms before the next try.
                idle(50)
            }
        }
    }

    /** The started activities left, oldest first, taken off the queue. */
    private fun startedIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Reads the content text of the dialog currently showing; the tests use it to check which
     * message a screen chose.
     */
    private fun dialogContent(): String = dialogView<TextView>(R.id.content).text.toString()

    // ---- clock in and out ----

    @Test
    fun clockInWithThePickedCarAndAPhoto() {
        logIn("dump-truck-driver")
        // Not clocked in until the clock-in; the home and this screen then find the attendance.
        answer("api/app/user/workshift/attendance.1", noAttendance)
        // The test expects two lookups without an attendance first: one from the home and one from
        // the clock-in screen it opens.
        answer("api/app/user/workshift/attendance.2", noAttendance)
        // Every later lookup finds the attendance, which is what lets isAttendance turn true after
        // the clock-in.
        answer("api/app/user/workshift/attendance", dumperAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"1"}""")
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":-1}""")
        // The screen's first car list is empty, so no car is preselected and the first press of
        // the main button must refuse.
        answer("api/app/attendance/cars.1", """{"noAttendances":[],"attendances":[]}""")
        // The picker's list holds two free cars and one bound car; index 1 of the free list is
        // car-d2, 皖A002.
        answer("api/app/attendance/cars", """{"noAttendances":[{"carId":"car-d1","carNo":"皖A001"},
            {"carId":"car-d2","carNo":"皖A002"}],"attendances":[{"carId":"car-d3","carNo":"皖A003","isBinding":1}]}""")
        // "0" from the busy check lets the clock-in go ahead; the refusal test answers "1"
        // instead.
        answer("api/app/attendance/car/state", "0")
        answer("api/app/attendance/clock_in", """{"attendanceId":"att-9","carId":"car-d2","carNo":"皖A002","startTime":1700000000000}""")
        open(MainActivity::class.java)
        // The home finds no attendance and opens the clock-in screen once.
        waitFor { startedActivity() == AttendanceActivity::class.java.name }
        val screen = openStarted()
        // The screen loads its car list on opening; that first, empty answer leaves the car field
        // unset.
        served("/api/app/attendance/cars")

        click(screen, R.id.tv_btn)
        // The toast appears after the click returns, hence the retry.
        eventually { assertEquals(string(R.string.please_select_the_vehicle_number), toast()) }

        click(screen, R.id.tv_switch)
        // Opening the picker fetches the cars again, the second request on that path.
        served("/api/app/attendance/cars", 2)
        click(row(dialogView(R.id.rc_bind_able), 1))
        click(dialogView(R.id.btn_confirm))
        assertEquals("皖A002", text(screen, R.id.tv_car_code))

        // Opening the camera is expected to fill the selector config with the compress engine and
        // result listener that takePhoto calls.
        click(screen, R.id.iv_camera)
        val photo = takePhoto()

        click(screen, R.id.tv_btn)
        // The busy check goes out before the clock-in and carries the picked car, not the list's
        // first one.
        assertEquals("car-d2", (served("/api/app/attendance/car/state"))["carId"].asString)
        val sent = (served("/api/app/attendance/clock_in"))
        assertEquals("car-d2", sent["carId"].asString)
        // The screen must send the compressed file, not the original, as Base64 without line
        // breaks; encoding the same bytes with NO_WRAP here gives the exact string expected.
        assertEquals(android.util.Base64.encodeToString(File(photo.compressPath).readBytes(), android.util.Base64.NO_WRAP), sent["attImg"].asString)
        eventually { assertEquals(string(R.string.clock_in_success), toast()) }
        // Four lookups in all: the two empty ones and the ones made after the clock-in.
        served("/api/app/user/workshift/attendance", 4)
        assertTrue(AccountManager.instance.isAttendance)
        // startedIntents drains the queue; last picks the newest MainActivity start and throws if
        // there is none.
        val main = startedIntents().last { it.component?.className == MainActivity::class.java.name }
        // A -1 here would mean the intent carried no tab index.
        assertEquals(MainDef.HOME, main.getIntExtra(Constants.INDEX, -1))
    }

    /**
     * The camera is the device's: the picture it took is handed over as PictureSelector hands it,
     * through the compress engine the screen set (which fills compressPath) to the screen's result
     * listener.
     */
    private fun takePhoto(): LocalMedia {
        // The selector config is shared process-wide; the attendance screen must have filled it by
        // opening the camera before this runs.
        val config = SelectorProviders.getInstance().selectorConfig
        val file = File(app.cacheDir, "camera.jpg")
        // A 64 by 48 blank RGB JPEG gives the compress engine real image bytes to work on.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg" }
        // Calls the screen's own engine with the file's Uri; its callback gets the compressed
        // path, or null when compression produced nothing.
        config.compressFileEngine.onStartCompress(app, arrayListOf(Uri.fromFile(file))) { _, compressed ->
            media.isCompressed = compressed != null
            media.compressPath = compressed
            // Hands the result to the screen's listener the way the picture library does after the
            // camera returns.
            config.onResultCallListener.onResult(arrayListOf(media))
        }
        // The engine may finish off the main thread, so the test waits for the path before
        // returning it.
        waitFor { media.compressPath != null }
        // Lets the screen handle the result it was handed before the caller clicks on.
        idle()
        return media
    }

    /** A clocked-in driver opens the attendance tile and clocks out; the screen, at its closing prompt. */
    private fun clockOutFromTheWorkTile(): Activity {
        logIn("dump-truck-driver")
        // Clocked in until the clock-out.
        answer("api/app/user/workshift/attendance.1", dumperAttendance)
        // The home's and the screen's lookups both find the driver clocked in.
        answer("api/app/user/workshift/attendance.2", dumperAttendance)
        // Any lookup after the clock-out finds no attendance.
        answer("api/app/user/workshift/attendance", noAttendance)
        answer("api/app/attendance/cars", """{"noAttendances":[{"carId":"car-d1","carNo":"皖A001"}],"attendances":[]}""")
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"0"}""")
        // Status 0 puts a waiting shipment on the home; the clock-out does not depend on it.
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        answer("api/app/attendance/clock_out", """{"attendanceId":"att-1","endTime":1700040000000}""")
        val main = open(MainActivity::class.java)
        // The home's lookup must finish before the tile is opened, or the screen's lookup would
        // count as the first.
        served("/api/app/user/workshift/attendance")
        openTile(main, "attendance")
        val screen = openStarted()
        // The screen makes the second lookup and fills its fields from it.
        served("/api/app/user/workshift/attendance", 2)
        assertEquals("皖A001", text(screen, R.id.tv_car_code))
        // The label is go_to_work followed by the shift's startTime, so a different startTime
        // changes this text.
        assertEquals(string(R.string.go_to_work) + "08:00", text(screen, R.id.tv_not_punched_time))
        // Clocked in, the main button offers the clock-out.
        assertEquals(string(R.string.clock_in_after_get_off_work), text(screen, R.id.tv_btn))

        click(screen, R.id.tv_btn)
        // The clock-out carries an empty JSON object as its body.
        assertEquals("{}", waitForRequest("/api/app/attendance/clock_out").body)
        served("/api/app/attendance/clock_out")
        eventually { assertEquals(string(R.string.clock_in_success), toast()) }
        // isAttendance is cleared once the clock-out succeeds, before the user answers the prompt.
        assertFalse(AccountManager.instance.isAttendance)
        // The closing prompt asks what to do next; each caller picks send or cancel.
        assertEquals(string(R.string.check_in_successfully_after_get_off_work_hint), dialogContent())
        // Returned so a caller can check the screen's finishing state after its choice.
        return screen
    }

    @Test
    fun clockOutThenContinue() {
        clockOutFromTheWorkTile()
        // send means carry on working.
        click(dialogView(R.id.send))
        val back = startedIntents().last { it.component?.className == MainActivity::class.java.name }
        // The main screen is reopened on the Work tab, not the home.
        assertEquals(MainDef.WORK, back.getIntExtra(Constants.INDEX, -1))
    }

    @Test
    fun clockOutThenLeaveLogsOut() {
        // Registered before the helper runs, so the logout that cancel triggers has an answer.
        answer("api/app/auth/logout", "\"ok\"")
        val screen = clockOutFromTheWorkTile()
        click(dialogView(R.id.cancel))
        served("/api/app/auth/logout")
        // Retried because the login screen starts only after the logout answer; each try drains
        // the queue, which still works because any single match passes.
        eventually { assertTrue(startedIntents().any { it.component?.className == LoginActivity::class.java.name }) }
        assertFalse(AccountManager.instance.isLogin)
        // The clock-out screen closes itself as the login screen opens.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCarAlreadyWorkingIsRefusedAndLeavingUnclockedAsksFirst() {
        logIn("dump-truck-driver")
        // The last car is kept; the server says it is busy.
        answer("api/app/user/workshift/attendance", """{"attendance":null,$shift,
            "lastAttendanceCar":{"carId":"car-d1","carNo":"皖A001","isBinding":0}}""")
        // "1" from the busy check means the kept car is working, so the screen stops before any
        // clock-in request.
        answer("api/app/attendance/car/state", "1")
        // The only listed car is in the bound list, so nothing in this picker can be chosen.
        answer("api/app/attendance/cars", """{"noAttendances":[],"attendances":[{"carId":"car-d3","carNo":"皖A003","isBinding":1}]}""")
        // Started directly, so no home lookup comes first; the screen's lookup is the only one
        // served.
        AttendanceActivity.launch()
        val screen = openStarted()
        served("/api/app/user/workshift/attendance")
        // With no attendance, the car from lastAttendanceCar is preselected.
        assertEquals("皖A001", text(screen, R.id.tv_car_code))

        click(screen, R.id.tv_btn)
        served("/api/app/attendance/car/state")
        assertEquals(string(R.string.the_vehicle_is_working), dialogContent())
        // The refusal comes from the busy check alone; no clock-in request was recorded.
        assertTrue(backend.requests("/api/app/attendance/clock_in").isEmpty())
        click(dialogView(R.id.send))

        // A car another driver is on can't be picked either.
        click(screen, R.id.tv_switch)
        served("/api/app/attendance/cars")
        // Tapping a bound car shows the same refusal instead of selecting it.
        click(row(dialogView(R.id.rc_already_bound), 0))
        assertEquals(string(R.string.the_vehicle_is_working), dialogContent())
        click(dialogView(R.id.send))
        // Confirming the picker with nothing selected leads to the same toast as a first press
        // with no car.
        click(dialogView(R.id.btn_confirm))
        eventually { assertEquals(string(R.string.please_select_the_vehicle_number), toast()) }

        (screen as AttendanceActivity).onBackPressedDispatcher.onBackPressed()
        // Lets the back callback run and show its dialog.
        idle()
        assertEquals(string(R.string.unchecked_homepage_function_is_restricted), dialogContent())
        // Leaving without a clock-in asks first; the screen stays open until the prompt is
        // answered.
        assertFalse(screen.isFinishing)
        click(dialogView(R.id.send))
        // send on that prompt confirms leaving.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFuelDriversClockInIsKeptLocallyWhenTheServerFails() {
        logIn("fuel-truck-driver")
        answer("api/app/user/workshift/attendance", noAttendance)
        // A fuel driver's screen also fetches the oil list, which the picked oil must come from.
        answer("api/app/oil/list", """[{"oilId":"o-1","name":"0#柴油"},{"oilId":"o-2","name":"-10#柴油"}]""")
        answer("api/app/attendance/cars", """{"noAttendances":[{"carId":"car-f1","carNo":"皖F001"}],"attendances":[]}""")
        answer("api/app/attendance/car/state", "0")
        // A 500 error envelope from the server; the screen is expected to keep the clock-in
        // locally instead of failing.
        answer("api/app/attendance/clock_in", """{"code":500,"message":"busy","data":null}""")
        AttendanceActivity.launch()
        val screen = openStarted()
        served("/api/app/attendance/cars")
        // Row 1 selects o-2, which must survive the failed request as the remembered oil.
        click(row(screen.findViewById(R.id.rc_oil), 1))

        click(screen, R.id.tv_btn)
        served("/api/app/attendance/clock_in")
        // The same toast a truly offline clock-in shows.
        eventually { assertEquals(string(R.string.submitted_successfully_no_network), toast()) }
        // single() also asserts that exactly one attendance was kept.
        val kept = AccountManager.instance.attendance.single()
        assertEquals("car-f1", kept.carId)
        // The kept id must parse as a positive Long; a non-numeric id makes toLong throw and fails
        // the test.
        assertTrue(kept.attendanceId!!.toLong() > 0)
        assertEquals("o-2", AccountManager.instance.refuelingWayOil!!.oilId)
    }

    @Test
    fun aFuelDriverClocksInOfflineOnTheFirstFuelTruck() {
        logIn("fuel-truck-driver")
        // Saves the base data the screen falls back on without a server: two cars with different
        // carTypeId values, one oil, and a shift from 00:00 to 23:59.
        AccountManager.instance.saveBaseData(com.google.gson.Gson().fromJson(
            """{"allCarList":[{"carId":"car-d1","carNo":"皖A001","carTypeId":"1"},{"carId":"car-f1","carNo":"皖F001","carTypeId":"3"}],
              "oilInfoList":[{"oilId":"o-1","name":"0#柴油"}],"workShiftList":[{"startTime":"00:00","endTime":"23:59"}]}""", com.velterex.newapp.bean.UserBaseBean::class.java))
        // No active network, so the screen takes its offline path.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Offline the server can't be reached at all.
        backend.stop()
        // The backend is stopped, so any request would fail rather than be answered.
        AttendanceActivity.launch()
        val screen = openStarted()
        // The screen must pick 皖F001 although 皖A001 comes first, so the choice does not follow
        // list order alone.
        eventually { assertEquals("皖F001", text(screen, R.id.tv_car_code)) }
        click(screen, R.id.tv_btn)
        eventually { assertEquals(string(R.string.submitted_successfully_no_network), toast()) }
        assertEquals("car-f1", AccountManager.instance.attendance.single().carId)
        assertTrue(AccountManager.instance.isAttendance)
        // Offline, the clock-in never reaches the backend; the state is kept on the device only.
        assertTrue(backend.requests("/api/app/attendance/clock_in").isEmpty())
    }

    @Test
    fun anOpenClockInFromAnEarlierDayIsNotTakenAsClockedInOffline() {
        logIn("fuel-truck-driver")
        storeBaseData()
        // A stored clock-in with a fixed start time and a shift from 19:00 to 07:00 across
        // midnight.
        AccountManager.instance.saveAttendance(AttendanceParam("car-f1", "皖F001", "a-1", 1700000000000, "u-fuel", "19:00", "07:00", false))
        offline()
        val main = open(MainActivity::class.java)
        // Although an attendance is stored, the home shows its not-clocked-in layout while
        // offline.
        assertTrue(home(main).findViewById<View>(R.id.layout_no_clock_in).isShown)
        // The home also opens the clock-in screen, as when no attendance exists at all.
        assertEquals(AttendanceActivity::class.java.name, startedActivity())
    }

    // ---- the dump-truck driver's home ----

    @Test
    fun dumpTruckHomeShowsTheTicketCountsAndTheCurrentShipment() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        // 123 is split into its digits, 1, 2 and 3, across the three count fields.
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"123","deductTicketCount":"2","supplementTicketCount":"1"}""")
        // Status 0 is the state the home shows as waiting for the excavator.
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        val main = open(MainActivity::class.java)
        // The test waits for the last request in the home's loading before reading any view.
        served("/api/app/interaction/dumper/last_shipment")
        val view = home(main)
        assertEquals("皖A001", text(view, R.id.tv_title_car))
        assertEquals(listOf("1", "2", "3"), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g)))
        assertEquals("2", text(view, R.id.tv_deduction))
        assertEquals("1", text(view, R.id.tv_repair))
        // The excavator number comes from the last shipment.
        assertEquals("挖01", text(view, R.id.tv_car_code))
        assertEquals(string(R.string.waiting_for_the_excavator_to_confirm_1), text(view, R.id.tv_hint_status))

        click(view.findViewById(R.id.ll_deduction))
        val list = openStarted() as CountingListActivity
        // The deduction row opens the counting list with type 1, marked as not an excavator.
        assertEquals(1, list.type)
        assertEquals(false, list.isExcavator)
    }

    @Test
    fun dumpTruckHomeShowsEveryDigitOfAFourDigitTicketCount() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        // With only three fields, the first takes every digit above the tens, so 1234 shows as
        // "12", "3", "4".
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"1234"}""")
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        val view = home(open(MainActivity::class.java))
        served("/api/app/ticket/work_shift/count")
        eventually { assertEquals(listOf("12", "3", "4"), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g))) }
    }

    @Test
    fun dumpTruckSwitchesExcavatorAndAppliesToLoad() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"5"}""")
        // An empty object means the driver has no shipment.
        answer("api/app/interaction/dumper/last_shipment", "{}")
        // The first excavator answer: the scheduled excavator ex-1 becomes the default.
        answer("api/app/interaction/excavators.1", """{"scheduleExcavator":{"carId":"ex-1","carNo":"挖01","startPointName":"一号坑"},
            "onlineExcavators":[{"carId":"ex-2","carNo":"挖02","startPointName":"二号坑"}]}""")
        // The second answer is a JSON null, which the home reports with the no_data toast.
        answer("api/app/interaction/excavators.2", "null")
        // The third answer lists online excavators; row 1 of it is ex-2.
        answer("api/app/interaction/excavators.3", """{"onlineExcavators":[{"carId":"ex-1","carNo":"挖01"},{"carId":"ex-2","carNo":"挖02","startPointName":"二号坑"}]}""")
        answer("api/app/interaction/apply/shipment", """{"interactionId":"i-9","excavatorId":"ex-2","excavatorNo":"挖02","status":0}""")
        val main = open(MainActivity::class.java)
        served("/api/app/interaction/excavators")
        val view = home(main)
        // With no shipment the scheduled excavator is the default.
        assertEquals("挖01", text(view, R.id.tv_car_code))
        // Without a shipment, the hint asks the driver to approach the target excavator.
        assertEquals(string(R.string.please_go_near_the_target_excavator), text(view, R.id.tv_hint_status))

        click(view.findViewById(R.id.btn_switch))
        served("/api/app/interaction/excavators", 2)
        eventually { assertEquals(string(R.string.no_data), toast()) }

        click(view.findViewById(R.id.btn_switch))
        served("/api/app/interaction/excavators", 3)
        click(row(dialogView(R.id.rc_already_bound), 1))
        assertEquals(string(R.string.switch_successfully), toast())
        assertEquals("挖02", text(view, R.id.tv_car_code))
        // The position comes from the picked excavator's startPointName.
        assertEquals("二号坑", text(view, R.id.tv_drivers_position))

        click(view.findViewById(R.id.btn_apply))
        // The application carries the excavator picked in the switch, not the scheduled one.
        assertEquals("ex-2", (served("/api/app/interaction/apply/shipment"))["excavatorId"].asString)
        assertEquals(string(R.string.waiting_for_the_excavator_to_confirm_1), text(view, R.id.tv_hint_status))
        // While waiting, cancelling is offered and switching is locked.
        assertTrue(view.findViewById<View>(R.id.btn_cancel).isShown)
        assertFalse(view.findViewById<View>(R.id.btn_switch).isEnabled)
    }

    @Test
    fun dumpTruckCancelsItsApplicationAndReloadsWhenTheCancelFails() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"5"}""")
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        // The first cancel fails with 500; the second succeeds.
        answer("api/app/interaction/cancel/shipment.1", """{"code":500,"message":"busy","data":null}""")
        answer("api/app/interaction/cancel/shipment.2", "\"ok\"")
        val main = open(MainActivity::class.java)
        served("/api/app/interaction/dumper/last_shipment")
        val view = home(main)

        click(view.findViewById(R.id.btn_cancel))
        served("/api/app/interaction/cancel/shipment")
        // After the failed cancel, the home reloads the last shipment; that answer is unchanged,
        // so it stays waiting.
        served("/api/app/interaction/dumper/last_shipment", 2)
        assertEquals(string(R.string.waiting_for_the_excavator_to_confirm_1), text(view, R.id.tv_hint_status))

        click(view.findViewById(R.id.btn_cancel))
        // The second cancel sends the shipment's interactionId.
        assertEquals("i-1", (served("/api/app/interaction/cancel/shipment", 2))["interactionId"].asString)
        assertEquals(string(R.string.please_go_near_the_target_excavator), text(view, R.id.tv_hint_status))
        // A successful cancel returns the home to the apply state.
        assertTrue(view.findViewById<View>(R.id.btn_apply).isShown)
    }

    @Test
    fun dumpTruckEndsItsShipment() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"5"}""")
        // Status 1 is shown as confirmed by the excavator, with the complete button.
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":1}""")
        answer("api/app/interaction/end/shipment", "\"ok\"")
        val main = open(MainActivity::class.java)
        served("/api/app/interaction/dumper/last_shipment")
        val view = home(main)
        assertEquals(string(R.string.excavator_confirmed), text(view, R.id.tv_hint_status))

        click(view.findViewById(R.id.btn_complete))
        // Ending a shipment asks first.
        assertEquals(string(R.string.manually_end_this_shipment), dialogContent())
        click(dialogView(R.id.send))
        // Confirming sends the end request for that shipment.
        assertEquals("i-1", (served("/api/app/interaction/end/shipment"))["interactionId"].asString)
        assertEquals(string(R.string.please_go_near_the_target_excavator), text(view, R.id.tv_hint_status))
        assertTrue(view.findViewById<View>(R.id.btn_apply).isShown)
    }

    @Test
    fun endingAShipmentTheServerAlreadyClosedResetsItOtherErrorsKeepIt() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", dumperAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"5"}""")
        // Status 2 with a ticket name; the home shows excavatorTicketName.
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":2,
            "excavatorTicketName":"土方","endPointName":"东渣场"}""")
        // The first end fails with 500 and the shipment is kept.
        answer("api/app/interaction/end/shipment.1", """{"code":500,"message":"try again","data":null}""")
        // The second fails with 50004, whose message here is "already ended"; the home resets
        // instead of keeping it.
        answer("api/app/interaction/end/shipment.2", """{"code":50004,"message":"already ended","data":null}""")
        val main = open(MainActivity::class.java)
        served("/api/app/interaction/dumper/last_shipment")
        val view = home(main)
        assertEquals("土方", text(view, R.id.tv_ticket))

        click(view.findViewById(R.id.btn_complete))
        click(dialogView(R.id.send))
        served("/api/app/interaction/end/shipment")
        // The server's message is shown as it came.
        eventually { assertEquals("try again", toast()) }
        assertTrue(view.findViewById<View>(R.id.btn_complete).isShown)

        click(view.findViewById(R.id.btn_complete))
        click(dialogView(R.id.send))
        served("/api/app/interaction/end/shipment", 2)
        assertTrue(view.findViewById<View>(R.id.btn_apply).isShown)
        // After the 50004 reply the complete button is gone and apply is back, as after a
        // successful end.
        assertFalse(view.findViewById<View>(R.id.btn_complete).isShown)
    }

    // ---- the excavator operator's home ----

    private fun excavatorHome(records: String): Pair<MainActivity, View> {
        // Opens the operator's home with the given shipment records and waits for the first page
        // request.
        logIn("excavator-driver")
        answer("api/app/user/workshift/attendance", excavatorAttendance)
        // interactionCount 57 is padded to three digits, "0", "5", "7".
        answer("api/app/ticket/work_shift/count", """{"interactionCount":"57","deductTicketCount":"1","supplementTicketCount":"0"}""")
        // Only the first page request gets these records; callers register the later answers.
        answer("api/app/interaction/shipment/page.1", """{"records":$records}""")
        val main = open(MainActivity::class.java)
        // The page request is the last one the view assertions rely on.
        served("/api/app/interaction/shipment/page")
        return main to home(main)
    }

    /**
     * The home's list of dump trucks.
     */
    private fun rows(view: View) = view.findViewById<RecyclerView>(R.id.rc)

    /**
     * The cast fails if the list's adapter is of another type.
     */
    private fun adapter(view: View) = rows(view).adapter as ExcavatorListAdapter

    @Test
    fun excavatorHomeShowsTheCountAndThePendingDumpTrucks() {
        val now = System.currentTimeMillis()
        // One waiting record and one confirmed 10 000 ms ago.
        val (_, view) = excavatorHome("""[{"interactionId":"i-1","dumperNo":"皖B001","status":0,"applyTime":$now},
            {"interactionId":"i-2","dumperNo":"皖B002","status":1,"confirmTime":${now - 10_000},"excavatorId":"ex-1"}]""")
        assertEquals("王师傅", text(view, R.id.tv_title_name))
        assertEquals(listOf("0", "5", "7"), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g)))
        assertEquals("1", text(view, R.id.tv_deduction))
        val sent = json(backend.requests("/api/app/interaction/shipment/page")[0].body)
        // The page request filters on status with min "0,1", so it asks for both waiting and
        // confirmed shipments.
        assertEquals("status", sent["filterList"].asJsonArray[0].asJsonObject["field"].asString)
        assertEquals("0,1", sent["filterList"].asJsonArray[0].asJsonObject["min"].asString)
        // Ordered by confirmTime, then applyTime.
        assertEquals(listOf("confirmTime", "applyTime"), sent["orderList"].asJsonArray.map { it.asJsonObject["column"].asString })
        // pageSize -1 is sent for the page size.
        assertEquals(-1, sent["pageSize"].asInt)

        val pending = row(rows(view), 0)
        assertEquals("皖B001", text(pending, R.id.tv_dump))
        // A waiting truck offers confirm.
        assertTrue(pending.findViewById<View>(R.id.btn_confirm).isShown)
        // A confirmed truck can be finished only a minute after the confirmation.
        val confirmed = row(rows(view), 1)
        // 10 000 ms since confirmation is under 60 000 ms, so finishing is still disabled.
        assertFalse(confirmed.findViewById<View>(R.id.btn_finish).isEnabled)

        click(view.findViewById(R.id.ll_make_up_ticket))
        val list = openStarted() as CountingListActivity
        // The make-up ticket row opens the counting list with type 2 for an excavator.
        assertEquals(2, list.type)
        assertTrue(list.isExcavator)
    }

    @Test
    fun excavatorHomeShowsEveryDigitOfAFourDigitCount() {
        // Registered before excavatorHome, so this count is expected to answer the first request.
        answer("api/app/ticket/work_shift/count.1", """{"interactionCount":"1234"}""")
        val (_, view) = excavatorHome("[]")
        eventually { assertEquals(listOf("12", "3", "4"), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g))) }
    }

    @Test
    fun excavatorConfirmsOneRequestAndRejectsAnother() {
        val now = System.currentTimeMillis()
        val two = """[{"interactionId":"i-1","dumperNo":"皖B001","status":0,"applyTime":$now},
            {"interactionId":"i-2","dumperNo":"皖B002","status":0,"applyTime":$now}]"""
        // The server's list after the confirmation, and after the rejection.
        val confirmed = """{"interactionId":"i-1","dumperNo":"皖B001","status":1,"confirmTime":$now,"excavatorId":"ex-1"}"""
        // The second and third page answers hold the confirmed i-1 and the still-waiting i-2.
        answer("api/app/interaction/shipment/page.2", """{"records":[$confirmed,{"interactionId":"i-2","dumperNo":"皖B002","status":0,"applyTime":$now}]}""")
        answer("api/app/interaction/shipment/page.3", """{"records":[$confirmed,{"interactionId":"i-2","dumperNo":"皖B002","status":0,"applyTime":$now}]}""")
        // Later page requests find only the confirmed i-1.
        answer("api/app/interaction/shipment/page", """{"records":[$confirmed]}""")
        answer("api/app/interaction/confirm/shipment", "\"ok\"")
        val (_, view) = excavatorHome(two)

        click(row(rows(view), 0).findViewById(R.id.btn_confirm))
        val confirm = served("/api/app/interaction/confirm/shipment")
        // A manual confirmation sends confirmWay 1 with status 1.
        assertEquals(listOf(1, 1), listOf(confirm["confirmWay"].asInt, confirm["status"].asInt))
        assertEquals("i-1", confirm["interactionId"].asString)
        served("/api/app/interaction/shipment/page", 2)
        // After the reload, the first row is confirmed and the second still waiting.
        eventually { assertEquals(listOf(1, 0), adapter(view).data.map { it.status }) }

        click(row(rows(view), 1).findViewById(R.id.btn_cancel))
        val reject = served("/api/app/interaction/confirm/shipment", 2)
        // A manual rejection sends confirmWay 1 with status 0.
        assertEquals(listOf(1, 0), listOf(reject["confirmWay"].asInt, reject["status"].asInt))
        assertEquals("i-2", reject["interactionId"].asString)
        // The rejected row must be gone from the list.
        eventually { assertEquals(listOf("i-1"), adapter(view).data.map { it.interactionId }) }
    }

    @Test
    fun aRequestLeftUnansweredForAMinuteIsRejected() {
        // Applied 55 000 ms ago: still under a minute when the row is first drawn, so no request
        // is sent yet.
        val applied = System.currentTimeMillis() - 55_000
        answer("api/app/interaction/confirm/shipment", "\"ok\"")
        answer("api/app/interaction/shipment/page.2", """{"records":[]}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-1","dumperNo":"皖B001","status":0,"applyTime":$applied}]""")
        row(rows(view), 0)
        assertTrue(backend.requests("/api/app/interaction/confirm/shipment").isEmpty())
        // Another 7 000 ms makes 62 000 ms, past the minute.
        idle(7000)
        val sent = served("/api/app/interaction/confirm/shipment")
        // The automatic rejection sends confirmWay 2 with status 0, unlike a manual one.
        assertEquals(listOf(2, 0), listOf(sent["confirmWay"].asInt, sent["status"].asInt))
        assertEquals("i-1", sent["interactionId"].asString)
        // The rejected row leaves the list.
        eventually { assertTrue(adapter(view).data.isEmpty()) }
    }

    @Test
    fun excavatorFinishesLoadingWithATicket() {
        // Confirmed 120 000 ms ago, past the minute, so finishing is enabled.
        val confirmed = System.currentTimeMillis() - 120_000
        answer("api/app/schedule/car/line/ticket", """[{"ticketKindId":"tk-1","name":"土方"},{"ticketKindId":"tk-2","name":"石方"}]""")
        answer("api/app/interaction/loading/completeness", "\"ok\"")
        answer("api/app/interaction/shipment/page.2", """{"records":[]}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-2","dumperNo":"皖B002","status":1,"confirmTime":$confirmed,"excavatorId":"ex-1"}]""")
        val finish = row(rows(view), 0).findViewById<View>(R.id.btn_finish)
        assertTrue(finish.isEnabled)

        click(finish)
        // The ticket kinds are fetched for the row's excavatorId.
        assertEquals("ex-1", (served("/api/app/schedule/car/line/ticket"))["carId"].asString)
        // Row 1 picks tk-2.
        click(row(dialogView(R.id.rc), 1))
        val sent = (served("/api/app/interaction/loading/completeness"))
        assertEquals("i-2", sent["interactionId"].asString)
        assertEquals("tk-2", sent["excavatorTicketId"].asString)
        served("/api/app/interaction/shipment/page", 2)
        // The count answer stays at 57 throughout, so 58 means the home added one after the
        // completion.
        eventually { assertEquals(listOf("0", "5", "8"), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g))) }
    }

    @Test
    fun finishingLoadingWithoutACountFromTheServerShowsNoNull() {
        val confirmed = System.currentTimeMillis() - 120_000
        // A count with no interactionCount leaves the three fields blank.
        answer("api/app/ticket/work_shift/count.1", """{"deductTicketCount":"1","supplementTicketCount":"0"}""")
        answer("api/app/schedule/car/line/ticket", """[{"ticketKindId":"tk-1","name":"土方"}]""")
        answer("api/app/interaction/loading/completeness", "\"ok\"")
        answer("api/app/interaction/shipment/page.2", """{"records":[]}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-2","dumperNo":"皖B002","status":1,"confirmTime":$confirmed,"excavatorId":"ex-1"}]""")
        click(row(rows(view), 0).findViewById(R.id.btn_finish))
        served("/api/app/schedule/car/line/ticket")
        click(row(dialogView(R.id.rc), 0))
        served("/api/app/interaction/loading/completeness")
        served("/api/app/interaction/shipment/page", 2)
        // They stay blank after finishing rather than showing null or a number.
        assertEquals(listOf("", "", ""), listOf(text(view, R.id.tv_item_b), text(view, R.id.tv_item_s), text(view, R.id.tv_item_g)))
    }

    @Test
    fun aShipmentTheServerAlreadyClosedLeavesTheListWhenFinishingOrCancelling() {
        val confirmed = System.currentTimeMillis() - 120_000
        answer("api/app/schedule/car/line/ticket", """[{"ticketKindId":"tk-1","name":"土方"}]""")
        // Cancelling returns 50004, "already ended".
        answer("api/app/interaction/cancel/shipment", """{"code":50004,"message":"already ended","data":null}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-2","dumperNo":"皖B002","status":1,"confirmTime":$confirmed,"excavatorId":"ex-1"}]""")
        click(row(rows(view), 0).findViewById(R.id.btn_finish))
        served("/api/app/schedule/car/line/ticket")
        // The ticket dialog also offers cancelling the whole shipment.
        click(dialogView(R.id.btn_cancel_the_shipment))
        assertEquals("i-2", (served("/api/app/interaction/cancel/shipment"))["interactionId"].asString)
        eventually { assertEquals("already ended", toast()) }
        // Although the request failed, the row leaves the list.
        eventually { assertTrue(adapter(view).data.isEmpty()) }
    }

    @Test
    fun excavatorApprovesASwitchRequestThatArrivesByPush() {
        val now = System.currentTimeMillis()
        answer("api/app/nls/token", """{"token":"tts-1","expireTime":4102444800}""")
        answer("api/app/interaction/change/audit", """{"interactionId":"i-1","status":1}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-1","dumperNo":"皖B001","status":0,"applyTime":$now}]""")
        // A push with subtype 205 for the waiting row: the home shows its messageContent in a
        // dialog.
        LocalPushService.deliverCustomMessage(app, """{"messageSubtype":205,"messageContent":"皖B001申请转单",
            "extras":{"interactionId":"i-1"}}""")
        idle()
        assertEquals("皖B001申请转单", dialogContent())
        click(dialogView(R.id.send))
        // Approving sends the push's interactionId with status 1.
        val sent = (served("/api/app/interaction/change/audit"))
        assertEquals("i-1", sent["interactionId"].asString)
        assertEquals(1, sent["status"].asInt)
        // The approved row leaves the list.
        eventually { assertTrue(adapter(view).data.isEmpty()) }
    }

    @Test
    fun excavatorApprovesTwoSwitchRequestsOneAfterTheOther() {
        val now = System.currentTimeMillis()
        answer("api/app/nls/token", """{"token":"tts-1","expireTime":4102444800}""")
        answer("api/app/interaction/change/audit", """{"interactionId":"i-1","status":1}""")
        val (_, view) = excavatorHome("""[{"interactionId":"i-1","dumperNo":"皖B001","status":0,"applyTime":$now},
            {"interactionId":"i-2","dumperNo":"皖B002","status":0,"applyTime":$now}]""")
        // n counts the requests already approved.
        for ((n, id) in listOf("i-1", "i-2").withIndex()) {
            LocalPushService.deliverCustomMessage(app, """{"messageSubtype":205,"messageContent":"申请转单","extras":{"interactionId":"$id"}}""")
            idle()
            click(dialogView(R.id.send))
            // Each approval adds one request on the audit path, so the n-th one carries this
            // push's id.
            assertEquals(id, served("/api/app/interaction/change/audit", n + 1)["interactionId"].asString)
            // The approved row leaves before the next request comes.
            eventually { assertEquals(listOf("i-1", "i-2").drop(n + 1), adapter(view).data.map { it.interactionId }) }
        }
    }

    // ---- location reports ----

    @Test
    fun theClockedInCarsFixesAreReportedUntilAttendanceEnds() {
        // Without these permissions no location updates would be requested.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location client outlives a test (a singleton); this run's device is a new one.
        LocationUtil.getInstance.onDestroy()
        logIn("dump-truck-driver")
        // The first lookup finds the driver clocked in; the second finds no attendance.
        answer("api/app/user/workshift/attendance.1", dumperAttendance)
        answer("api/app/user/workshift/attendance.2", noAttendance)
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"5"}""")
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        answer("api/app/car/track/report", "\"ok\"")
        answer("api/app/nls/token", """{"token":"tts-1","expireTime":4102444800}""")
        open(MainActivity::class.java)
        served("/api/app/interaction/dumper/last_shipment")
        val device = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The app must have asked for GPS updates before a location is simulated.
        waitFor { device.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }

        device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.82; longitude = 117.22; altitude = 30.0; speed = 4f; accuracy = 5f
            // A current time and realtime stamp, so the location is as fresh as the app expects.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        // The first track report after the simulated location.
        val report = json(waitForRequest("/api/app/car/track/report").body)
        assertEquals("car-d1", report["carId"].asString)
        // Coordinates may differ by up to 0.01 from what was simulated.
        assertEquals(31.82, report["lat"].asDouble, 0.01)
        assertEquals(117.22, report["lng"].asDouble, 0.01)

        // The server ends the shift (push 105): the home finds no attendance and the reports stop.
        LocalPushService.deliverCustomMessage(app, """{"messageSubtype":105,"messageContent":"已下班"}""")
        // The push makes the home look up the attendance again; this second lookup finds none.
        served("/api/app/user/workshift/attendance", 2)
        // With no attendance, the app drops its GPS requests, so reports stop.
        waitFor { device.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty() }
    }
}
