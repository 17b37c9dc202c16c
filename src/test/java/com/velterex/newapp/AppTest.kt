package com.velterex.newapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velterex.mylibrary.db.KVDBHelper
import com.velterex.mylibrary.net.retrofit.RetrofitClient
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.widget.ViewClickDelay
import com.velterex.newapp.adapter.WorkAdapter
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.WritingSignActivity
import com.velterex.newapp.ui.fragment.WorkFragment
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.widget.HandwritingBoardView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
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
import java.util.Locale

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
        // The post-scheduling switch is a static that a test may turn on.
        Constants.POST_SCHEDULING = false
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

    /** Runs [block] with the phone set to a language that writes decimals with a comma. */
    fun <T> withCommaDecimals(block: () -> T): T {
        val was = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            return block()
        } finally {
            Locale.setDefault(was)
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

    // ---- the user's ways with the app's screens ----

    /** The row at [position] of [list], scrolled into sight once the list shows it. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        runCatching { waitFor { list.findViewHolderForAdapterPosition(position) != null } }.onFailure {
            throw AssertionError("row $position of ${list.adapter?.itemCount} rows not shown in a ${list.width}x${list.height} list")
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the view with [id] under [root]. */
    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun text(screen: Activity, id: Int) = text(screen.window.decorView, id)

    fun click(root: View, id: Int) = click(root.findViewById<View>(id))

    /** Picks the entry at [position] of the list popup that shows next. */
    fun pick(position: Int) {
        waitFor { runCatching { dialogView<RecyclerView>(R.id.rc) }.isSuccess }
        click(row(dialogView(R.id.rc), position))
    }

    /** The text view under [root] that shows [text] (or, not [exact], holds it). */
    fun find(root: View, text: String, exact: Boolean = true): TextView? {
        if (root is TextView && (if (exact) root.text.toString() == text else root.text.toString().contains(text))) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, exact)?.let { return it }
        return null
    }

    private fun shownDialogRoots() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** Taps the list entry showing [text] in the newest dialog that has it. */
    fun pick(text: String, exact: Boolean = true) {
        var tv: TextView? = null
        try {
            waitFor(5_000) { tv = shownDialogRoots().reversed().firstNotNullOfOrNull { find(it, text, exact) }; tv != null }
        } catch (e: AssertionError) {
            throw AssertionError("no dialog shows $text; shown: " + dialogText())
        }
        tapItem(tv!!)
    }

    fun pickContaining(text: String) = pick(text, false)

    /** Taps the list entry showing [text] under [root]. */
    fun pickIn(root: View, text: String) = tapItem(find(root, text) ?: throw AssertionError("no $text"))

    /** Taps the list entry that holds [view]. */
    fun tapItem(view: View) {
        var item: View = view
        while (item.parent !is RecyclerView) item = item.parent as View
        click(item)
    }

    /** Every text the showing dialogs show, a line each. */
    fun dialogText(): String {
        val texts = StringBuilder()
        fun walk(v: View) {
            if (v is TextView) texts.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shownDialogRoots().forEach(::walk)
        return texts.toString()
    }

    /** The [n]th request to [path], once the app has handled its answer (its loading dialog gone). */
    fun answered(path: String, n: Int = 1): Backend.Request {
        val request = waitForRequest(path, n)
        waitFor { ShadowDialog.getShownDialogs().none { it is AppCompatDialog && it.isShowing } }
        return request
    }

    /** Waits for the [n]th request to [path] and until the app has taken its answer in; its body. */
    fun served(path: String, n: Int = 1): JsonObject {
        val request = waitForRequest(path, n)
        val calls = RetrofitClient.getInstance().okHttpClient.dispatcher
        waitFor { calls.runningCallsCount() == 0 }
        idle()
        return if (request.body.isNullOrEmpty()) JsonObject() else json(request.body)
    }

    fun json(body: String): JsonObject = JsonParser.parseString(body).asJsonObject

    /** The sample user [kind], with [urls] added to the work tiles the server gave. */
    fun logInWith(vararg urls: String, kind: String = "manager") = logIn(kind).also { user ->
        val tiles = user.menus!![0].children!!.first { it.url == "work" }.children!!
        urls.forEach { tiles.add(WorkBean(it, 0, it)) }
        AccountManager.instance.saveUser(user)
    }

    /** Taps the work tab of [main], then its tile with [url]. */
    fun openTile(main: MainActivity, url: String) {
        click(main.findViewById<RadioGroup>(R.id.nv).getChildAt(MainDef.WORK))
        val grid = (main.fragmentList[MainDef.WORK] as WorkFragment).requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor { grid.adapter != null }
        click(row(grid, (grid.adapter as WorkAdapter).data.indexOfFirst { it.url == url }))
    }

    /** Opens the main screen's work tab and taps the tile with [url]; returns the screen it opens. */
    fun tile(url: String): Activity {
        openTile(open(MainActivity::class.java), url)
        return openStarted()
    }

    /** Writes a signature on the signing screen [from] started, confirms it and hands it back. */
    fun sign(from: Activity) {
        val request = shadowOf(app).peekNextStartedActivity()
        val screen = openStarted() as WritingSignActivity
        sign(screen.findViewById<HandwritingBoardView>(R.id.ll_sign_panel))
        click(screen, R.id.btn_sign_confirm)
        assertTrue(screen.isFinishing)
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    fun string(id: Int): String = app.getString(id)

    companion object {
        private var port = 0
    }
}
