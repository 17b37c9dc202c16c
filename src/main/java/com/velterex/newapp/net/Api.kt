package com.velterex.newapp.net

import com.velterex.mylibrary.net.retrofit.RetrofitClient

/**
 * Process-wide holder for the Retrofit-backed ApiService.
 */
class Api {

    companion object {
        @Volatile
        private var api: Api? = null
        fun getInstance(): Api {
            if (api == null) {
                synchronized(this) {
                    if (api == null) {
                        api = Api()
                    }
                }
            }
            return api!!
        }

        /**
         * The same instance in the property form some callers use; its JVM name differs from
         * getInstance() above.
         */
        val instance: Api
            @JvmName("instance") get() = getInstance()
    }

    /**
     * Built on first access and reused after that.
     */
    val service: ApiService by lazy {
        create()
    }

    /**
     * The same service in the call form; its JVM name differs from the property's getter.
     */
    @JvmName("service")
    fun getService(): ApiService = service

    private fun create(): ApiService {
        return RetrofitClient.getInstance().get().create(ApiService::class.java)
    }
}
