package com.velterex.mylibrary.net.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request bodies of type application/json.
 */
object PostJsonBody {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun create(json: String): RequestBody = json.toRequestBody(JSON)

    /**
     * An object is written out with Gson; a String is taken as JSON already and sent as it is.
     */
    fun <T> create(obj: T): RequestBody = create(obj as? String ?: Gson().toJson(obj))
}
