/*
 * Provides the service by letting the Retrofit given at construction implement the interface, so
 * the module cannot be built without one.
 */
package com.quavalor.msl.ffpvalidation

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FfpValidationServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesFfpValidationService\$msl_ffp_validation_release")
    internal fun providesFfpValidationService(): FfpValidationService {
        return retrofit.create(FfpValidationService::class.java)
    }
}
