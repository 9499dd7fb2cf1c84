/*
 * Binds KrisWorldService for the component from a Retrofit instance passed in at construction.
 */
package com.quavalor.msl.krisworld.v2.di

import com.quavalor.msl.krisworld.v2.KrisWorldService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KrisWorldServiceModule(private val retrofit: Retrofit) {

    /**
     * Unscoped, so each request for the service runs retrofit.create again.
     */
    @Provides
    fun providesKrisWorldService(): KrisWorldService = retrofit.create(KrisWorldService::class.java)
}
