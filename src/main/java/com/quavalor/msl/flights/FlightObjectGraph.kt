/*
 * Builds a Dagger component around the caller's Retrofit instance so code outside this module can
 * get both flight services. Each call returns whatever the component provides.
 */
package com.quavalor.msl.flights

import retrofit2.Retrofit

class FlightObjectGraph(retrofit: Retrofit) {

    private val component: FlightComponent = DaggerFlightComponent.builder()
            .flightsServiceModule(FlightsServiceModule(retrofit))
            .build()

    fun flightSearchService(): FlightsService {
        return component.flightSearchService()
    }

    fun orbFlightSearchService(): OrbFlightsService {
        return component.orbFlightSearchService()
    }
}
