/*
 * Dagger module that builds both service interfaces from one supplied Retrofit instance, so they
 * share its base URL and HTTP client.
 */
package com.quavalor.msl.seatmap

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module class MslSeatMapModule(private val retrofit: Retrofit) {
    @Provides fun providesMslSeatMapService() : MslSeatMapService = retrofit.create(MslSeatMapService::class.java)

    @Provides fun providesSeatMapServiceV2() : SeatMapServiceV2 = retrofit.create(SeatMapServiceV2::class.java)
}
