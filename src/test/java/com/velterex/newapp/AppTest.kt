package com.velterex.newapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.velterex.mylibrary.db.KVDBHelper
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.widget.ViewClickDelay
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.utils.AccountManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Backend
import java.io.File
import java.time.Duration

/**
 * What every job test shares: the backend stand-in serving the test's own data folder, the app's
 * stores emptied, and helpers to open screens and let the main looper and the network run.
 *
 * The app keeps singletons (its stores, the Retrofit service, EventBus) in statics, which outlive
 * one test in Robolectric's shared sandbox: the backend keeps one port for the whole run, the stores
 * are emptied and EventBus forgets the subscribers of earlier tests before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val folder = TemporaryFolder()

    lateinit var backend: Backend
    lateinit var data: File

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        // The splash keeps itself on screen by cancelling every draw; with frames only when the
        // clock moves, that can't spin the looper for ever.
        ShadowChoreographer.setPaused(true)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        data = folder.newFolder("data")
        backend = Backend.start(data, port, null)
        port = backend.port()
        System.setProperty("newapp.baseUrl", backend.baseUrl())
        emptyStores()
    }

    @After
    fun stopHost() {
        backend.stop()
    }

    private fun emptyStores() {
        val helper = AccountManager::class.java.getDeclaredField("helper").apply { isAccessible = true }
            .get(AccountManager.instance) as KVDBHelper
        val db = KVDBHelper::class.java.getDeclaredMethod("getDatabase").apply { isAccessible = true }
            .invoke(helper) as android.database.sqlite.SQLiteDatabase
        db.delete("kv", null, null)
        SPUtils.getInstance()
        val prefs = SPUtils::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .get(null) as android.content.SharedPreferences
        prefs.edit().clear().commit()
    }

    /** Copies a sample of stubs/host/data (manager, dump-truck-driver, ...) into this test's data. */
    fun sample(name: String) {
        File("stubs/host/data/$name").copyRecursively(data, overwrite = true)
    }

    /** Makes the backend answer [path] with [json] (its data, or a whole envelope with "code"). */
    fun answer(path: String, json: String) {
        File(data, path.trimStart('/') + ".json").apply { parentFile.mkdirs() }.writeText(json)
    }

    /** The sample's user, stored as the login screen stores it, with its menus and token. */
    fun logIn(name: String): UserBean {
        sample(name)
        val user = answerData(File(data, "api/app/auth/login.json")).asJsonObject
        user.addProperty("autoLogin", true)
        val menus = File(data, "api/app/auth/getUserMenuList.json")
        if (menus.isFile) user.add("menus", answerData(menus))
        val bean = Gson().fromJson(user, UserBean::class.java)
        AccountManager.instance.saveUser(bean)
        return bean
    }

    private fun answerData(file: File): JsonElement {
        val json = JsonParser.parseString(file.readText())
        return if (json.isJsonObject && json.asJsonObject.has("code")) json.asJsonObject.get("data") else json
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get().also { idle() }
    }

    /** Opens the activity the app started last, as Android would. */
    fun openStarted(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun startedActivity(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className

    /** Lets the main looper run for [ms] of its clock while the network threads answer. */
    fun idle(ms: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            left -= 50
        }
    }

    /** Runs the looper until [done] holds, at most [timeoutMs] of real time. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            idle(50)
        }
    }

    /** Waits until the backend has had [count] requests to [path] and the app has handled them. */
    fun waitForRequest(path: String, count: Int = 1): Backend.Request {
        waitFor { backend.requests(path).size >= count }
        // The answer still has to come back and be handled on the main thread.
        idle(1000)
        return backend.requests(path)[count - 1]
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Clicks as a user would, a while after any earlier click (the app ignores repeats within 1 s). */
    fun click(view: View) {
        ViewClickDelay.lastClickTime = 0
        view.performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    /** The view with [id] in the newest showing dialog that has one (popups show in dialogs). */
    fun <V : View> dialogView(id: Int): V {
        for (dialog in ShadowDialog.getShownDialogs().reversed()) {
            if (dialog.isShowing) dialog.findViewById<V>(id)?.let { return it }
        }
        throw AssertionError("no showing dialog has the view " + app.resources.getResourceEntryName(id))
    }

    fun string(id: Int): String = app.getString(id)

    companion object {
        private var port = 0
    }
}
