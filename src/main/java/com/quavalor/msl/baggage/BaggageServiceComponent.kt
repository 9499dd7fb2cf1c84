/*
 * Dagger component that exposes the Retrofit-backed baggage client made by BaggageServiceModule.
 */
package com.quavalor.msl.baggage

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [BaggageServiceModule::class])
interface BaggageServiceComponent {

    fun baggageService(): BaggageService
}
