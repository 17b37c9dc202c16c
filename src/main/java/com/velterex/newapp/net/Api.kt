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
    }

    /**
     * Built on first access and reused after that.
     */
    val service: ApiService by lazy {
        create()
    }

    private fun create(): ApiService {
        return RetrofitClient.getInstance().get().create(ApiService::class.java)
    }
}
