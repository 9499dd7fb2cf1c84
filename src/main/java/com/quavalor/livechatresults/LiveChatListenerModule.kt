package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.LiveChatWebSocketServiceObjectGraph
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph
import com.quavalor.network.LiveChatRetrofit
import dagger.Module
import dagger.Provides

@Module
class LiveChatListenerModule {

    @Provides
    internal fun providesLiveChatBaseEncryption(liveChatDirectlineServiceObjectGraph: LiveChatDirectlineServiceObjectGraph) =
        liveChatDirectlineServiceObjectGraph.liveChatBaseEncryption()

    @Provides
    internal fun providesLiveChatDataCacheProvider(
        liveChatDataStore: LiveChatDataStore,
        liveChatMessageIdHelper: LiveChatMessageIdHelper
    ) = LiveChatDataProvider(liveChatDataStore, liveChatMessageIdHelper)

    @Provides
    internal fun providesLiveChatDataStore(): LiveChatDataStore = LiveChatDataStoreImpl

    @Provides
    internal fun providesLiveChatDirectlineServiceObjectGraph(liveChatRetrofit: LiveChatRetrofit) =
        LiveChatDirectlineServiceObjectGraph(liveChatRetrofit.retrofit)

    @Provides
    internal fun providesLiveChatSessionProvider() = LiveChatSessionCache

    @Provides
    internal fun providesLiveChatWebSocketClient(serviceObjectGraph: LiveChatWebSocketServiceObjectGraph) =
        serviceObjectGraph.liveChatWebSocketClient()

    @Provides
    internal fun providesLiveChatWebSocketLibrary() = LiveChatWebSocketServiceObjectGraph()
}
