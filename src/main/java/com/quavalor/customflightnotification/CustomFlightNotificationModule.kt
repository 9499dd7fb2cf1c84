/*
 * Supplies the live activity networking objects to Dagger as singletons, building the service from
 * the shared Retrofit instance.
 */
package com.quavalor.customflightnotification

import com.quavalor.msl.liveactivity.LiveActivityObjectGraph
import com.quavalor.msl.liveactivity.LiveActivityService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CustomFlightNotificationModule {

    @Provides
    @Singleton
    fun providesLiveActivityObjectGraph(retrofit: Retrofit) =
        LiveActivityObjectGraph(retrofit = retrofit)

    /**
     * The service comes from the single object graph, so every injection shares that one graph.
     */
    @Provides
    @Singleton
    fun providesLiveActivityService(liveActivityObjectGraph: LiveActivityObjectGraph): LiveActivityService =
        liveActivityObjectGraph.liveActivityService()
}
