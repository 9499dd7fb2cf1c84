package com.quavalor.livechat.encryption

import android.util.Base64
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.KeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class LiveChatEncryptionHelper : LiveChatBaseEncryption {


    /**
     * Sixteen characters from A–Z and 0–9, each one UTF-8 byte, so the salt is exactly SALT_LENGTH
     * bytes.
     */
    private fun getSalt(): String {
        val charPool = ('A'..'Z') + ('0'..'9')
        return (1..LiveChatBaseEncryption.SALT_LENGTH)
            .map { charPool.random() }
            .joinToString("")
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun getSecretFromPassword(password: CharArray, salt: ByteArray): SecretKey {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        // PBKDF2 with 65536 iterations yields a 256-bit key, used directly as the AES key.
        val spec: KeySpec = PBEKeySpec(password, salt, 65536, 256)
        val secret: SecretKeySpec = SecretKeySpec(factory.generateSecret(spec).encoded, "AES")
        return secret

    }

    private fun makeRandomString(size: Int): ByteArray {
        val bytes = ByteArray(size)
        SecureRandom().nextBytes(bytes)
        return bytes
    }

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
     * Expects base64 of a 12-byte IV, then a 16-byte salt, then ciphertext with its 16-byte tag,
     * read in that order. Decoded input under 28 bytes throws BufferUnderflowException, and
     * malformed base64 throws IllegalArgumentException.
     */
    override fun decrypt(input: String, password: String): String {

        // decode the base64 encoded input
        val encrypted = ByteBuffer.wrap(Base64.decode(input.toByteArray(LiveChatBaseEncryption.UTF_8), Base64.DEFAULT))

        // get IV from encrypted input
        val iv = ByteArray(LiveChatBaseEncryption.IV_LENGTH).apply { encrypted[this] }

        // get salt from encrypted input
        val salt = ByteArray(LiveChatBaseEncryption.SALT_LENGTH).apply { encrypted[this] }

        // get proper encrypted portion of the input
        val ciphertext = ByteArray(encrypted.remaining()).apply { encrypted[this] }

        // generate secret from input password and salt
        val secret = getSecretFromPassword(password.toCharArray(), salt)

        //get Cipher with DEFAULT cipher algorithm
        val cipher: Cipher = Cipher.getInstance(LiveChatBaseEncryption.DEFAULT_ENCRYPT_ALGO).apply {
            //init Cipher in DECRYPT_MODE using secret and IV
            init(
                Cipher.DECRYPT_MODE,
                secret,
                GCMParameterSpec(Byte.SIZE_BITS * LiveChatBaseEncryption.TAG_LENGTH, iv)
            )
        }

        // start decryption based off given input
        val clearText = cipher.doFinal(ciphertext)

        // return decrypted data as a UTF-8 string
        return String(clearText, LiveChatBaseEncryption.UTF_8)
    }

    /**
     * A fresh IV and salt on every call means the same input and password give different output.
     * For example, 5 input bytes become 12 + 16 + 5 + 16 = 49 bytes before base64.
     */
    override fun encrypt(input: String, password: String): String {
        val iv = makeRandomString(LiveChatBaseEncryption.IV_LENGTH)
        val saltBytes = getSalt().toByteArray(charset("UTF-8"))

        // generate secret from input password and saltBytes

        val secret = getSecretFromPassword(password.toCharArray(), saltBytes)

        //get Cipher with DEFAULT cipher algorithm
        val cipher: Cipher = Cipher.getInstance(LiveChatBaseEncryption.DEFAULT_ENCRYPT_ALGO).apply {
            //init Cipher in ENCRYPT_MODE using secret and IV
            init(
                Cipher.ENCRYPT_MODE,
                secret,
                GCMParameterSpec(Byte.SIZE_BITS * LiveChatBaseEncryption.TAG_LENGTH, iv)
            )
        }

        // start encryption based off given input
        val encryptedText = cipher.doFinal(input.toByteArray(LiveChatBaseEncryption.UTF_8))

        // compile IV, salt and encrypted text into one buffer
        val buffer: ByteBuffer =
            ByteBuffer.allocate(iv.size + saltBytes.size + encryptedText.size)
        // This order must match the order decrypt reads: IV, salt, then ciphertext.
        buffer.put(iv).put(saltBytes).put(encryptedText)

        // base64 encode the data buffer
        return Base64.encodeToString(buffer.array(), Base64.DEFAULT)

    }
}
