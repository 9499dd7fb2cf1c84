/*
 * Builds the version service from the Retrofit instance passed to this module's constructor.
 */
package com.quavalor.msl.version

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class MslVersionModule(private val retrofit: Retrofit) {

    @Provides
    fun providesVersionUpdateService(): MslVersionService {
        // Retrofit returns a proxy that turns each annotated method of the interface into an HTTP
        // call.
        return retrofit.create(MslVersionService::class.java)
    }
}
