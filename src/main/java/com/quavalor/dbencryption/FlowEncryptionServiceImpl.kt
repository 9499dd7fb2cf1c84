/*
 * Sends each request to a single string cipher, chosen once by API level: AES-GCM keystore keys
 * from M on, and an RSA keystore key pair below it. Every call maps the EncryptionType to an alias
 * and calls setEncryptionKey before encrypting or decrypting. As a result, the key is looked up,
 * or created, each time.
 */
package com.quavalor.dbencryption

import android.content.Context
import android.os.Build
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

class FlowEncryptionServiceImpl(context: Context) : FlowEncryptionService {

    private val stringCipher: FlightStatusDateProvider =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                AesKeyStoreCipher(context)
            else
                RsaKeyStoreCipher(context)

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(data: String?, flow: EncryptionType): String {
        val encryptionKey = keyFor(flow)

        // stringCipher keeps only the most recent alias, so each call sets its own before use.
        stringCipher.setEncryptionKey(encryptionKey.value)
        return stringCipher.encrypt(data)
    }

    override fun decrypt(data: String?, flow: EncryptionType): String {
        val encryptionKey = keyFor(flow)

        stringCipher.setEncryptionKey(encryptionKey.value)
        return stringCipher.decrypt(data)
    }

    /**
     * Both branches return MY_TRIPS_SECRET, so every EncryptionType shares one keystore alias.
     */
    private fun keyFor(type: EncryptionType) =
            when (type) {
                EncryptionType.MY_TRIPS -> EncryptionKeys.MY_TRIPS_SECRET

                else -> EncryptionKeys.MY_TRIPS_SECRET
            }

}
