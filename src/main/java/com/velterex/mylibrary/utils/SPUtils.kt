package com.velterex.mylibrary.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.velterex.mylibrary.base.BaseApplication

/**
 * SharedPreferences 存储封装
 */
class SPUtils private constructor() {
    companion object {
        const val SP_NAME = "config"
        private lateinit var editor: SharedPreferences.Editor
        private lateinit var sharedPreferences: SharedPreferences
        /**
         * The first access needs BaseApplication.instance to be set already, because init reads
         * the preferences through it.
         */
        @get:JvmName("lazyInstance")
        val instance: SPUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SPUtils()
        }
        @JvmStatic fun getInstance() = instance
    }

    init {
        sharedPreferences = BaseApplication.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    /**
     * 移除 key 对应的 value
     *
     * @param key 键
     */
    fun remove(key: String) {
        editor.remove(key)
        // apply updates memory at once and writes to disk asynchronously. A get right after a put
        // sees the new value.
        editor.apply()
    }

    /**
     * 保存 int 类型参数的值
     *
     * @param key   键
     * @param value 值
     */
    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * 获取 int 类型参数的值
     *
     * @param key      键
     * @param defValue 默认值
     */
    fun getInt(key: String, defValue: Int) = sharedPreferences.getInt(key, defValue)

    /**
     * 保存 Long 类型参数的值
     *
     * @param key   键
     * @param value 值
     */
    fun putLong(key: String, value: Long?) {
        // A null value throws here.
        editor.putLong(key, value!!)
        editor.apply()
    }

    /**
     * 获取 Long 类型参数的值
     *
     * @param key      键
     * @param defValue 默认值
     */
    fun getLong(key: String, defValue: Long) = sharedPreferences.getLong(key, defValue)

    /**
     * 保存 boolean 类型参数的值
     *
     * @param key   键
     * @param value 值
     */
    fun putBoolean(key: String, value: Boolean?) {
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    /**
     * 获取 boolean 类型参数的值
     *
     * @param key      键
     * @param defValue 默认值
     */
    fun getBoolean(key: String, defValue: Boolean) = sharedPreferences.getBoolean(key, defValue)

    /**
     * 保存 String 类型参数的值
     *
     * @param key   键
     * @param value 值
     */
    fun putString(key: String, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * 获取 String 类型参数的值
     *
     * @param key      键
     */
    fun getString(key: String) = getString(key, "")

    /**
     * 获取 String 类型参数的值
     *
     * @param key      键
     * @param defValue 默认值
     */
    fun getString(key: String, defValue: String) = sharedPreferences.getString(key, defValue)!!

    /**
     * 保存 Object 类型参数的值
     *
     * @param key   键
     * @param value 值
     */
    fun putObject(key: String, value: Any) {
        // Stored as a Gson JSON string. Read it back with getString and parse it.
        editor.putString(key, Gson().toJson(value))
        editor.apply()
    }

}
