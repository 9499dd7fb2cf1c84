/*
 * Dagger module that supplies the listener component's bindings. Encryption comes from a
 * Directline object graph built on LiveChatRetrofit's Retrofit, and the WebSocket client comes
 * from a newly created WebSocket object graph. The data provider is assembled from the data store
 * and the message-id helper. The data store and the session cache are Kotlin objects, so every
 * injection receives the same instance.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.LiveChatWebSocketServiceObjectGraph
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph
import com.quavalor.network.LiveChatRetrofit
import dagger.Module
import dagger.Provides

@Module
class LiveChatListenerModule {

    @Provides
    @JvmName("providesLiveChatBaseEncryption\$livechat_results_prdRelease")
    internal fun providesLiveChatBaseEncryption(liveChatDirectlineServiceObjectGraph: LiveChatDirectlineServiceObjectGraph) =
        liveChatDirectlineServiceObjectGraph.liveChatBaseEncryption()

    @Provides
    @JvmName("providesLiveChatDataCacheProvider\$livechat_results_prdRelease")
    internal fun providesLiveChatDataCacheProvider(
        liveChatDataStore: LiveChatDataStore,
        liveChatMessageIdHelper: LiveChatMessageIdHelper
    ) = LiveChatDataProvider(liveChatDataStore, liveChatMessageIdHelper)

    @Provides
    @JvmName("providesLiveChatDataStore\$livechat_results_prdRelease")
    internal fun providesLiveChatDataStore(): LiveChatDataStore = LiveChatDataStoreImpl

    @Provides
    @JvmName("providesLiveChatDirectlineServiceObjectGraph\$livechat_results_prdRelease")
    internal fun providesLiveChatDirectlineServiceObjectGraph(liveChatRetrofit: LiveChatRetrofit) =
        LiveChatDirectlineServiceObjectGraph(liveChatRetrofit.retrofit)

    @Provides
    @JvmName("providesLiveChatSessionProvider\$livechat_results_prdRelease")
    internal fun providesLiveChatSessionProvider() = LiveChatSessionCache

    @Provides
    @JvmName("providesLiveChatWebSocketClient\$livechat_results_prdRelease")
    internal fun providesLiveChatWebSocketClient(serviceObjectGraph: LiveChatWebSocketServiceObjectGraph) =
        serviceObjectGraph.liveChatWebSocketClient()

    @Provides
    @JvmName("providesLiveChatWebSocketLibrary\$livechat_results_prdRelease")
    internal fun providesLiveChatWebSocketLibrary() = LiveChatWebSocketServiceObjectGraph()
}
