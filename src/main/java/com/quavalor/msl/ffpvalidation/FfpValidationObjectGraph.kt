/*
 * Wires a caller-supplied Retrofit into the Dagger component once, at construction, and exposes
 * the validation service that component builds.
 */
package com.quavalor.msl.ffpvalidation

import retrofit2.Retrofit

class FfpValidationObjectGraph(retrofit: Retrofit) {
    private val component: FfpValidationServiceComponent = DaggerFfpValidationServiceComponent
        .builder()
        .ffpValidationServiceModule(FfpValidationServiceModule(retrofit))
        .build()

    fun ffpValidationService() = component.ffpValidationService()
}
