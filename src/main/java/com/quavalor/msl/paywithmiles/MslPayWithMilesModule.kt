/*
 * Provides the pay-with-miles service by proxying Retrofit, which the component's builder binds.
 */
package com.quavalor.msl.paywithmiles

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslPayWithMilesModule {

    @Provides
    fun providesMslPayWithMilesService(retrofit: Retrofit): PayWithMilesService {

        return retrofit.create(PayWithMilesService::class.java)
    }
}
