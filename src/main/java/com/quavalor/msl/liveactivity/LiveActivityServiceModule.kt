/*
 * Binds LiveActivityService by having the injected Retrofit build a proxy that implements it; the
 * binding is unscoped.
 */
package com.quavalor.msl.liveactivity

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LiveActivityServiceModule(private val retrofit: Retrofit) {

    @Provides
    fun providesLiveActivityService(): LiveActivityService = retrofit.create(LiveActivityService::class.java)
}
