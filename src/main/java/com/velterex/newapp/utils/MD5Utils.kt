/*
 * Produces hex MD5 digests of a password, hashed twice with a salt through Shiro's SimpleHash. The
 * three overloads differ only in the salt bytes.
 */
package com.velterex.newapp.utils

import org.apache.shiro.crypto.hash.SimpleHash
import org.apache.shiro.util.ByteSource

object MD5Utils {
    private const val SALT = "SALT_PLACEHOLDER"
    private const val ALGORITH_NAME = "md5"
    private const val HASH_ITERATIONS = 2

    fun encrypt(pswd: String?): String {
        return SimpleHash(ALGORITH_NAME, pswd, ByteSource.Util.bytes(SALT), HASH_ITERATIONS).toHex()
    }

    fun encrypt(username: String, pswd: String?): String {
        return SimpleHash(
            ALGORITH_NAME,
            pswd,
            ByteSource.Util.bytes(username + SALT),
            HASH_ITERATIONS
        ).toHex()
    }

    /**
     * The salt is the username followed by the given salt: salt "x" with username "bob" hashes
     * with "bobx".
     */
    fun encrypt(salt: String, username: String, pswd: String?): String {
        return SimpleHash(
            ALGORITH_NAME,
            pswd,
            ByteSource.Util.bytes(username + salt),
            HASH_ITERATIONS
        ).toHex()
    }
}
