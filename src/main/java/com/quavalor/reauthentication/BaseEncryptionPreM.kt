/*
 * Encrypts strings with an RSA key pair generated in the Android keystore; the helper uses this
 * class below API 23. setEncryptionKey stores the alias and then loads or creates the pair.
 * encrypt uses the public key from the certificate and decrypt uses the private key, both through
 * one reused cipher. No IV or preference state is kept, so clearData has nothing to remove.
 */
package com.quavalor.reauthentication

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject
import javax.security.auth.x500.X500Principal

class BaseEncryptionPreM @Inject constructor(
        private val context: Context
) : BaseEncryption {

    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
    private val cipher = Cipher.getInstance(AuthenticationKey.ALGORITHM_TRANSFORMATION_PRE.toString())

    /**
     * Holds the whole private-key entry, including the certificate whose public key encrypts.
     */
    private var secretKey: KeyStore.PrivateKeyEntry? = null
    private lateinit var alias: String

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }

    override fun setEncryptionKey(key: String) {
        alias = key
        initKeyStoreForDb()
    }

    override fun encrypt(data: String): ByteArray {
        // Throws while setEncryptionKey has not run, because secretKey is still null.
        val cert = secretKey!!.certificate
        cipher.init(Cipher.ENCRYPT_MODE, cert.publicKey)
        return  cipher.doFinal(data.toByteArray(Charsets.UTF_8))
    }

    /**
     * Unlike the AES variant, failures here throw instead of returning null.
     */
    override fun decrypt(data: ByteArray): String? {
        cipher.init(Cipher.DECRYPT_MODE, secretKey!!.privateKey)
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    override fun getCipherAndInit(): Cipher {
        // Reads the entry from the keystore again, which also refreshes secretKey, and throws if
        // the alias is absent.
        val entry = getPrivateKeyEntry()!!
        cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
        return cipher
    }

    override fun clearData() {
        //do nothing
    }

    private fun getPrivateKeyEntry(): KeyStore.PrivateKeyEntry? {
        return try {
            keyStore.load(null)
            val privateKeyEntry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
            privateKeyEntry
        } catch (exception: Exception) {
            null
        }.let {
            secretKey = it
            secretKey
        }
    }

    private fun initKeyStoreForDb() {
        secretKey = getPrivateKeyEntry()
        if (secretKey == null) {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The self-signed certificate is valid for 30 years from creation, because the
            // generator needs a validity window.
            endDate.add(Calendar.YEAR, 30)
            val keySpec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setKeySize(4096)
                    .setSubject(X500Principal("CN=$alias"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(startDate.time)
                    .setEndDate(endDate.time)
                    .build()
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
            keyPairGenerator.initialize(keySpec)
            keyPairGenerator.generateKeyPair()
            secretKey = keyStore.getEntry(alias,
                    null) as KeyStore.PrivateKeyEntry
        }
    }
}
