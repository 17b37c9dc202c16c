/*
 * Maps any Throwable from a request to an ErrorResult by checking its type in a fixed order.
 * Retrofit HTTP errors keep their status code and get a message for each status, while parse,
 * connection, SSL, timeout and unknown-host failures get one of the ERROR codes. Anything else
 * falls through to UNKNOWN. Only connection, timeout and unknown-host failures are marked with the
 * NETWORK errType.
 */
package com.velterex.mylibrary.net.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionHandle {

    /**
     * Public, unlike the other statuses, because BaseInterceptor compares response codes against
     * it.
     */
    const val UNAUTHORIZED = 401//未授权
    private const val FORBIDDEN = 403//禁止访问
    private const val NOT_FOUND = 404//无响应
    private const val REQUEST_TIMEOUT = 408 //服务器执行超时
    private const val INTERNAL_SERVER_ERROR = 500 //5xx系统繁忙
    private const val SERVICE_UNAVAILABLE = 503 //服务器不可用

    /**
     * Each branch fills a fresh ErrorResult, so show and showNetError stay true and index stays 0;
     * for example an HttpException with status 502 keeps code 502 and gets the generic network
     * message.
     */
    fun handleException(e: Throwable): ErrorResult {
        val ex = ErrorResult()
        if (e is HttpException) {           //HTTP错误
            ex.code = e.code()
            when (e.code()) {
                UNAUTHORIZED -> ex.errMsg = "操作未授权"
                FORBIDDEN -> ex.errMsg = "请求被拒绝"
                NOT_FOUND -> ex.errMsg = "服务器无响应"
                REQUEST_TIMEOUT -> ex.errMsg = "服务器执行超时"
                SERVICE_UNAVAILABLE -> ex.errMsg = "服务器不可用"
                INTERNAL_SERVER_ERROR -> ex.errMsg = "系统繁忙"
                else -> ex.errMsg = "网络错误"
            }
            return ex
        } else if (e is JsonParseException
            || e is JSONException
            || e is MalformedJsonException
            || e is ParseException) {   //均视为解析错误
            ex.code = ERROR.PARSE_ERROR
            ex.errMsg = "解析错误"
            return ex
        } else if (e is ConnectException) {  //网络错误
            ex.code = ERROR.NETWORK_ERROR
            ex.errType = ErrorResult.NETWORK
            ex.errMsg = "网络错误"
            return ex
        } else if (e is SSLException) {      //证书出错
            ex.code = ERROR.SSL_ERROR
            ex.errMsg = "证书验证失败"
            return ex
        } else if (e is SocketTimeoutException) { //连接超时
            ex.code = ERROR.TIMEOUT_ERROR
            ex.errType = ErrorResult.NETWORK
            ex.errMsg = "连接超时"
            return ex
        } else if (e is UnknownHostException) { //主机地址无法解析
            // Shares TIMEOUT_ERROR with socket timeouts, so only errMsg tells the two apart.
            ex.code = ERROR.TIMEOUT_ERROR
            ex.errType = ErrorResult.NETWORK
            ex.errMsg = "主机地址未知"
            return ex
        } else {                            //未知错误
            ex.code = ERROR.UNKNOWN
            ex.errMsg = "系统异常"
            return ex
        }
    }

    /**
     * The same, for callers that name the result type they were waiting for.
     */
    @JvmName("handleExceptionOf")
    fun <T> handleException(e: Throwable): ErrorResult = handleException(e)

    /**
     * Codes in the 99x range, outside the usual HTTP status range, so they do not collide with
     * statuses copied from an HttpException.
     */
    object ERROR {
        /**未知错误 */
        const val UNKNOWN = 999
        /**解析错误 */
        const val PARSE_ERROR = 998
        /**网络错误 */
        const val NETWORK_ERROR = 997
        /**连接超时 */
        const val TIMEOUT_ERROR = 994
        /**证书出错 */
        const val SSL_ERROR = 995
    }
}
