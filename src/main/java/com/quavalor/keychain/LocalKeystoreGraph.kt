/*
 * Builds the Dagger component once from the given preferences and cache; each localKeyStore call
 * returns a fresh KeystoreProviderImpl, because the module's provider is unscoped.
 */
package com.quavalor.keychain

import android.content.SharedPreferences

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider

class LocalKeystoreGraph(
    sharedPreferences: SharedPreferences,
    keystoreCacheProvider: KeystoreCacheProvider
) {
    private val localKeychainComponent: LocalKeystoreComponent = DaggerLocalKeystoreComponent.builder()
        .localKeystoreModule(LocalKeystoreModule(sharedPreferences, keystoreCacheProvider))
        .build()

    fun localKeyStore(): KeystoreProvider {
        return localKeychainComponent.localKeyStore()
    }
}
