/*
 * Wraps the generated Dagger component so callers only supply a Retrofit instance; the component
 * is built once per wrapper and reused.
 */
package com.quavalor.msl.captureanddiscover

import com.quavalor.msl.captureanddiscover.stb.StbService
import retrofit2.Retrofit

class CaptureAndDiscoverObjectGraph(retrofit: Retrofit) {

    private val component: CaptureAndDiscoverComponent = DaggerCaptureAndDiscoverComponent.builder()
        .captureAndDiscoverModule(
            CaptureAndDiscoverModule(
                retrofit
            )
        )
        .build()

    /**
     * The provider is unscoped, so each call asks Retrofit for a new proxy.
     */
    fun stbService(): StbService {
        return component.stbService()
    }
}
