/*
 * Contract for keystore-backed string encryption whose key name must be set before encrypting or
 * decrypting.
 */
package com.quavalor.reauthentication

import javax.crypto.Cipher

interface BaseEncryption {

    fun encrypt(data: String): ByteArray

    fun decrypt(data: ByteArray): String?

    fun getCipherAndInit(): Cipher

    fun setEncryptionKey(key: String)

    fun clearData()

}
