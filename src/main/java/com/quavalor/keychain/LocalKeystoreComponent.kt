/*
 * Dagger component that builds a KeystoreProvider from the bindings in LocalKeystoreModule.
 */
package com.quavalor.keychain

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [LocalKeystoreModule::class])
interface LocalKeystoreComponent {
    fun localKeyStore(): KeystoreProvider
}
