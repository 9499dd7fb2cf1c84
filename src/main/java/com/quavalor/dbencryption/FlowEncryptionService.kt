/*
 * Encrypts and decrypts strings by EncryptionType, so callers name a data flow instead of a key.
 * Encrypt declares the crypto exceptions it may throw; decrypt declares none.
 */
package com.quavalor.dbencryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface FlowEncryptionService {

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(data: String?, flow: EncryptionType): String

    fun decrypt(data: String?, flow: EncryptionType): String
}
