/*
 * Shows the details of one construction log and lets three key people sign it. The log arrives as
 * bean, injected from the "data" extra. initData asks the view model for the detail by
 * workDailyId. initDefaultData fills the text fields and the seven list adapters from bean's
 * typeList through the private lookup helpers. Tapping a signature image stores which signer it is
 * in mechanicalState and opens WritingSignActivity, and signResult sends the returned image to the
 * view model and shows it.
 */
package com.velterex.newapp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.transform.RoundedCornersTransformation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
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
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.WeatherBean
import com.velterex.newapp.databinding.ActivityConstructionLogDetailBinding
import com.velterex.newapp.model.ConstructionLogDetailViewModel

/**
 * PATH is the route key: launch navigates to it, and this annotation registers the activity under
 * the same string.
 */
@Route(path = ConstructionLogDetailActivity.PATH)
class ConstructionLogDetailActivity :
    BaseActivity<ConstructionLogDetailViewModel, ActivityConstructionLogDetailBinding>() {
    companion object {
        const val PATH = "/app/ConstructionLogDetailActivity"
        /**
         * Passes bean as the "data" extra; ARouter's withObject turns it into a string through
         * SerializationService, and the injector parses that string back into bean.
         */
        fun launch(bean: ConstructionLogBean?) {
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }

    //施工日志，由 ConstructionLogDetailActivity$$ARouter$$Autowired 从 "data" 注入
    @JvmField
    var bean: ConstructionLogBean? = null
    /**
     * Registered in initView, since registerForActivityResult must be called before the activity
     * reaches STARTED; every result goes to signResult.
     */
    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Position i holds weather code i + 1, so initDefaultData reads a weather of 3 from index 2
     * and shows 多云.
     */
    private val weatherList = mutableListOf(
        WeatherBean(1, "晴天"), WeatherBean(2, "阴天"), WeatherBean(3, "多云"),
        WeatherBean(4, "下雨"), WeatherBean(5, "下雪"), WeatherBean(6, "雾"),
        WeatherBean(7, "沙尘")
    )
    private lateinit var mechanicalStateAdapter: MechanicalStateAdapter//机械状态
    private lateinit var auxiliaryMachineryAdapter: AuxiliaryMachineryAdapter//辅助机械
    private lateinit var crewLeaderAdapter: AddOrDelAdapter<UserBean>//值班长
    private lateinit var fieldForceAdapter: FieldForceAdapter//现场关键人员
    private lateinit var miningLocationAdapter: AddOrDelAdapter<PlaceBean>//采装点
    private lateinit var positionOfSoilAdapter: AddOrDelAdapter<PlaceBean>//卸土处
    private lateinit var recordAdapter: ConstructionLogRecordAdapter//锁定记录
    /**
     * Records which signature is being captured. Each tap sets 7, 8 or 9 before opening the
     * signing screen, and signResult reads it back because the result does not say which image was
     * tapped. Until the first tap it is 0, which no branch of signResult handles.
     */
    private var mechanicalState = 0


    override fun initView() {
        viewModel.setTitle(R.string.see_details)
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                signResult(result)
            }
        // Creates the lateinit adapters; initDefaultData adds rows to them, so it must not run
        // before this.
        initAdapter()
    }


    override fun initClick() {
        // Opens the edit screen with the same bean and finishes this activity, so it is not left
        // beneath the edit screen.
        viewModel.setRightTitle(R.string.modify_the_log) {
            ConstructionLogChangeActivity.launch(bean)
            finish()
        }
        binding.ivSignManager.clicks {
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
    }

    override fun initData() {
        // With no injected bean nothing is requested; otherwise the view model fetches the log
        // detail by its workDailyId.
        bean?.let { viewModel.dailyDetail(it.workDailyId) }
    }

    /**
     * Initialize the adapter 初始化RecyclerView
     */
    private fun initAdapter() {
        mechanicalStateAdapter =
            MechanicalStateAdapter(R.layout.adapter_construction_log_key, lifecycleScope, true)
        binding.rcMachine.layoutManager = LinearLayoutManager(mContext)
        binding.rcMachine.adapter = mechanicalStateAdapter
        auxiliaryMachineryAdapter =
            AuxiliaryMachineryAdapter(R.layout.adapter_construction_log_key, lifecycleScope, true)
        binding.rcScene.layoutManager = LinearLayoutManager(mContext)
        binding.rcScene.adapter = auxiliaryMachineryAdapter
        crewLeaderAdapter = AddOrDelAdapter(true, false)
        // Key lists use one column, while the shift leader and the two place lists use a
        // three-column grid.
        binding.rcCrewLeader.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcCrewLeader.adapter = crewLeaderAdapter
        // Caps the shift leader list at one entry, matching the single leader added in
        // initDefaultData.
        crewLeaderAdapter.maxSize = 1
        fieldForceAdapter =
            FieldForceAdapter(R.layout.adapter_construction_log_key, lifecycleScope, true, false)
        binding.rcPerson.layoutManager = LinearLayoutManager(mContext)
        binding.rcPerson.adapter = fieldForceAdapter
        miningLocationAdapter = AddOrDelAdapter(true)
        binding.rcMiningLocation.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcMiningLocation.adapter = miningLocationAdapter
        positionOfSoilAdapter = AddOrDelAdapter(true)
        binding.rcPositionOfSoil.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcPositionOfSoil.adapter = positionOfSoilAdapter
        //锁定记录
        recordAdapter = ConstructionLogRecordAdapter(R.layout.adapter_construction_log_record,true)
        binding.rcRecord.layoutManager = LinearLayoutManager(mContext)
        binding.rcRecord.adapter = recordAdapter
    }
    /**
     * init the init data //初始化默认的数据
     */
    fun initDefaultData() {
        // Nothing changes when bean is null. Each lookup returns null for a missing group or item,
        // and setText(null) then leaves that field empty.
        bean?.let {
            binding.tvDate.text = it.workTime?.let { time -> Kits.Date.getYmd(time) }
            binding.tvClasses.text = it.workShiftName
            binding.tvWeather.text = it.weather?.let { it1 -> weatherList[it1 - 1].weatherName }
            binding.edtExcavatorNumber.setText(getItemData("deviceAndPerson", "excavatorGroupNum"))
            binding.edtGraderNumber.setText(getItemData("deviceAndPerson", "graderNum"))
            binding.edtLoaderNumber.setText(getItemData("deviceAndPerson", "loaderNum"))
            binding.edtServiceNumber.setText(getItemData("deviceAndPerson", "serviceCarNum"))
            binding.edtWateringCartNumber.setText(getItemData("deviceAndPerson", "wateringCarNum"))
            binding.edtPersonnelNumber.setText(getItemData("deviceAndPerson", "personNum"))
            // Each machineState item becomes a row: itemCode goes to ticketKindId, itemName to
            // name, strValue to data.
            getItemListData("machineState")?.forEach {
                mechanicalStateAdapter.addData(
                    ConstructionLogKeyBean(
                        ticketKindId = it.itemCode,
                        name = it.itemName,
                        data = it.strValue
                    )
                )
            }
            // Same mapping for aidedMachine, except that the code and name go to carTypeId and
            // carTypeName.
            getItemListData("aidedMachine")?.forEach {
                auxiliaryMachineryAdapter.addData(
                    ConstructionLogKeyBean(
                        carTypeId = it.itemCode,
                        carTypeName = it.itemName,
                        data = it.strValue
                    )
                )
            }
            // A leader entry is always added. Its id and name stay null when no shiftLeader item
            // exists or that item has an empty userList.
            val leader = UserBean()
            // Looks the shift leader up twice, once per field; only the first user in the list is
            // used.
            leader.userId = getUserItemData("spotPerson", "shiftLeader")?.firstOrNull()?.userId
            leader.userName = getUserItemData("spotPerson", "shiftLeader")?.firstOrNull()?.userName
            crewLeaderAdapter.addData(leader)
            // Every spotPerson item except shiftLeader becomes a role row carrying its user list;
            // the shift leader appears only in crewLeaderAdapter.
            getItemListData("spotPerson")?.forEach {
                if (it.itemCode != "shiftLeader"){
                    fieldForceAdapter.addData(
                        ConstructionLogKeyBean(
                            roleName = it.itemName,
                            roleId = it.itemCode,
                            userList = it.userList
                        )
                    )
                }
            }
            // Places are stored as one string split on the full-width comma, and empty pieces are
            // dropped, so "A，B，" gives A and B. The local bean shadows the field only inside this
            // lambda.
            getItemData("workLocation", "startPoint")?.split("，")?.forEach {
                if (it.isNotEmpty()) {
                    val bean = PlaceBean().apply { placeName = it }
                    miningLocationAdapter.addData(bean)
                }
            }
            getItemData("workLocation", "endPoint")?.split("，")?.forEach {
                if (it.isNotEmpty()) {
                    val bean = PlaceBean().apply { placeName = it }
                    positionOfSoilAdapter.addData(bean)
                }
            }
            binding.edtTheBlastingArea.setText(getItemData("workLocation", "blastArea"))
            binding.edtExistingProblem.setText(bean?.workSituation)
            // The whole lockout record list is appended in one call when present.
            bean?.lockoutRecords?.let {
                recordAdapter.addData(it)
            }
            binding.edtRemark.setText(bean?.otherContent)
            //项目常务经理签字
            getItemData("keyPersonSign", "projectManagerSign")?.run {
                binding.ivSignManager.load(this) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignManager.visibility = View.GONE
            }
            //生产副经理签字
            getItemData("keyPersonSign", "productionManagerSign")?.run {
                binding.ivSignSubManager.load(this) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignSubManager.visibility = View.GONE
            }
            //值班长签字
            getItemData("keyPersonSign", "shiftLeaderSign")?.run {
                binding.ivSignLeader.load(this) {
                    transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                }
                binding.tvSignLeader.visibility = View.GONE
            }
        }
    }

    /**
     * Results without data, or with a missing or empty "bitmap" byte array, are ignored. The same
     * bytes are decoded into a Bitmap for display and Base64-encoded for upload. mechanicalState
     * picks the signer they belong to.
     */
    private fun signResult(result: ActivityResult) {
        result.data?.let {
            val byteArray = it.getByteArrayExtra("bitmap")
            if (byteArray != null && byteArray.isNotEmpty()) {
                val bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                val imgUrl = Base64.encodeToString(byteArray, Base64.DEFAULT)
                when (mechanicalState) {
                    //项目常务经理
                    7 -> {
                        // Runs later on the view's message queue. The view model gets the item
                        // code, the role label with its full-width colon removed, the index 0, the
                        // Base64 image, the keyPersonSign group, the log id and the item's
                        // workDailyItemId, which is null when the log has no such item.
                        binding.ivSignManager.post {
                            viewModel.signUpdate(
                                "projectManagerSign",
                                getString(R.string.general_manager_of_the_project).replace("：", ""),
                                0,
                                imgUrl,
                                "keyPersonSign",
                                bean?.workDailyId,
                                getItemDataId("keyPersonSign", "projectManagerSign")
                            )
                            // Shows the decoded bitmap with the same rounded corners used in
                            // initDefaultData and hides the hint.
                            binding.ivSignManager.load(bmp) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignManager.visibility = View.GONE
                        }
                    }
                    //生产副经理
                    8 -> {
                        // Same steps as the 7 branch, for productionManagerSign with index 1.
                        binding.ivSignSubManager.post {
                            viewModel.signUpdate(
                                "productionManagerSign",
                                getString(R.string.vice_general_manager_of_production).replace(
                                    "：",
                                    ""
                                ),
                                1,
                                imgUrl,
                                "keyPersonSign",
                                bean?.workDailyId,
                                getItemDataId("keyPersonSign", "productionManagerSign")
                            )
                            binding.ivSignSubManager.load(bmp) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignSubManager.visibility = View.GONE
                        }
                    }
                    //值班长
                    9 -> {
                        // Same steps again, for shiftLeaderSign with index 2.
                        binding.ivSignLeader.post {
                            viewModel.signUpdate(
                                "shiftLeaderSign",
                                getString(R.string.crew_leader).replace("：", ""),
                                2,
                                imgUrl,
                                "keyPersonSign",
                                bean?.workDailyId,
                                getItemDataId("keyPersonSign", "shiftLeaderSign")
                            )
                            binding.ivSignLeader.load(bmp) {
                                transformations(RoundedCornersTransformation(mContext.dpToPx(7f)))
                            }
                            binding.tvSignLeader.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 转getItemData的值
     */
    private fun getItemData(typeCode: String, itemCode: String): String? {
        // Only the first group whose typeCode matches is searched, because return inside the
        // inline forEach leaves the whole function. Items are mapped from itemCode to strValue, so
        // a repeated itemCode keeps its last value. An itemCode absent from that group gives null,
        // even if a later group with the same typeCode has it.
        bean?.let {
            it.typeList?.forEach { type ->
                if (type.typeCode == typeCode) {
                    return type.items.associate { item -> item.itemCode to item.strValue }[itemCode]
                }
            }
        }
        return null
    }

    /**
     * 转getItemData的主键值
     */
    private fun getItemDataId(typeCode: String, itemCode: String): String? {
        // Same search as getItemData, but it yields the item's workDailyItemId, which signResult
        // passes to signUpdate.
        bean?.let {
            it.typeList?.forEach { type ->
                if (type.typeCode == typeCode) {
                    return type.items.associate { item -> item.itemCode to item.workDailyItemId }[itemCode]
                }
            }
        }
        return null
    }

    /**
     * 转getItemListData的值
     */
    private fun getItemListData(typeCode: String): List<ConstructionLogItemBean>? {
        // Returns the whole item list of the first matching group, or null when bean, typeList or
        // a matching group is missing.
        bean?.let {
            it.typeList?.forEach { type ->
                if (type.typeCode == typeCode) {
                    return type.items
                }
            }
        }
        return null
    }

    /**
     * 转getUserItemData的值
     */
    private fun getUserItemData(typeCode: String, itemCode: String): List<UserBean>? {
        // Same first-group search, mapping itemCode to userList; initDefaultData takes the first
        // user under shiftLeader from it.
        bean?.let {
            it.typeList?.forEach { type ->
                if (type.typeCode == typeCode) {
                    return type.items.associate { item -> item.itemCode to item.userList }[itemCode]
                }
            }
        }
        return null
    }
}
