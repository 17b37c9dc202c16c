package com.velterex.mylibrary.constant

/**
 * Not referenced by the code here; 1800000 would be 30 minutes if read as milliseconds.
 */
const val NETWORK_CONNECT_TIME = 1800000
const val CACHE_DISK_DIR = "cache"
const val CACHE_SP_NAME = "config"
const val TOKEN = "token"
const val REFRESH_TOKEN = "refreshToken"
/**
 * Relative path; BaseInterceptor puts RetrofitClient's base URL in front of it to build the refresh URL.
 */
const val API_REFRESH_TOKEN = "api/app/auth/refresh"
const val CURRENT_VERSION = "currentVersion"
