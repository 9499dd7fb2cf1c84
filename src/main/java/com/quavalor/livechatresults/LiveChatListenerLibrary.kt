/*
 * Builds a Dagger component from a context and two Retrofit instances and exposes the encryption,
 * data, session and WebSocket objects that the listener side needs.
 */
package com.quavalor.livechatresults

import android.content.Context
import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import com.quavalor.livechat.websocket.LiveChatWebSocketClient
import com.quavalor.network.LiveChatRetrofit
import retrofit2.Retrofit

class LiveChatListenerLibrary(
    context: Context,
    retrofit: Retrofit,
    liveChatRetrofit: LiveChatRetrofit
) {
    /**
     * Only these three inputs are given, so everything else these getters return must come from
     * the component's modules.
     */
    private var liveChatConversationListenerComponent: LiveChatConversationListenerComponent = DaggerLiveChatConversationListenerComponent
        .builder()
        .context(context)
        .retrofit(retrofit)
        .liveChatRetrofit(liveChatRetrofit)
        .build()

    /**
     * Like the other getters, this one delegates to the component on every read rather than
     * caching the value in this class.
     */
    val liveChatBaseEncryption: LiveChatBaseEncryption
        get() = liveChatConversationListenerComponent.liveChatBaseEncryption()

    val liveChatDataCacheProvider: LiveChatDataProvider
        get() = liveChatConversationListenerComponent.liveChatDataCacheProvider()

    val liveChatDataStore: LiveChatDataStore
        get() = liveChatConversationListenerComponent.liveChatDataStore()

    val liveChatSessionProvider: LiveChatSessionCache
        get() = liveChatConversationListenerComponent.liveChatSessionProvider()

    val liveChatWebSocketClient: LiveChatWebSocketClient
        get() = liveChatConversationListenerComponent.liveChatWebSocketClient()
}
