/*
 * Supplies PromoService to Dagger by having the held Retrofit instance create the interface
 * implementation.
 */
package com.quavalor.msl.promo

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class PromoServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesPromoService\$msl_promo_release")
    internal fun providesPromoService(): PromoService = retrofit.create(PromoService::class.java)
}
