/*
 * Sends four requests for the income-and-expenditure screen: a vehicle search, a cost-category
 * list, a cost-name list and the saving of a cost entry. Each request is scoped to the current
 * user's company and project, and its result goes into its own single-event live data. observe()
 * turns those events into screen updates. Vehicles are sorted into three adapters with earlier
 * picks restored, category lists open a bottom picker that fills a button, and a successful save
 * closes the activity. Results reach the screen only through the observers attached in observe().
 * entryCategoryListName reads the type button, so a type should be picked first.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.CategoryListBean
import com.velterex.newapp.databinding.ActivityIncomeAndExpenditureBinding
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.IncomeAndExpenditureActivity
import com.velterex.newapp.utils.AccountManager

class IncomeAndExpenditureViewModel: BaseViewModel<ActivityIncomeAndExpenditureBinding>() {

    /**
     * Each field receives the response of one request, passed to launch alongside the request
     * block, and the matching observer in observe() reacts to it.
     */
    private val searchCar = SingleLiveEvent<List<AllCarListBean>>()
    private val entryCategoryList = SingleLiveEvent<Array<String>>()
    private val entryCategoryListName = SingleLiveEvent<Array<String>>()
    private val costEntry = SingleLiveEvent<String>()

    /**
     * Null or empty filters are left out of the map, so searchCar() with no arguments, or
     * searchCar(carNo = ""), sends only companyId and projectId and searches the whole project.
     */
    fun searchCar(bossName: String? = null,carNo:String? = null,groupExcavatorNo:String?=null) {
        val map = linkedMapOf<String, Any?>()
        if (!bossName.isNullOrEmpty()){
            map["bossName"] = bossName
        }
        if (!carNo.isNullOrEmpty()){
            map["carNo"] = carNo
        }
        if (!groupExcavatorNo.isNullOrEmpty()){
            map["groupExcavatorNo"] = groupExcavatorNo
        }
        // Company and project are always added after the optional filters, and the linked map
        // keeps that insertion order in the request.
        map["companyId"] = AccountManager.instance.user.companyId
        map["projectId"] = AccountManager.instance.user.projectId
        launch(
            { httpUtil.searchCar(map) },
            searchCar
        )
    }

    fun entryCategoryList(costType: Int) {
        val map = linkedMapOf<String, Any?>()
        map["companyId"] = AccountManager.instance.user.companyId
        map["projectId"] = AccountManager.instance.user.projectId
        map["costType"] = costType
        launch(
            { httpUtil.entryCategoryList(map) },
            entryCategoryList
        )
    }

    /**
     * The category comes from the type button's current text, not from a parameter, so whatever
     * label the button shows at call time is what gets sent.
     */
    fun entryCategoryListName(costType: Int) {
        val map = linkedMapOf<String, Any?>()
        map["companyId"] = AccountManager.instance.user.companyId
        map["projectId"] = AccountManager.instance.user.projectId
        map["costType"] = costType
        map["costCategory"] = binding.btnType.text.toString()
        launch(
            { httpUtil.entryCategoryListName(map) },
            entryCategoryListName
        )
    }

    /**
     * Values are passed through unchanged: costMoney stays a string, and a null costTime is still
     * put into the map as a null entry.
     */
    fun costEntry(
        attachmentUrls: List<String>,
        carIds: List<String>,
        costCategory: String,
        costMoney: String,
        costName: String,
        costTime: Long?,
        costType: Int
    ) {
        val map = linkedMapOf<String, Any?>()
        map["companyId"] = AccountManager.instance.user.companyId
        map["projectId"] = AccountManager.instance.user.projectId
        map["attachmentUrls"] = attachmentUrls
        map["carIds"] = carIds
        map["costCategory"] = costCategory
        map["costMoney"] = costMoney
        map["costName"] = costName
        map["costTime"] = costTime
        map["costType"] = costType
        launch(
            { httpUtil.costEntry(map) },
            costEntry
        )
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Throws ClassCastException if this view model is observed from any other activity,
        // because the adapters and kept selections live on IncomeAndExpenditureActivity.
        val activity1 = activity as IncomeAndExpenditureActivity
        searchCar.observe(owner){
            val dumpList = mutableListOf<AllCarListBean>()
            val excavatorList = mutableListOf<AllCarListBean>()
            val otherList = mutableListOf<AllCarListBean>()
            // The list panel is shown for every search result, including an empty one.
            binding.llRc.visibility = View.VISIBLE
            it?.forEach {
                // Only the two CarTypeDef constants get their own list; any other carTypeId lands
                // in the other list.
                when(it.carTypeId){
                    CarTypeDef.DUMP_TRUCK -> {
                        dumpList.add(it)
                    }
                    CarTypeDef.EXCAVATOR -> {
                        excavatorList.add(it)
                    }
                    else -> {
                        otherList.add(it)
                    }
                }
            }
            //刷新数据
            activity1.apply {
                // setList replaces the shown vehicles, and previous picks are then re-marked by
                // carId. For example, if activity1.dumpList holds carId 7 and the new list has
                // carId 7 at index 2, setSelect(2) is called. Picks missing from the new result
                // are simply not marked.
                dumpTruckAdapter.setList(dumpList)
                //设置以前的选择
                activity1.dumpList.forEach {
                    val current = it.carId
                    dumpTruckAdapter.data.forEachIndexed { index, carListBean ->
                        val carId = carListBean.carId
                        if (current == carId){
                            dumpTruckAdapter.setSelect(index)
                        }
                    }
                }
                excavatorAdapter.setList(excavatorList)
                //设置以前的选择
                activity1.excavatorList.forEach {
                    val current = it.carId
                    excavatorAdapter.data.forEachIndexed { index, carListBean ->
                        val carId = carListBean.carId
                        if (current == carId){
                            excavatorAdapter.setSelect(index)
                        }
                    }
                }
                otherAdapter.setList(otherList)
                //设置以前的选择
                activity1.otherList.forEach {
                    val current = it.carId
                    otherAdapter.data.forEachIndexed { index, carListBean ->
                        val carId = carListBean.carId
                        if (current == carId){
                            otherAdapter.setSelect(index)
                        }
                    }
                }
            }

            // The dump-truck select-all button is set selected only if every shown vehicle's carId
            // is in the activity's kept list. If the adapter is empty, the button keeps its
            // previous state.
            if (activity1.dumpTruckAdapter.data.isNotEmpty()){
                var isContain = true
                activity1.dumpTruckAdapter.data.forEach {
                    if (!activity1.dumpList.any {bean-> bean.carId == it.carId } ){
                        isContain = false
                    }
                }
                binding.btnDumpTruck.isSelected = isContain
            }
            // Same select-all check for excavators.
            if (activity1.excavatorAdapter.data.isNotEmpty()){
                var isContain = true
                activity1.excavatorAdapter.data.forEach {
                    if (!activity1.excavatorList.any {bean-> bean.carId == it.carId } ){
                        isContain = false
                    }
                }
                binding.btnExcavator.isSelected = isContain
            }
            // Same select-all check for the other vehicles.
            if (activity1.otherAdapter.data.isNotEmpty()){
                var isContain = true
                activity1.otherAdapter.data.forEach {
                    if (!activity1.otherList.any {bean-> bean.carId == it.carId } ){
                        isContain = false
                    }
                }
                binding.btnOther.isSelected = isContain
            }
        }
        // Each returned string is wrapped in a CategoryListBean for the bottom picker, and the
        // chosen item's text becomes the type button label that entryCategoryListName later sends.
        entryCategoryList.observe(owner){
            val list = mutableListOf<CategoryListBean>()
            it.forEach {item-> list.add(CategoryListBean(item)) }
            XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                2,
                activity.getString(R.string.please_choose),list, object: RequestCallBack<CategoryListBean> {
                    override fun onResult(result: CategoryListBean) {
                        binding.btnType.text = result.pickerViewText
                    }
                })).show()
        }
        // Same picker flow for names, except that the choice is written into the name button.
        entryCategoryListName.observe(owner){
            val list = mutableListOf<CategoryListBean>()
            it.forEach {item-> list.add(CategoryListBean(item)) }
            XPopup.Builder(activity).asCustom(BottomCustomDialog(activity,
                2,
                activity.getString(R.string.please_choose),list, object: RequestCallBack<CategoryListBean> {
                    override fun onResult(result: CategoryListBean) {
                        binding.btnName.text = result.pickerViewText
                    }
                })).show()
        }
        // Any emitted value counts as a successful save. The value itself is not read before the
        // toast and finish.
        costEntry.observe(owner){
            ToastUtil.show(R.string.saved_successfully)
            activity.finish()
        }
    }
}
