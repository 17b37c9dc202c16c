package com.velterex.mylibrary.net.retrofit

import com.velterex.mylibrary.BuildConfig
import com.velterex.mylibrary.net.interceptor.BaseInterceptor
import com.velterex.mylibrary.net.interceptor.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one OkHttp client of the app and the Retrofit built on it.
 */
class RetrofitClient private constructor() {

    /**
     * The system property newapp.baseUrl when a run sets it, otherwise BuildConfig.BASE_URL. Read
     * on each use; BaseInterceptor's token refresh takes the same URL.
     */
    val baseUrl: String
        get() = System.getProperty("newapp.baseUrl") ?: BuildConfig.BASE_URL

    /**
     * BaseInterceptor adds the token, so the token refresh, which goes through this client too,
     * passes through it again.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(BaseInterceptor())
        .apply { if (BuildConfig.LOG_DEBUG) addInterceptor(LoggingInterceptor()) }
        .build()

    fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        private val client: RetrofitClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitClient()
        }

        @JvmStatic
        fun getInstance() = client
    }
}
