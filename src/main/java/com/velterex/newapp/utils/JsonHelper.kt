package com.velterex.newapp.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonHelper {

    /**
     * A JSON array of objects as a list of maps, one per object, keyed by field name. "null" or an
     * empty string gives an empty list.
     */
    fun jsonToMapList(json: String): List<Map<String, Any?>> {
        return Gson().fromJson<List<Map<String, Any?>>>(json, object : TypeToken<List<Map<String, Any?>>>() {}.type)
            ?: emptyList()
    }
}
