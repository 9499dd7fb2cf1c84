/*
 * Encrypts and decrypts strings with an RSA key pair in the Android Keystore;
 * FlowEncryptionServiceImpl picks this class below API 23. setEncryptionKey stores the alias and
 * loads the private-key entry, generating a 4096-bit self-signed pair valid for 30 years if none
 * exists. Encrypt uses the entry certificate's public key, and decrypt uses its private key, with
 * raw ciphertext in Base64. Decrypt failures are logged and give an empty string, while encrypt
 * errors propagate.
 */
package com.quavalor.dbencryption

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import com.crashlytics.android.Crashlytics
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.security.auth.x500.X500Principal

class RsaKeyStoreCipher(private val context: Context) : FlightStatusDateProvider {

    private val keyStore = KeyStore.getInstance(EncryptionKeys.ANDROID_KEY_STORE.toString())
    private val cipher = Cipher.getInstance(EncryptionKeys.ALGORITHM_RSA.toString())
    /**
     * Holds the certificate and private key together. It stays null until setEncryptionKey
     * succeeds, and encrypt's !! throws if it is still null.
     */
    private var secretKey: KeyStore.PrivateKeyEntry? = null

    private lateinit var alias: String

    @Throws(InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(data: String?): String {
        var result = ""

        if (!data.isNullOrEmpty()) {
            val publicKey = secretKey!!.certificate.publicKey
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // doFinal handles a single RSA block, so plaintext longer than the 4096-bit key allows
            // fails here. Each result is 512 bytes, which is 684 Base64 characters.
            result = Base64.encodeToString(cipher!!.doFinal(data!!.toByteArray()), Base64.DEFAULT)
        }

        return result
    }

    override fun decrypt(data: String?): String {
        var result = ""

        if (!data.isNullOrEmpty()) {
            try {
                val input = Base64.decode(data, Base64.DEFAULT)
                cipher.init(Cipher.DECRYPT_MODE, secretKey!!.privateKey)
                result = String(cipher.doFinal(input))
            } catch(e: Exception) {
                logError(e)
            }
        }

        return result
    }

    /**
     * A missing alias makes the cast throw, which is logged and yields null. The entry is also
     * stored in secretKey as a side effect.
     */
    private fun getPrivateKeyEntry(): KeyStore.PrivateKeyEntry? {
        var entry: KeyStore.PrivateKeyEntry? = null
        try {
            keyStore.load(null)
            entry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        } catch (e: Exception) {
            logError(e)
        }

        secretKey = entry
        return secretKey
    }

    override fun setEncryptionKey(key: String) {
        this.alias = key
        initKeyStoreForDb()
    }

    /**
     * If no entry exists, this creates the pair in the keystore and reads back the entry from the
     * keystore already loaded in getPrivateKeyEntry.
     */
    private fun initKeyStoreForDb() {
        secretKey = getPrivateKeyEntry()

        if (secretKey == null) {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 30)

            val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setKeySize(4096)
                    .setSubject(X500Principal("CN=$alias"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(startDate.getTime())
                    .setEndDate(endDate.getTime())
                    .build()

            val generator = KeyPairGenerator
                    .getInstance("RSA", EncryptionKeys.ANDROID_KEY_STORE.toString())

            generator.initialize(spec)
            generator.generateKeyPair()
            secretKey = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        }
    }

    /**
     * If Crashlytics itself throws, the exception is printed instead of reaching the caller.
     */
    private fun logError(e: Throwable) {
        try {
            Crashlytics.logException(e)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

}
