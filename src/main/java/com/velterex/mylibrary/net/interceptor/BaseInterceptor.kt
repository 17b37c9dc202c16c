/*
 * Attaches the stored token and the app version name to each request when a token exists, and on
 * an expired-token reply refreshes the token once and replays the request. Expiry means a 401
 * status or a JSON body with code 1002; the refresh posts the stored refresh token and saves the
 * returned pair through SPUtils. If refreshing fails, a login-refresh message goes out through
 * EventUtils and the first response is returned.
 */
package com.velterex.mylibrary.net.interceptor

import com.google.gson.Gson
import com.velterex.mylibrary.R
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.mylibrary.constant.API_REFRESH_TOKEN
import com.velterex.mylibrary.constant.CURRENT_VERSION
import com.velterex.mylibrary.constant.REFRESH_TOKEN
import com.velterex.mylibrary.constant.TOKEN
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.retrofit.RetrofitClient
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.SPUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class BaseInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val oldToken = SPUtils.instance.getString(TOKEN)
        // With no stored token the request goes out unchanged, without even the version header.
        if (oldToken.isNotEmpty()){
            builder.addHeader("token", oldToken).addHeader(CURRENT_VERSION, Kits.Package.getVersionName(BaseApplication.instance))
            val response = chain.proceed(builder.build())
            if (isTokenExpired(response)){
                val newToken = refreshToken()
                if (newToken!=null){
                    // Built from the original request rather than builder, so the expired token
                    // header is not sent alongside the new one.
                    val response2 = chain.request().newBuilder().addHeader("token", newToken).addHeader(
                        CURRENT_VERSION, Kits.Package.getVersionName(BaseApplication.instance)).build()
                    // Closed before the retry so its connection and body are released.
                    response.close()
                    return chain.proceed(response2)
                }else {
                    // Also reached after refreshToken has already posted this message for a
                    // non-zero code, so the same message can be posted twice.
                    EventUtils.postMessage(R.id.msg_login_refresh)
                }
            }
            return response
        }else{
            return chain.proceed(builder.build())
        }
    }

    /**
     * Buffers the whole body and parses a clone, so the response handed back still has its body
     * unread; non-JSON bodies or a missing code land in the catch and count as not expired.
     */
    private fun isTokenExpired(response: Response): Boolean{
        if (response.code == ExceptionHandle.UNAUTHORIZED){
            return true
        }
        try {
            val source = response.body?.source()
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer
            val charset = StandardCharsets.UTF_8
            val bodyString = buffer?.clone()?.readString(charset)
            if (null != bodyString) {
                val jsonObject = JSONObject(bodyString)
                val code = jsonObject.getInt("code")
                // 1002 表示token已过期
                if (1002 == code){
                    return true
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * 刷新token
     */
    @Synchronized
    private fun refreshToken(): String?{
        val map = HashMap<String, String>()
        map["refreshToken"] = SPUtils.instance.getString(REFRESH_TOKEN)
        val jsonStr = Gson().toJson(map)
        val requestBody = PostJsonBody.create(jsonStr)
        var request = Request.Builder().url("${RetrofitClient.getInstance().baseUrl}$API_REFRESH_TOKEN").post(requestBody).build()
        val response = RetrofitClient.getInstance().okHttpClient.newCall(request).execute().body?.string()
        response?.let {
            //刷新token
            try {
                val jsonObject = JSONObject(it)
                val code = jsonObject.getInt("code")
                if (code == 0){
                    val data = jsonObject.getJSONObject("data")
                    val token = data.getString("token")
                    val refreshToken = data.getString("refreshToken")
                    SPUtils.instance.putString(TOKEN, token)
                    SPUtils.instance.putString(REFRESH_TOKEN, refreshToken)
                    return token
                }else {
                    EventUtils.postMessage(R.id.msg_login_refresh)
                }
            }catch (exception: JSONException){
                exception.printStackTrace()
            }
        }
        return null
    }


}
