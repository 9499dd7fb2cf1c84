/*
 * Dagger singleton component that hands out the two Retrofit flight service interfaces built by
 * FlightsServiceModule.
 */
package com.quavalor.msl.flights

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [FlightsServiceModule::class]
)
internal interface FlightComponent {

    fun flightSearchService(): FlightsService

    fun orbFlightSearchService(): OrbFlightsService
}
