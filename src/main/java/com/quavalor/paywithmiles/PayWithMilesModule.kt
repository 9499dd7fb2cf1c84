/*
 * Supplies the service to the component. The bound Retrofit creates an MslPayWithMilesLibrary,
 * which hands out the PayWithMilesService, and neither binding is scoped.
 */
package com.quavalor.paywithmiles

import com.quavalor.msl.paywithmiles.MslPayWithMilesLibrary
import com.quavalor.msl.paywithmiles.PayWithMilesService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class PayWithMilesModule {
    @Provides
    fun providesMslPayWithMilesLibrary(retrofit: Retrofit) = MslPayWithMilesLibrary(retrofit)

    @Provides
    fun providesPayWithMilesService(
        mslPayWithMilesLibrary: MslPayWithMilesLibrary
    ): PayWithMilesService = mslPayWithMilesLibrary.payWithMilesService()
}
