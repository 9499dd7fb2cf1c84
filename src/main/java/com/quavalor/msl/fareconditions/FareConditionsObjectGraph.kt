/*
 * Wraps the generated Dagger component so callers need only a Retrofit instance to obtain the fare
 * conditions service.
 */
package com.quavalor.msl.fareconditions

import retrofit2.Retrofit

internal class FareConditionsObjectGraph(retrofit: Retrofit) {

    private val component: FareConditionsComponent = DaggerFareConditionsComponent
            .builder()
            .fareConditionsServiceModule(FareConditionsServiceModule(retrofit))
            .build()

    fun fareConditionsService(): FareConditionsService {
        return component.fareConditionsService()
    }
}
