/*
 * Encrypts strings with an AES key kept in the Android keystore, used in GCM mode, and keeps the
 * random IV of each encryption in private shared preferences. setEncryptionKey chooses the
 * keystore alias and the preference slot for the IV, then loads or creates the key, so it has to
 * come before the other calls. encrypt overwrites the IV that decrypt and getCipherAndInit read
 * back, so only the newest ciphertext for each key name can be decrypted. A single Cipher instance
 * is reused and re-initialised on every call.
 */
package com.quavalor.reauthentication

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.M)
class BaseEncryptionM @Inject constructor(
        private val context: Context) : BaseEncryption {

    private val keyStore: KeyStore = KeyStore.getInstance(AuthenticationKey.ANDROID_KEY_STORE.toString())
    private val cipher: Cipher = Cipher.getInstance(AuthenticationKey.ALGORITHM_TRANSFORMATION.toString())
    /**
     * Null until setEncryptionKey runs init; after that it is the keystore key for the current
     * alias.
     */
    private var secretKey: SecretKey? = null

    private lateinit var key: String
    /**
     * Preference name of the IV slot for the current key name.
     */
    private lateinit var ivKey: String

    override fun encrypt(textToEncrypt: String): ByteArray {
        // Initialising without parameters makes the cipher create a fresh IV, which has to be
        // stored so this ciphertext can be decrypted later.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        saveDecryptedKfIvBytes(cipher.iv)
        return cipher.doFinal(textToEncrypt.toByteArray(Charsets.UTF_8))
    }

    override fun decrypt(encryptedData: ByteArray): String? =
            try {
                // 128 is the GCM tag length in bits. The IV comes from the slot that the last
                // encrypt under this key name wrote.
                val spec = GCMParameterSpec(128, getDecryptedKfIvBytes())
                cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                String(cipher.doFinal(encryptedData), Charsets.UTF_8)
            } catch (e: Exception) {
                null
            }

    /**
     * Sets up the cipher the same way as decrypt, but without the try, and returns it for the
     * caller to finish, so failures propagate.
     */
    override fun getCipherAndInit(): Cipher {
        val spec = GCMParameterSpec(128, getDecryptedKfIvBytes())
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return cipher
    }

    override fun setEncryptionKey(key: String) {
        this.key = key
        // Each known key name gets its own IV slot. Any other name keeps the slot chosen by the
        // previous call.
        when (key) {
            AuthenticationKey.PROFILE_SECRET.value -> ivKey = AuthenticationKey.DECRYPTED_KF_IV_BYTES.value
            AuthenticationKey.DYNAMICSTATEMENT_SECRET.value -> ivKey = AuthenticationKey.DECRYPTED_DS_IV_BYTES.value
            AuthenticationKey.ECARD_SECRET.value -> ivKey = AuthenticationKey.DECRYPTED_MC_IV_BYTES.value
            AuthenticationKey.PIN_SECRET.value -> ivKey = AuthenticationKey.DECRYPTED_IV_BYTES.value
            AuthenticationKey.TOKEN_SECRET.value -> ivKey = AuthenticationKey.DECRYPTED_TOKEN_IV_BYTES.value
        }
        // Has to come after the alias is assigned, because init looks up and names the key by it.
        init()
    }

    override fun clearData() {
        // Deletes every stored IV except the PIN slot, so only PIN ciphertext stays decryptable.
        // Keystore keys are not deleted.
        val sharedPreferences = context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(), Context.MODE_PRIVATE)
        sharedPreferences
                .all
                .forEach { entry ->
                    val key = entry.key
                    if (key != AuthenticationKey.DECRYPTED_IV_BYTES.value)
                        sharedPreferences
                                .edit()
                                .remove(key)
                                .apply()
                }
    }

    private fun getSecretKey(): SecretKey? {
        return try {
            // The Android keystore has to be loaded with null before entries can be read.
            keyStore.load(null)
            val secretKeyEntry = keyStore.getEntry(key, null) as KeyStore.SecretKeyEntry
            secretKeyEntry.secretKey

        } catch (e: Exception) {
            null //Started the first time or key does not exist
        }
    }

    private fun saveDecryptedKfIvBytes(decryptIvBytes: ByteArray) {
        // Stored as Base64 text because preferences hold strings; getDecryptedKfIvBytes decodes it
        // with the same flags.
        val bytes = Base64.encodeToString(decryptIvBytes, Base64.DEFAULT)
        val editor = context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(), Context.MODE_PRIVATE).edit()
        editor.putString(ivKey, bytes).apply()
    }

    private fun getDecryptedKfIvBytes(): ByteArray {
        val sharedPreferences = context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(), Context.MODE_PRIVATE)
        return Base64.decode(sharedPreferences.getString(ivKey, null), Base64.DEFAULT)
    }

    private fun init() {
        secretKey = getSecretKey()
        if (secretKey == null) {
            // Creates the key inside the keystore under the alias, limited to GCM with no padding.
            // The return value of generateKey is ignored, and the entry is read back from the
            // keystore instead.
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AuthenticationKey.ANDROID_KEY_STORE.toString())
            keyGenerator.init(KeyGenParameterSpec
                    .Builder(key, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
            keyGenerator.generateKey()
            val secretKeyEntry = keyStore.getEntry(key, null) as KeyStore.SecretKeyEntry
            secretKey = secretKeyEntry.secretKey
        }
    }
}
