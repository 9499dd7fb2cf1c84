/*
 * Declares encrypt and decrypt pairs for tokens, user profiles, membership cards, dynamic
 * statements and PINs, plus the cipher used for fingerprint authentication.
 */
package com.quavalor.reauthentication

import javax.crypto.Cipher

interface EncryptionProvider{
    fun isEncryptable(): Boolean
    fun clearPrefData()

    /**
     * Only token encryption may return null, and every decrypt method may return null.
     */
    fun encryptToken(text: String): ByteArray?
    fun decryptToken(encryptedData: ByteArray): String?

    fun encryptUserProfile(text: String): ByteArray
    fun decryptUserProfile(encryptedData: ByteArray): String?

    fun encryptMembershipCarde(text: String): ByteArray
    fun decryptMembershipCard(encryptedData: ByteArray): String?

    fun encryptDynamicStatmenent(text: String): ByteArray
    fun decryptDynamicStatmenent(encryptedData: ByteArray): String?

    fun encryptPin(text: String): ByteArray
    fun decryptPin(encryptedData: ByteArray): String?

    fun getCipher(): Cipher
}
