package com.velterex.mylibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Kits {

    object Package {
        /**
         * The versionName of the app's own package, or "" when it has none.
         */
        fun getVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }

    /**
     * Times are epoch milliseconds, shown and parsed in the device's time zone.
     */
    object Date {
        private fun format(pattern: String, time: Long): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(java.util.Date(time))

        private fun parse(pattern: String, text: String): Long =
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time

        fun getYmdhms(time: Long) = format("yyyy-MM-dd HH:mm:ss", time)

        fun getYmdhm(time: Long) = format("yyyy-MM-dd HH:mm", time)

        fun getYmd(time: Long) = format("yyyy-MM-dd", time)

        fun getYM(time: Long) = format("yyyy-MM", time)

        fun getMdhms(time: Long) = format("MM-dd HH:mm:ss", time)

        fun getMdhmLink(time: Long) = format("MM-dd HH:mm", time)

        fun getMmDd(time: Long) = format("MM-dd", time)

        fun getHms(time: Long) = format("HH:mm:ss", time)

        fun getHm(time: Long) = format("HH:mm", time)

        fun getHhm(time: Long) = format("HH:mm", time)

        /**
         * Parses "yyyy-MM-dd HH:mm".
         */
        fun getYmdhmTime(text: String) = parse("yyyy-MM-dd HH:mm", text)

        /**
         * Parses "yyyy-MM-dd HH:mm:ss".
         */
        fun getYmdhmsTime(text: String) = parse("yyyy-MM-dd HH:mm:ss", text)

        fun getHour(time: Long) = field(time, Calendar.HOUR_OF_DAY)

        /**
         * The day of the month.
         */
        fun getDay(time: Long) = field(time, Calendar.DAY_OF_MONTH)

        private fun field(time: Long, field: Int): Int =
            Calendar.getInstance().apply { timeInMillis = time }.get(field)

        /**
         * Two digits: 7 gives "07".
         */
        fun formatTime(value: Int) = String.format(Locale.US, "%02d", value)

        /**
         * The whole hour: 7 gives "07:00".
         */
        fun formatTime2(hour: Int) = formatTime(hour) + ":00"

        /**
         * The time from [start] to [end] as hours:minutes:seconds, hours not wrapped at 24; for
         * example 2.5 hours gives "02:30:00".
         */
        fun formatTime(start: Long, end: Long): String {
            val seconds = (end - start) / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }

        /**
         * The time from [start] to [end] in hours: 2.5 hours gives 2.5.
         */
        fun formatTimeHour(start: Long, end: Long): Double = (end - start) / 3_600_000.0
    }
}
