/*
 * Contract for a string cipher. setEncryptionKey loads or creates the key under an alias and must
 * precede encrypt and decrypt. Both shown implementations return an empty string for null or empty
 * input.
 */
package com.quavalor.dbencryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface FlightStatusDateProvider {

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(data: String?): String

    fun decrypt(data: String?): String

    fun setEncryptionKey(key: String)
}
