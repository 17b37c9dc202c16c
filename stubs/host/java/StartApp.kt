/*
 * The start runner (host only, not part of the app): starts the app's launcher activity from the
 * manifest under Robolectric against the backend stand-in serving one sample folder, follows every
 * activity the app starts, and saves a screenshot of each screen.
 *
 *   mvn -B test -Dtest=StartApp -Dsample=<user>
 *
 * <user> is a folder of stubs/host/data: logged-out (the default), manager, dump-truck-driver,
 * excavator-driver, fuel-truck-driver. A sample holding a login answer (api/app/auth/login.json)
 * starts with that user stored, as a login with "auto login" ticked leaves it: the login answer with
 * autoLogin true and the menus answer as its menus. Screens go to target/screens/<user>/NN-Name.png,
 * the requests the app sent to target/screens/<user>/requests.jsonl. Surefire leaves StartApp out of
 * plain test runs.
 */
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.utils.AccountManager
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.Backend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        private val base = File(System.getProperty("basedir", "."))
        private val sample: String = System.getProperty("sample", "logged-out")
        private val dataDir = File(base, "stubs/host/data/$sample")
        private val out = File(base, "target/screens/$sample")
        private lateinit var backend: Backend

        /** Before the Application starts, so RetrofitClient takes the stand-in's address. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            assertTrue("no sample $dataDir; samples: ${File(base, "stubs/host/data").list()?.sorted()}", dataDir.isDirectory)
            out.mkdirs()
            out.listFiles()?.forEach { it.delete() }
            backend = Backend.start(dataDir, 0, File(out, "requests.jsonl"))
            System.setProperty("newapp.baseUrl", backend.baseUrl())
            println("StartApp: sample $sample, backend stand-in at ${backend.baseUrl()}")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // The splash cancels every draw to stay up; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Granted beforehand: the splash asks for these and goes on only once they are answered.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        storeUser()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("the manifest names no MAIN/LAUNCHER activity")
        var controller = open(launcher)
        var screens = 0
        while (true) {
            val next = settle()
            shot(controller.get(), ++screens)
            if (next == null || screens >= 12) {
                break
            }
            val previous = controller
            controller = open(next)
            if (previous.get().isFinishing) {
                previous.pause().stop().destroy()
            } else {
                previous.pause().stop()
            }
        }
        println("StartApp: ${backend.requests().size} requests")
        backend.requests().forEach { println("  $it -> ${it.answeredFrom ?: "404"}") }
    }

    /** What AccountManager reads at start, for a sample with a login answer. */
    private fun storeUser() {
        val login = File(dataDir, "api/app/auth/login.json")
        if (!login.isFile) {
            return
        }
        val user = answerData(login).asJsonObject
        user.addProperty("autoLogin", true)
        val menus = File(dataDir, "api/app/auth/getUserMenuList.json")
        if (menus.isFile) {
            user.add("menus", answerData(menus))
        }
        AccountManager.instance.saveUser(Gson().fromJson(user, UserBean::class.java))
    }

    /** The data of an answer file: the file itself, or its "data" when it holds a whole envelope. */
    private fun answerData(file: File): JsonElement {
        val json = JsonParser.parseString(file.readText())
        return if (json.isJsonObject && json.asJsonObject.has("code")) json.asJsonObject.get("data") else json
    }

    private fun open(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("StartApp: opening ${type.name}")
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Lets the main looper run (the clock moves on with it, so delayed posts come due) until the
     * app starts another activity, which is returned, or until the app has been quiet: no new
     * request for 1.5 s and at least 3 s on the looper's clock.
     */
    private fun settle(): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        val started = System.currentTimeMillis()
        var quietSince = started
        var requests = -1
        var clock = 0L
        while (System.currentTimeMillis() - started < 60_000) {
            looper.idleFor(Duration.ofMillis(100))
            clock += 100
            if (shadowOf(app).peekNextStartedActivity() != null) {
                return shadowOf(app).nextStartedActivity
            }
            val count = backend.requests().size
            if (count != requests) {
                requests = count
                quietSince = System.currentTimeMillis()
            } else if (clock >= 3000 && System.currentTimeMillis() - quietSince >= 1500) {
                return null
            }
            Thread.sleep(20)
        }
        return null
    }

    /** Draws the activity's window into a bitmap and saves it as NN-Name.png. */
    private fun shot(activity: Activity, number: Int) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(number, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: screen $number ${activity.javaClass.name} -> $file")
    }
}
