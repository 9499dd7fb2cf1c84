package com.quavalor.livechat.encryption

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Interface to comprise all possible [LiveChatEncryptionHelper] implementation
 *
 * @property UTF_8 default charset to encrypt
 * @property DEFAULT_ENCRYPT_ALGO encryption algorithm to use
 * @property TAG_LENGTH length of the GCM authentication tag in bytes
 * @property IV_LENGTH length of the IV in bytes
 * @property SALT_LENGTH length of the salt in bytes
 *
 */
interface LiveChatBaseEncryption {

    /**
     * Method used to encrypt a string parameter
     * @param input that needs to be encrypted
     * @param password used as part of encryption
     * @return encrypted string
     */
    fun encrypt(input: String, password: String): String

    /**
     * Method used to decrypt a string parameter
     * @param input that needs to be decrypted
     * @param password used as part of decryption
     * @return decrypted string
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * A wrong password or altered input fails the GCM tag check and surfaces as a
     * BadPaddingException.
     */
    fun decrypt(input: String, password: String): String

    companion object {
        val UTF_8: Charset = StandardCharsets.UTF_8
        /**
         * Changing any of these values stops earlier output from decrypting, because decrypt reads
         * back the same layout.
         */
        const val DEFAULT_ENCRYPT_ALGO: String = "AES/GCM/NoPadding"
        /**
         * Given in bytes, while the cipher setup takes bits: 8 * 16 gives a 128-bit tag.
         */
        const val TAG_LENGTH: Int = 16
        const val IV_LENGTH: Int = 12
        /**
         * Also the number of salt characters generated. Those are single-byte ASCII, so it equals
         * the salt's byte count.
         */
        const val SALT_LENGTH: Int = 16
    }
}
