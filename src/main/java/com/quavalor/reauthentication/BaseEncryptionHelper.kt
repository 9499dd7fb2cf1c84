/*
 * Picks the AES-GCM implementation on API 23 and later and the RSA one below it, once at
 * construction, and forwards every call to it. setEncryptionKey must run first, because both
 * implementations resolve their keystore key there.
 */
package com.quavalor.reauthentication

import android.content.Context
import android.os.Build
import javax.crypto.Cipher
import javax.inject.Inject

open class BaseEncryptionHelper @Inject constructor(context: Context) {

    private val baseEncryption: BaseEncryption = if (isEncryptionSupported()) {
        BaseEncryptionM(context)
    } else {
        BaseEncryptionPreM(context)
    }

    fun encrypt(name: String?): ByteArray {
        // A null name throws here, before the implementation is reached.
        return baseEncryption.encrypt(name!!)
    }

    /**
     * An empty array returns an empty string without touching the cipher or the stored IV.
     */
    fun decrypt(secretName: ByteArray): String? = if (secretName.isEmpty()) "" else baseEncryption.decrypt(secretName)

    fun clearData() {
        baseEncryption.clearData()
    }

    fun setEncryptionKey(key: String) {
        baseEncryption.setEncryptionKey(key)
    }

    fun getCipherAndInit(): Cipher = baseEncryption.getCipherAndInit()

    fun isEncryptionSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
