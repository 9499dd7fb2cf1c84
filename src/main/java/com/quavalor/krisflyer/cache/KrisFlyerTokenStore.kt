/*
 * Implements the authentication TokenStore for KrisFlyer. Tokens go through TokenCacheProvider,
 * while the expiry flag and profile presence go through KrisFlyerPersistentStorage. clear resets
 * session state across persistent storage, the trip store, the encryption provider and the
 * in-memory e-card store, then publishes an invalid-token signal.
 */
package com.quavalor.krisflyer.cache

import androidx.annotation.CheckResult

import com.quavalor.base.login.TokenSubject
import com.quavalor.database.trip.TripStore
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage
import com.quavalor.msl.authentication.Token
import com.quavalor.msl.authentication.TokenStore
import com.quavalor.msl.authentication.TokenStoreResult
import com.quavalor.reauthentication.EncryptionProvider

import io.reactivex.Single

import javax.inject.Inject

class KrisFlyerTokenStore @Inject constructor(private val persistentStorage: KrisFlyerPersistentStorage,
                                              private val tripStore: TripStore,
                                              private val tokenCacheProvider: TokenCacheProvider,
                                              private val encryptionProvider: EncryptionProvider,
                                              private val membershipCardStorage: MembershipCardInMemoryStorage) : TokenStore {

    /**
     * Checks only that profile bytes exist, without decrypting them as
     * KrisFlyerProfileStore.hasProfile does.
     */
    override fun isProfileInSharedPreference(): Boolean = persistentStorage.getProfile() != null

    /**
     * False is emitted on TokenSubject only after every store is cleared, so listeners see the
     * cleared state; clearAll keeps the flag written by setTokenExpired.
     */
    override fun clear(isTokenExpired: Boolean) {
        persistentStorage.clearAll()
        tripStore.updateForceRefreshFlag(isTokenExpired)
        encryptionProvider.clearPrefData()
        membershipCardStorage.clear()
        TokenSubject.isAccessTokenValid.onNext(false)
    }

    @CheckResult
    override fun token(): Single<TokenStoreResult> {
        // Loads and decrypts when token() is called, not on subscription; a missing or
        // undecryptable token gives NotFound.
        val token = tokenCacheProvider.loadToken()
        return if (token != null) {
            Single.just<TokenStoreResult>(TokenStoreResult.Success(token))
        } else Single.just<TokenStoreResult>(TokenStoreResult.NotFound())
    }

    override fun save(token: Token) {
        tokenCacheProvider.saveToken(token)
    }

    override fun setTokenExpired(isExpired: Boolean) {
        persistentStorage.isTokenExpired = isExpired
    }
}
