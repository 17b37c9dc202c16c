/*
 * Queries the network-monitor library for the application context's connectivity.
 */
package com.velterex.newapp.utils

import com.kongqw.network.monitor.enums.NetworkState
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.velterex.mylibrary.base.BaseApplication

object NetUtils {

    /**
     * JvmName renames the getter so it does not clash with isNetWork() on the JVM.
     */
    val isNetWork: Boolean @JvmName("isNetWorkNow") get() = isNetWork()

    fun isNetWork(): Boolean {
        return NetworkStateUtils.hasNetworkCapability(BaseApplication.instance)
    }
    fun getNetWork():NetworkState{
        return NetworkStateUtils.getNetworkState(BaseApplication.instance)
    }
}
