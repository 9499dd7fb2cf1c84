/*
 * Dagger module that builds the LiveChatMslService implementation from the Retrofit instance
 * passed to its constructor.
 */
package com.quavalor.msl.livechat

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LiveChatTokenServiceModule(private val retrofit: Retrofit) {

    @Provides
    fun providesHomeService(): LiveChatMslService = retrofit.create(LiveChatMslService::class.java)
}
