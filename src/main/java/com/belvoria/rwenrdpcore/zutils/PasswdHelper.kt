/*
 * Keeps an optional app password and an on/off switch for it in one preferences file, storing the
 * password as a salted SHA-256 hash.
 */
package com.belvoria.rwenrdpcore.zutils

import android.content.Context
import com.belvoria.extendlib.utils.SPUtils
import java.security.MessageDigest
import java.util.UUID

object PasswdHelper {
    val SP_NAME = "pa22"
    val SP_KEY_PASSWD = "pa222"
    val SP_KEY_ENABLED = "pa223"

    fun getSP(context: Context): SPUtils = SPUtils.getInstance(context, SP_NAME)

    fun isEnabled(context: Context) = getSP(context).getBoolean(SP_KEY_ENABLED, true)
    fun setEnabled(context: Context, enabled: Boolean) { getSP(context).putCommit(SP_KEY_ENABLED, enabled) }

    fun isBlank(context: Context) = getSP(context).getString(SP_KEY_PASSWD).isBlank()
    // The password is kept as "salt:SHA-256(salt + password)"; one stored before in plain text still matches.
    fun chack(context: Context, passwd: String) = getSP(context).getString(SP_KEY_PASSWD).let { it == hash(it.substringBefore(':'), passwd) || it == passwd }
    /**
     * A fresh random UUID salt on each call stores a different string for the same password.
     */
    fun put(context: Context, passwd: String) { getSP(context).putCommit(SP_KEY_PASSWD, hash(UUID.randomUUID().toString(), passwd)) }

    /**
     * A UUID has 36 characters and no colon, and the 32 digest bytes become 64 hex digits, so a
     * stored value is 101 characters and substringBefore(':') yields the salt.
     */
    private fun hash(salt: String, passwd: String) =
        salt + ":" + MessageDigest.getInstance("SHA-256").digest((salt + passwd).toByteArray()).joinToString("") { "%02x".format(it) }
}
