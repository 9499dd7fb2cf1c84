/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android Keystore under the alias
 * given to setEncryptionKey. setEncryptionKey must come first, because it stores the alias and
 * loads or generates the key into secretKey, which encrypt and decrypt read. The output is Base64
 * of a 12-byte random nonce followed by the ciphertext and a 16-byte tag. Decrypt tries that
 * layout first and then falls back to reading the whole input as ciphertext.
 */
package com.quavalor.dbencryption

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.crashlytics.android.Crashlytics
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.M)
open class AesKeyStoreCipher
@Inject constructor(private val context: Context) : FlightStatusDateProvider {

    private val keyStore = KeyStore.getInstance(EncryptionKeys.ANDROID_KEY_STORE.toString())

    private val cipher = Cipher.getInstance(EncryptionKeys.ALGORITHM_AES.toString())

    private var secretKey: SecretKey? = null

    private val secureRandom = SecureRandom()

    private lateinit var key: String

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    // Null or empty input returns an empty string without using the key. For example, 5 bytes of
    // UTF-8 give 21 bytes from doFinal (5 plus the tag), then 33 bytes with the nonce, then 44
    // Base64 characters.
    override fun encrypt(data: String?): String {
        var result = ""

        if (!data.isNullOrEmpty()) {
            // A fresh random nonce is stored in front of each ciphertext
            val nonce = ByteArray(12)
            secureRandom.nextBytes(nonce)
            val ivSpec = GCMParameterSpec(128, nonce)
            // The keystore accepts this caller-chosen nonce only because init generates the key
            // with randomized encryption not required.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            val encrypted = cipher.doFinal(data!!.toByteArray())
            result = Base64.encodeToString(nonce + encrypted, Base64.DEFAULT)
        }

        return result
    }

    // The result is empty for null or empty input, and also when every attempt fails, since errors
    // are logged rather than thrown.
    override fun decrypt(data: String?): String {
        var result = ""

        if (!data.isNullOrEmpty()) {
            try {
                val input = android.util.Base64.decode(data, android.util.Base64.DEFAULT)
                // If the nonce-prefixed layout fails in any way, such as a tag mismatch or input
                // shorter than 12 bytes, decryption falls through to the earlier format.
                result = try {
                    String(decryptWithStoredNonce(input))
                } catch (e: Exception) {
                    // Values in the earlier format carry no nonce and used an all-zero one
                    val ivSpec = GCMParameterSpec(128, ByteArray(12))
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                    String(cipher.doFinal(input))
                }
            } catch (e: Exception) {
                logError(e)
            }
        }

        return result
    }

    // For example, a 33-byte input gives nonce bytes 0 to 11, and bytes 12 to 32 (21 bytes of
    // ciphertext and tag) decrypt back to 5 bytes.
    private fun decryptWithStoredNonce(input: ByteArray): ByteArray {
        val ivSpec = GCMParameterSpec(128, input.copyOfRange(0, 12))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        return cipher.doFinal(input, 12, input.size - 12)
    }

    // When the alias has no entry, getEntry returns null and the cast throws. A first call for a
    // new alias therefore logs an exception and returns null.
    private fun getSecretKey(): SecretKey? {
        try {
            keyStore.load(null)
            val secretKeyEntry = keyStore.getEntry(key, null) as KeyStore.SecretKeyEntry
            return secretKeyEntry.secretKey
        } catch (e: Exception) {
            logError(e)
        }

        return null
    }

    override fun setEncryptionKey(key: String) {
        this.key = key
        init()
    }

    // If no key is found, this generates a GCM, no-padding AES key under the alias and reads it
    // back from the keystore that getSecretKey already loaded.
    private fun init() {
        secretKey = getSecretKey()

        if (secretKey == null) {
            val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, EncryptionKeys.ANDROID_KEY_STORE.toString())
            keyGen.init(KeyGenParameterSpec.Builder(key,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build())
            keyGen.generateKey()
            secretKey = (keyStore.getEntry(key, null) as KeyStore.SecretKeyEntry).secretKey
        }
    }

    // If Crashlytics itself throws, the exception is printed instead of escaping into the caller.
    private fun logError(e: Throwable) {
        try {
            Crashlytics.logException(e)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

}
