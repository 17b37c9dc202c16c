package com.velterex.newapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/**
 * Compresses each picked image to a JPEG in the cache dir: scaled down to at most MAX_SIDE on its
 * long side, turned upright by its EXIF orientation, written at QUALITY.
 * PictureSelector puts the file's path into LocalMedia.compressPath; an image that fails gets none.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val appContext = context.applicationContext
        val handler = Handler(Looper.getMainLooper())
        thread {
            source.forEachIndexed { index, uri ->
                val path = compress(appContext, uri, index)
                // PictureSelector keys its media by the path it handed over: content uris whole, files by path.
                val key = if (uri.scheme == "file") uri.path else uri.toString()
                handler.post { call?.onCallback(key, path) }
            }
        }
    }

    private fun compress(context: Context, uri: Uri, index: Int): String? = try {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Decoding by the largest power of two that keeps the long side at least MAX_SIDE, then scaling the rest.
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }!!
        val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        if (degrees != 0 || scale < 1f) {
            val matrix = Matrix().apply { postScale(scale, scale); postRotate(degrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_$index.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
