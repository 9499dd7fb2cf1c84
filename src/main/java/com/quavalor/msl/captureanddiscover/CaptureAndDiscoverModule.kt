/*
 * Dagger module that turns a caller-supplied Retrofit instance into the StbService implementation
 * the component exposes.
 */
package com.quavalor.msl.captureanddiscover

import com.quavalor.msl.captureanddiscover.stb.StbService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CaptureAndDiscoverModule(private val retrofit: Retrofit) {
    @Provides
    @JvmName("providesStbService\$msl_capture_and_discover_release")
    internal fun providesStbService(): StbService {
        // Retrofit builds a proxy implementing StbService's annotated methods.
        return retrofit.create(StbService::class.java)
    }
}
