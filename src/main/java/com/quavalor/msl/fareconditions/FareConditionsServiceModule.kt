/*
 * Dagger module that creates FareConditionsService from the given Retrofit instance.
 */
package com.quavalor.msl.fareconditions

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FareConditionsServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesFareConditionsService\$msl_fare_conditions_release")
    internal fun providesFareConditionsService(): FareConditionsService {
        return retrofit.create(FareConditionsService::class.java)
    }
}
