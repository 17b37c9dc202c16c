package com.velterex.newapp.utils

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter's SerializationService: withObject(...) extras go out as JSON strings and the
 * `$$ARouter$$Autowired` injectors parse them back, both through Gson.
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) {

    }

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T? {
        return gson.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        return gson.toJson(instance)
    }

    override fun <T> parseObject(input: String?, clazz: Type?): T? {
        return gson.fromJson(input, clazz)
    }
}
