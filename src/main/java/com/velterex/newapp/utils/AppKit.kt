/*
 * Stateless helpers for clipboard and screen flags, duration and decimal formatting, phone and ID
 * format checks, Gson list parsing and deep copies, and work-shift lookup. The shift helpers take
 * "HH:mm" start and end times from AccountManager's cached base data and pin them to today's date.
 * A shift whose start hour is not before its end hour is treated as crossing midnight.
 * jsonStringConvertToList is the parser behind AccountManager's list getters.
 */
package com.velterex.newapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.google.gson.Gson
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.bean.AttendanceDayBean
import com.velterex.newapp.bean.WorkShiftBean
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object AppKit {

    fun copyToClipBoard(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * The input is milliseconds, truncated by integer division. For example, 3725000 gives s=3725,
     * hour=1, minute=2, second=5 and "1时2分5秒". The hour part is omitted when zero, so 65000 gives
     * "1分5秒".
     */
    fun secToTime(millis: Int): String? {
        val s = millis / 1000
        val hour = s / 3600
        val minute = (s - hour * 3600) / 60
        val second = s - hour * 3600 - minute * 60
        return (if (hour > 0) "$hour" + "时" else "") + "$minute" + "分" + "$second" + "秒"
    }

    /**
     * 获取友盟设备信息
     */
    @SuppressLint("HardwareIds")
    fun getTestDeviceInfo(context: Context?): Array<String?> {
        // Slot 0 holds the device id and slot 1 the MAC. Both stay null if context is null or
        // either lookup throws.
        val deviceInfo = arrayOfNulls<String>(2)
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context)
                deviceInfo[1] = DeviceConfig.getMac(context)
            }
        } catch (e: Exception) {
        }
        return deviceInfo
    }

    fun getWorkShift(): WorkShiftBean? {
        return getWorkShift(System.currentTimeMillis())
    }

    /**
     * Returns the first shift whose open interval (start, end) contains time. It returns null for
     * a null time, an empty shift list or no match.
     */
    fun getWorkShift(time: Long?): WorkShiftBean? {
        if (time != null) {
            val workShiftList = AccountManager.instance.getBaseData().workShiftList
            if (workShiftList.isNotEmpty()) {
                for (workShiftBean in workShiftList) {
                    val startTime = workShiftBean.startTime
                    val endTime = workShiftBean.endTime
                    var end: Long
                    val start: Long = Kits.Date.getYmdhmsTime("${Kits.Date.getYmd(System.currentTimeMillis())} $startTime:00")
                    val startHour: Int = startTime.split(":".toRegex()).toTypedArray()[0].toInt()
                    val endHour: Int = endTime.split(":".toRegex()).toTypedArray()[0].toInt()
                    // 跨天
                    if (startHour >= endHour) {
                        val instance = Calendar.getInstance()
                        instance.timeInMillis = System.currentTimeMillis()
                        instance.add(Calendar.DATE, 1)
                        end = Kits.Date.getYmdhmsTime("${Kits.Date.getYmd(instance.time.time)} $endTime:00")
                        // For an overnight shift, both ends are moved back one day. For
                        // 22:00–06:00 on day D, this covers D-1 22:00 to D 06:00, so 03:00 on D
                        // matches.
                        if ((start - 24 * 3600 * 1000L + 1 until end - 24 * 3600 * 1000L).contains(time)) {
                            return workShiftBean
                        }
                    } else {
                        end = Kits.Date.getYmdhmsTime("${Kits.Date.getYmd(System.currentTimeMillis())} $endTime:00")
                        if ((start + 1 until end).contains(time)) {
                            return workShiftBean
                        }
                    }
                    // For an overnight shift, this catches tonight's part, from D 22:00 to D+1
                    // 06:00. For example, 23:00 on D fails the check above but matches here.
                    if ((start + 1 until end).contains(time)) {
                        return workShiftBean
                    }
                }
            }
        }
        return null
    }

    fun getWorkShiftTime(startTime: String, endTime: String): AttendanceDayBean {
        val start: Long = Kits.Date.getYmdhmsTime("${Kits.Date.getYmd(System.currentTimeMillis())} $startTime:00")
        val startHour: Int = startTime.split(":".toRegex()).toTypedArray()[0].toInt()
        val endHour: Int = endTime.split(":".toRegex()).toTypedArray()[0].toInt()
        // For an overnight shift such as 22:00–06:00, the result is ("22:00", "06:00(+1)") once
        // today's start has passed, for example at 23:00. At 03:00 it is ("22:00(-1)", "06:00").
        return if (startHour >= endHour) {
            // 跨天
            if (start < System.currentTimeMillis()) {
                AttendanceDayBean(startTime, "$endTime(+1)")
            } else {
                AttendanceDayBean("$startTime(-1)", endTime)
            }
        } else {
            AttendanceDayBean(startTime, endTime)
        }
    }

    fun keepScreenLongLight(activity: Activity) {
        activity.window.addFlags(FLAG_KEEP_SCREEN_ON)

    }

    fun subZeroAndDot(s: String): String {
        var s = s
        // Trimming runs only when a dot appears after the first character. "12.500" becomes
        // "12.5", "3.00" becomes "3", "100" has no dot and is left unchanged, and ".50" is
        // returned as is.
        if (!TextUtils.isEmpty(s) && s.indexOf(".") > 0) {
            s = s.replace("0+?$".toRegex(), "") //去掉多余的0
            s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
        }
        return s
    }

    fun workAge(workTime: Long): Double {
        val dayEnd: Calendar = Calendar.getInstance()
        val dayBegin: Calendar = Calendar.getInstance()
        dayBegin.setTimeInMillis(workTime)


        // Counts whole calendar months and ignores days. Zero-based MONTH values cancel out in the
        // difference.
        val result = dayEnd[Calendar.MONTH] + dayEnd[Calendar.YEAR] * 12 - (dayBegin[Calendar.MONTH]
                + dayBegin[Calendar.YEAR] * 12).toDouble()


        // For example, March 2020 to September 2023 is 42 months, and 42/12 = 3.5 years after
        // HALF_UP rounding to one decimal.
        val bigDecimal = BigDecimal(result / 12)
        return bigDecimal.setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    //深拷贝
    inline fun <reified T> deepClone(data: T): T {
        // Copies by a JSON round trip, so only fields Gson serializes survive. reified T is needed
        // for T::class.java.
        val gson = Gson()
        val s = Gson().toJson(data)
        val c = T::class.java
        return gson.fromJson(s, c)
    }

    fun isTelPhoneNumber(value: String?): Boolean {
        // The length check short-circuits before the regex, which requires 11 digits starting with
        // 1.
        if (value == null || value.length != 11) {
            return false
        }
        val pattern: Pattern = Pattern.compile("^1[0-9]{10}$")
        val matcher = pattern.matcher(value)
        return matcher.matches()
    }

    fun isLegalId(id: String): Boolean {
        //15位或18位身份证正则表达式
        val regex = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"
        // Uppercasing lets a trailing lowercase x pass. Only the shape is checked, not any check
        // digit.
        return id.uppercase(Locale.getDefault()).matches(regex.toRegex())
    }

    val decimalFormat: DecimalFormat @JvmName("decimalFormat") get() = getDecimalFormat()

    fun getDecimalFormat(): DecimalFormat {
        // US symbols fix the decimal separator as '.', and a new instance is built each call.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.HALF_UP
        return df
    }

    fun getDecimalFormat(input: Double): String {
        // This uses the default locale's symbols, so the separator can differ from the no-arg
        // version. For example, 1.239 becomes "1.24".
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(input)
    }

    fun <T> jsonStringConvertToList(string: String, cls: Class<Array<T>>): ArrayList<T> {
        val gson = Gson()
        // string must be a JSON array. AccountManager checks for an empty string before calling.
        // The result is a new mutable ArrayList copied from the parsed array.
        val array = gson.fromJson<Array<T>>(string, cls)
        return arrayListOf(*array)
    }

}
