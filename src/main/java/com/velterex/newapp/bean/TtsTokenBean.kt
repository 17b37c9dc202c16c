/*
 * Holds a token and its expire time, which only code inside the class can set.
 */
package com.velterex.newapp.bean

class TtsTokenBean {
    var token: String? = null
        private set
    var expireTime: Long = 0
        private set
}
