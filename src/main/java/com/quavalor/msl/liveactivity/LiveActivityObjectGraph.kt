/*
 * Builds the live-activity component once from a Retrofit instance and hands out
 * LiveActivityService; each call re-runs the module's unscoped retrofit.create.
 */
package com.quavalor.msl.liveactivity

import retrofit2.Retrofit

class LiveActivityObjectGraph(retrofit: Retrofit) {

    private val component = DaggerLiveActivityServiceComponent.builder()
            .liveActivityServiceModule(LiveActivityServiceModule(retrofit))
            .build()

    fun liveActivityService(): LiveActivityService = component.liveActivityService()
}
