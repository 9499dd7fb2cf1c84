/*
 * Builds a LoadingSpinnerComponent once per instance from a module wrapping the given Retrofit,
 * and hands out its LoadingSpinnerService.
 */
package com.quavalor.msl.loadingspinner

import retrofit2.Retrofit

class LoadingSpinnerObjectGraph(retrofit: Retrofit) {
    private val component = DaggerLoadingSpinnerComponent.builder()
            .loadingSpinnerServiceModule(LoadingSpinnerServiceModule(retrofit))
            .build()

    fun loadingSpinnerService(): LoadingSpinnerService = component.loadingSpinnerService()
}
