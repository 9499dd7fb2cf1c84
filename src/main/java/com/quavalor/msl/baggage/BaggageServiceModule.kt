/*
 * Makes BaggageService from the stored Retrofit; the provider is unscoped, so each lookup builds a
 * fresh proxy.
 */
package com.quavalor.msl.baggage

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BaggageServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesBaggageService\$msl_baggage_release")
    internal fun providesBaggageService(): BaggageService {
        return retrofit.create(BaggageService::class.java)
    }

}
