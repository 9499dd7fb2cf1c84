/*
 * Dagger module that creates the Retrofit-backed LoadingSpinnerService for its component.
 */
package com.quavalor.msl.loadingspinner

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LoadingSpinnerServiceModule(private val retrofit: Retrofit) {

    /**
     * JvmName pins the JVM name of this internal provider method to the given string.
     */
    @Provides
    @JvmName("providesLoadingSpinnerService\$msl_loading_spinner_release")
    internal fun providesLoadingSpinnerService(): LoadingSpinnerService = retrofit.create(LoadingSpinnerService::class.java)
}
