/*
 * Dagger singleton component exposing the StbService built by CaptureAndDiscoverModule, the only
 * service this graph provides.
 */
package com.quavalor.msl.captureanddiscover

import com.quavalor.msl.captureanddiscover.stb.StbService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [CaptureAndDiscoverModule::class]
)
interface CaptureAndDiscoverComponent {
    fun stbService(): StbService
}
