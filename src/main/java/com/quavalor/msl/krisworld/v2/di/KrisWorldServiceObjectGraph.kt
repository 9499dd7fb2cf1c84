/*
 * Wraps the component so callers need only a Retrofit instance: construction builds the component
 * once, then krisWorldService() asks it for the service.
 */
package com.quavalor.msl.krisworld.v2.di

import com.quavalor.msl.krisworld.v2.KrisWorldService
import retrofit2.Retrofit

class KrisWorldServiceObjectGraph(retrofit: Retrofit) {

    private val krisWorldServiceComponent = DaggerKrisWorldServiceComponent
            .builder()
            .krisWorldServiceModule(KrisWorldServiceModule(retrofit))
            .build()

    /**
     * Each call yields a fresh proxy, since the module's provider is unscoped.
     */
    fun krisWorldService(): KrisWorldService = krisWorldServiceComponent.krisWorldService()
}
