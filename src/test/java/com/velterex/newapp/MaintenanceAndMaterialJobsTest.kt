/*
 * Drives the maintenance-record and material-stock screens against the test backend on a
 * phone-sized screen. Each test logs in with one tile's permission, sets up replies for the paths
 * it will call and opens that tile. It then fills forms by clicking, picking list entries and
 * typing, and finally checks the JSON each request sent and the texts and toasts shown. Shared
 * fixtures hold one in-progress repair, two warehouses, one category with one child and one
 * material. inProgressRecordOpened and completionWithAMaterialOf25 build up the completion form
 * step by step, and chooseMaterial and queriedStock do the same for the stock screens.
 */
package com.velterex.newapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.velterex.newapp.ui.activity.AddMaintenanceRecordActivity
import com.velterex.newapp.ui.activity.StocktakingActivity
import com.velterex.newapp.ui.activity.WarehouseManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import java.util.Calendar

/** Maintenance records (browse, add, complete) and material stock (query, stock-take, issue, receive). */
@Config(qualifiers = "w411dp-h891dp")
class MaintenanceAndMaterialJobsTest : AppTest() {

    @Before
    fun phone() = setUpPhone()

    /**
     * Three hours before the test starts, so any start time picked in the form is later than this.
     */
    private val start = System.currentTimeMillis() - 3 * 3600_000L
    /**
     * A repair with status 1, which the list shows as in progress. Tests make a finished copy by
     * replacing status 1 with 2.
     */
    private val inProgress = """{"repairId":"r-1","carTypeId":"1","carTypeName":"自卸车","repairType":1,"status":1,"carNo":"渣A001",
        "carId":"car-1","startTime":$start,"totalCost":"350","bossName":"刘老板"}"""
    /**
     * Two warehouses, so picking index 1 selects st-2, 二号库.
     */
    private val stores = """[{"storeId":"st-1","storeName":"一号库"},{"storeId":"st-2","storeName":"二号库"}]"""
    /**
     * One top-level category, t-1, whose only child, n-1, serves as the material name.
     */
    private val categories = """[{"materialCategoryId":"t-1","materialCategoryName":"油品",
        "children":[{"materialCategoryId":"n-1","materialCategoryName":"机油"}]}]"""
    /**
     * One material priced 12.5 per 桶 with 30 in stock, held in st-1 under material-store id ms-1.
     */
    private val materials = """[{"materialId":"m-1","materialStoreId":"ms-1","storeId":"st-1","materialName":"机油","materialType":"油品",
        "brand":"长城","specification":"15W-40","price":"12.5","unit":"桶","quantity":"30"}]"""

    @Test
    fun maintenanceRecordsAreListedByMonth() {
        logInWith("MAINTENANCE_RECORD")
        answer("api/app/car/repair/page", """{"records":[$inProgress]}""")
        val list = tile("MAINTENANCE_RECORD")
        // The list asks for records once the tile opens, so the request is awaited before its
        // filter is read.
        val sent = json(waitForRequest("/api/app/car/repair/page").body)
        val filter = sent.getAsJsonArray("filterList")[0].asJsonObject
        // The expected lower bound is the first of this month at midnight. Its milliseconds are
        // not cleared, so both sides are compared in whole seconds.
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }
        assertEquals("startTime", filter["field"].asString)
        assertEquals("bt", filter["op"].asString)
        assertEquals(month.timeInMillis / 1000, filter["min"].asLong / 1000)
        // pageSize -1 is expected for the whole month, and asc false orders the list descending.
        assertEquals(-1, sent["pageSize"].asInt)
        assertFalse(sent.getAsJsonArray("orderList")[0].asJsonObject["asc"].asBoolean)
        val row = row(list.findViewById(R.id.rc), 0)
        assertEquals("渣A001", text(row, R.id.tv_code))
        assertEquals(string(R.string.repair_in_progress), text(row, R.id.tv_status))

        // Tapping a row's status opens the record form.
        click(row.findViewById(R.id.tv_status))
        assertEquals(AddMaintenanceRecordActivity::class.java.name, startedActivity())
    }

    @Test
    fun aNewMaintenanceRecordIsSentWithItsDeviceAndStartTime() {
        logInWith("MAINTENANCE_RECORD")
        answer("api/app/car/repair/page", """{"records":[]}""")
        answer("api/app/car/carType/list", """[{"carTypeId":"1","carTypeName":"自卸车"}]""")
        // One car with a bossName, which the form copies into the person field once the car is
        // picked.
        answer("api/app/car/list", """[{"carId":"car-1","carNo":"渣A001","bossName":"刘老板"}]""")
        answer("api/app/car/repair", "\"ok\"")
        val list = tile("MAINTENANCE_RECORD")
        click(list, R.id.btn_add)
        val form = openStarted() as AddMaintenanceRecordActivity
        // An empty submit is refused first for the device number.
        click(form, R.id.btn_submit)
        assertEquals(string(R.string.please_select_the_device_number), toast())

        click(form, R.id.btn_select_device_type)
        pick(0)
        click(form, R.id.btn_select_device_code)
        // Car numbers are fetched for the chosen type, so the request carries carTypeId 1.
        assertEquals("1", json(waitForRequest("/api/app/car/list").body)["carTypeId"].asString)
        pick(0)
        assertEquals("刘老板", text(form, R.id.tv_person))
        click(form, R.id.btn_submit)
        assertEquals(string(R.string.please_choose_a_start_time), toast())
        click(form, R.id.btn_start_time)
        // Submitting the picker unchanged takes the time it opens on, which must come after start.
        click(dialogView(R.id.btnSubmit))
        // rb_repair gives repairType 1, and the new record goes out with status 1.
        click(form, R.id.rb_repair)
        click(form, R.id.btn_submit)

        val sent = json(waitForRequest("/api/app/car/repair").body)
        assertEquals("car-1", sent["carId"].asString)
        assertEquals(1, sent["repairType"].asInt)
        assertEquals(1, sent["status"].asInt)
        assertTrue(sent["startTime"].asLong > start)
        assertEquals(string(R.string.saved_successfully), toast())
        assertTrue(form.isFinishing)
        // The list reloads after a save, seen as a second page request.
        waitForRequest("/api/app/car/repair/page", 2)
    }

    /** The completion form of the in-progress record, opened from the list with its stock lists answered. */
    private fun inProgressRecordOpened(): AddMaintenanceRecordActivity {
        logInWith("MAINTENANCE_RECORD")
        answer("api/app/car/repair/page", """{"records":[$inProgress]}""")
        // The detail reply is the same record, so the form opens filled in from it.
        answer("api/app/car/repair/detail", inProgress)
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/subcategory/list", """[{"materialCategoryId":"n-1","materialCategoryName":"机油"}]""")
        answer("api/app/stock-manage/material/list", materials)
        answer("api/app/car/repair", "\"ok\"")
        // Tapping the first row's status opens the form for r-1.
        click(row(tile("MAINTENANCE_RECORD").findViewById(R.id.rc), 0).findViewById(R.id.tv_status))
        return openStarted() as AddMaintenanceRecordActivity
    }

    @Test
    fun aRecordInProgressIsCompletedWithAStockMaterialAndItsCosts() {
        val form = inProgressRecordOpened()
        // The form asks for the detail of r-1 before showing its device.
        assertEquals("r-1", json(waitForRequest("/api/app/car/repair/detail").body)["repairId"].asString)
        assertEquals("渣A001", text(form, R.id.btn_select_device_code))
        // An in-progress record opens with completed already chosen.
        assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rb_completed).isChecked)

        click(form, R.id.btn_end_time)
        click(dialogView(R.id.btnSubmit))
        // Adding a material creates the first row of the material list.
        click(form, R.id.btn_add_material)
        val material = row(form.findViewById(R.id.rc_material), 0)
        click(material, R.id.btn_warehouse)
        pick(0)
        click(form, R.id.btn_submit)
        // With only a warehouse picked, submit stops at the material type.
        assertEquals(string(R.string.select_material_type), toast())
        click(material, R.id.btn_type)
        // Categories are listed per warehouse, subcategories per parent category, and materials by
        // name and type ids.
        assertEquals("st-1", json(waitForRequest("/api/app/stock-manage/category/list").body)["storeId"].asString)
        pick(0)
        click(material, R.id.btn_material_name)
        assertEquals("t-1", json(waitForRequest("/api/app/stock-manage/subcategory/list").body)["parentMaterialCategoryId"].asString)
        pick(0)
        material.findViewById<EditText>(R.id.edt_number).setText("2")
        click(material, R.id.btn_material_details)
        val asked = json(waitForRequest("/api/app/stock-manage/material/list").body)
        assertEquals("n-1", asked["materialNameId"].asString)
        assertEquals("t-1", asked["materialTypeId"].asString)
        pick(0)
        // Quantity 2 at the material's price of 12.5 gives a row cost of 2 × 12.5 = 25.00.
        assertEquals("25.00" + string(R.string.yuan), text(material, R.id.tv_price))
        form.findViewById<EditText>(R.id.edt_expenses_of_labour).setText("100")
        click(form, R.id.btn_submit)
        // Labour alone is not enough, so submit asks for the other charges next.
        assertEquals(string(R.string.please_enter_additional_charges), toast())
        form.findViewById<EditText>(R.id.edt_other_expenses).setText("30")
        // After idling, the total reads 100 labour + 30 other + 25 material = 155.00.
        idle()
        assertEquals("155.00", text(form, R.id.tv_total_price))
        click(form, R.id.iv_camera)
        // The photo is expected in the request as a base64 JPEG.
        takePhoto(form)
        click(form, R.id.btn_submit)

        val sent = json(waitForRequest("/api/app/car/repair").body)
        assertEquals("r-1", sent["repairId"].asString)
        // Completing sends status 2, a finishTime later than startTime, the labour cost and each
        // material row with its store, quantity and cost.
        assertEquals(2, sent["status"].asInt)
        assertTrue(sent["finishTime"].asLong > sent["startTime"].asLong)
        assertEquals("100", sent["laborCost"].asString)
        val sentMaterial = sent.getAsJsonArray("materialList")[0].asJsonObject
        assertEquals("m-1", sentMaterial["materialId"].asString)
        assertEquals("st-1", sentMaterial["materialStoreId"].asString)
        assertEquals("2", sentMaterial["quantity"].asString)
        assertEquals("25.00", sentMaterial["materialCost"].asString)
        assertTrue(sent.getAsJsonArray("pictures").single().asString.startsWith(JPEG_BASE64))
        assertEquals(string(R.string.saved_successfully), toast())
    }

    /** The in-progress record's completion form with one row of two 12.5 stock materials chosen. */
    private fun completionWithAMaterialOf25(): Pair<AddMaintenanceRecordActivity, View> {
        val form = inProgressRecordOpened()
        waitForRequest("/api/app/car/repair/detail")
        click(form, R.id.btn_add_material)
        val material = row(form.findViewById(R.id.rc_material), 0)
        // The three pickers are opened in order, and each waits for its own list request before
        // the first entry is chosen.
        val lists = listOf("store/list", "category/list", "subcategory/list")
        listOf(R.id.btn_warehouse, R.id.btn_type, R.id.btn_material_name).forEachIndexed { i, button ->
            click(material, button)
            waitForRequest("/api/app/stock-manage/" + lists[i])
            pick(0)
        }
        material.findViewById<EditText>(R.id.edt_number).setText("2")
        click(material, R.id.btn_material_details)
        waitForRequest("/api/app/stock-manage/material/list")
        pick(0)
        return form to material
    }

    @Test
    fun choosingAnotherMaterialNameTakesTheRowsCostOutOfTheTotal() {
        val (form, material) = completionWithAMaterialOf25()
        idle()
        // With no labour or other costs, the total is the single material row, 25.00.
        assertEquals("25.00", text(form, R.id.tv_total_price))
        click(material, R.id.btn_material_name)
        // Re-picking the name makes a second subcategory request. Choosing again drops the row's
        // 25.00, leaving 0.00.
        waitForRequest("/api/app/stock-manage/subcategory/list", 2)
        pick(0)
        idle()
        assertEquals("0.00", text(form, R.id.tv_total_price))
    }

    @Test
    fun aMaterialsCostIsWorkedOutAndSentWithAPointWhenThePhoneWritesDecimalsWithAComma() = withCommaDecimals {
        val (form, _) = completionWithAMaterialOf25()
        // The end time, labour, other costs and a photo are filled in so that submit reaches the
        // request.
        form.findViewById<EditText>(R.id.edt_expenses_of_labour).setText("100")
        form.findViewById<EditText>(R.id.edt_other_expenses).setText("30")
        click(form, R.id.btn_end_time)
        click(dialogView(R.id.btnSubmit))
        click(form, R.id.iv_camera)
        takePhoto(form)
        click(form, R.id.btn_submit)
        val sent = json(waitForRequest("/api/app/car/repair").body)
        assertEquals("25.00", sent.getAsJsonArray("materialList")[0].asJsonObject["materialCost"].asString)
    }

    @Test
    fun aHalfTypedLabourCostCountsAsNothingInTheTotal() {
        logInWith("MAINTENANCE_RECORD")
        answer("api/app/car/repair/page", """{"records":[]}""")
        val list = tile("MAINTENANCE_RECORD")
        click(list, R.id.btn_add)
        val form = openStarted() as AddMaintenanceRecordActivity
        form.findViewById<EditText>(R.id.edt_other_expenses).setText("30")
        // A lone point counts as zero, so the total stays at the other 30.00.
        form.findViewById<EditText>(R.id.edt_expenses_of_labour).setText(".")
        assertEquals("30.00", text(form, R.id.tv_total_price))
        // .5 counts as 0.5, giving 30.50.
        form.findViewById<EditText>(R.id.edt_expenses_of_labour).setText(".5")
        assertEquals("30.50", text(form, R.id.tv_total_price))
    }

    @Test
    fun aRecordCompletedAtOnceNeedsAnEndTimeAfterItsStartAndAFinishedOneIsReadOnly() {
        logInWith("MAINTENANCE_RECORD")
        // The list and detail replies use a copy of the record with status 2, finished.
        answer("api/app/car/repair/page", """{"records":[${inProgress.replace("\"status\":1", "\"status\":2")}]}""")
        answer("api/app/car/repair/detail", inProgress.replace("\"status\":1", "\"status\":2"))
        answer("api/app/car/carType/list", """[{"carTypeId":"1","carTypeName":"自卸车"}]""")
        answer("api/app/car/list", """[{"carId":"car-1","carNo":"渣A001"}]""")
        val list = tile("MAINTENANCE_RECORD")
        click(list, R.id.btn_add)
        val form = openStarted() as AddMaintenanceRecordActivity
        click(form, R.id.btn_select_device_type)
        pick(0)
        click(form, R.id.btn_select_device_code)
        pick(0)
        click(form, R.id.btn_start_time)
        click(dialogView(R.id.btnSubmit))
        click(form, R.id.rb_completed)
        click(form, R.id.btn_submit)
        // Choosing completed for a new record makes an end time required.
        assertEquals(string(R.string.please_select_the_end_time), toast())
        click(form, R.id.btn_end_time)
        // Moving the year wheel to its first entry puts the end before the start. Submit refuses
        // this, and no repair request goes out.
        swipeToFirst(dialogView(R.id.year))
        click(dialogView(R.id.btnSubmit))
        click(form, R.id.btn_submit)
        assertEquals(string(R.string.the_end_time_must_be_greater_than_the_start_time), toast())
        assertTrue(backend.requests("/api/app/car/repair").isEmpty())
        // The add form is closed before the finished record is opened from the list.
        form.finish()

        click(row(list.findViewById(R.id.rc), 0).findViewById(R.id.tv_status))
        val done = openStarted() as AddMaintenanceRecordActivity
        waitForRequest("/api/app/car/repair/detail")
        // A finished record hides submit and disables the labour field, and its radio buttons no
        // longer take clicks.
        assertEquals(View.GONE, done.findViewById<View>(R.id.btn_submit).visibility)
        assertFalse(done.findViewById<EditText>(R.id.edt_expenses_of_labour).isEnabled)
        val group = done.findViewById<RadioGroup>(R.id.rg_maintain)
        assertFalse(group.getChildAt(0).isClickable)
    }

    @Test
    fun stockIsQueriedByWarehouseTypeAndName() {
        logInWith("INVENTORY_MANAGEMENT")
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/material/list", materials)
        val stock = tile("INVENTORY_MANAGEMENT")
        click(stock, R.id.btn_inquiry)
        // Query and name both need the earlier choices first: warehouse, then type, then name.
        assertEquals(string(R.string.select_warehouse), toast())
        click(stock, R.id.tv_name)
        assertEquals(string(R.string.select_material_type), toast())

        click(stock, R.id.tv_warehouse)
        pick(1)
        click(stock, R.id.tv_type)
        // Index 1 picks st-2, and the category list is asked for that warehouse.
        assertEquals("st-2", json(waitForRequest("/api/app/stock-manage/category/list").body)["storeId"].asString)
        pick(0)
        click(stock, R.id.btn_inquiry)
        assertEquals(string(R.string.select_material_name), toast())
        click(stock, R.id.tv_name)
        pick(0)
        click(stock, R.id.btn_inquiry)
        val asked = json(waitForRequest("/api/app/stock-manage/material/list").body)
        assertEquals("n-1", asked["materialNameId"].asString)
        assertEquals("t-1", asked["materialTypeId"].asString)
        // The query sends the chosen name, type and warehouse ids together.
        assertEquals("st-2", asked["storeId"].asString)
        val row = row(stock.findViewById(R.id.rc), 0)
        assertEquals("长城", text(row, R.id.tv_brand))
        // The unit price shows as price/unit.
        assertEquals("12.5/桶", text(row, R.id.tv_unitPrice))
        assertEquals("30", text(row, R.id.tv_quantity))
    }

    @Test
    fun aStockTakeSendsTheCountedFiguresAndUpdatesTheStockRow() {
        logInWith("INVENTORY_MANAGEMENT")
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/material/list", materials)
        answer("api/app/stock-manage/material/inventory", "\"ok\"")
        // queriedStock leaves one stock row, for m-1, in the list.
        val stock = queriedStock()
        click(row(stock.findViewById(R.id.rc), 0))
        val take = openStarted() as StocktakingActivity
        assertEquals("15W-40", text(take, R.id.tv_specifications))
        take.findViewById<EditText>(R.id.edt_price).setText("13")
        take.findViewById<EditText>(R.id.edt_unit).setText("桶")
        click(take, R.id.btn_save)
        // Price and unit alone are refused until a counted quantity is typed.
        assertEquals(string(R.string.please_enter_the_quantity), toast())
        take.findViewById<EditText>(R.id.edt_number).setText("28")
        take.findViewById<EditText>(R.id.edt_reason).setText("盘亏")
        click(take, R.id.btn_save)

        val sent = json(waitForRequest("/api/app/stock-manage/material/inventory").body)
        assertEquals("m-1", sent["materialId"].asString)
        assertEquals("ms-1", sent["materialStoreId"].asString)
        assertEquals("st-1", sent["storeId"].asString)
        // The counted figures go out as numAfter and priceAfter, alongside the row's material,
        // store and material-store ids.
        assertEquals("28", sent["numAfter"].asString)
        assertEquals("13", sent["priceAfter"].asString)
        assertEquals("盘亏", sent["reason"].asString)
        assertTrue(take.isFinishing)
        val row = row(stock.findViewById(R.id.rc), 0)
        // The first stock row now shows the new count and price.
        assertEquals("28", text(row, R.id.tv_quantity))
        assertEquals("13/桶", text(row, R.id.tv_unitPrice))
    }

    @Test
    fun materialIsIssuedOutToATypedDestination() {
        logInWith("INVENTORY_MANAGEMENT")
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/material/list", materials)
        answer("api/app/stock-manage/subType", """[{"msg":"领用","type":1},{"msg":"调拨","type":2}]""")
        answer("api/app/stock-manage/material/outOfStock", "\"ok\"")
        val stock = tile("INVENTORY_MANAGEMENT")
        click(stock, R.id.btn_out)
        val out = openStarted() as WarehouseManagementActivity
        // The same screen handles issuing and receiving, and its title tells which.
        assertEquals(string(R.string.outbound_material), text(out, R.id.tv_title))
        click(out, R.id.btn_submit)
        assertEquals(string(R.string.select_warehouse), toast())
        chooseMaterial(out)
        click(out, R.id.tv_genre)
        // Issuing asks for sub-types with operType 1.
        assertEquals("operType=1", waitForRequest("/api/app/stock-manage/subType").query)
        pick(0)
        click(out, R.id.btn_submit)
        // With sub-type 1 the destination is typed text, and it is required.
        assertEquals(string(R.string.please_enter_whereabouts), toast())
        out.findViewById<EditText>(R.id.edt_where).setText("三号挖机")
        out.findViewById<EditText>(R.id.edt_number).setText("2")
        click(out, R.id.fl_camera)
        takePhoto(out)
        click(out, R.id.btn_submit)

        val sent = json(waitForRequest("/api/app/stock-manage/material/outOfStock").body)
        assertEquals("m-1", sent["materialId"].asString)
        assertEquals("ms-1", sent["materialStoreId"].asString)
        assertEquals("st-1", sent["storeId"].asString)
        assertEquals("2", sent["operNum"].asString)
        assertEquals(1, sent["operSubType"].asInt)
        // For an issue, the typed text itself is sent as wherever.
        assertEquals("三号挖机", sent["wherever"].asString)
        assertTrue(sent["picUrl"].asString.startsWith(JPEG_BASE64))
        assertTrue(sent["operTime"].asLong > 0)
        assertEquals(string(R.string.submitted_successfully), toast())
        assertTrue(out.isFinishing)
    }

    @Test
    fun aTransferInNeedsItsTargetWarehouse() {
        logInWith("INVENTORY_MANAGEMENT")
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/material/list", materials)
        answer("api/app/stock-manage/subType", """[{"msg":"采购","type":1},{"msg":"调拨","type":2}]""")
        answer("api/app/stock-manage/material/warehouse", "\"ok\"")
        val stock = tile("INVENTORY_MANAGEMENT")
        click(stock, R.id.btn_enter)
        val inn = openStarted() as WarehouseManagementActivity
        assertEquals(string(R.string.incoming_materials), text(inn, R.id.tv_title))
        chooseMaterial(inn)
        click(inn, R.id.tv_genre)
        // Receiving asks for sub-types with operType 2.
        assertEquals("operType=2", waitForRequest("/api/app/stock-manage/subType").query)
        pick(1)
        // Sub-type index 1 has type 2, which shows a warehouse picker for the other end of the
        // transfer.
        assertEquals(View.VISIBLE, inn.findViewById<View>(R.id.tv_where).visibility)
        inn.findViewById<EditText>(R.id.edt_number).setText("5")
        click(inn, R.id.btn_submit)
        // Without that warehouse, submit is refused.
        assertEquals(string(R.string.select_warehouse), toast())
        click(inn, R.id.tv_where)
        pick(1)
        assertEquals("二号库", text(inn, R.id.tv_where))
        assertEquals("一号库", text(inn, R.id.tv_warehouse))
        click(inn, R.id.btn_submit)

        val sent = json(waitForRequest("/api/app/stock-manage/material/warehouse").body)
        assertEquals(2, sent["operSubType"].asInt)
        // For type 2, wherever carries the picked warehouse's id, st-2, while storeId stays st-1.
        assertEquals("st-2", sent["wherever"].asString)
        assertEquals("st-1", sent["storeId"].asString)
        assertEquals("5", sent["operNum"].asString)
        assertEquals(string(R.string.submitted_successfully), toast())
    }

    @Test
    fun aTransferInDoesNotTakeADestinationTypedForAnotherSubType() {
        logInWith("INVENTORY_MANAGEMENT")
        answer("api/app/stock-manage/store/list", stores)
        answer("api/app/stock-manage/category/list", categories)
        answer("api/app/stock-manage/material/list", materials)
        answer("api/app/stock-manage/subType", """[{"msg":"采购","type":1},{"msg":"调拨","type":2}]""")
        answer("api/app/stock-manage/material/warehouse", "\"ok\"")
        click(tile("INVENTORY_MANAGEMENT"), R.id.btn_enter)
        val inn = openStarted() as WarehouseManagementActivity
        chooseMaterial(inn)
        click(inn, R.id.tv_genre)
        pick(0)
        // This text is typed while sub-type type 1 is chosen.
        inn.findViewById<EditText>(R.id.edt_where).setText("三号挖机")
        click(inn, R.id.btn_submit)
        // The typed destination passes, so the next check is the quantity.
        assertEquals(string(R.string.please_enter_the_quantity), toast())
        click(inn, R.id.tv_genre)
        pick(1)
        inn.findViewById<EditText>(R.id.edt_number).setText("5")
        click(inn, R.id.btn_submit)
        // After the switch to type 2 the typed text does not count as a warehouse, so submit asks
        // for one and nothing is sent.
        assertEquals(string(R.string.select_warehouse), toast())
        assertTrue(backend.requests("/api/app/stock-manage/material/warehouse").isEmpty())
    }

    /** Warehouse one, its first type and name, and the first material of those. */
    private fun chooseMaterial(screen: Activity) {
        click(screen, R.id.tv_warehouse)
        pick(0)
        click(screen, R.id.tv_type)
        pick(0)
        click(screen, R.id.tv_name)
        pick(0)
        click(screen, R.id.tv_materials)
        pick(0)
        // The material's label joins brand, specification and price/unit.
        assertEquals("长城 15W-40 12.5/桶", text(screen, R.id.tv_materials))
    }

    /**
     * Picks the first warehouse, type and name, runs the query and waits for its material list
     * request before returning the stock screen.
     */
    private fun queriedStock(): Activity {
        val stock = tile("INVENTORY_MANAGEMENT")
        click(stock, R.id.tv_warehouse)
        pick(0)
        click(stock, R.id.tv_type)
        pick(0)
        click(stock, R.id.tv_name)
        pick(0)
        click(stock, R.id.btn_inquiry)
        waitForRequest("/api/app/stock-manage/material/list")
        return stock
    }
}
