/*
 * Dagger module that turns one supplied Retrofit instance into implementations of both service
 * interfaces. The base URL, converters and call adapter all come from that instance, which must
 * support Observable return types.
 */
package com.quavalor.msl.flights

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class FlightsServiceModule(private val retrofit: Retrofit) {
    @Provides
    @JvmName("providesFlightSearchService\$msl_flights_release")
    internal fun providesFlightSearchService(): FlightsService {
        return retrofit.create(FlightsService::class.java)
    }

    @Provides
    @JvmName("providesOrbFlightSearchService\$msl_flights_release")
    internal fun providesOrbFlightSearchService(): OrbFlightsService {
        return retrofit.create(OrbFlightsService::class.java)
    }
}
