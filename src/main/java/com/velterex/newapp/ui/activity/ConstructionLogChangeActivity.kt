/*
 * Lets the user fill in a new construction daily log or edit an existing one. The log arrives
 * through the router as `bean`. When `bean` is null at launch, initData replaces it with an empty
 * ConstructionLogBean and loads ticket kinds, car types and roles. An existing log is reloaded by
 * its workDailyId, and initDefaultData shows it by reading values grouped by type code from
 * bean.typeList. Edits go the other way: selectors and submit write into the flat bean.items list
 * through setItemData, matched by item code, before dailySave sends the whole bean. The shared
 * mechanicalState field records which place list or signature slot the last tap was for, so the
 * callbacks that come back later know where their result belongs.
 */
package com.velterex.newapp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.AddOrDelAdapter
import com.velterex.newapp.adapter.AuxiliaryMachineryAdapter
import com.velterex.newapp.adapter.ConstructionLogRecordAdapter
import com.velterex.newapp.adapter.FieldForceAdapter
import com.velterex.newapp.adapter.MechanicalStateAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.bean.ConstructionLogItemBean
import com.velterex.newapp.bean.ConstructionLogKeyBean
import com.velterex.newapp.bean.LockoutRecordsBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.WeatherBean
import com.velterex.newapp.databinding.ActivityConstructionLogChangeBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.ConstructionLogChangeViewModel
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * Registered under PATH so that the companion launch method can open it through the router, with
 * either the log to edit or null for a new one.
 */
@Route(path = ConstructionLogChangeActivity.PATH)
class ConstructionLogChangeActivity :
    BaseActivity<ConstructionLogChangeViewModel, ActivityConstructionLogChangeBinding>() {

    /**
     * Filled from the "data" extra by ConstructionLogChangeActivity$$ARouter$$Autowired. Whether
     * it is null on arrival picks new-or-edit mode in initView, initClick and initData, and
     * afterwards it is the object every edit is written into.
     */
    @JvmField
    @Autowired(name = "data")
    var bean: ConstructionLogBean? = null

    /**
     * These adapters are created in initAdapter and must not be touched before it has run, since
     * lateinit access before assignment throws.
     */
    lateinit var mechanicalStateAdapter: MechanicalStateAdapter
    lateinit var auxiliaryMachineryAdapter: AuxiliaryMachineryAdapter
    lateinit var crewLeaderAdapter: AddOrDelAdapter<UserBean>
    lateinit var fieldForceAdapter: FieldForceAdapter
    lateinit var miningLocationAdapter: AddOrDelAdapter<PlaceBean>
    lateinit var positionOfSoilAdapter: AddOrDelAdapter<PlaceBean>
    private lateinit var recordAdapter: ConstructionLogRecordAdapter

    /**
     * A list position equals the weather code minus one: initDefaultData turns a stored code of 3
     * into weatherList[2], and selectWeather stores the chosen entry's own code back.
     */
    private val weatherList: MutableList<WeatherBean> = mutableListOf(
        WeatherBean(1, "晴天"),
        WeatherBean(2, "阴天"),
        WeatherBean(3, "多云"),
        WeatherBean(4, "下雨"),
        WeatherBean(5, "下雪"),
        WeatherBean(6, "雾"),
        WeatherBean(7, "沙尘")
    )

    // 1 排土位置 2 采掘位置 7 项目经理 8 生产副经理 9 带班班长
    var mechanicalState = 0
    /**
     * Opens the signature screen, and signResult uses mechanicalState to decide which of the three
     * slots the returned image fills.
     */
    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Picks the title and the submit label from whether a log was passed in, then registers the
     * signature launcher and builds the adapters.
     */
    override fun initView() {
        viewModel.setTitle(
            if (bean == null) {
                R.string.fillInTheLog
            } else {
                R.string.modify_the_log
            }
        )
        binding.tvSubmit.text = getString(if (bean == null) R.string.submit else R.string.save)
        // Activity result launchers have to be registered before the activity reaches STARTED, so
        // registration is done during setup rather than inside a click.
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                signResult(it)
            }
        initAdapter()
    }

    override fun initClick() {
        // The delete action appears only when an existing log is being edited.
        if (bean != null) {
            viewModel.setRightTitle(R.string.delete_the_log) {
                delete()
            }
        }
        binding.tvDate.clicks {
            selTime()
        }
        binding.tvClasses.clicks {
            viewModel.getShiftList()
        }
        binding.tvWeather.clicks {
            selectWeather()
        }

        // The crew leader list is capped at one entry in initAdapter, and a tap on it asks the
        // view model for the user page.
        crewLeaderAdapter.setOnItemClickListener {
            viewModel.userPage()
        }
        miningLocationAdapter.setOnItemClickListener {
            // The same code is stored and passed to getPlaceList, so 2 marks a request for the
            // mining location list, and 1 below marks one for the soil position list.
            mechanicalState = 2
            viewModel.getPlaceList(mechanicalState)
        }
        positionOfSoilAdapter.setOnItemClickListener {
            mechanicalState = 1
            viewModel.getPlaceList(mechanicalState)
        }

        binding.llAddRecord.clicks {
            // Adds a blank record, and submit refuses to save while any record lacks a reason,
            // start time or end time.
            recordAdapter.addData(LockoutRecordsBean())
        }

        binding.ivSignManager.clicks {
            // Codes 7, 8 and 9 tell signResult whether the returned image belongs to the project
            // manager, the production manager or the crew leader.
            mechanicalState = 7
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }

        binding.ivSignSubManager.clicks {
            mechanicalState = 8
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }
        binding.ivSignLeader.clicks {
            mechanicalState = 9
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }
        binding.tvSubmit.clicks {
            submit()
        }
    }

    override fun initData() {
        if (bean != null) {
            // An existing log loads its detail by workDailyId, while only a new log loads the
            // three lists below.
            viewModel.dailyDetail(bean?.workDailyId)
        } else {
            // A fresh bean is needed because every later write goes through bean?., so with a null
            // bean all edits would be dropped and dailySave would receive null.
            bean = ConstructionLogBean()
            viewModel.ticketKindList()
            viewModel.carTypeList()
            viewModel.roleList()
        }
    }

    private fun initAdapter() {
        // The three key-value adapters share the activity's lifecycleScope, and the three
        // add-or-delete adapters use a three-column grid.
        mechanicalStateAdapter =
            MechanicalStateAdapter(R.layout.adapter_construction_log_key, lifecycleScope)
        binding.rcMachine.layoutManager = LinearLayoutManager(mContext)
        binding.rcMachine.adapter = mechanicalStateAdapter
        auxiliaryMachineryAdapter =
            AuxiliaryMachineryAdapter(R.layout.adapter_construction_log_key, lifecycleScope)
        binding.rcScene.layoutManager = LinearLayoutManager(mContext)
        binding.rcScene.adapter = auxiliaryMachineryAdapter
        crewLeaderAdapter = AddOrDelAdapter()
        binding.rcCrewLeader.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcCrewLeader.adapter = crewLeaderAdapter
        // Limits the crew leader list to one user, although setShiftLeader would still join every
        // id it is given.
        crewLeaderAdapter.maxSize = 1
        fieldForceAdapter =
            FieldForceAdapter(R.layout.adapter_construction_log_key, lifecycleScope)
        binding.rcPerson.layoutManager = LinearLayoutManager(mContext)
        binding.rcPerson.adapter = fieldForceAdapter
        miningLocationAdapter = AddOrDelAdapter()
        binding.rcMiningLocation.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcMiningLocation.adapter = miningLocationAdapter
        positionOfSoilAdapter = AddOrDelAdapter()
        binding.rcPositionOfSoil.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcPositionOfSoil.adapter = positionOfSoilAdapter
        recordAdapter =
            ConstructionLogRecordAdapter(R.layout.adapter_construction_log_record)
        binding.rcRecord.layoutManager = LinearLayoutManager(mContext)
        binding.rcRecord.adapter = recordAdapter
    }

    /**
     * Fills every view from the loaded log by reading bean.typeList grouped by type code. Its last
     * step copies the three stored signature values into bean.items, so that a save without
     * re-signing still sends them through getItemSendData.
     */
    fun initDefaultData() {
        bean?.let {
            // workTime holds epoch milliseconds and is shown as year, month and day.
            binding.tvDate.text = it.workTime?.let { time -> Kits.Date.getYmd(time) }
            binding.tvClasses.text = it.workShiftName
            // The stored code is one-based, so code 1 reads weatherList[0].
            binding.tvWeather.text = it.weather?.let { weatherBean ->
                weatherList[weatherBean - 1].weatherName
            }
            binding.edtExcavatorNumber.setText(getItemData("deviceAndPerson", "excavatorGroupNum"))
            binding.edtGraderNumber.setText(getItemData("deviceAndPerson", "graderNum"))
            binding.edtLoaderNumber.setText(getItemData("deviceAndPerson", "loaderNum"))
            binding.edtServiceNumber.setText(getItemData("deviceAndPerson", "serviceCarNum"))
            binding.edtWateringCartNumber.setText(getItemData("deviceAndPerson", "wateringCarNum"))
            binding.edtPersonnelNumber.setText(getItemData("deviceAndPerson", "personNum"))
            // Each machine-state item becomes a row keyed by its itemCode in ticketKindId, and
            // submit writes the row back under that same code.
            getItemListData("machineState")?.forEach { bean ->
                mechanicalStateAdapter.addData(
                    ConstructionLogKeyBean(
                        ticketKindId = bean.itemCode,
                        name = bean.itemName,
                        data = bean.strValue
                    )
                )
            }
            // Auxiliary machines are keyed by carTypeId, and submit reads that field back as the
            // item code.
            getItemListData("aidedMachine")?.forEach { bean ->
                auxiliaryMachineryAdapter.addData(
                    ConstructionLogKeyBean(
                        carTypeId = bean.itemCode,
                        carTypeName = bean.itemName,
                        data = bean.strValue,
                    )
                )
            }

            // A UserBean is always added. If no shift leader is stored, both of its fields are
            // null, so setShiftLeader skips it and submit asks for a crew leader.
            crewLeaderAdapter.addData(UserBean().apply {
                userId = getUserItemData("spotPerson", "shiftLeader")?.firstOrNull()?.userId
                userName = getUserItemData("spotPerson", "shiftLeader")?.firstOrNull()?.userName
            })
            // The shift leader lives in its own adapter, so it is left out here, and every other
            // on-site role becomes a row carrying its user list.
            getItemListData("spotPerson")?.forEach { bean ->
                if (bean.itemCode != "shiftLeader") {
                    fieldForceAdapter.addData(
                        ConstructionLogKeyBean(
                            roleId = bean.itemCode,
                            roleName = bean.itemName,
                            userList = bean.userList
                        )
                    )
                }
            }
            // Places are stored as one string joined with full-width commas, as setItemListData
            // builds it. "A，，B" splits into A, an empty piece and B, and the empty piece is
            // dropped.
            getItemData("workLocation", "startPoint")?.split("，")?.toList()?.forEach {
                if (it.isNotEmpty()) {
                    miningLocationAdapter.addData(PlaceBean().apply { placeName = it })
                }
            }
            getItemData("workLocation", "endPoint")?.split("，")?.toList()?.forEach {
                if (it.isNotEmpty()) {
                    positionOfSoilAdapter.addData(PlaceBean().apply { placeName = it })
                }
            }
            binding.edtTheBlastingArea.setText(getItemData("workLocation", "blastArea"))

            // Here bean is the activity field again, because the forEach lambdas that shadowed it
            // have closed.
            binding.edtExistingProblem.setText(bean?.workSituation)
            bean?.lockoutRecords?.let { list ->
                recordAdapter.addData(list)
            }
            binding.edtRemark.setText(bean?.otherContent)

            // A stored signature is loaded as a URL, and once it is shown the placeholder text is
            // hidden.
            getItemData("keyPersonSign", "projectManagerSign")?.let { url ->
                binding.ivSignManager.load(url) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignManager.isVisible = false
            }
            getItemData("keyPersonSign", "productionManagerSign")?.let { url ->
                binding.ivSignSubManager.load(url) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignSubManager.isVisible = false
            }
            getItemData("keyPersonSign", "shiftLeaderSign")?.let { url ->
                binding.ivSignLeader.load(url) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignLeader.isVisible = false
            }

            // Seeds bean.items with the stored signature values under sort 0, 1 and 2, and a
            // signature taken later overwrites the matching value through signResult.
            setItemData(
                "keyPersonSign", "projectManagerSign",
                getString(R.string.general_manager_of_the_project).replace("：", ""),
                getItemData("keyPersonSign", "projectManagerSign"), 0
            )
            setItemData(
                "keyPersonSign", "productionManagerSign",
                getString(R.string.vice_general_manager_of_production).replace("：", ""),
                getItemData("keyPersonSign", "productionManagerSign"), 1
            )
            setItemData(
                "keyPersonSign", "shiftLeaderSign",
                getString(R.string.crew_leader).replace("：", ""),
                getItemData("keyPersonSign", "shiftLeaderSign"), 2
            )
        }
    }

    /**
     * The six flags show only year, month and day, and the picker opens at the stored workTime
     * when there is one.
     */
    private fun selTime() {
        TimePickerBuilder(mContext) { date: Date, _: View? ->
            bean?.let {
                // Stores milliseconds in bean.workTime, which is the first value submit checks.
                it.workTime = date.time
            }
            binding.tvDate.text = Kits.Date.getYmd(date.time)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(bean?.workTime?.let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                }
            })
            .build().show()
    }

    /**
     * Stores the chosen entry's weather code, one-based like the list positions, and shows its
     * name.
     */
    private fun selectWeather() {
        XPopup.Builder(mContext).asCustom(
            BottomCustomDialog(mContext,
                4,
                getString(R.string.please_select_weather),
                weatherList,
                RequestCallBack<WeatherBean> { weather ->
                    bean?.let { it.weather = weather.weather }
                    binding.tvWeather.text = weather.weatherName
                })
        ).show()
    }

    private fun signResult(result: ActivityResult) {
        // A cancelled result without data, or an empty byte array, changes nothing.
        result.data?.let { intent ->
            val bitmap = intent.getByteArrayExtra("bitmap")
            if (bitmap != null && bitmap.isNotEmpty()) {
                // The bytes are decoded once for display, while the raw bytes are Base64-encoded
                // into the item value, so a fresh signature is saved as encoded image data rather
                // than as a URL.
                val mBitmap = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size)
                // The slot comes from the mechanicalState set by the tapped signature view, and
                // any other value ignores the image.
                when (mechanicalState) {
                    7 -> {
                        // Posted to the image view, so the item update and the image load run on
                        // the UI thread in a later message.
                        binding.ivSignManager.post {
                            setItemData(
                                "keyPersonSign", "projectManagerSign",
                                getString(R.string.general_manager_of_the_project).replace("：", ""),
                                Base64.encodeToString(bitmap, Base64.DEFAULT), 0
                            )
                            binding.ivSignManager.load(mBitmap) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignManager.isVisible = false
                        }
                    }
                    8 -> {
                        binding.ivSignSubManager.post {
                            // Uses sort 1 like the other places that write productionManagerSign,
                            // so a newly added item keeps the same order.
                            setItemData(
                                "keyPersonSign", "productionManagerSign",
                                getString(R.string.vice_general_manager_of_production).replace(
                                    "：",
                                    ""
                                ), Base64.encodeToString(bitmap, Base64.DEFAULT), 1
                            )
                            binding.ivSignSubManager.load(mBitmap) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignSubManager.isVisible = false
                        }
                    }
                    9 -> {
                        binding.ivSignLeader.post {
                            setItemData(
                                "keyPersonSign", "shiftLeaderSign",
                                getString(R.string.crew_leader).replace("：", ""),
                                Base64.encodeToString(bitmap, Base64.DEFAULT), 2
                            )
                            binding.ivSignLeader.load(mBitmap) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignLeader.isVisible = false
                        }
                    }
                }
            }
        }
    }

    private fun delete() {
        // Only confirming in the dialog calls dailyDelete with the log's workDailyId.
        DialogUtil.instance.showCustom(mContext,
            getString(R.string.prompt),
            getString(R.string.delete_the_log_hint),
            getString(R.string.i_think_again),
            getString(R.string.ready_Delete),
            object : CustomDialog.OnClickListener() {
                override fun onSuccess() {
                    viewModel.dailyDelete(bean?.workDailyId)
                }
            })
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Each checked value
     * is written into bean.items as it passes, so a failed attempt leaves the earlier items
     * already updated. dailySave runs only when every check has passed.
     */
    private fun submit() {
        if (bean?.workTime == null) {
            ToastUtil.show(R.string.please_select_a_date)
            return
        }
        if (bean?.workShiftId.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_select_your_flight)
            return
        }
        if (bean?.weather == null) {
            ToastUtil.show(R.string.please_select_weather)
            return
        }
        val machineOne = binding.edtExcavatorNumber.text.toString()
        if (machineOne.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_digging_units)
            return
        }
        // Sort values 0 to 5 fix the order of the six device-and-person items.
        setItemData(
            "deviceAndPerson", "excavatorGroupNum",
            getString(R.string.dig_the_unit_number).replace("：", ""), machineOne, 0
        )
        val machineTwo = binding.edtGraderNumber.text.toString()
        if (machineTwo.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_leveling_machines)
            return
        }
        setItemData(
            "deviceAndPerson", "graderNum",
            getString(R.string.number_of_leveling_machines).replace("：", ""), machineTwo, 1
        )

        val machineThree = binding.edtLoaderNumber.text.toString()
        if (machineThree.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_loaders)
            return
        }
        setItemData(
            "deviceAndPerson", "loaderNum",
            getString(R.string.number_of_loaders).replace("：", ""), machineThree, 2
        )
        val machineFour = binding.edtServiceNumber.text.toString()
        if (machineFour.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_service_carts)
            return
        }
        setItemData(
            "deviceAndPerson", "serviceCarNum",
            getString(R.string.number_of_service_vehicles).replace("：", ""), machineFour, 3
        )
        val machineFive = binding.edtWateringCartNumber.text.toString()
        if (machineFive.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_sprinklers)
            return
        }
        setItemData(
            "deviceAndPerson", "wateringCarNum",
            getString(R.string.number_of_sprinklers).replace("：", ""), machineFive, 4
        )
        val machineSix = binding.edtPersonnelNumber.text.toString()
        if (machineSix.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_number_of_personnel)
            return
        }
        setItemData(
            "deviceAndPerson", "personNum",
            getString(R.string.number_of_personnel).replace("：", ""), machineSix, 5
        )

        // Each row is written under its own code, with its position as sort.
        mechanicalStateAdapter.data.forEachIndexed { index, bean ->
            setItemData(
                "machineState", bean.ticketKindId, bean.name, bean.data, index
            )
        }
        auxiliaryMachineryAdapter.data.forEachIndexed { index, bean ->
            setItemData(
                "aidedMachine", bean.carTypeId, bean.carTypeName, bean.data, index
            )
        }
        // Joins the crew leader ids. The result is null when the list is empty or no entry has an
        // id, and that blocks the save.
        val crewLeader = setShiftLeader(crewLeaderAdapter.data)
        if (crewLeader.isNullOrEmpty()) {
            ToastUtil.show(R.string.please_choose_to_bring_monitor)
            return
        }
        setItemData(
            "spotPerson", "shiftLeader",
            getString(R.string.crew_leader).replace("：", ""), crewLeader, 0
        )

        // Role rows start at sort 1 because the shift leader holds 0 in the same group.
        fieldForceAdapter.data.forEachIndexed { index, bean ->
            setItemData(
                "spotPerson", bean.roleId, bean.roleName, bean.data, index + 1
            )
        }
        // Two places A and B become "A，B", and an empty adapter gives a null value.
        setItemData(
            "workLocation", "startPoint",
            getString(R.string.mining_location).replace("：", ""),
            setItemListData(miningLocationAdapter.data), 0
        )
        setItemData(
            "workLocation", "endPoint",
            getString(R.string.edt_position_of_soil).replace("：", ""),
            setItemListData(positionOfSoilAdapter.data), 1
        )
        // The blasting area is not checked and may be saved empty.
        setItemData(
            "workLocation", "blastArea", getString(R.string.the_blasting_area).replace("：", ""),
            binding.edtTheBlastingArea.text.toString(), 2
        )
        bean?.workSituation = binding.edtExistingProblem.text.toString()
        // forEach is inline, so each return inside run leaves submit itself, not just the loop,
        // and nothing is saved while any record is incomplete.
        recordAdapter.data.forEach {
            it.lockoutReason ?: kotlin.run {
                ToastUtil.show(R.string.please_select_the_reason_for_the_shutdown)
                return
            }
            it.startTime ?: kotlin.run {
                ToastUtil.show(R.string.please_choose_a_start_time)
                return
            }
            it.endTime ?: kotlin.run {
                ToastUtil.show(R.string.please_select_the_end_time)
                return
            }
        }
        bean?.lockoutRecords = recordAdapter.data
        bean?.otherContent = binding.edtRemark.text.toString()

        // Resends each signature value already in items, set by initDefaultData or signResult.
        // Since setItemData matches on the same code, an existing value is written back onto
        // itself. When no signature exists, a new item with a null value is appended.
        setItemData(
            "keyPersonSign", "projectManagerSign",
            getString(R.string.general_manager_of_the_project).replace("：", ""),
            getItemSendData("projectManagerSign"), 0
        )
        setItemData(
            "keyPersonSign", "productionManagerSign",
            getString(R.string.vice_general_manager_of_production).replace("：", ""),
            getItemSendData("productionManagerSign"), 1
        )
        setItemData(
            "keyPersonSign", "shiftLeaderSign",
            getString(R.string.crew_leader).replace("：", ""),
            getItemSendData("shiftLeaderSign"), 2
        )
        viewModel.dailySave(bean)
    }

    /**
     * Updates every item in bean.items whose itemCode matches, across all type codes, or appends
     * one new item when none matches. typeCode, itemName and sort are used only for that new item,
     * and with a null bean or null items nothing is written.
     */
    private fun setItemData(
        typeCode: String?,
        itemCode: String?,
        itemName: String?,
        value: String?,
        sort: Int
    ) {
        var isHave = false
        bean?.items?.forEach {
            if (it.itemCode == itemCode) {
                it.strValue = value
                isHave = true
            }
        }
        if (!isHave) {
            bean?.items?.add(
                ConstructionLogItemBean(
                    typeCode = typeCode,
                    itemCode = itemCode,
                    itemName = itemName,
                    strValue = value,
                    sort = sort
                )
            )
        }
    }

    /**
     * Joins the picker text of each element that implements IPickerViewData with full-width commas
     * and then drops the trailing comma, so places A and B give "A，B". An empty list returns null.
     */
    private fun <T> setItemListData(list: List<T>): String? {
        if (list.isEmpty()) return null
        val buffer = StringBuffer()
        list.forEach {
            if (it is IPickerViewData) {
                buffer.append(it.getPickerViewText()).append("，")
            }
        }
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }

    /**
     * User ids 5 and null give "5", and a list whose only entry has a null id returns null through
     * the empty-buffer check.
     */
    private fun setShiftLeader(list: List<UserBean>): String? {
        if (list.isEmpty()) return null
        val buffer = StringBuffer()
        list.forEach {
            it.userId?.let { id -> buffer.append(id).append("，") }
        }
        if (buffer.isEmpty()) return null
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }

    /**
     * Takes the first type group with this code, maps its items by itemCode and returns the
     * strValue for the requested code. When item codes repeat, the later item wins, and any
     * missing level gives null.
     */
    private fun getItemData(typeCode: String, itemCode: String): String? {
        return bean?.typeList?.firstOrNull {
            it.typeCode == typeCode
        }?.items?.associate {
            return@associate it.itemCode to it.strValue
        }?.get(itemCode)
    }

    /**
     * Reads from the flat items list being edited, not from typeList, so it sees values written by
     * setItemData during this session.
     */
    private fun getItemSendData(itemCode: String): String? {
        return bean?.items?.associate {
            return@associate it.itemCode to it.strValue
        }?.get(itemCode)
    }

    private fun getItemListData(typeCode: String): List<ConstructionLogItemBean>? {
        return bean?.typeList?.firstOrNull {
            it.typeCode == typeCode
        }?.items
    }

    /**
     * Works like getItemData but returns the item's user list, which is how the crew leader is
     * restored.
     */
    private fun getUserItemData(typeCode: String, itemCode: String): List<UserBean>? {
        return bean?.typeList?.firstOrNull {
            it.typeCode == typeCode
        }?.items?.associate {
            return@associate it.itemCode to it.userList
        }?.get(itemCode)
    }

    companion object {
        const val PATH = "/app/ConstructionLogChangeActivity"
        /**
         * Passes the bean as an object extra under "data", and the generated injector parses it
         * back into the bean field.
         */
        fun launch(bean: ConstructionLogBean?) {
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }
}
