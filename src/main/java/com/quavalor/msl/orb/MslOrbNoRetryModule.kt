/*
 * Supplies the no-retry payment service by calling create on the Retrofit instance held inside
 * NoRetryRetrofit.
 */
package com.quavalor.msl.orb

import com.quavalor.msl.orb.upspayment.OrbUpsPaymentNoRetryService
import com.quavalor.network.NoRetryRetrofit
import dagger.Module
import dagger.Provides

@Module
class MslOrbNoRetryModule {

    @Provides
    fun providesOrbUpsPaymentNoRetryService(
            noRetryRetrofit: NoRetryRetrofit
    ): OrbUpsPaymentNoRetryService = noRetryRetrofit.retrofit.create(OrbUpsPaymentNoRetryService::class.java)
}
