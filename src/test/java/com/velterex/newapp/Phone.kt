package com.velterex.newapp

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.utils.DoubleUtils
import com.velterex.newapp.bean.UserBaseBean
import com.velterex.newapp.utils.AccountManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

// The phone the oil, fuel, stock and document job tests (RefuelAndOilStorageJobsTest, OilStockJobsTest,
// MaintenanceAndMaterialJobsTest and FinanceAndPeopleJobsTest) run on, and the user's ways with it:
// its camera and media store, QR codes held up to the scanner, the app's number pad, the signing pad,
// picker wheels, a lost network.

/** The phone's screen (Robolectric's default one is smaller than any phone the app runs on). */
const val PHONE_SCREEN = "w360dp-h780dp-xxhdpi"

/** How a JPEG file's bytes begin in Base64. */
const val JPEG_BASE64 = "/9j/"

/** The photo the phone's camera app takes. */
lateinit var cameraPhoto: File

/** The phone's media store, holding the one photo the camera app took (the gallery shows it too). */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val row = mapOf(MediaStore.MediaColumns._ID to 1L, MediaStore.MediaColumns.DATA to cameraPhoto.path,
            MediaStore.MediaColumns.BUCKET_ID to 1L, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
            MediaStore.MediaColumns.MIME_TYPE to "image/jpeg", MediaStore.MediaColumns.SIZE to cameraPhoto.length(),
            MediaStore.MediaColumns.WIDTH to 640, MediaStore.MediaColumns.HEIGHT to 480)
        val columns = projection ?: row.keys.toTypedArray()
        // Pages after the first (the gallery pages by offset) are empty.
        val rows = if ((args?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0) > 0) 0 else 1
        return MatrixCursor(columns).apply { repeat(rows) { addRow(columns.map { row[it] }) } }
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        query(uri, projection, null as Bundle?, null)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(cameraPhoto, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}

/** A phone with a camera the app may use, its camera app, and the media store that app writes into. */
fun AppTest.setUpPhone() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
    val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
    shadowOf(app.packageManager).addActivityIfNotPresent(camera)
    shadowOf(app.packageManager).addIntentFilterForActivity(camera,
        IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    cameraPhoto = File(folder.newFolder("DCIM"), "IMG_0001.jpg")
    ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", cameraPhoto)
    Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    // PictureSelector ignores a second camera open within 600 ms of the last by the uptime clock,
    // kept in a static field; that clock starts again with every test.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
    // As on a phone, the app's private cache lies under /data/user/0/<package> (PictureSelector
    // takes a compressed photo only from there).
    val base = app.baseContext
    base.javaClass.getDeclaredField("mCacheDir").apply { isAccessible = true }
        .set(base, File(folder.root, "data/user/0/${app.packageName}/cache").apply { mkdirs() })
}

/** The camera app answers the capture the app started from [host], and the photo reaches the app. */
fun AppTest.takePhoto(host: FragmentActivity) {
    var capture = shadowOf(app).nextStartedActivity
    while (capture != null && capture.action != MediaStore.ACTION_IMAGE_CAPTURE) capture = shadowOf(app).nextStartedActivity
    assertNotNull("no camera was opened", capture)
    shadowOf(host).receiveResult(capture, Activity.RESULT_OK, Intent())
    waitFor { host.supportFragmentManager.findFragmentByTag(PictureOnlyCameraFragment.TAG) == null }
    idle()
}

/** In the gallery the app opened, the user ticks the phone's photo and confirms; the gallery closes. */
fun AppTest.pickFromGallery() {
    val gallery = openStarted() as FragmentActivity
    val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
    waitFor { grid.adapter!!.itemCount > 0 }
    // The grid opens with the camera's tile, then the photos.
    val photo = (0 until grid.adapter!!.itemCount).map { row(grid, it) }
        .first { it.findViewById<View>(com.luck.picture.lib.R.id.btnCheck) != null }
    click(photo.findViewById(com.luck.picture.lib.R.id.btnCheck))
    click(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select))
    waitFor { gallery.isFinishing }
    idle()
}

/** [started] has finished; Android hands its result to [caller]. */
fun AppTest.returnResult(caller: Activity, started: Activity) {
    assertTrue(started.isFinishing)
    shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    idle()
}

/** A QR code as a phone screen shows it. */
fun qr(text: String): Bitmap {
    val size = 240
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "utf-8"))
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/** Taps [text] on the app's number pad, then its confirm key. */
fun AppTest.type(pad: KeyboardView, text: String) {
    (text.map { it.code } + Keyboard.KEYCODE_DONE).forEach { code ->
        val key = pad.keyboard.keys.first { it.codes[0] == code }
        val x = (pad.paddingLeft + key.x + key.width / 2).toFloat()
        val y = (pad.paddingTop + key.y + key.height / 2).toFloat()
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
    }
}

/** Writes a stroke on a signing pad. */
fun sign(pad: View) {
    val t = SystemClock.uptimeMillis()
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90f, 20f, 0))
}

/** The text of [id] in a list's row. */
fun AppTest.rowText(rows: RecyclerView, position: Int, id: Int): String =
    row(rows, position).findViewById<TextView>(id).text.toString()

/** Swipes a picker wheel down until it stops at its first value. */
fun swipeToFirst(wheel: View) {
    val t = SystemClock.uptimeMillis()
    for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100_000f, MotionEvent.ACTION_UP to 100_000f)) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
    }
}

/** The phone loses its network. */
fun AppTest.offline() {
    shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
}

/** The base data the app loads at its start, as it stores it. */
fun AppTest.storeBaseData() {
    AccountManager.instance.saveBaseData(
        Gson().fromJson(File(data, "api/app/auth/getAppBaseData.json").readText(), UserBaseBean::class.java))
}
