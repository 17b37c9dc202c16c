/*
 * Stores the logged-in user, the tokens and several cached lists behind one lazily created
 * singleton. The lists cover oil storage, self-refueling records, offline attendance punches and
 * per-user refueling choices. Each user, list and base-data value is kept as one JSON string under
 * a fixed key in KVDBHelper. The access and refresh tokens and the attendance flag live in SPUtils
 * instead. Every getter of a JSON key parses the string again and returns a new object, so a
 * change to a returned list is kept only after it is passed to a save method. The append and
 * remove methods do that read-modify-write themselves. exit() ends the session and returns to the
 * login screen.
 */
package com.velterex.newapp.utils

import android.app.Activity
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.mylibrary.db.KVDBHelper
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.RefuelingWayBean
import com.velterex.newapp.bean.UserBaseBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.param.AttendanceParam
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.ui.activity.LoginActivity
import com.umeng.analytics.MobclickAgent

/**
 * The constructor is private, so the single instance comes from instance or getInstance().
 */
class AccountManager private constructor() {
    private val gson = Gson()

    private val helper = KVDBHelper()

    // Most callers read these as properties.
    val user: UserBean @JvmName("userProperty") get() = getUser()
    val isLogin: Boolean @JvmName("isLoginProperty") get() = isLogin()
    val isAutoLogin: Boolean @JvmName("isAutoLoginProperty") get() = isAutoLogin()
    val isAttendance: Boolean @JvmName("isAttendanceProperty") get() = isAttendance()
    val allUser: List<UserBean> @JvmName("allUserProperty") get() = getAllUser()
    val oilStorage: MutableList<OilStorageParam> @JvmName("oilStorageProperty") get() = getOilStorage()
    val selfRefueling: ArrayList<RefuelsSaveParam> @JvmName("selfRefuelingProperty") get() = getSelfRefueling()
    val attendance: ArrayList<AttendanceParam> @JvmName("attendanceProperty") get() = getAttendance()
    val baseData: UserBaseBean @JvmName("baseDataProperty") get() = getBaseData()
    val refuelingWayId: Boolean @JvmName("refuelingWayIdProperty") get() = getRefuelingWayId()
    val refuelingWayCarType: Boolean @JvmName("refuelingWayCarTypeProperty") get() = getRefuelingWayCarType()
    val refuelingWayOil: OilInfoListBean? @JvmName("refuelingWayOilProperty") get() = getRefuelingWayOil()

    /**
     * Login state depends only on a non-empty token in SPUtils, not on the stored user JSON, so
     * clearUser() or exit() is what turns this false.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(getToken())
    }

    /**
     * With no saved user, getUser() posts its event and this returns the autoLogin default of a
     * new UserBean.
     */
    fun isAutoLogin(): Boolean {
        return getUser().autoLogin
    }

    fun isAttendance(): Boolean {
        return SPUtils.getInstance().getBoolean("attendance", false)
    }

    fun getUser(): UserBean {
        return getUser(KEY_LAST_USER)
    }

    /**
     * Tokens go to SPUtils and the user JSON goes to KVDBHelper, so isLogin() and getUser() agree
     * only after both writes.
     */
    fun saveUser(userInfo: UserBean) {
        putToken(userInfo.token, userInfo.refreshToken)
        val json = gson.toJson(userInfo)
        helper.putString(KEY_LAST_USER, json)
    }

    private fun getUser(account: String): UserBean {
        val json = helper.getString(account, "")
        // Gson returns null for an empty string, which is how a missing entry reaches the
        // fallback. Callers never get null, but they may get an empty UserBean.
        var bean: UserBean? = gson.fromJson(json, UserBean::class.java)
        if (bean == null) {
            // no stored user: notify listeners with this event code
            EventUtils.postMessage(2131231400)
            bean = UserBean()
        }
        return bean
    }

    /**
     * 缓存用户列表
     */
    fun saveAllUser(list: List<UserBean>) {
        val json = gson.toJson(list)
        helper.putString(KEY_ALL_USER, json)
    }

    fun getAllUser(): List<UserBean> {
        val json = helper.getString(KEY_ALL_USER, "")
        var list: List<UserBean>? = null
        if (!TextUtils.isEmpty(json)) {
            // Parsing is skipped for an empty string because jsonStringConvertToList expects a
            // JSON array. Every list getter below uses the same guard-then-default-to-empty
            // pattern.
            list = AppKit.jsonStringConvertToList(json, Array<UserBean>::class.java)
        }
        if (list == null) {
            list = ArrayList()
        }
        return list
    }

    /**
     * 清空用户信息
     */
    fun clearUser() {
        SPUtils.getInstance().remove("token")
        SPUtils.getInstance().remove("refreshToken")
        // Tokens are removed from SPUtils while the user entry is overwritten with null, so
        // isLogin() turns false.
        helper.putString(KEY_LAST_USER, null)
    }

    /**
     * 清空加油缓存
     */
    fun clearOilStorage() {
        helper.putString(KEY_ALL_OIL_STORAGE, null)
    }

    /**
     * 存储加油信息
     */
    fun saveOilStorage(bean: OilStorageParam) {
        // The whole list is re-read, appended to and rewritten, and duplicates are kept.
        val list = getOilStorage()
        list.add(bean)
        val json = gson.toJson(list)
        helper.putString(KEY_ALL_OIL_STORAGE, json)
    }

    fun getOilStorage(): MutableList<OilStorageParam> {
        val json = helper.getString(KEY_ALL_OIL_STORAGE, "")
        var list: MutableList<OilStorageParam>? = null
        if (!TextUtils.isEmpty(json)) {
            list = AppKit.jsonStringConvertToList(json, Array<OilStorageParam>::class.java)
        }
        if (list == null) {
            list = ArrayList()
        }
        return list
    }


    /**
     * 保存自己加油信息
     */
    fun saveSelfRefueling(params: List<RefuelsSaveParam>) {
        // This overload replaces the stored list with params, while the single-item overload
        // appends.
        helper.putString(KEY_ALL_SELF_REFUELING, gson.toJson(params))
    }

    fun removeSelfRefueling(index: Int) {
        val list = getSelfRefueling()
        // index must be within the stored list, or removeAt throws IndexOutOfBoundsException
        // before anything is rewritten.
        list.removeAt(index)
        val json = gson.toJson(list)
        helper.putString(KEY_ALL_SELF_REFUELING, json)
    }

    fun clearSelfRefueling() {
        helper.putString(KEY_ALL_SELF_REFUELING, null)
    }

    fun saveSelfRefueling(bean: RefuelsSaveParam) {
        val list = getSelfRefueling()
        list.add(bean)
        val json = gson.toJson(list)
        helper.putString(KEY_ALL_SELF_REFUELING, json)
    }

    fun getSelfRefueling(): ArrayList<RefuelsSaveParam> {
        val json = helper.getString(KEY_ALL_SELF_REFUELING, "")
        var list: ArrayList<RefuelsSaveParam>? = null
        if (!TextUtils.isEmpty(json)) {
            list = AppKit.jsonStringConvertToList(json, Array<RefuelsSaveParam>::class.java)
        }
        if (list == null) {
            list = ArrayList<RefuelsSaveParam>()
        }
        return list
    }

    /**
     * 保存无网络时的打卡记录
     */
    fun saveAttendance(bean: AttendanceParam) {
        val list = getAttendance()
        // Entries are keyed by attendanceId. Only the first earlier entry with that id is removed,
        // and the new one is appended, so an update moves the record to the end. The break is
        // needed because continuing the for-each after ArrayList.remove throws
        // ConcurrentModificationException.
        for (param in list) {
            if (param.attendanceId == bean.attendanceId) {
                list.remove(param)
                break
            }
        }
        list.add(bean)
        val json = gson.toJson(list)
        helper.putString(NO_NETWORK_ATTENDANCE, json)
    }

    fun saveAttendance(params: List<AttendanceParam>) {
        helper.putString(NO_NETWORK_ATTENDANCE, gson.toJson(params))
    }

    fun getAttendance(): ArrayList<AttendanceParam> {
        val json = helper.getString(NO_NETWORK_ATTENDANCE, "")
        var list: ArrayList<AttendanceParam>? = null
        if (!TextUtils.isEmpty(json)) {
            list = AppKit.jsonStringConvertToList(json, Array<AttendanceParam>::class.java)
        }
        if (list == null) {
            list = arrayListOf()
        }
        return list
    }

    /**
     * 缓存加油方式
     */
    fun saveRefuelingWay(item: RefuelingWayBean) {
        // Upserts by userId. A matching entry is changed in place and the whole list is written
        // back; otherwise a new RefuelingWayBean built from item's fields is appended.
        val list = getRefuelingWay()
        var isHave = false
        for (bean in list) {
            if (bean.userId == item.userId) {
                isHave = true
                bean.type = item.type
                bean.carType = item.carType
                bean.oil = item.oil
                break
            }
        }
        if(!isHave){
            list.add(RefuelingWayBean(item.userId,item.type,item.carType,item.oil))
        }
        val json = Gson().toJson(list)
        helper.putString(REFUELING_WAY, json)
    }

    private fun getRefuelingWay(): MutableList<RefuelingWayBean> {
        val json = helper.getString(REFUELING_WAY, "")
        var list: MutableList<RefuelingWayBean>? = null
        if (!TextUtils.isEmpty(json)) {
            list = AppKit.jsonStringConvertToList(json, Array<RefuelingWayBean>::class.java)
        }
        if (list == null) {
            list = ArrayList()
        }
        return list
    }

    /**
     * Returns type from the first cached entry whose userId equals the current user's, and false
     * if the cache is empty or has no such entry. getRefuelingWayCarType and getRefuelingWayOil
     * repeat this lookup, and the oil lookup returns null instead of false.
     */
    fun getRefuelingWayId(): Boolean {

        val list = getRefuelingWay()
        if (list.isNotEmpty()) {
            val userId = getUser().userId
            list.forEach {
                if (it.userId == userId) {
                    return it.type
                }
            }
        }
        return false
    }

    fun getRefuelingWayCarType(): Boolean {

        val list = getRefuelingWay()
        if (list.isNotEmpty()) {
            val userId = getUser().userId
            list.forEach {
                if (it.userId == userId) {
                    return it.carType
                }
            }
        }
        return false
    }

    fun getRefuelingWayOil(): OilInfoListBean? {

        val list = getRefuelingWay()
        if (list.isNotEmpty()) {
            val userId = getUser().userId
            list.forEach {
                if (it.userId == userId) {
                    return it.oil
                }
            }
        }
        return null
    }

    fun saveBaseData(baseBean: UserBaseBean?) {
        val json = gson.toJson(baseBean)
        helper.putString(KEY_ALL_BASE_DATA, json)
    }

    /**
     * As in getUser, an empty stored string parses to null and yields a new UserBaseBean, so
     * AppKit.getWorkShift gets an object here.
     */
    fun getBaseData(): UserBaseBean {
        val json = helper.getString(KEY_ALL_BASE_DATA, "")
        val bean = gson.fromJson(json, UserBaseBean::class.java)
        return bean ?: UserBaseBean()
    }

    private fun putToken(token: String?, refreshToken: String?) {
        SPUtils.getInstance().putString("token", token)
        SPUtils.getInstance().putString("refreshToken", refreshToken)
    }

    fun getToken() = SPUtils.getInstance().getString("token", "")

    /**
     * Stops location updates, removes the attendance and excavator_list entries, clears the tokens
     * and user, opens login, deletes the push alias and signs off analytics, then finishes the
     * activity. The oil, self-refueling and offline attendance caches are left as they are.
     */
    fun exit(context: Activity) {
        LocationUtil.getInstance.stopLocation()
        SPUtils.getInstance().remove("attendance")
        SPUtils.getInstance().remove("excavator_list")
        clearUser()
        LoginActivity.launch()
        JPushInterface.deleteAlias(BaseApplication.getInstance(), 0)
        MobclickAgent.onProfileSignOff()
        context.finish()
    }

    companion object {
        const val KEY_LAST_USER = "LAST_USER"
        const val KEY_ALL_USER = "KEY_ALL_USER"
        const val KEY_ALL_OIL_STORAGE = "KEY_ALL_OIL_STORAGE"
        const val KEY_ALL_SELF_REFUELING = "KEY_ALL_SELF_REFUELING"
        const val KEY_ALL_BASE_DATA = "KEY_ALL_BASE_DATA"
        const val REFUELING_WAY = "REFUELING_WAY"
        const val NO_NETWORK_ATTENDANCE = "NO_NETWORK_ATTENDANCE"

        /**
         * Built once, under a lock, on first access. The JvmName keeps this getter from clashing
         * with getInstance(), which Java callers use.
         */
        @get:JvmName("lazyInstance")
        val instance: AccountManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AccountManager() }
        @JvmStatic fun getInstance() = instance
    }

}
