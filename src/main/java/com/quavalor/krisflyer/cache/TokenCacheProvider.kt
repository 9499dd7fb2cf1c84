/*
 * Stores the authentication Token as Gson JSON encrypted by EncryptionProvider, in the token field
 * of KrisFlyerPersistentStorage. loadToken returns null when no bytes are stored or decryption
 * yields null, and otherwise parses the JSON back.
 */
package com.quavalor.krisflyer.cache

import com.google.gson.Gson
import com.quavalor.msl.authentication.Token
import com.quavalor.reauthentication.EncryptionProvider

import javax.inject.Inject

class TokenCacheProvider @Inject constructor(private val persistentStorage: KrisFlyerPersistentStorage,
                                             private val encryptionProvider: EncryptionProvider) {

    fun loadToken(): Token? {
        val storedToken = persistentStorage.token
        if (storedToken != null) {
            val decryptedToken = encryptionProvider.decryptToken(storedToken)
            if (decryptedToken != null) {
                return Gson().fromJson(decryptedToken, Token::class.java)
            }
        }
        return null
    }

    fun saveToken(token: Token?) {
        val serializedToken = Gson().toJson(token)
        // Overwrites any earlier token; the storage setter then Base64-encodes the encrypted
        // bytes.
        persistentStorage.token = encryptionProvider.encryptToken(serializedToken)
    }
}
