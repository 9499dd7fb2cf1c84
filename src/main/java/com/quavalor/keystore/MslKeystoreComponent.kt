/*
 * Declares the Dagger singleton component that exposes the KeystoreService supplied by
 * MslKeystoreModule.
 */
package com.quavalor.keystore

import com.quavalor.keystore.service.KeystoreService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [MslKeystoreModule::class])
interface MslKeystoreComponent
{
    fun keyChainService(): KeystoreService
}
