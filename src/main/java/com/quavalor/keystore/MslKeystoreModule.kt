/*
 * Dagger module that has the supplied Retrofit instance create the KeystoreService implementation
 * each time it is provided.
 */
package com.quavalor.keystore

import com.quavalor.keystore.service.KeystoreService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslKeystoreModule(private val retrofit: Retrofit)
{
    @Provides
    fun providesKeychainService(): KeystoreService
    {
        return retrofit.create(KeystoreService::class.java)
    }
}
