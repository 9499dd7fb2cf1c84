package com.quavalor.msl.airport

import retrofit2.Retrofit

class AirportObjectGraph(retrofit: Retrofit) {

    /**
     * Built once per graph from the given Retrofit, which backs every service it provides.
     */
    private val component: AirportServiceComponent = DaggerAirportServiceComponent.builder()
            .airportServiceModule(AirportServiceModule(retrofit))
            .build()

    fun airportProvider(): AirportProvider {
        return component.airportProvider()
    }
}
