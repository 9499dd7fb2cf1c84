/*
 * Dagger module holding the preferences and cache given by its creator and combining them into a
 * new KeystoreProviderImpl per request.
 */
package com.quavalor.keychain

import android.content.SharedPreferences

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider
import com.quavalor.keychain.dataRepo.persistence.KeystoreProviderImpl

import dagger.Module
import dagger.Provides

@Module
class LocalKeystoreModule(
    private val sqKeyStoreSharedPreferences: SharedPreferences,
    private val localKeystoreCacheProvider: KeystoreCacheProvider
) {

    companion object {
        const val SQ_KEY_STORE = "SQ_KEY_STORE"
    }

    @Provides
    fun providesLocalKeystore(): KeystoreProvider =
        KeystoreProviderImpl(sqKeyStoreSharedPreferences, localKeystoreCacheProvider)
}
