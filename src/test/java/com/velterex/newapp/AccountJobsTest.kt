/*
 * Robolectric tests that drive the account screens through the My tab of the main screen: changing
 * the password, the profile with its pending-upload count, the post-scheduling switch, uploading
 * offline records, the update dialog and the message lists. Each test seeds a sample user with
 * logIn, writes the backend's answers with answer before opening a screen, then clicks and waits
 * on the recorded requests. Assertions check the bodies the app sent, its toasts and the views it
 * shows. The helpers from AppTest run the main looper while the network threads answer.
 */
package com.velterex.newapp

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.newapp.bean.param.AttendanceParam
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ChangePasswordActivity
import com.velterex.newapp.ui.activity.LoginActivity
import com.velterex.newapp.ui.activity.MessageActivity
import com.velterex.newapp.ui.activity.ReportTicketDetailActivity
import com.velterex.newapp.ui.activity.ScheduledExcavatorActivity
import com.velterex.newapp.ui.fragment.MessageListFragment
import com.velterex.newapp.ui.fragment.MyFragment
import com.velterex.newapp.utils.AccountManager
import cn.jpush.android.api.LocalPushService
import com.velterex.newapp.widget.FileProgressBar
import com.velterex.newapp.widget.tablayout.CustomTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Change password, the profile and its pending-upload count, the post-scheduling switch,
 * uploading offline data (with its sync), the app update, messages.
 */
class AccountJobsTest : AppTest() {

    /** Opens the main screen and taps its last tab, the My tab. */
    private fun openMyTab(): Pair<MainActivity, MyFragment> {
        // open runs the whole activity lifecycle and idles the looper, so the bottom bar exists
        // before it is looked up.
        val main = open(MainActivity::class.java)
        val bar = main.findViewById<RadioGroup>(R.id.nv)
        // The last child of the bar is taken as the My tab. If the bar's order changes, this opens
        // another tab and the cast below throws.
        click(bar.getChildAt(bar.childCount - 1))
        // The cast assumes the fragment list is in the same order as the bar and ends with the My
        // fragment.
        return main to main.fragmentList.last() as MyFragment
    }

    /**
     * requireView throws until the fragment has created its view, so call this only after its tab
     * was shown.
     */
    private fun MyFragment.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun changePasswordFromTheMyTabSendsTheNewPassword() {
        logIn("manager")
        // The My tab asks for the delay setting as it opens. A status of 0 keeps the switch off
        // and keeps the request from going unanswered.
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        answer("api/app/user/password/update", "\"ok\"")
        val (_, my) = openMyTab()
        click(my.view(R.id.ll_change_password))
        assertEquals(ChangePasswordActivity::class.java.name, startedActivity())
        // The tap only records the intent in Robolectric, so openStarted builds the recorded
        // screen with that intent.
        val screen = openStarted()

        click(screen, R.id.btn_confirm)
        // With all three fields empty, the first check to fail is the one on the old password.
        assertEquals(string(R.string.please_enter_the_old_password), toast())

        screen.findViewById<EditText>(R.id.tv_old_password).setText("123456")
        screen.findViewById<EditText>(R.id.tv_new_password).setText("abc12345")
        screen.findViewById<EditText>(R.id.tv_confirm_password).setText("abc12345")
        click(screen, R.id.btn_confirm)
        // waitForRequest also idles a second after the request, so the success toast below has
        // been shown by then.
        val sent = json(waitForRequest("/api/app/user/password/update").body)
        assertEquals("123456", sent["oldPassword"].asString)
        assertEquals("abc12345", sent["newPassword"].asString)
        assertEquals(string(R.string.successfully_modified), toast())
        // Joining the three texts checks that all three fields were emptied after success with a
        // single assertion.
        assertEquals("", text(screen, R.id.tv_old_password) + text(screen, R.id.tv_new_password) + text(screen, R.id.tv_confirm_password))
    }

    @Test
    fun changePasswordChecksLengthsAndMatchesAndShowsTheServersRefusal() {
        logIn("manager")
        answer("api/app/user/password/update", """{"code":500,"message":"旧密码错误","data":null}""")
        val screen = open(ChangePasswordActivity::class.java)
        // Each case sets the old, new and confirm fields and expects one toast. Together the cases
        // pin the order of the checks: old length, empty new, empty confirm, confirm length,
        // mismatch, then new equal to old. A 5-character old password and a 21-character confirm
        // both give the length hint.
        val cases = listOf(
            listOf("12345", "abcdef", "abcdef") to R.string.password_hint_toast,
            listOf("123456", "", "") to R.string.please_enter_a_new_password,
            listOf("123456", "abcdef", "") to R.string.please_enter_the_new_password_again,
            listOf("123456", "abcdef", "a".repeat(21)) to R.string.password_hint_toast,
            listOf("123456", "abcdef", "abcdeg") to R.string.the_two_new_passwords_are_inconsistent,
            listOf("123456", "123456", "123456") to R.string.the_old_and_new_passwords_cannot_be_the_same
        )
        for ((fields, hint) in cases) {
            screen.findViewById<EditText>(R.id.tv_old_password).setText(fields[0])
            screen.findViewById<EditText>(R.id.tv_new_password).setText(fields[1])
            screen.findViewById<EditText>(R.id.tv_confirm_password).setText(fields[2])
            click(screen, R.id.btn_confirm)
            // fields.toString() goes into the failure message so a failing case names its own
            // inputs.
            assertEquals(fields.toString(), string(hint), toast())
        }
        // No case got past the local checks, so the password endpoint was never called.
        assertTrue(backend.requests("/api/app/user/password/update").isEmpty())

        // The old field still holds "123456" from the last case, so only the new and confirm
        // fields need resetting to pass every local check.
        screen.findViewById<EditText>(R.id.tv_confirm_password).setText("abcdef")
        screen.findViewById<EditText>(R.id.tv_new_password).setText("abcdef")
        click(screen, R.id.btn_confirm)
        waitForRequest("/api/app/user/password/update")
        // A code-500 envelope shows its message field as the toast.
        assertEquals("旧密码错误", toast())
        // On refusal the new password stays typed in, unlike the success path, which clears the
        // fields.
        assertEquals("abcdef", text(screen, R.id.tv_new_password))
    }

    @Test
    fun myTabShowsTheUserTheVersionAndTheRecordsWaitingForUpload() {
        logIn("fuel-truck-driver")
        AccountManager.instance.saveOilStorage(oilStorage("o-1"))
        AccountManager.instance.saveOilStorage(oilStorage("o-2"))
        AccountManager.instance.saveSelfRefueling(refuels(1))
        // Of the two attendance records, only the one not yet uploaded counts as pending.
        AccountManager.instance.saveAttendance(listOf(attendance("a-1", uploaded = true), attendance("a-2", uploaded = false)))
        val (main, my) = openMyTab()
        assertEquals("赵师傅", text(main, R.id.tv_name))
        assertEquals("加油车司机", text(main, R.id.tv_job))
        assertEquals("13800000004", text(main, R.id.tv_code))
        assertEquals("示例项目", text(main, R.id.tv_lab))
        assertEquals(string(R.string.currentVersion) + "2.4.7", text(main, R.id.tv_version))
        // Pending count = 2 oil storage + 1 self refueling + 1 attendance not uploaded = 4.
        assertEquals(string(R.string.information_to_be_uploaded) + 4, text(main, R.id.tv_data_sum))
        assertTrue(my.view(R.id.ll_upload).isClickable)
        // A fuel-truck driver's menus have no home/schedule: no post-scheduling switch.
        assertEquals(View.GONE, my.view(R.id.ll_scheduling).visibility)
    }

    @Test
    fun postSchedulingSwitchShowsTheServersSettingAndSendsTheUsersToggle() {
        logIn("manager")
        // The .GET and .POST suffixes give the same path different answers for reading and for
        // writing the setting.
        answer("api/app/schedule/delay/setting.GET", """{"status":1}""")
        answer("api/app/schedule/delay/setting.POST", "\"ok\"")
        val (_, my) = openMyTab()
        waitForRequest("/api/app/schedule/delay/setting")
        val switch = my.view(R.id.cb_switch) as CheckBox
        assertEquals(View.VISIBLE, my.view(R.id.ll_scheduling).visibility)
        // Status 1 from the server both ticks the switch and sets the static flag that other
        // screens read.
        assertTrue(switch.isChecked)
        assertTrue(Constants.POST_SCHEDULING)

        // Marks the switch pressed before the click, so the toggle looks like a finger's touch and
        // not a change set from code.
        switch.isPressed = true
        click(switch)
        // The second request to this path is the toggle's POST, because the first one was the GET
        // made as the tab opened.
        val sent = waitForRequest("/api/app/schedule/delay/setting", 2)
        assertEquals("POST", sent.method)
        assertEquals(0, json(sent.body)["status"].asInt)
        assertEquals(string(R.string.after_scheduling_is_turned_off), toast())
        assertFalse(Constants.POST_SCHEDULING)
    }

    @Test
    fun withPostSchedulingOnASchedulingSubmitAsksForADelayInsideAWorkShift() {
        val now = Calendar.getInstance()
        // The picked time must lie before now and inside the shift 00:00-01:00, which now must not.
        assumeTrue(now.get(Calendar.HOUR_OF_DAY) >= 1)
        logIn("manager")
        // The only work shift runs from 00:00 to 01:00, so a valid delay time must have hour 0.
        answer("api/app/auth/getAppBaseData", """{"workShiftList":[{"workShiftId":"w-1","startTime":"00:00","endTime":"01:00"}]}""")
        answer("api/app/schedule/delay/setting.GET", """{"status":1}""")
        answer("api/app/schedule/detail", """{"scheduleId":"s-1","excavatorId":"car-e1","excavatorCarNo":"E-01",
            "plateId":"pl-1","plateName":"一号台","scheduleLineId":"l-1","lineType":1,"startPointName":"A","endPointName":"B"}""")
        answer("api/app/schedule/update", "\"ok\"")
        openMyTab()
        waitForRequest("/api/app/auth/resources")
        // The flag is set asynchronously once the setting comes back, so the test waits for it
        // before scheduling.
        waitFor { Constants.POST_SCHEDULING }

        ScheduledExcavatorActivity.launch("s-1")
        val screen = openStarted()
        waitForRequest("/api/app/schedule/detail")
        click(screen, R.id.btn_confirm)
        // The delay dialog's send button stays disabled until a time has been picked.
        val send = dialogView<View>(R.id.send)
        assertFalse(send.isEnabled)

        click(dialogView<View>(R.id.tv_time))
        // A 10,000-pixel downward drag on the hour wheel is expected to end on hour 00; the
        // assertion after the submit checks that.
        drag(dialogView(R.id.hour), 10_000f)
        click(dialogView<View>(R.id.btnSubmit))
        assertTrue(dialogView<TextView>(R.id.tv_time).text.startsWith("00:"))
        assertTrue(send.isEnabled)
        click(send)
        val sent = json(waitForRequest("/api/app/schedule/update").body)
        // delayScheduleTime is epoch milliseconds. It is read back in the local zone to check that
        // the hour sent is 0.
        val delay = Calendar.getInstance().apply { timeInMillis = sent["delayScheduleTime"].asLong }
        assertEquals(0, delay.get(Calendar.HOUR_OF_DAY))
        assertEquals("s-1", sent["scheduleId"].asString)
        assertEquals("l-1", sent["scheduleLineId"].asString)
    }

    @Test
    fun uploadRowSendsEveryLocalRecordInBatchesAndTheCountEmpties() {
        logIn("fuel-truck-driver")
        AccountManager.instance.saveOilStorage(oilStorage("o-1"))
        AccountManager.instance.saveSelfRefueling(refuels(12))
        // Attendance here is saved as a single record, which counts as 1 pending.
        AccountManager.instance.saveAttendance(attendance("a-1", uploaded = false))
        answer("api/app/oil/stock", "\"ok\"")
        answer("api/app/car/refuel/record/check.1", "[]")
        // The first check answers with no ids and the second with all twelve generated ids, as a
        // JSON array of strings.
        answer("api/app/car/refuel/record/check.2", Gson().toJson(refuels(12).map { it.refuelId }))
        answer("api/app/oil/store/refuels/save", "\"ok\"")
        answer("api/app/attendance/upload", "\"ok\"")
        val (main, my) = openMyTab()
        // Pending count = 1 oil storage + 12 refuels + 1 attendance = 14.
        assertEquals(string(R.string.information_to_be_uploaded) + 14, text(main, R.id.tv_data_sum))

        click(my.view(R.id.ll_upload))
        // The refuel part is done once the second check request has gone out, so the save batches
        // can be read after it.
        waitForRequest("/api/app/car/refuel/record/check", 2)
        val batches = backend.requests("/api/app/oil/store/refuels/save").map { request ->
            json(request.body)["carRefuels"].asJsonArray.map { it.asJsonObject["refuelId"].asString }
        }
        // Twelve refuels go out in batches of at most ten: r-1 to r-10 first, then r-11 and r-12.
        assertEquals(listOf(refuels(12).take(10).map { it.refuelId }, listOf("r-11", "r-12")), batches)
        assertEquals("o-1", JsonParser.parseString(waitForRequest("/api/app/oil/stock").body).asJsonArray[0].asJsonObject["oilStoreId"].asString)
        assertEquals("a-1", JsonParser.parseString(waitForRequest("/api/app/attendance/upload").body).asJsonArray[0].asJsonObject["attendanceId"].asString)
        assertTrue(ShadowToast.showedToast(string(R.string.successful_upload_of_local_oil_warehousing_data)))
        assertTrue(ShadowToast.showedToast(string(R.string.successfully_upload_local_self_refueling_data)))
        assertTrue(ShadowToast.showedToast(string(R.string.upload_local_attendance_data_successfully)))
        assertEquals(string(R.string.no_information_is_to_be_uploaded), text(main, R.id.tv_data_sum))
        // Successful uploads remove the records from local storage, not only from the count shown.
        assertTrue(AccountManager.instance.oilStorage.isEmpty() && AccountManager.instance.selfRefueling.isEmpty())
    }

    @Test
    fun uploadNeedsTheNetworkAndKeepsWhatTheServerRefuses() {
        logIn("fuel-truck-driver")
        AccountManager.instance.saveOilStorage(oilStorage("o-1"))
        // The oil stock upload is refused with a code-500 envelope.
        answer("api/app/oil/stock", """{"code":500,"message":"库存写入失败","data":null}""")
        val (main, my) = openMyTab()
        click(my.view(R.id.ll_upload))
        waitForRequest("/api/app/oil/stock")
        assertEquals("库存写入失败", toast())
        // A refused upload keeps its record, so the count still shows 1.
        assertEquals(string(R.string.information_to_be_uploaded) + 1, text(main, R.id.tv_data_sum))
        assertEquals(1, AccountManager.instance.oilStorage.size)

        offline()
        click(my.view(R.id.ll_upload))
        assertEquals(string(R.string.please_use_after_connecting_to_the_internet), toast())
        // Offline, the tap is stopped before any request, so the backend still holds only the
        // first attempt.
        assertEquals(1, backend.requests("/api/app/oil/stock").size)
    }

    @Test
    fun loginScreenOffersANewVersionAndDownloadsIt() {
        sample("logged-out")
        answer("api/platform/app/version/current", """{"versionNo":"2.4.8","versionIndex":58,"forceUpgrade":false,
            "releaseNote":"修复若干问题","versionUrl":"${backend.baseUrl()}files/newapp-2.4.8.apk"}""")
        // The download URL points at this path on the backend, so the app's download is served
        // locally.
        answer("files/newapp-2.4.8.apk", "\"apk bytes\"")
        open(LoginActivity::class.java)
        waitForRequest("/api/platform/app/version/current")
        assertEquals("修复若干问题", dialogView<TextView>(R.id.tv_content).text.toString())
        val progress = dialogView<FileProgressBar>(R.id.file_progress)

        click(dialogView<View>(R.id.tv_update))
        waitForRequest("/files/newapp-2.4.8.apk")
        // The progress bar reads 100 once the whole file has been received.
        waitFor { progress.progress == 100f }
        // The update dialog closes after the download; it is found by its update button among the
        // dialogs still showing.
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_update) != null } }
        // Installing is handed to the system's package installer.
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    }

    @Test
    fun noMoreRemindersSkipsThatVersionUntilTheMyTabsUpdateRowAsks() {
        logIn("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        answer("api/platform/app/version/current", """{"versionNo":"2.4.8","versionIndex":58,"forceUpgrade":false,
            "releaseNote":"修复若干问题","versionUrl":""}""")
        val (_, my) = openMyTab()
        waitForRequest("/api/platform/app/version/current")
        click(dialogView<View>(R.id.tv_remind))
        // Choosing not to be reminded stores the offered versionIndex, 58, in shared preferences.
        assertEquals(58, SPUtils.getInstance().getInt(Constants.NO_MORE_REMINDERS, 0))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // A pushed update makes the main screen ask again: the red dot lights, the skipped version stays quiet.
        LocalPushService.deliverCustomMessage(app, """{"messageSubtype":108}""")
        // A custom push with messageSubtype 108 makes the app fetch the current version again;
        // this is the second request to that path.
        waitForRequest("/api/platform/app/version/current", 2)
        assertEquals(View.VISIBLE, my.view(R.id.v_update).visibility)
        // Version 58 was skipped, so the second check lights the dot but shows no dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        click(my.view(R.id.ll_update))
        // Tapping the update row shows the dialog even for a skipped version.
        assertEquals("修复若干问题", dialogView<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aNewVersionAnsweredBeforeTheMyTabIsMadeStillLightsItsDot() {
        logIn("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        answer("api/platform/app/version/current", """{"versionNo":"2.4.8","versionIndex":58,"forceUpgrade":false}""")
        // Presetting the skipped index to 58 stops the dialog from popping up, so only the dot
        // shows the answer.
        SPUtils.getInstance().putInt(Constants.NO_MORE_REMINDERS, 58)
        // The main screen is created but not yet shown: its tabs are made after the answer is out.
        val screen = Robolectric.buildActivity(MainActivity::class.java).create()
        waitForRequest("/api/platform/app/version/current")
        val main = screen.start().resume().visible().get()
        val bar = main.findViewById<RadioGroup>(R.id.nv)
        click(bar.getChildAt(bar.childCount - 1))
        // The answer arrived while the My fragment did not exist yet, and its dot is still lit
        // once the fragment is made.
        assertEquals(View.VISIBLE, (main.fragmentList.last() as MyFragment).view(R.id.v_update).visibility)
    }

    @Test
    fun aForcedUpgradeCannotBeSkippedAndTheLatestVersionJustSaysSo() {
        logIn("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        // The first answer is forced. The second is not forced and has index 57, which the app
        // does not treat as newer.
        answer("api/platform/app/version/current.1", """{"versionIndex":58,"forceUpgrade":true,"releaseNote":"必须更新"}""")
        answer("api/platform/app/version/current.2", """{"versionIndex":57,"forceUpgrade":false}""")
        SPUtils.getInstance().putInt(Constants.NO_MORE_REMINDERS, 58)
        val (main, _) = openMyTab()
        waitForRequest("/api/platform/app/version/current")
        // A forced upgrade shows the dialog despite the stored skip of 58, with no way to skip or
        // close it.
        assertEquals(View.GONE, dialogView<View>(R.id.tv_remind).visibility)
        assertEquals(View.GONE, dialogView<View>(R.id.iv_close).visibility)
        main.finish()

        // Clearing the recorded dialogs stops dialogView from finding the forced dialog of the
        // finished screen.
        ShadowDialog.reset()
        val (_, my) = openMyTab()
        waitForRequest("/api/platform/app/version/current", 2)
        // Index 57 brings no red dot, and the tap on the row below only says the app is current.
        assertEquals(View.GONE, my.view(R.id.v_update).visibility)
        click(my.view(R.id.ll_update))
        assertEquals(string(R.string.your_current_version_is_the_latest_version), toast())
    }

    @Test
    fun messagesFromTheMyTabListEachTypeAndMoreOpensTheTicket() {
        logIn("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        // Two message types make two tabs. Tab 0 is type 1 and tab 1 is type 5.
        answer("api/app/message/type/dicts", """[{"messageType":1,"messageTypeName":"系统通知"},{"messageType":5,"messageTypeName":"上报"}]""")
        // The first page request is answered with no records; the later ones get the single type-5
        // record.
        answer("api/app/message/page.1", """{"records":[]}""")
        answer("api/app/message/page", """{"records":[{"messageType":5,"messageSubtype":505,"messageTitle":"转出确认补票",
            "messageContent":"请确认补票","createTime":1700000000000,"messagell":[{"ticketReverId":"t-9"}]}]}""")
        val (_, my) = openMyTab()
        click(my.view(R.id.ll_message))
        assertEquals(MessageActivity::class.java.name, startedActivity())
        val screen = openStarted() as MessageActivity
        // Opening the screen loads the first tab, whose filter min is its type, 1.
        assertEquals(1, filterOf(waitForRequest("/api/app/message/page")))
        val tabs = screen.findViewById<CustomTabLayout>(R.id.tb)
        assertEquals("上报", tabs.getTitleView(1).text.toString())

        click(tabs.getTitleView(1))
        val sent = waitForRequest("/api/app/message/page", 2)
        assertEquals(5, filterOf(sent))
        // A tab's first load asks for page 1 with 10 rows a page.
        assertEquals(listOf(1, 10), json(sent.body).let { listOf(it["pageIndex"].asInt, it["pageSize"].asInt) })
        // Index 1 assumes the list fragments are held in tab order, so this is the type-5 tab's
        // list.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>()[1]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("请确认补票", row.findViewById<TextView>(R.id.tv_content).text.toString())
        click(row.findViewById(R.id.ll_more))
        assertEquals(ReportTicketDetailActivity::class.java.name, startedActivity())
        // The more button opens the ticket detail with the message's ticketReverId as data and
        // type 1.
        assertEquals("t-9", shadowOf(app).peekNextStartedActivity().getStringExtra("data"))
        assertEquals(1, shadowOf(app).peekNextStartedActivity().getIntExtra("type", 0))

        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // Loading more asks for page 2, the third request to this path.
        assertEquals(2, json(waitForRequest("/api/app/message/page", 3).body)["pageIndex"].asInt)
        // Page 2 answers with the same single record, and it is appended, so the list holds 2
        // rows.
        assertEquals(2, fragment.mAdapter.data.size)
    }

    /**
     * Reads the message type filter from the first entry of filterList. This throws if the list is
     * empty or has no min.
     */
    private fun filterOf(request: standin.Backend.Request) =
        json(request.body)["filterList"].asJsonArray[0].asJsonObject["min"].asInt

    @Test
    fun messagesOfflineShowTheEmptyViewAndItsRetryNeedsTheNetwork() {
        logIn("manager")
        offline()
        val screen = open(MessageActivity::class.java)
        // Offline, the first load fails and the empty view with its retry shows instead of a list.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_empty).visibility)
        click(screen, R.id.tv_refresh)
        assertEquals(string(R.string.please_check_network_connection), toast())
        // Neither the first load nor the retry reached the backend.
        assertTrue(backend.requests().isEmpty())
    }

    private fun drag(view: View, dy: Float) {
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state. The
        // gesture holds x at 10 and moves y from 10 to 10 + dy over 20 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, 10f + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10f, 10f + dy, 0))
        // Idling after the up lets the view finish the scroll the gesture started.
        idle()
    }

    /**
     * Only the id varies, so each call gives a separate pending oil storage record with otherwise
     * equal fields.
     */
    private fun oilStorage(id: String) = OilStorageParam("100", id, "tank-1", "u-fuel", 1_700_000_000_000, 1,
        "0#柴油", "赵师傅", 0.84, "p-1", "c-1", "oil-1", "car-f1", "F-01", 1)

    /**
     * Ids run from r-1 to r-count. Each refuelTime is one millisecond later than the one before,
     * so the records stay distinct and ordered.
     */
    private fun refuels(count: Int) = (1..count).map {
        RefuelsSaveParam().apply { refuelId = "r-$it"; carId = "car-d1"; liter = "50"; refuelTime = 1_700_000_000_000 + it }
    }

    /**
     * The last argument says whether the record was already uploaded, which decides whether it
     * counts as pending.
     */
    private fun attendance(id: String, uploaded: Boolean) =
        AttendanceParam("car-f1", "F-01", id, 1_700_000_000_000, "u-fuel", "08:00", "20:00", uploaded)
}
