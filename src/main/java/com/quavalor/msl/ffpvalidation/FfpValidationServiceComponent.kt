/*
 * Dagger component whose only job is handing out the Retrofit-backed validation service.
 */
package com.quavalor.msl.ffpvalidation

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(FfpValidationServiceModule::class)])
interface FfpValidationServiceComponent {
    fun ffpValidationService(): FfpValidationService
}
