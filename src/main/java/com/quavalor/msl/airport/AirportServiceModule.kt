package com.quavalor.msl.airport

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * The caller's Retrofit supplies the base URL and converters used by AirportService.
 */
@Module
class AirportServiceModule(private val retrofit: Retrofit) {
    @Provides
    @JvmName("providesAirportService\$msl_airport_release")
    internal fun providesAirportService(): AirportService {
        return retrofit.create<AirportService>(AirportService::class.java)
    }

    @Provides
    @JvmName("providesAirportProvider\$msl_airport_release")
    internal fun providesAirportProvider(airportService: AirportService): AirportProvider {
        return AirportProvider(airportService)
    }
}
