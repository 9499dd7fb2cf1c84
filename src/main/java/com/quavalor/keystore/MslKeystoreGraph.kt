/*
 * Builds the Dagger component once, when constructed, from the given Retrofit instance, then hands
 * each keystore service lookup to it.
 */
package com.quavalor.keystore

import com.quavalor.keystore.service.KeystoreService
import retrofit2.Retrofit

class MslKeystoreGraph(private val retrofit: Retrofit)
{
    private val localKeychainComponent: MslKeystoreComponent =
            DaggerMslKeystoreComponent.builder()
                    .mslKeystoreModule(MslKeystoreModule(retrofit))
                    .build()

    fun keyChainService(): KeystoreService
    {
        return localKeychainComponent.keyChainService()
    }
}
