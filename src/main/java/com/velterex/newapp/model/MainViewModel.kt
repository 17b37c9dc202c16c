/*
 * Loads app base data, logs in and uploads locally stored oil storage, self refueling and
 * attendance records. Each public method starts a request through launch, and the result lands in
 * one of the SingleLiveEvent fields. The observers registered in observe then save the result
 * through AccountManager, post refresh messages or start the next request. The self refueling
 * upload is a loop: recordCheck, then unUploadId, then batches through oilStoreRefuelsSave, then
 * oilStoreRefuelsSaveBean, then back to recordCheck, with the uploadNum field shared across these
 * steps.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.UserBaseBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.param.AttendanceParam
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.databinding.ActivityMainBinding
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.utils.AccountManager
import com.umeng.analytics.MobclickAgent

class MainViewModel : BaseViewModel<ActivityMainBinding>() {

    private val userBaseBean = SingleLiveEvent<UserBaseBean>()
    private val userList = SingleLiveEvent<List<UserBean>>()
    private val userBean = SingleLiveEvent<UserBean>()
    private val oilStoreBatchSaveBean = SingleLiveEvent<String>()
    private val oilStoreRefuelsSaveBean = SingleLiveEvent<String>()
    private val attendanceUploadBean = SingleLiveEvent<String>()
    private val unUploadId = SingleLiveEvent<List<String>>()

    /**
     * Offset into the stored self refueling list for the current upload pass. It is reset to 0
     * before each pass and advanced by the size of each batch sent.
     */
    private var uploadNum = 0

    fun getAppBaseData() {
        launch({ httpUtil.getAppBaseData() }, userBaseBean)
    }

    fun login() {
        val user = AccountManager.getInstance().user
        val param = mutableMapOf<String, Any?>()
        param["username"] = user.mobile
        param["password"] = user.defPassword
        // mutableMapOf returns a LinkedHashMap, which is a subclass of HashMap, so this cast
        // succeeds.
        launch({ httpUtil.login(param as HashMap<String, Any>) }, userBean)
    }

    fun oilStoreBatchSave() {
        val addOil = AccountManager.getInstance().oilStorage
        if (addOil.isNotEmpty()) {
            for (oil in addOil) {
                // Each storePic is overwritten in place with the Base64 text of its image before
                // the list is serialized.
                oil.storePic = BitmapUtils.imageToBase64(oil.storePic)
            }
            val oilStorageParamJson = Gson().toJson(addOil)
            val body = PostJsonBody.create(oilStorageParamJson)
            launch({ httpUtil.oilStoreBatchSave(body) }, oilStoreBatchSaveBean)
        }
    }

    fun recordCheck() {
        val addOil = AccountManager.getInstance().selfRefueling
        if (addOil.isNotEmpty()) {
            val param = mutableListOf<String>()
            addOil.forEach {
                // Records with a null refuelId are skipped, so the id list can be shorter than the
                // stored list.
                it.refuelId?.let { id -> param.add(id) }
            }
            val oilStorageParamJson = Gson().toJson(param)
            val body = PostJsonBody.create(oilStorageParamJson)
            launch({ httpUtil.recordCheck(body) }, unUploadId, isShowLoading = true)
        }
    }

    private fun oilStoreRefuelsSave() {
        val refuelsSave = AccountManager.getInstance().selfRefueling
        val params = mutableListOf<RefuelsSaveParam>()
        if (refuelsSave.isNotEmpty()) {
            // Upload in batches of 10
            val upload = refuelsSave.drop(uploadNum).take(10)
            params.addAll(upload)
            uploadNum += params.size
            for (param in params) {
                param.literImgUrl = BitmapUtils.imageToBase64(param.literImgUrl)
            }
            val map = mutableMapOf<String, Any>()
            map["carRefuels"] = params
            launch({ httpUtil.oilStoreRefuelsSave(map as HashMap<String, Any>) }, oilStoreRefuelsSaveBean, isShowLoading = true)
        }
    }

    fun attendanceUpload() {
        val attendance = AccountManager.getInstance().attendance
        if (attendance.isNotEmpty()) {
            // The whole attendance list is sent, including entries already marked isUpLoad, as
            // long as at least one entry is not.
            var needUpload = false
            for (param in attendance) {
                if (!param.isUpLoad) {
                    needUpload = true
                    break
                }
            }
            if (needUpload) {
                val attendanceUploadJson = Gson().toJson(attendance)
                val body = PostJsonBody.create(attendanceUploadJson)
                launch({ httpUtil.attendanceUpload(body) }, attendanceUploadBean)
            }
        }
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Base data and the user list load in a chain: once base data is saved, the resources
        // request starts.
        userBaseBean.observe(owner) {
            AccountManager.getInstance().saveBaseData(it)
            // 拉取用户数据
            launch({ httpUtil.resources() }, userList)
        }

        userList.observe(owner) {
            AccountManager.getInstance().saveAllUser(it)
            // The hint is hidden once users are saved; errorData also hides it, so a failed load
            // does not leave it showing.
            binding.tvHint.visibility = View.GONE
        }

        userBean.observe(owner) {
            AccountManager.getInstance().saveUser(it)
            JPushInterface.resumePush(BaseApplication.getInstance())
            JPushInterface.setAlias(BaseApplication.getInstance(), 0, it.pushAlias)
            MobclickAgent.onProfileSignIn(it.userId)
            EventUtils.postMessage(R.id.msg_refresh_message)
            // Requires the host to be MainActivity, otherwise the cast throws. The home list is
            // refreshed only when the home fragment is a ManagerFragment.
            if ((activity as MainActivity).fragmentList[MainDef.HOME] is ManagerFragment) {
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
            }
        }

        // Stored records whose refuelId appears in the returned list are removed. If none remain,
        // the local data is cleared and success is reported. Otherwise the rest are saved and a
        // new pass starts from offset 0. An empty or null result restarts the upload of every
        // stored record.
        unUploadId.observe(owner) { data ->
            if (data.isNullOrEmpty()) {
                uploadNum = 0
                oilStoreRefuelsSave()
            } else {
                val refuelsSave = AccountManager.getInstance().selfRefueling
                val upload = refuelsSave.filterNot {
                    data.contains(it.refuelId)
                }
                if (upload.isEmpty()) {
                    AccountManager.getInstance().clearSelfRefueling()
                    ToastUtil.show(R.string.successfully_upload_local_self_refueling_data)
                    EventUtils.postMessage(R.id.msg_refresh_self_refueling_list)
                    EventUtils.postMessage(R.id.msg_refresh_local_data_success)
                } else {
                    AccountManager.getInstance().saveSelfRefueling(upload)
                    uploadNum = 0
                    oilStoreRefuelsSave()
                }
            }
        }

        oilStoreRefuelsSaveBean.observe(owner) {
            val all = AccountManager.getInstance().selfRefueling
            // If nothing remains past uploadNum, every record of this pass has been sent, and
            // recordCheck runs again.
            val list = all.drop(uploadNum)
            EventUtils.postMessage(R.id.msg_refresh_local_data_success)
            if (list.isNotEmpty()) {
                oilStoreRefuelsSave()
            } else {
                recordCheck()
            }
        }

        attendanceUploadBean.observe(owner) {
            ToastUtil.show(R.string.upload_local_attendance_data_successfully)
            EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
            val attendanceList = AccountManager.getInstance().attendance
            val newParam = mutableListOf<AttendanceParam>()
            // Walking the list backwards keeps, for each userId, only the entry nearest the end
            // that has no endTime, and marks it uploaded. Entries with an endTime are dropped. For
            // example, A open, A closed, A open2, B open yields B open, A open2, saved in that
            // reversed order.
            attendanceList.reversed().forEach {
                if (it.endTime == null) {
                    var isHave = false
                    for (param in newParam) {
                        // The scan does not stop at the first match; isHave just stays true once
                        // any saved entry shares the userId.
                        if (param.userId == it.userId)
                            isHave = true
                    }
                    if (!isHave) {
                        it.isUpLoad = true
                        newParam.add(it)
                    }
                }
            }
            AccountManager.getInstance().saveAttendance(newParam)
            EventUtils.postMessage(R.id.msg_refresh_local_data_success)
        }

        oilStoreBatchSaveBean.observe(owner) {
            ToastUtil.show(R.string.successful_upload_of_local_oil_warehousing_data)
            EventUtils.postMessage(R.id.msg_refresh_oil_storage_list)
            AccountManager.getInstance().clearOilStorage()
            EventUtils.postMessage(R.id.msg_refresh_local_data_success)
        }
        // errorData comes from BaseViewModel. It hides the hint and posts an error message, so
        // screens waiting on a sync step can react.
        errorData.observe(owner) {
            binding.tvHint.visibility = View.GONE
            EventUtils.postMessage(R.id.msg_refresh_local_data_error)
        }
    }

}
