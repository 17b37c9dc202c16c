/*
 * Builds a device id string from build property lengths and the hardware serial; TtsUtils sends it
 * as device_id in its ticket.
 */
package com.velterex.newapp.utils

import android.os.Build

object UUID {
    /**
     * Tts 获取uuid，通过安卓硬件
     */
    val uuid: String
        get() {
            //通过硬件信息获取设备唯一 ID
            var mszDevIDShort =
                "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.SUPPORTED_ABIS.contentToString().length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10

            //利用获取硬件序列号来做唯一标识：
            try {
                // On API 26 and up, getSerial throws a SecurityException without the phone-state
                // permission; any exception falls to the catch branch.
                val serial =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Build.getSerial()
                    } else {
                        Build.SERIAL
                    }

                //采用 16 进制组建 32 位 ID
                val szDevIDShort = java.util.UUID(
                    mszDevIDShort.hashCode().toLong(), serial.hashCode().toLong()
                ).toString()

                // Each hashCode is sign-extended into one 64-bit half of java.util.UUID; for
                // example, hashes 1 and 2 give 00000000-0000-0001-0000-000000000002.
                return szDevIDShort


            } catch (e: Exception) {

                //采用 16 进制组建 32 位 ID
                val szDevIDShort = java.util.UUID(
                    mszDevIDShort.hashCode().toLong(), "serial".hashCode().toLong()
                ).toString()

                // The fixed string "serial" stands in for an unreadable serial, so the id then
                // depends only on the build-length digits.
                return szDevIDShort
            }


        }
}
