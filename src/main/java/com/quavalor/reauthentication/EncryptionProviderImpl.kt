/*
 * Implements the provider on top of BaseEncryptionHelper by picking a secret for each kind of data
 * before delegating to the shared encrypt, decrypt and cipher routines. The key is state set
 * through setEncryptionKey on the base helper, so each method sets it first. The most recent
 * setting decides which secret the next operation uses.
 */
package com.quavalor.reauthentication

import android.content.Context
import javax.crypto.Cipher
import javax.inject.Inject

/**
 * Built by the injection framework from a Context, which it hands to the base helper.
 */
class EncryptionProviderImpl @Inject constructor(context: Context) : BaseEncryptionHelper(context), EncryptionProvider {
    override fun clearPrefData() {
        clearData()
    }

    override fun isEncryptable(): Boolean  = isEncryptionSupported()

    override fun encryptToken(text: String): ByteArray? {
        // Set on every call because the key is shared state of this instance; without it,
        // encryption would use whatever secret the previous call chose.
        setEncryptionKey(AuthenticationKey.TOKEN_SECRET.value)
        return encrypt(text)
    }

    override fun decryptToken(encryptedData: ByteArray): String? {
        // Uses the same secret as encryptToken so that its output can be read back.
        setEncryptionKey(AuthenticationKey.TOKEN_SECRET.value)
        return decrypt(encryptedData)
    }

    override fun encryptUserProfile(text: String): ByteArray {
        setEncryptionKey(AuthenticationKey.PROFILE_SECRET.value)
        return encrypt(text)
    }

    override fun decryptUserProfile(encryptedData: ByteArray): String? {
        setEncryptionKey(AuthenticationKey.PROFILE_SECRET.value)
        return decrypt(encryptedData)
    }

    /**
     * Pairs with decryptMembershipCard through ECARD_SECRET.
     */
    override fun encryptMembershipCarde(text: String): ByteArray {
        setEncryptionKey(AuthenticationKey.ECARD_SECRET.value)
        return encrypt(text)
    }

    override fun decryptMembershipCard(encryptedData: ByteArray): String? {
        setEncryptionKey(AuthenticationKey.ECARD_SECRET.value)
        return decrypt(encryptedData)
    }

    override fun encryptDynamicStatmenent(text: String): ByteArray {
        // Pairs with decryptDynamicStatmenent through DYNAMICSTATEMENT_SECRET.
        setEncryptionKey(AuthenticationKey.DYNAMICSTATEMENT_SECRET.value)
        return encrypt(text)
    }

    override fun decryptDynamicStatmenent(encryptedData: ByteArray): String? {
        setEncryptionKey(AuthenticationKey.DYNAMICSTATEMENT_SECRET.value)
        return decrypt(encryptedData)
    }

    override fun encryptPin(text: String): ByteArray {
        setEncryptionKey(AuthenticationKey.PIN_SECRET.value)
        return encrypt(text)
    }

    override fun decryptPin(encryptedData: ByteArray): String? {
        setEncryptionKey(AuthenticationKey.PIN_SECRET.value)
        return decrypt(encryptedData)
    }

    /**
     * Prepares the cipher under the PIN secret, the same one used by encryptPin and decryptPin;
     * BiometricHelper wraps this cipher for the fingerprint session.
     */
    override fun getCipher(): Cipher {
        setEncryptionKey(AuthenticationKey.PIN_SECRET.value)
        return getCipherAndInit()
    }
}
