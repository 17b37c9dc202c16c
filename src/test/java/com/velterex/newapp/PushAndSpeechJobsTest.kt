/*
 * Drives the app's push handling end to end: each test logs in a role, delivers custom messages or
 * notification taps through LocalPushService, then checks toasts, dialogs, started screens,
 * EventBus events and the push alias. Speech is measured as the bytes the app writes to
 * AudioTrack, which a shadow listener adds into played. quiet and stopSpeech reset the TtsUtils
 * singleton and attach or detach that listener around every test. Server answers are set with
 * answer before the screen or push that asks for them, and waitForRequest waits for a path's nth
 * call.
 */
package com.velterex.newapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Message
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.LocalPushService
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.activity.LoginActivity
import com.velterex.newapp.ui.fragment.DumpTruckFragment
import com.velterex.newapp.ui.fragment.MyFragment
import com.velterex.newapp.utils.TtsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Push messages and their dispatch, the push alias, tapping a notification;
 * spoken messages and their speech token; and a pushed update's version check.
 */
class PushAndSpeechJobsTest : AppTest() {

    /** Bytes of audio the app has written to its AudioTrack. */
    private val played = AtomicInteger()
    /**
     * Adds the size of every write to any AudioTrack, so played is a running byte total across all
     * speech in the test.
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size) }

    /** Every app event, as the app's screens receive them. */
    class Events {
        /**
         * Pairs of Message.what and Message.obj, in the order they were posted.
         */
        val seen = mutableListOf<Pair<Int, Any?>>()

        /**
         * With ThreadMode.MAIN, events posted off the main thread reach this only once the main
         * looper runs, which is why push idles after delivering.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(msg: Message) {
            seen.add(msg.what to msg.obj)
        }

        /**
         * Returns the objects of every event with this what, in arrival order; an empty list when
         * none came.
         */
        fun of(what: Int) = seen.filter { it.first == what }.map { it.second }
    }

    /**
     * The listener is added here and removed in stopSpeech, so a finished test's listener is not
     * still counting audio.
     */
    @Before
    fun quiet() {
        // TtsUtils is a singleton: forget the token and engine of an earlier test.
        TtsUtils.instance.ttsDestroy()
        ShadowAudioTrack.addAudioDataListener(listener)
    }

    @After
    fun stopSpeech() {
        TtsUtils.instance.ttsDestroy()
        ShadowAudioTrack.removeAudioDataListener(listener)
    }

    /**
     * Expects deliverCustomMessage to return 1 for each message, including the empty one, then
     * idles so the app's handlers and dialogs run before the test checks them.
     */
    private fun push(json: String) = assertEquals(1, LocalPushService.deliverCustomMessage(app, json)).also { idle() }

    /** 200 ms of 16-bit 16 kHz audio for each character the engine says. */
    private fun audioFor(text: String) = text.length * 3200 * 2

    /**
     * Turning off first keeps the active NetworkInfo in wifi, and turning on restores it; calling
     * network(true) before any network(false) sets null, because wifi starts null.
     */
    private fun network(on: Boolean) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!on) wifi = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (on) wifi else null)
    }

    private var wifi: android.net.NetworkInfo? = null

    @Test
    fun aPushedShipmentMessageIsToastedSpokenShownAndOpensTheHomeTab() {
        logIn("dump-truck-driver")
        answer("api/app/nls/token", """{"token":"nls-token","expireTime":4102444800}""")
        val main = open(MainActivity::class.java)
        val bar = main.findViewById<RadioGroup>(R.id.nv)
        // Moves the pager to the last tab so that the push can be seen switching it back.
        click(bar.getChildAt(bar.childCount - 1))
        val pager = main.findViewById<ViewPager2>(R.id.vp)

        push("""{"messageType":2,"messageSubtype":204,"messageTitle":"转单","messageContent":"请装车","broadcastNum":2}""")
        assertTrue(ShadowToast.showedToast("请装车"))
        // Subtype 204 brought the dump truck page forward.
        assertTrue(main.fragmentList[pager.currentItem] is DumpTruckFragment)
        assertEquals("请装车", dialogView<TextView>(R.id.tv_content).text.toString())
        waitForRequest("/api/app/nls/token")
        // The token was fetched but no audio has been written yet.
        assertEquals(0, played.get())

        idle(5000)
        // broadcastNum is 2, so the content is expected twice with thirteen spaces between;
        // audioFor counts the spaces too, so 19 characters give 19 × 6400 = 121600 bytes.
        val said = "请装车" + " ".repeat(13) + "请装车"
        waitFor { played.get() >= audioFor(said) }
        idle(500)
        // Equality, not just reaching the total, checks that nothing more was spoken after a
        // further half second.
        assertEquals(audioFor(said), played.get())
        // The message dialog counts down and closes itself.
        idle(6000)
        // No dialog with the message's tv_content view is still showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null })
    }

    @Test
    fun eachSubtypeReachesItsEventAndScreenAndAnEmptyMessageIsNeitherSpokenNorShown() {
        logIn("manager")
        val events = Events().also { EventBus.getDefault().register(it) }
        // Storing true first, and reading with a default of true, means only a stored false from
        // subtype 105 makes the assertion pass.
        SPUtils.getInstance().putBoolean(Constants.ATTENDANCE, true)
        push("""{"messageSubtype":105,"messageContent":""}""")
        assertFalse(SPUtils.getInstance().getBoolean(Constants.ATTENDANCE, true))
        assertEquals(1, events.of(R.id.msg_refresh_attendance).size)
        assertEquals(AttendanceActivity::class.java.name, startedActivity())

        // Every subtype is sent with empty content, so each should still post its event but never
        // speak or show a dialog.
        for (subtype in listOf(106, 108, 201, 202, 204, 205, 305, 306, 307, 407, 414)) {
            push("""{"messageSubtype":$subtype,"messageContent":"","extras":{"forceUpgrade":false}}""")
        }
        assertEquals(1, events.of(R.id.msg_sign_in).size)
        assertEquals(108, (events.of(R.id.msg_update_app).single() as MessageBean).messageSubtype)
        assertEquals(1, events.of(R.id.msg_punch_card_is_bound).size)
        assertEquals(1, events.of(R.id.msg_push_refuse_dump_truck).size)
        assertEquals(1, events.of(R.id.msg_push_refresh_shipment_list).size)
        assertEquals(listOf<Any?>(MainDef.HOME), events.of(R.id.msg_switch_main))
        assertEquals(205, (events.of(R.id.msg_push_the_excavator_confirms_the_switch).single() as MessageBean).messageSubtype)
        assertEquals(1, events.of(R.id.msg_schedule_modification_notification).size)
        assertEquals(1, events.of(R.id.msg_schedule_change).size)
        assertTrue(events.of(R.id.msg_push_scheduling_suggestion).single() != null)
        assertEquals(407, (events.of(R.id.msg_push_ticket_counting).single() as MessageBean).messageSubtype)
        assertEquals(1, events.of(R.id.msg_refresh_count_list).size)

        // After six seconds no dialog event, token request or audio has come from any of the empty
        // messages.
        idle(6000)
        assertTrue(events.of(R.id.msg_show_dialog).isEmpty())
        assertTrue(backend.requests("/api/app/nls/token").isEmpty())
        assertEquals(0, played.get())
    }

    @Test
    fun anEmptyPushMessageIsIgnored() {
        logIn("manager")
        val events = Events().also { EventBus.getDefault().register(it) }
        push("")
        assertTrue(events.seen.isEmpty())
    }

    @Test
    fun aPushedUpdateAsksTheServerForTheVersionAndIsSpokenOnlyWhenForced() {
        logIn("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        answer("api/app/nls/token", """{"token":"nls-token","expireTime":4102444800}""")
        answer("api/platform/app/version/current", """{"versionIndex":58,"forceUpgrade":true,"releaseNote":"必须更新"}""")
        open(MainActivity::class.java)
        // Opening main asks for the current version once, before any push.
        waitForRequest("/api/platform/app/version/current")

        push("""{"messageSubtype":108,"messageContent":"请更新","extras":{"forceUpgrade":false}}""")
        waitForRequest("/api/platform/app/version/current", 2)
        idle(5500)
        assertEquals(0, played.get())

        push("""{"messageSubtype":108,"messageContent":"请更新","extras":{"forceUpgrade":true}}""")
        waitForRequest("/api/platform/app/version/current", 3)
        idle(5000)
        waitFor { played.get() >= audioFor("请更新") }
        // The dialog shows the server's releaseNote, not the pushed content.
        assertEquals("必须更新", dialogView<TextView>(R.id.tv_content).text.toString())

        // The token is still valid: the next message is spoken at once, with no new token call.
        played.set(0)
        push("""{"messageSubtype":305,"messageContent":"排单已修改"}""")
        waitFor { played.get() >= audioFor("排单已修改") }
        // One token call for both spoken messages across the whole test.
        assertEquals(1, backend.requests("/api/app/nls/token").size)
    }

    @Test
    fun speakingFetchesTheTokenWithoutHoldingTheMainThread() {
        logIn("manager")
        answer("api/app/nls/token", """{"token":"nls-token","expireTime":4102444800}""")
        TtsUtils.instance.ttsSpeak("排单已修改")
        // ttsSpeak returns before the token request is recorded, so the fetch does not run inside
        // the call on the main thread.
        assertTrue(backend.requests("/api/app/nls/token").isEmpty())
        waitForRequest("/api/app/nls/token")
        idle(5000)
        waitFor { played.get() >= audioFor("排单已修改") }
    }

    @Test
    fun aRefusedOrMissingSpeechTokenSpeaksNothing() {
        logIn("manager")
        answer("api/app/nls/token", """{"code":500,"message":"no token","data":null}""")
        push("""{"messageSubtype":305,"messageContent":"排单已修改"}""")
        waitForRequest("/api/app/nls/token")
        idle(5500)
        assertEquals(0, played.get())

        // With no answer file for the token path, the second push still makes the request and
        // still speaks nothing.
        File(data, "api/app/nls/token.json").delete()
        push("""{"messageSubtype":305,"messageContent":"排单已修改"}""")
        waitForRequest("/api/app/nls/token", 2)
        idle(5500)
        assertEquals(0, played.get())
    }

    @Test
    fun theAliasIsSetAtLoginAndDeletedAtLogOut() {
        sample("manager")
        answer("api/app/schedule/delay/setting", """{"status":0}""")
        answer("api/app/auth/logout", "\"ok\"")
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edt_account).setText("13800000001")
        login.findViewById<EditText>(R.id.edt_password).setText("123456")
        click(login, R.id.btn_login)
        waitFor { startedActivity() == MainActivity::class.java.name }
        idle()
        // The alias is the logged-in user's id.
        assertEquals("u-manager", LocalPushService.getAlias())

        val main = openStarted() as MainActivity
        val bar = main.findViewById<RadioGroup>(R.id.nv)
        // The bar's last tab holds MyFragment, where the log out row is.
        click(bar.getChildAt(bar.childCount - 1))
        click((main.fragmentList.last() as MyFragment).requireView().findViewById(R.id.ll_exit_login))
        click(dialogView(R.id.send))
        waitForRequest("/api/app/auth/logout")
        // The alias is cleared only after the logout request.
        waitFor { LocalPushService.getAlias() == null }
    }

    @Test
    fun anAliasThatTimedOutIsSetAgainTenSecondsLater() {
        logIn("manager")
        network(false)
        // The first setAlias happens with no network, so it does not take.
        JPushInterface.setAlias(app, 0, "u-manager")
        idle()
        assertNull(LocalPushService.getAlias())
        network(true)
        idle(9000)
        assertNull(LocalPushService.getAlias())
        // The retry lands after nine seconds and within ten and a half of the failed call.
        idle(1500)
        assertEquals("u-manager", LocalPushService.getAlias())
    }

    @Test
    fun tappingANotificationOpensMain() {
        logIn("manager")
        assertEquals(1, LocalPushService.openNotification(app, "排单通知", "排单已修改"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The flags must be exactly these two, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        assertEquals("排单已修改", intent.getStringExtra("cn.jpush.android.ALERT"))
    }
}
