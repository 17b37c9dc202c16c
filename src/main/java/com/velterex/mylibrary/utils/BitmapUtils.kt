package com.velterex.mylibrary.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/**
 * Images as Base64 text, the form the backend takes and gives them in.
 */
object BitmapUtils {

    /**
     * The bytes of the image file at [path] as Base64, on one line. No path gives "".
     */
    fun imageToBase64(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        return Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
    }

    fun base64ToByte(s: String): ByteArray = Base64.decode(s, Base64.DEFAULT)

    /**
     * Null when [s] is empty or its bytes are no image.
     */
    fun stringToBitmap(s: String?): Bitmap? {
        if (s.isNullOrEmpty()) {
            return null
        }
        val bytes = base64ToByte(s)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
