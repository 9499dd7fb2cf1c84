/*
 * Entry point that builds the generated Dagger component once, at construction, from the given
 * Retrofit, and forwards each accessor to it. Callers get the Direct Line service, encryption and
 * request factory without handling Dagger themselves.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import retrofit2.Retrofit

class LiveChatDirectlineServiceObjectGraph(retrofit: Retrofit) {

    private val liveChatDirectlineComponent = DaggerLiveChatDirectlineComponent
            .builder()
            .liveChatDirectlineServiceModule(LiveChatDirectlineServiceModule(retrofit))
            .build()

    fun liveChatDirectlineService() = liveChatDirectlineComponent.liveChatDirectlineService()

    fun liveChatBaseEncryption(): LiveChatBaseEncryption = liveChatDirectlineComponent.liveChatBaseEncryption()

    fun liveChatConversationRequestFactory() = liveChatDirectlineComponent.liveChatConversationRequestFactory()

}
