/*
 * Dagger graph for this feature. The builder must receive a Retrofit instance, an authentication
 * repository and a KrisFlyer profile store before build(). PayWithMilesModule then derives the
 * service from Retrofit, and the component exposes only the provider.
 */
package com.quavalor.paywithmiles

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.authentication.AuthenticationRepository

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [PayWithMilesModule::class])
internal interface PayWithMilesComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        @BindsInstance
        fun authenticationRepository(authenticationRepository: AuthenticationRepository): Builder

        @BindsInstance
        fun kfProfileCacheProvider(kfProfileCacheProvider: KrisFlyerProfileStore): Builder

        fun build(): PayWithMilesComponent
    }

    fun payWithMilesProvider(): PayWithMilesProvider
}
