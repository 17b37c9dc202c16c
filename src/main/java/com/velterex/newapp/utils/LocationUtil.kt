/*
 * Keeps a repeating location fix running and uploads each successful fix to the server.
 * startLocation stores the car id and, through init, builds the client, records privacy consent
 * and attaches the listener. The listener packs each fix into a map and posts it on a background
 * coroutine. onDestroy releases the client, so a later start builds a fresh one.
 */
package com.velterex.newapp.utils

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.newapp.net.Api
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor leaves getInstance as the only entry, so all callers share one client
 * and one carId.
 */
class LocationUtil private constructor() {

    private var mLocationClient: AMapLocationClient? = null//声明定位客户端
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * The listener reads this when each fix arrives, so a later startLocation with another id tags
     * every fix that follows.
     */
    private var carId: String? = null

    companion object {
        val getInstance: LocationUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationUtil()
        }
    }

    fun init() {
        //设置隐私权政策弹窗
        AMapLocationClient.updatePrivacyShow(BaseApplication.instance, true, true)
        // 赋予隐私权政策
        AMapLocationClient.updatePrivacyAgree(BaseApplication.instance, true)
        // Consent is recorded above before the client is constructed, as the SDK requires.
        mLocationClient = AMapLocationClient(BaseApplication.instance)
        mLocationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度模式
            isOnceLocation = false
            isOnceLocationLatest = false
            // Milliseconds between fixes; with isOnceLocation false a fix arrives about every 10
            // s.
            interval = 10000
            isNeedAddress = true
            isMockEnable = true
            httpTimeOut = 30000

            //开启定位缓存
            setLocationCacheEnable(true)
        }
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient?.setLocationListener(mAMapLocationListener)
    }

    fun startLocation(carId: String?) {
        this.carId = carId
        // The client is made on the first start (nothing else calls init).
        if (mLocationClient == null) init()
        mLocationClient?.startLocation()
    }

    fun stopLocation() {
        mLocationClient?.stopLocation()
    }

    fun onDestroy() {
        mLocationClient?.onDestroy()
        // Nulling the client makes the next startLocation call init again, while stopLocation
        // alone keeps it.
        mLocationClient = null
        mLocationOption = null
    }

    private val mAMapLocationListener = AMapLocationListener {
        it?.let { it ->
            if (it.errorCode == 0) {
                if (NetUtils.isNetWork()) {//有网络的时候进行上传
                    val paramsMap = mutableMapOf<String, Any?>()
                    paramsMap["carId"] = carId
                    paramsMap["altitude"] = it.altitude
                    paramsMap["lat"] = it.latitude
                    paramsMap["lng"] = it.longitude
                    paramsMap["position"] = it.address
                    paramsMap["speed"] = it.speed
                    paramsMap["trackTime"] = it.time
                    // Each fix gets its own coroutine with no retry, and every exception is caught
                    // and logged.
                    GlobalScope.launch {
                        try {
                            // The cast holds because mutableMapOf returns a LinkedHashMap, which
                            // is a HashMap.
                            val checkResult =
                                Api.instance.service.locationReport(paramsMap as HashMap<String, Any?>)
                            if (!checkResult.isSuccess) {
                                Logger.e("请求错误>>${checkResult.message}")
                            }
                        } catch (e: Throwable) {
                            Logger.e("请求异常>>${e.message}")
                        }
                    }
                }
            }
        }
    }
}
