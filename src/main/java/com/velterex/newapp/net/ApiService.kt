/*
 * Declares the HTTP contract that Retrofit turns into a client for the backend's /api/app,
 * /api/platform, /api/production and /api/statistic routes. The routes cover cost entry, fuel and
 * oil stock, materials, daily logs, scheduling, attendance, tickets, users and login. Every method
 * is a suspend function, so Retrofit sends the request when a coroutine calls it. It then resumes
 * with the converted body wrapped in BaseResult, or throws on a transport failure or a non-2xx
 * status. Request data arrives as a Map body run through the Retrofit instance's converter, a
 * prebuilt OkHttp RequestBody sent unchanged, or @Query values appended to GET URLs.
 */
package com.velterex.newapp.net

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.AttendanceShiftBean
import com.velterex.newapp.bean.AttendancesCarListBean
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.bean.BlastingLogBean
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.bean.CarTypeListBean
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.bean.ConstructionLogKeyBean
import com.velterex.newapp.bean.CountingBean
import com.velterex.newapp.bean.DumperBean
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.ExpenseAccountingBean
import com.velterex.newapp.bean.InventoryRecordBean
import com.velterex.newapp.bean.MaintenanceRecordBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.bean.MessageTypeBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.OilCarStockBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.OilLevelDataBean
import com.velterex.newapp.bean.OilProfileBean
import com.velterex.newapp.bean.OilStatisticsBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.bean.ReportTicketDetailBean
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.ReportTicketListBean
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.bean.ScheduleListBean
import com.velterex.newapp.bean.ScheduleMessageBean
import com.velterex.newapp.bean.ScheduleMsgSwitchBean
import com.velterex.newapp.bean.ScheduleSwitchInfoBean
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.bean.SchedulingRouteBean
import com.velterex.newapp.bean.SelectiveTypeBean
import com.velterex.newapp.bean.SendMessageBean
import com.velterex.newapp.bean.SettlementLeaderBoardBean
import com.velterex.newapp.bean.SettlementStatisticsBean
import com.velterex.newapp.bean.SettlementSummaryBean
import com.velterex.newapp.bean.ShiftBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.bean.SwitchExcavatorBean
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.bean.TankBean
import com.velterex.newapp.bean.TicketCountBean
import com.velterex.newapp.bean.TtsTokenBean
import com.velterex.newapp.bean.UserBaseBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.UserRoleBean
import com.velterex.newapp.bean.VersionBean
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.bean.entity.PeopleManagementEntity
import com.velterex.newapp.bean.entity.ReportTicketEntity
import com.velterex.newapp.bean.entity.ShipmentListEntity
import com.velterex.newapp.bean.param.CarInventoryParam
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.bean.response.OilRecordResponse
import com.velterex.newapp.bean.response.ScheduleRecordResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this annotation Kotlin writes wildcard types such as Map<String, ? extends Object> into
 * the Java signatures of the Map<String, Any?> parameters. With it, the generic types Retrofit
 * reads by reflection stay exactly as declared, so the converter is asked for a plain map and
 * plain element types.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * costEntry and most POST methods below take Map<String, Any?>?, which Retrofit serializes
     * with the configured converter, so key names and value types must match what the server
     * reads. Although the type is nullable, a null map makes Retrofit throw
     * IllegalArgumentException instead of sending anything.
     */
    @POST("/api/app/cost/entry")
    suspend fun costEntry(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/fuel/vehicle")
    suspend fun fuelVehicle(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * entryCategoryList and entryCategoryListName take the same request shape and differ only in
     * path, and both decode the data into Array<String> rather than a List.
     */
    @POST("/api/app/cost/entry/categoryList")
    suspend fun entryCategoryList(@Body options: Map<String, Any?>?):BaseResult<Array<String>>

    @POST("/api/app/cost/entry/nameList")
    suspend fun entryCategoryListName(@Body options: Map<String, Any?>?):BaseResult<Array<String>>

    /**
     * AllCarListBean is the row type for searchCar, refuelsCarList, both getAllCarList overloads,
     * scheduleExcavatorList, scheduleDumperList, listCarHasValidAttendance and unScheduleList, so
     * a change to that class changes how all eight responses decode.
     */
    @POST("/api/app/cost/entry/search/car")
    suspend fun searchCar(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @POST("/api/app/car/refuel/car/list")
    suspend fun refuelsCarList(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @POST("/api/app/msg/list")
    suspend fun msgSendList(@Body options: Map<String, Any?>?):BaseResult<List<SendMessageBean>>

    @POST("/api/app/msg/send")
    suspend fun msgSend(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * Paged results come back inside BaseListResponse, and any paging arguments travel in the same
     * map as the filters. The wrapper is shared with the other page endpoints, so its field layout
     * has to fit all of them.
     */
    @POST("/api/app/message/page")
    suspend fun messagePage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<MessageBean>>

    @POST("/api/app/message/type/dicts")
    suspend fun messageType():BaseResult<List<MessageTypeBean>>

    @POST("/api/app/meter/listmeterdeviceinfo")
    suspend fun meterDevice(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<MeterBean>>

    /**
     * GET and POST share this path through two overloads of one name. With no argument, Kotlin
     * picks this GET, which reads ScheduleSwitchInfoBean. With a map argument it picks the POST
     * below, which writes the setting and returns only a string.
     */
    @GET("/api/app/schedule/delay/setting")
    suspend fun scheduleDelaySetting():BaseResult<ScheduleSwitchInfoBean>

    @POST("/api/app/schedule/delay/setting")
    suspend fun scheduleDelaySetting(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/schedule/advice/msg/page")
    suspend fun scheduleMsg(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<ScheduleMessageBean>>

    @POST("/api/app/schedule/advice/switch/info")
    suspend fun scheduleMsgSwitch():BaseResult<ScheduleMsgSwitchBean>

    /**
     * materialInventory, warehouse and outOfStock post the same map shape to three sibling
     * stock-manage paths and each yields only a string, so a caller reloads lists such as
     * materialList to see the effect.
     */
    @POST("/api/app/stock-manage/material/inventory")
    suspend fun materialInventory(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/stock-manage/material/warehouse")
    suspend fun warehouse(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/stock-manage/material/outOfStock")
    suspend fun outOfStock(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * kind is a non-null String, so the query is always present; for example, kind "A" requests
     * ticketKind/list?kind=A. The parameterless carTypeList and roleList decode into the same
     * ConstructionLogKeyBean.
     */
    @GET("/api/app/work/daily/ticketKind/list")
    suspend fun ticketKindList(@Query("kind") kind:String):BaseResult<List<ConstructionLogKeyBean>>

    @POST("/api/app/work/daily/carType/list")
    suspend fun carTypeList():BaseResult<List<ConstructionLogKeyBean>>

    @POST("/api/app/work/daily/role/list")
    suspend fun roleList():BaseResult<List<ConstructionLogKeyBean>>

    @GET("/api/app/temporary/deduct/money")
    suspend fun deductMoney(@Query("temporaryId") temporaryId:String?):BaseResult<String>

    @GET("/api/app/work/daily/list")
    suspend fun dailyList(@Query("monthStr") monthStr:String?):BaseResult<List<ConstructionLogBean>>

    @GET("/api/app/work/daily/delete")
    suspend fun dailyDelete(@Query("workDailyId") workDailyId:String?):BaseResult<String>

    /**
     * A RequestBody bypasses the converter and is sent byte for byte, so the caller fixes the
     * media type and encoding, for example multipart with files or a prebuilt JSON string. The
     * same holds for addRepair, addOilInventory, refuelsSave, oilStoreBatchSave,
     * peopleManagementEdit and the other RequestBody methods.
     */
    @POST("/api/app/work/daily/save")
    suspend fun dailySave(@Body options: RequestBody):BaseResult<String>

    @GET("/api/app/work/daily/detail")
    suspend fun dailyDetail(@Query("workDailyId") workDailyId:String?):BaseResult<ConstructionLogBean>

    @POST("/api/app/work/daily/sign/update")
    suspend fun signUpdate(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/stock-manage/category/list")
    suspend fun categoryList(@Body options: Map<String, Any?>?):BaseResult<List<CategoryBean>>

    @POST("/api/app/stock-manage/subcategory/list")
    suspend fun subcategoryList(@Body options: Map<String, Any?>?):BaseResult<List<CategoryBean>>

    @POST("/api/app/stock-manage/material/list")
    suspend fun materialList(@Body options: Map<String, Any?>?):BaseResult<List<MaterialBean>>

    /**
     * An Int query is written with its decimal text, so operType 2 becomes ?operType=2. A
     * primitive Int can never be null, so the parameter is never dropped.
     */
    @GET("/api/app/stock-manage/subType")
    suspend fun subType(@Query("operType")operType:Int):BaseResult<List<SelectiveTypeBean>>

    @GET("/api/app/stock-manage/store/list")
    suspend fun storeList():BaseResult<List<StorehouseBean>>

    @POST("/api/app/car/repair")
    suspend fun addRepair(@Body options: RequestBody):BaseResult<String>

    @POST("/api/app/oil/car/inventory")
    suspend fun oilCarInventory(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * Page rows decode into CarInventoryParam, so that class is the response row type here even
     * though its package marks it as a parameter. oilStorePage decodes OilStorageParam the same
     * way.
     */
    @POST("/api/app/oil/car/inventory/page")
    suspend fun carInventoryPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<CarInventoryParam>>

    @POST("/api/app/oil/inventory")
    suspend fun addOilInventory(@Body options: RequestBody):BaseResult<String>

    @POST("/api/app/oil/car/stock")
    suspend fun oilCarStock(@Body options: Map<String, Any?>?):BaseResult<List<OilCarStockBean>>

    @POST("/api/app/car/scan/refuels/save")
    suspend fun refuelsSave(@Body options: RequestBody):BaseResult<String>

    /**
     * refuelsPage wraps its rows in OilRecordResponse instead of BaseListResponse, so its paging
     * fields come from that wrapper. The row type RefuelsSaveParam is the same class name used for
     * the save flow.
     */
    @POST("/api/app/car/refuels/page")
    suspend fun refuelsPage(@Body options: Map<String, Any?>?):BaseResult<OilRecordResponse<RefuelsSaveParam>>

    @POST("/api/app/oil/store/refuels/save")
    suspend fun oilStoreRefuelsSave(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/oil/store/page")
    suspend fun oilStorePage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<OilStorageParam>>

    @POST("/api/app/oil/stock")
    suspend fun oilStoreBatchSave(@Body options: RequestBody):BaseResult<String>

    @POST("/api/app/schedule/detail")
    suspend fun scheduleDetail(@Body options: Map<String, Any?>?):BaseResult<ScheduleDetailBean>

    @POST("/api/app/user/list")
    suspend fun peopleManagementList(@Body options: Map<String, Any?>?):BaseResult<List<PeopleManagementEntity>>

    @POST("/api/app/user/edit")
    suspend fun peopleManagementEdit(@Body options: RequestBody):BaseResult<String>

    @GET("/api/app/user/info")
    suspend fun peopleManagementDetails(@Query("userId") userId:String?):BaseResult<PeopleManagementEntity>

    /**
     * getAllCarList has two overloads on one path, chosen by argument type. getAllCarList(1)
     * issues GET /api/app/car/list?carType=1 and returns a read-only List. getAllCarList(map)
     * issues a POST with that map as body and returns a MutableList.
     */
    @GET("/api/app/car/list")
    suspend fun getAllCarList(@Query("carType")carType: Int):BaseResult<List<AllCarListBean>>

    @POST("/api/app/car/list")
    suspend fun getAllCarList(@Body options: Map<String, Any?>?):BaseResult<MutableList<AllCarListBean>>

    /**
     * The MutableList return type lets callers add, remove or reorder car types in the returned
     * list directly.
     */
    @POST("/api/app/car/carType/list")
    suspend fun allCarTypeList():BaseResult<MutableList<CarTypeListBean>>

    @GET("/api/app/car/listOfType")
    suspend fun listOfType(@Query("carTypeId")carTypeId: String?):BaseResult<List<CarBean>>

    @POST("/api/app/blastDaily/list")
    suspend fun getBlastDailyList(@Body options: Map<String, Any?>?):BaseResult<List<BlastingLogBean>>

    @POST("/api/app/blastPrice/get")
    suspend fun blastPrice(@Body options: Map<String, Any?>?):BaseResult<BlastPriceBean>

    @POST("/api/app/blastPrice/saveOrUpdate")
    suspend fun blastPriceSaveOrUpdate(@Body options: Map<String, Any?>?):BaseResult<String>

    @GET("/api/app/blastDaily/detail")
    suspend fun blastDailyDetail(@Query("blastDailyId") blastDailyId:String?):BaseResult<BlastingLogBean>

    @POST("/api/app/blastDaily/saveOrUpdate")
    suspend fun blastDailySaveOrUpdate(@Body options: RequestBody):BaseResult<String>

    @GET("/api/app/interaction/apply/count")
    suspend fun applyCount():BaseResult<String>

    /**
     * Unlike most methods here, scheduleLineList, saveLine and updateLine take a non-null Map, so
     * passing null is rejected at compile time rather than by Retrofit at run time.
     */
    @POST("/api/app/schedule-line/page")
    suspend fun scheduleLineList(@Body options: Map<String, Any?>):BaseResult<BaseListResponse<SchedulingRouteBean>>

    /**
     * saveLine and saveLineNew hit the same path. saveLine has the converter serialize a map,
     * while saveLineNew sends a caller-built RequestBody, so the two can differ in content type
     * for the same operation. updateLine and updateLineNew below split the same way.
     */
    @POST("/api/app/schedule-line/save")
    suspend fun saveLine(@Body options: Map<String, Any?>):BaseResult<String>

    @POST("/api/app/schedule-line/save")
    suspend fun saveLineNew(@Body options: RequestBody):BaseResult<String>

    @GET("/api/app/schedule-line/checkDumperHaulPrice")
    suspend fun checkDumperHaulPrice():BaseResult<String>

    @POST("/api/app/schedule-line/update")
    suspend fun updateLine(@Body options: Map<String, Any?>):BaseResult<String>

    @POST("/api/app/schedule-line/update")
    suspend fun updateLineNew(@Body options: RequestBody):BaseResult<String>

    /**
     * The scheduleLineId goes in the query string of a GET. When it is null, the request goes out
     * without any id, as with the other nullable query parameters.
     */
    @GET("/api/app/schedule-line/remove")
    suspend fun scheduleRemove(@Query("scheduleLineId")scheduleLineId:String?):BaseResult<String>

    @POST("/api/app/schedule/plan")
    suspend fun schedulePlan(@Body options: RequestBody):BaseResult<String>

    /**
     * schedulePlanPage wraps rows in ScheduleRecordResponse, a third paging wrapper beside
     * BaseListResponse and OilRecordResponse. schedulePlanDetail decodes a single
     * SchedulingPlanBean, the same row type.
     */
    @POST("/api/app/schedule/plan/page")
    suspend fun schedulePlanPage(@Body options: Map<String, Any?>?):BaseResult<ScheduleRecordResponse<SchedulingPlanBean>>

    @POST("/api/app/schedule/plan/detail")
    suspend fun schedulePlanDetail(@Body options: Map<String, Any?>?):BaseResult<SchedulingPlanBean>

    @POST("/api/app/schedule/plan/del")
    suspend fun schedulePlanDel(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/schedule/page")
    suspend fun scheduleList(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<RecordsBean>>

    @POST("/api/app/schedule/update")
    suspend fun scheduleUpdate(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * The excavator and dumper schedule calls return only a string, while their list counterparts
     * return List<AllCarListBean>. Assigned cars are therefore read back through the list
     * endpoints.
     */
    @POST("/api/app/schedule/excavator/schedule")
    suspend fun scheduleExcavator(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/schedule/excavator/list")
    suspend fun scheduleExcavatorList(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @POST("/api/app/schedule/dumper/schedule")
    suspend fun scheduleDumper(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/schedule/dumper/list")
    suspend fun scheduleDumperList(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @POST("/api/app/schedule/line/list")
    suspend fun getScheduleLineList(@Body options: Map<String, Any?>?):BaseResult<List<SchedulingRouteBean>>

    @POST("/api/app/schedule/list")
    suspend fun getScheduleList(@Body options: Map<String, Any?>?):BaseResult<List<ScheduleListBean>>

    @POST("/api/app/temporary/page")
    suspend fun temporaryPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<TaiBanRecordBean>>

    @POST("/api/app/temporary/deduction")
    suspend fun temporaryDeduction(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/temporary/save")
    suspend fun temporarySave(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/temporary/finishTemporary")
    suspend fun finishTemporary(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * The ticketRevert group mixes parameterless and map-taking POSTs. getSourceExcavatorList
     * sends an empty body, while getTargetExcavatorList needs filters and decodes
     * ReportTicketInquireBean rather than ExcavatorBean.
     */
    @POST("/api/app/ticketRevert/getTicketList")
    suspend fun getTicketList(@Body options: Map<String, Any?>?):BaseResult<List<ReportTicketEntity>>

    @POST("/api/app/ticketRevert/getSourceExcavatorList")
    suspend fun getSourceExcavatorList():BaseResult<List<ExcavatorBean>>

    @POST("/api/app/ticketRevert/getTargetExcavatorList")
    suspend fun getTargetExcavatorList(@Body options: Map<String, Any?>?):BaseResult<List<ReportTicketInquireBean>>

    @POST("/api/app/ticketRevert/saveTicketRever")
    suspend fun saveTicketRever(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/ticketRevert/listProMeterTickerTargets")
    suspend fun listProMeterTickerTargets(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<ReportTicketListBean>>

    /**
     * changeAudit, lastShipment and saveInteraction all decode into ExcavatorBean, so a field
     * change in that class alters all three interaction responses.
     */
    @POST("/api/app/interaction/change/audit")
    suspend fun changeAudit(@Body options: Map<String, Any?>?):BaseResult<ExcavatorBean>

    @POST("/api/app/interaction/confirm/shipment")
    suspend fun confirmOrReject(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/interaction/cancel/shipment")
    suspend fun cancelShipment(@Body options: Map<String, Any?>?):BaseResult<String>

    @GET("/api/app/interaction/dumper/last_shipment")
    suspend fun lastShipment():BaseResult<ExcavatorBean>

    @POST("/api/app/interaction/apply/shipment")
    suspend fun saveInteraction(@Body options: Map<String, Any?>?):BaseResult<ExcavatorBean>

    @POST("/api/app/interaction/loading/completeness")
    suspend fun completeness(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/interaction/end/shipment")
    suspend fun endShipment(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * The shipment page returns ShipmentListEntity rows inside BaseListResponse, using the same
     * paging wrapper as the message, ticket and repair pages.
     */
    @POST("/api/app/interaction/shipment/page")
    suspend fun getShipmentPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<ShipmentListEntity>>

    @POST("/api/app/place/list")
    suspend fun getPlaceList(@Body options: Map<String, Any?>?):BaseResult<List<PlaceBean>>

    @POST("/api/app/plate/list")
    suspend fun getPlateList():BaseResult<List<PlateListBean>>

    @POST("/api/app/schedule/plate/list")
    suspend fun getSchedulePlateList(@Body options: Map<String, Any?>?):BaseResult<List<PlateListBean>>

    /**
     * attendanceUpload sends a caller-built RequestBody, unlike the map-based clockIn and clockOut
     * further down, which return the updated AttendanceShiftBean.
     */
    @POST("/api/app/attendance/upload")
    suspend fun attendanceUpload(@Body options: RequestBody):BaseResult<String>

    @GET("/api/app/user/workshift/attendance")
    suspend fun attendance():BaseResult<AttendanceBean>

    @POST("/api/app/attendance/car/schedule")
    suspend fun attendanceCarSchedule():BaseResult<ScheduleDetailBean>

    @POST("/api/app/car/track/report")
    suspend fun locationReport(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * The data field is decoded as a bare Int, not a bean, so the caller compares the number
     * directly.
     */
    @POST("/api/app/attendance/car/state")
    suspend fun carState(@Body options: Map<String, Any?>?):BaseResult<Int>

    @POST("/api/app/schedule/car/detail")
    suspend fun scheduleCarDetail(@Body options: Map<String, Any?>?):BaseResult<ScheduleDetailBean>

    @POST("/api/app/attendance/cars")
    suspend fun getCarList():BaseResult<AttendancesCarListBean>

    @POST("/api/app/attendance/listCarHasValidAttendance")
    suspend fun listCarHasValidAttendance(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @POST("/api/app/schedule/stop")
    suspend fun scheduleStop(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * Here kind is an Int query, unlike the String kind of ticketKindList, so a value such as 1 is
     * sent as ?kind=1 and can never be omitted.
     */
    @GET("/api/app/schedule/listScheduleTK")
    suspend fun getListScheduleTicket(@Query("kind") kind:Int):BaseResult<List<ExcavatorTicketListBean>>

    @POST("/api/app/schedule/car/line/ticket")
    suspend fun carLineTicket(@Body options: Map<String, Any?>?):BaseResult<List<ExcavatorTicketListBean>>

    @POST("/api/app/schedule/batch/excavator/schedule")
    suspend fun batchExcavatorSchedule(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/schedule-line/excavator/schedule")
    suspend fun scheduleLineExcavatorSchedule(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * attendanceInfo, clockIn and clockOut share AttendanceShiftBean as their result, so a clock
     * action returns the same structure the info call reads.
     */
    @POST("/api/app/car/attendance/info")
    suspend fun attendanceInfo(@Body options: Map<String, Any?>?):BaseResult<AttendanceShiftBean>

    @POST("/api/app/attendance/clock_in")
    suspend fun clockIn(@Body options: Map<String, Any?>?):BaseResult<AttendanceShiftBean>

    @POST("/api/app/attendance/clock_out")
    suspend fun clockOut(@Body options: Map<String, Any?>?):BaseResult<AttendanceShiftBean>

    @POST("/api/app/auth/getUserMenuList")
    suspend fun getUserMenuList():BaseResult<List<WorkBean>>

    /**
     * The version check lives under /api/platform rather than /api/app, so it is served from a
     * different route prefix on the same base URL.
     */
    @POST("/api/platform/app/version/current")
    suspend fun getVersion(@Body options: Map<String, Any?>?):BaseResult<VersionBean>

    @POST("/api/app/cost-list/boss/list")
    suspend fun costList(@Body options: Map<String, Any?>?):BaseResult<List<ExpenseAccountingBean>>

    @POST("/api/app/cost-list/boss/sign")
    suspend fun costListSign(@Body options: Map<String, Any?>?):BaseResult<String>

    @GET("/api/app/interaction/excavators")
    suspend fun interactionExcavators():BaseResult<SwitchExcavatorBean>

    @POST("/api/app/auth/logout")
    suspend fun logOut():BaseResult<String>

    @GET("/api/app/ticket/work_shift/count")
    suspend fun getTicket():BaseResult<TicketCountBean>

    /**
     * resources returns a list of UserBean, while login returns a single UserBean for the posted
     * credentials map. The same class therefore carries both shapes.
     */
    @GET("/api/app/auth/resources")
    suspend fun resources():BaseResult<List<UserBean>>

    @POST("/api/app/auth/login")
    suspend fun login(@Body options: Map<String, Any?>?):BaseResult<UserBean>

    @GET("/api/app/auth/getAppBaseData")
    suspend fun getAppBaseData():BaseResult<UserBaseBean>

    /**
     * uploadImg expects the caller to assemble the request body, typically multipart with the
     * image bytes. The returned string is the only data handed back.
     */
    @POST("/api/platform/common/file/uploadImg")
    suspend fun uploadImg(@Body options: RequestBody):BaseResult<String>

    @POST("/api/app/ticket/supplement/save")
    suspend fun supplementSave(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/ticket/detail")
    suspend fun ticketDetail(@Body options: Map<String, Any?>?):BaseResult<CountingBean>

    @POST("/api/app/ticket/page")
    suspend fun ticketPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<CountingBean>>

    @POST("/api/app/car/repair/page")
    suspend fun repairList(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<MaintenanceRecordBean>>

    @POST("/api/app/car/repair/detail")
    suspend fun repairDetail(@Body options: Map<String, Any?>?):BaseResult<MaintenanceRecordBean>

    @POST("/api/app/oil/inventory/page")
    suspend fun oilInventoryPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<InventoryRecordBean>>

    @POST("/api/app/fuel/vehicle/page")
    suspend fun vehiclePage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<OilStatisticsBean>>

    @POST("/api/app/car/unschedule/list")
    suspend fun unScheduleList(@Body options: Map<String, Any?>?):BaseResult<List<AllCarListBean>>

    @GET("/api/app/car/unSchedule/map")
    suspend fun unScheduleMap():BaseResult<List<CarTypeListBean>>

    @POST("/api/platform/car/group/list/exclude/out")
    suspend fun carExcludeOut(@Body options: Map<String, Any?>?):BaseResult<List<DumperBean>>

    @POST("/api/app/car/group")
    suspend fun carGroup(@Body options: Map<String, Any?>?):BaseResult<List<DumperBean>>

    @POST("/api/app/user/password/update")
    suspend fun passwordChange(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/app/settlement/confirmation")
    suspend fun confirmation(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("/api/production/ticket-revert/getTicketRevertInfo")
    suspend fun getTicketRevertInfo(@Body options: Map<String, Any?>?):BaseResult<ReportTicketDetailBean>

    @POST("/api/production/ticket-revert/updateStatus")
    suspend fun updateProMeterTicketReve(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * The data is typed as Any, so the converter produces an untyped structure and callers must
     * cast or re-map it before use.
     */
    @POST("/api/statistic/boss/ticket/stat")
    suspend fun statisticTicket(@Body options: Map<String, Any?>?):BaseResult<Any>

    /**
     * shipmentStat and shipmentRank accept the same kind of filter map but decode different row
     * types, SettlementStatisticsBean and SettlementLeaderBoardBean.
     */
    @POST("/api/statistic/boss/car/shipment/stat")
    suspend fun shipmentStat(@Body options: Map<String, Any?>?):BaseResult<List<SettlementStatisticsBean>>

    @POST("/api/statistic/boss/car/shipment/rank")
    suspend fun shipmentRank(@Body options: Map<String, Any?>?):BaseResult<List<SettlementLeaderBoardBean>>

    @POST("/api/app/oil/overview/list")
    suspend fun overviewList():BaseResult<List<OilProfileBean>>

    /**
     * oilMassList and getTankList take map filters, whereas overviewList and getOilList take none;
     * getOilList is a GET and overviewList a POST with an empty body.
     */
    @POST("/api/app/oil/oilMass/list")
    suspend fun oilMassList(@Body options: Map<String, Any?>?):BaseResult<List<OilLevelDataBean>>

    @POST("/api/app/oil/tank/list")
    suspend fun getTankList(@Body options: Map<String, Any?>?):BaseResult<List<TankBean>>

    @GET("/api/app/oil/list")
    suspend fun getOilList():BaseResult<List<OilInfoListBean>>

    @POST("/api/platform/work_shift/page")
    suspend fun workShiftPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<ShiftBean>>

    @POST("/api/app/car/refuel/update")
    suspend fun refuelUpdate(@Body options: Map<String, Any?>?):BaseResult<String>

    /**
     * recordCheck posts a raw RequestBody and decodes the data as a List<String>, one string per
     * entry the server returns.
     */
    @POST("/api/app/car/refuel/record/check")
    suspend fun recordCheck(@Body options: RequestBody):BaseResult<List<String>>

    @POST("/api/app/settlement/pageSettlement")
    suspend fun pageSettlement(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<SettlementSummaryBean>>

    /**
     * buckleTicket posts a map and returns only a string, following the same write-and-acknowledge
     * pattern as temporaryDeduction and confirmation.
     */
    @POST("/api/app/deductionRecord/buckleTicket")
    suspend fun buckleTicket(@Body options: Map<String, Any?>?):BaseResult<String>

    @POST("api/platform/auth/user/page")
    suspend fun userPage(@Body options: Map<String, Any?>?):BaseResult<BaseListResponse<UserBean>>

    @POST("/api/app/user/role/list")
    suspend fun userRoleList(@Body options: Map<String, Any?>?):BaseResult<List<UserRoleBean>>

    /**
     * getTtsToken is a parameterless POST that sends an empty body. It returns a fresh
     * TtsTokenBean on each call, and nothing in this interface stores the token between calls.
     */
    @POST("/api/app/nls/token")
    suspend fun getTtsToken():BaseResult<TtsTokenBean>
}
