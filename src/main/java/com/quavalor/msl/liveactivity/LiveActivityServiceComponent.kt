/*
 * Dagger entry point that supplies LiveActivityService from LiveActivityServiceModule.
 */
package com.quavalor.msl.liveactivity

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(LiveActivityServiceModule::class))
interface LiveActivityServiceComponent {
    fun liveActivityService(): LiveActivityService
}
