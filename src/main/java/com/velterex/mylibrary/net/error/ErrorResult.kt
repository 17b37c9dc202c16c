/*
 * Holds one request failure: code, message, display flags, an index telling several requests
 * apart, and errType, either COMMON or NETWORK.
 */
package com.velterex.mylibrary.net.error

class ErrorResult @JvmOverloads constructor(
    var code: Int = 0,// 错误码,
    var errMsg: String = "", // 错误信息
    var show: Boolean = true, // 是否显示提示
    var showNetError: Boolean = true,//显示网络的错误视图
    var index:Int = 0,// 用于区分多个接口请求
    var errType:Int = COMMON
) {
    companion object{
        const val COMMON = 0 //普通的错误
        const val NETWORK = 1 //网络连接失败
    }
}
