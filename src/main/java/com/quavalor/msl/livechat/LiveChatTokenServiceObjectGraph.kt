/*
 * Builds a Dagger component once per instance, with a module around the given Retrofit;
 * liveChatMslService asks that component for the service on each call.
 */
package com.quavalor.msl.livechat

import retrofit2.Retrofit

class LiveChatTokenServiceObjectGraph(retrofit: Retrofit) {
    private val liveChatTokenComponent = DaggerLiveChatTokenComponent.builder()
            .liveChatTokenServiceModule(LiveChatTokenServiceModule(retrofit))
            .build()

    fun liveChatMslService(): LiveChatMslService = liveChatTokenComponent.liveChatMslService()
}
