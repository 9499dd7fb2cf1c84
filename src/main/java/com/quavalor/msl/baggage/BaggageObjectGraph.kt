/*
 * Builds the Dagger component once from the caller's Retrofit, then every baggageService() call
 * asks that component for the baggage HTTP client.
 */
package com.quavalor.msl.baggage

import retrofit2.Retrofit

class BaggageObjectGraph(retrofit: Retrofit) {

    private val component: BaggageServiceComponent

    init {
        component = DaggerBaggageServiceComponent.builder()
            .baggageServiceModule(BaggageServiceModule(retrofit))
            .build()
    }
    fun baggageService(): BaggageService {
        return component.baggageService()
    }
}
