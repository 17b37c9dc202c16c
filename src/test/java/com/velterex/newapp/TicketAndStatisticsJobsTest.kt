/*
 * Tests the refuel QR code, the counted-ticket list and a ticket's detail, and the monthly vehicle
 * statistics table, each under a logged-in user of a given kind. Tests stub the server per path,
 * sometimes per numbered call, then open a screen from a home work tile or its launch method. They
 * read the request bodies that served returns and assert on the visible views. The helpers build
 * the JSON for attendance and ticket pages, compute day boundaries for the date filters, and
 * decode the shown QR bitmap with ZXing.
 */
package com.velterex.newapp

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.CarStatisticsActivity
import com.velterex.newapp.ui.activity.CountingDetailActivity
import com.velterex.newapp.ui.activity.CountingListActivity
import com.velterex.newapp.ui.activity.OilCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.util.Calendar

/** The refuel QR code, counted tickets, a ticket's detail, monthly statistics. */
@Config(qualifiers = "w360dp-h1200dp")
class TicketAndStatisticsJobsTest : AppTest() {

    /**
     * A bare key and value with no braces, spliced into the attendance objects built below.
     */
    private val shift = """"workShift":{"startTime":"08:00","endTime":"20:00"}"""

    /**
     * Builds an attendance answer whose car and driver fields are echoed back by the QR code and
     * the statistics request.
     */
    private fun attendance(carId: String, carNo: String, userId: String, userName: String) =
        """{"attendance":{"attendanceId":"att-1","carId":"$carId","carNo":"$carNo","userId":"$userId",
           "userName":"$userName","startTime":1700000000000},$shift}"""

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as not shown.
     */
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Opens the main screen once the home has stored the attendance, and taps the work tile [url]. */
    private fun fromWorkTile(url: String): Activity {
        val main = open(MainActivity::class.java)
        // Waits for the home's attendance request before tapping, so the tile acts on an
        // attendance the home has already received.
        served("/api/app/user/workshift/attendance")
        openTile(main, url)
        return openStarted()
    }

    /** The text of the QR code an image view shows. */
    private fun qrText(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // Pads the bitmap with a 16-pixel white margin on every side, giving the decoder a quiet
        // zone around the code. For a 200×200 bitmap the array is 232×232, and the copy starts at
        // offset 16·232+16 = 3728, pixel (16,16).
        val border = 16
        val width = bitmap.width + 2 * border
        val height = bitmap.height + 2 * border
        val pixels = IntArray(width * height) { Color.WHITE }
        bitmap.getPixels(pixels, border * width + border, width, 0, 0, bitmap.width, bitmap.height)
        // TRY_HARDER makes ZXing spend more effort on the image, and the UTF-8 character set keeps
        // the Chinese names in the payload intact.
        val hints = mapOf(DecodeHintType.CHARACTER_SET to "utf-8", DecodeHintType.TRY_HARDER to true)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))), hints).text
    }

    // ---- my refuel QR code ----

    @Test
    fun theRefuelCodeCarriesTheClockedInCar() {
        logIn("fuel-truck-driver")
        answer("api/app/user/workshift/attendance", attendance("car-f1", "皖F001", "u-fuel", "赵师傅"))
        val screen = fromWorkTile("oilCode") as OilCodeActivity
        // The code screen makes its own, second attendance request, and idle lets the bitmap be
        // drawn before it is decoded.
        served("/api/app/user/workshift/attendance", 2)
        idle()
        val car = json(qrText(screen.findViewById(R.id.iv_code)))
        // carTypeName is not in the attendance answer, so this value must come from somewhere
        // other than the attendance.
        assertEquals("加油车", car["carTypeName"].asString)
        assertEquals("car-f1", car["carId"].asString)
        assertEquals("皖F001", car["carNo"].asString)
        assertEquals("赵师傅", car["userName"].asString)
        assertEquals("u-fuel", car["userId"].asString)
        assertTrue(!screen.shows(R.id.layout_empty))
    }

    @Test
    fun withoutAttendanceTheRefuelCodeIsEmpty() {
        logIn("fuel-truck-driver")
        // A null attendance, with the shift still present, is expected to hide the code and show
        // the empty layout.
        answer("api/app/user/workshift/attendance", """{"attendance":null,$shift}""")
        OilCodeActivity.launch()
        val screen = openStarted()
        served("/api/app/user/workshift/attendance")
        assertTrue(screen.shows(R.id.layout_empty))
    }

    // ---- counted tickets and a ticket's detail ----

    private fun tickets(from: Int, count: Int, status: Int = 0) = (from until from + count).joinToString(",", "[", "]") {
        """{"ticketId":"t-$it","countTime":1700000000000,"ticketWay":1,"dumperCarNo":"皖A001","excavatorCarNo":"挖01",
            "meterName":"1号表","dumperTicketName":"土方","excavatorTicketName":"土方","ticketStatus":$status}"""
    }

    /**
     * Local midnight, daysFromToday days away. The list's time filter is expected to span
     * dayStart(0) to dayStart(1), one whole day.
     */
    private fun dayStart(daysFromToday: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DATE, daysFromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun countedTicketsFromTheWorkTilePageThroughTheDay() {
        logIn("dump-truck-driver")
        answer("api/app/user/workshift/attendance", attendance("car-d1", "皖A001", "u-dumper", "李师傅"))
        answer("api/app/ticket/work_shift/count", """{"normalTicketCount":"11"}""")
        answer("api/app/interaction/dumper/last_shipment", """{"interactionId":"i-1","excavatorId":"ex-1","excavatorNo":"挖01","status":0}""")
        // Page 1 is full at 10 records, page 2 has 1 record with status 5, and page 3, the day
        // before, is empty.
        answer("api/app/ticket/page.1", """{"records":${tickets(0, 10)}}""")
        answer("api/app/ticket/page.2", """{"records":${tickets(10, 1, status = 5)}}""")
        answer("api/app/ticket/page.3", """{"records":[]}""")
        val screen = fromWorkTile("countingList") as CountingListActivity
        val first = served("/api/app/ticket/page")
        val time = first["filterList"].asJsonArray.single().asJsonObject
        assertEquals(listOf("countTime", "bt"), listOf(time["field"].asString, time["op"].asString))
        assertEquals(dayStart(0), time["min"].asLong)
        assertEquals(dayStart(1), time["max"].asLong)
        assertEquals("countTime", first["orderList"].asJsonArray[0].asJsonObject["column"].asString)
        // The list is expected to ask for page 1 with page size 10, so the ten stubbed records
        // fill exactly one page.
        assertEquals(listOf(1, 10), listOf(first["pageIndex"].asInt, first["pageSize"].asInt))
        assertEquals(10, screen.mAdapter.data.size)

        screen.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // Loading more asks for page 2, and its one record brings the adapter to 11.
        assertEquals(2, served("/api/app/ticket/page", 2)["pageIndex"].asInt)
        assertEquals(11, screen.mAdapter.data.size)
        // The driver's own deducted ticket is marked.
        val rows = screen.findViewById<RecyclerView>(R.id.rc)
        // Scrolling first makes the RecyclerView lay out row 10, the status-5 ticket, so row can
        // read its views.
        rows.scrollToPosition(10)
        assertEquals(View.VISIBLE, row(rows, 10).findViewById<View>(R.id.tv_buckle).visibility)
        assertEquals("皖A001", text(row(rows, 10), R.id.tv_dump_truck_code))

        // The day before: the list starts again from page 1 and is empty.
        idle(2000)
        // Switching day is expected to restart paging at 1 and to move the filter's min to
        // yesterday's midnight. The empty page then shows the empty layout.
        click(screen, R.id.ll_date_left)
        val before = served("/api/app/ticket/page", 3)
        assertEquals(1, before["pageIndex"].asInt)
        assertEquals(dayStart(-1), before["filterList"].asJsonArray[0].asJsonObject["min"].asLong)
        assertTrue(screen.mAdapter.data.isEmpty())
        assertTrue(screen.shows(R.id.layout_empty))
    }

    @Test
    fun deductionsAndMakeUpsFilterTheTicketsByStatus() {
        logIn("excavator-driver")
        answer("api/app/ticket/page", """{"records":[]}""")
        CountingListActivity.launch(1, true)
        openStarted()
        // Entry 0 of filterList is the time filter, so the status filters added by each launch
        // mode are read from entry 1 on.
        val deducted = served("/api/app/ticket/page").getAsJsonArray("filterList").map { it.asJsonObject }
        assertEquals("ticketStatus", deducted[1]["field"].asString)
        assertEquals(listOf("in", "4,6"), listOf(deducted[1]["op"].asString, deducted[1]["min"].asString))

        CountingListActivity.launch(2, false)
        openStarted()
        val madeUp = served("/api/app/ticket/page", 2).getAsJsonArray("filterList").map { it.asJsonObject }
        // The second mode is expected to add two "eq" filters, ticketStatus 3 and status 1, after
        // the time filter.
        assertEquals(listOf("ticketStatus" to "3", "status" to "1"), madeUp.drop(1).map { it["field"].asString to it["min"].asString })
        assertTrue(madeUp.drop(1).all { it["op"].asString == "eq" })
    }

    @Test
    fun aCountedTicketOpensItsDetail() {
        logIn("dump-truck-driver")
        answer("api/app/ticket/page", """{"records":${tickets(0, 1)}}""")
        // The payload has no meter name, so the meter view is expected to show "--". A ratio of
        // 0.95 is expected as "95%".
        answer("api/app/ticket/detail", """{"ticketId":"t-0","countTime":1700000000000,"ticketWay":2,"dumperCarNo":"皖A001",
            "dumperPrice":"120","dumperChargeMode":1,"dumperRatio":"1.2","dumperMoney":"144","dumperModelPriceRatio":0.95,
            "excavatorCarNo":"挖01","plateName":"一号台阶","ticketStatus":5,"deductionReason":"超载"}""")
        CountingListActivity.launch()
        val list = openStarted() as CountingListActivity
        served("/api/app/ticket/page")
        // Tapping the only row opens the detail, which asks for it by the row's ticketId.
        click(row(list.findViewById(R.id.rc), 0))
        val screen = openStarted() as CountingDetailActivity
        assertEquals("t-0", served("/api/app/ticket/detail")["ticketId"].asString)
        assertEquals("皖A001", text(screen, R.id.tv_dump_truck_code))
        assertEquals("120" + string(R.string.yuan), text(screen, R.id.tv_dump_truck_fare))
        assertEquals("1.2", text(screen, R.id.tv_dump_truck_factor))
        assertEquals("95%", text(screen, R.id.tv_dump_truck_model_factor))
        assertEquals("一号台阶", text(screen, R.id.tv_plate))
        assertEquals("--", text(screen, R.id.tv_meter))
        assertEquals("扣自卸车票", text(screen, R.id.tv_deduction_status))
        assertEquals("超载", text(screen, R.id.tv_reason_for_deduction))
        // A dump-truck driver sees only the dump-truck panel.
        assertTrue(screen.shows(R.id.ctl_dump_truck))
        assertTrue(!screen.shows(R.id.ctl_excavator))
        assertTrue(!screen.shows(R.id.tv_interact_time))
    }

    @Test
    fun aManagerSeesBothPanelsAndAnInteractionTicketsConfirmTime() {
        logIn("manager")
        // With confirmTime present the interaction time is expected to show. excavatorChargeMode 0
        // is expected to hide the excavator factor, and 1.1 is expected as "110%". The missing
        // dumperPrice is expected as "--".
        answer("api/app/ticket/detail", """{"ticketId":"t-0","countTime":1700000000000,"confirmTime":1700000100000,"ticketWay":1,
            "excavatorChargeMode":0,"excavatorModelPriceRatio":1.1}""")
        CountingDetailActivity.launch("t-0")
        val screen = openStarted()
        served("/api/app/ticket/detail")
        assertTrue(screen.shows(R.id.ctl_dump_truck))
        assertTrue(screen.shows(R.id.ctl_excavator))
        assertTrue(screen.shows(R.id.tv_interact_time))
        assertTrue(!screen.shows(R.id.tv_excavator_factor))
        assertEquals("110%", text(screen, R.id.tv_excavator_model_factor))
        assertTrue(!screen.shows(R.id.tv_dump_truck_model_factor))
        assertEquals("--", text(screen, R.id.tv_dump_truck_fare))
    }

    // ---- monthly vehicle statistics ----

    @Test
    fun monthlyStatisticsBuildTheTableForTheChosenMonth() {
        logIn("excavator-driver")
        answer("api/app/user/workshift/attendance", attendance("ex-1", "挖01", "u-excavator", "王师傅"))
        answer("api/app/ticket/work_shift/count", """{"interactionCount":"3"}""")
        answer("api/app/interaction/shipment/page", """{"records":[]}""")
        // Call 1 has two rows, and the second lacks the third key, so its cell is expected to be
        // empty. Call 2 is empty and call 3 has one row, which drive the empty layout on and then
        // off again.
        answer("api/statistic/boss/ticket/stat.1", """[{"日期":"05-01","车数":"12","方量":"240"},{"日期":"05-02","车数":"9"}]""")
        answer("api/statistic/boss/ticket/stat.2", "[]")
        answer("api/statistic/boss/ticket/stat.3", """[{"日期":"05-01","车数":"12"}]""")
        val screen = fromWorkTile("EXCAVATOR_DATA_STATISTICS") as CarStatisticsActivity
        val now = Calendar.getInstance()
        val sent = served("/api/statistic/boss/ticket/stat")
        assertEquals(now.get(Calendar.YEAR), sent["year"].asInt)
        // Calendar.MONTH is zero-based, so the request's month is expected to be one higher.
        assertEquals(now.get(Calendar.MONTH) + 1, sent["month"].asInt)
        assertEquals("ex-1", sent["carId"].asString)
        assertEquals("2", sent["carTypeId"].asString)
        @Suppress("UNCHECKED_CAST")
        val table = (screen.findViewById<View>(R.id.table) as SmartTable<Any>).tableData
        // The column titles are expected to be the keys of the first row, in order.
        assertEquals(listOf("日期", "车数", "方量"), table.columns.map { it.title })
        assertEquals(listOf("05-02", "9", ""), table.columns.map { it.textOf(table.rows[1]) })

        click(screen, R.id.ll_date_left)
        val before = served("/api/statistic/boss/ticket/stat", 2)
        // add(MONTH, -1) also rolls the year back, so in January the expected request is December
        // of the year before.
        val previous = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        assertEquals(listOf(previous.get(Calendar.YEAR), previous.get(Calendar.MONTH) + 1), listOf(before["year"].asInt, before["month"].asInt))
        assertTrue(screen.shows(R.id.layout_empty))

        // The month picker, confirmed as it opens (on the month shown), asks again for that month.
        click(screen, R.id.tv_time)
        // Submitting the picker unchanged asks again for the month shown, and its non-empty answer
        // clears the empty layout.
        click(dialogView(R.id.btnSubmit))
        val picked = served("/api/statistic/boss/ticket/stat", 3)
        assertEquals(previous.get(Calendar.MONTH) + 1, picked["month"].asInt)
        assertTrue(!screen.shows(R.id.layout_empty))
    }
}
