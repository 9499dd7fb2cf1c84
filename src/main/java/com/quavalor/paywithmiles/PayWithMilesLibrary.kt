/*
 * Public entry point that builds the feature's Dagger component once, at construction, from the
 * three supplied dependencies.
 */
package com.quavalor.paywithmiles

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.authentication.AuthenticationRepository

import retrofit2.Retrofit

class PayWithMilesLibrary(
    retrofit: Retrofit,
    authenticationRepository: AuthenticationRepository,
    kfProfileCacheProvider: KrisFlyerProfileStore
) {
    private val payWithMilesComponent = DaggerPayWithMilesComponent
        .builder()
        .retrofit(retrofit)
        .authenticationRepository(authenticationRepository)
        .kfProfileCacheProvider(kfProfileCacheProvider)
        .build()

    /**
     * PayWithMilesProvider has no scope annotation, so each call may get a new instance.
     */
    fun payWithMilesProvider(): PayWithMilesProvider = payWithMilesComponent.payWithMilesProvider()
}
