/*
 * Runs the refuelling screen's network calls and routes each result back to an OilFragment. Each
 * request method builds its body or filter and passes a call to the base launch, along with a
 * single-fire result event and an index. observe connects those events to screen methods. Failures
 * arrive on errorData tagged with the same index and are mapped to fallbacks. Saving depends on an
 * image upload: the upload result is written into the fragment's param before refuelsSave runs.
 */
package com.velterex.newapp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.bean.response.OilRecordResponse
import com.velterex.newapp.databinding.FragmentOilBinding
import com.velterex.newapp.ui.fragment.OilFragment
import com.velterex.newapp.utils.AccountManager

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class OilViewModel  : BaseViewModel<FragmentOilBinding>() {
    private val oilList = SingleLiveEvent<List<OilInfoListBean>>()
    private val attendanceBean = SingleLiveEvent<AttendanceBean>()
    private var img = SingleLiveEvent<String>()
    var save = SingleLiveEvent<String>()
    private val refuelsList = SingleLiveEvent<OilRecordResponse<RefuelsSaveParam>>()

    fun getOilList() {
        // Indexes 0 to 4 must match the cases in the errorData handler, so changing one means
        // changing the other.
        launch({ httpUtil.getOilList() }, oilList, index = 0)
    }

    fun attendance() {
        launch({ httpUtil.attendance() }, attendanceBean, index = 1)
    }

    fun uploadImg(path: String) {
        val file = File(path)
        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        // The photo goes out as a single multipart form part named "img", carrying the file's own
        // name.
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("img", file.name, fileBody)
            .build()
        launch({ httpUtil.uploadImg(requestBody) }, img, index = 2)
    }

    /**
     * Called from the img observer once an upload has returned its URL.
     */
    internal fun refuelsSave(param: RefuelsSaveParam) {
        val s = Gson().toJson(param)
        val mRequestBody = PostJsonBody.create(s)
        launch({ httpUtil.refuelsSave(mRequestBody) }, save, index = 3)
    }

    fun refuelsPage(carId: String) {
        val param: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
        val list: MutableList<Any> = ArrayList<Any>()
        val filterList: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        // The filter matches carId exactly: op "eq" with the id in min and max left empty.
        filterList["field"] = "carId"
        filterList["max"] = ""
        filterList["min"] = carId
        filterList["op"] = "eq"
        list.add(filterList)
        param["filterList"] = list
        val orderMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        // Sorting by createTime descending together with pageSize 1 returns only the latest refuel
        // record for the car.
        orderMap["asc"] = false
        orderMap["column"] = "createTime"
        val orderList: MutableList<Any> = ArrayList<Any>()
        orderList.add(orderMap)
        param["orderList"] = orderList
        param["pageIndex"] = 1
        param["pageSize"] = 1
        launch({ httpUtil.refuelsPage(param) }, refuelsList, index = 4)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        oilList.observe(owner, Observer {
            val baseData = AccountManager.getInstance().baseData
            // The fetched list is saved into the account's base data before showOil is called.
            baseData.oilInfoList = it
            AccountManager.getInstance().saveBaseData(baseData)
            (fragment as OilFragment).showOil()
        })

        attendanceBean.observe(owner, Observer {
            val attendance = it.attendance
            (fragment as OilFragment).setAttendance(attendance != null, attendance?.carNo, attendance?.carId)
        })

        // Because refuelsSave runs only here, a save request is sent only after an upload
        // succeeds.
        img.observe(owner, Observer {
            (fragment as OilFragment). param.literImgUrl = it
            refuelsSave((fragment as OilFragment).param)
        })

        refuelsList.observe(owner) {
            val records = it.page.records
            // An empty page, like a failed request at index 4, falls back to self-refuelling.
            if (records.isNotEmpty()) {
                (fragment as OilFragment).showRefuelsDialog(records[0])
            } else {
                (fragment as OilFragment).setSelfRefueling()
            }
        }

        errorData.observe(owner, Observer {
            when (it.index) {
                // A failed list fetch still calls showOil, the same method used on success.
                0 -> (fragment as OilFragment).showOil()
                1 -> (fragment as OilFragment).noNetWorkAttendance()
                2, 3 -> (fragment as OilFragment).netWorkError()
                4 -> {
                    (fragment as OilFragment).setSelfRefueling()
                }
            }
        })
    }
}
