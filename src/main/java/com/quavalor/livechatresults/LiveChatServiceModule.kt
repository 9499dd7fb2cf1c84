/*
 * Dagger module that builds the live chat network services and the conversation provider. Two
 * object graphs are made from different Retrofit instances: the token graph from the injected
 * plain Retrofit, the directline graph from the Retrofit held by LiveChatRetrofit. The MSL service
 * comes from the token graph, while the directline service and the conversation request factory
 * both come from the directline graph. The conversation provider then joins those two with the
 * shared session cache.
 */
package com.quavalor.livechatresults

import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.msl.livechat.LiveChatConversationRequestFactory
import com.quavalor.msl.livechat.LiveChatDirectlineService
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph
import com.quavalor.msl.livechat.LiveChatMslService
import com.quavalor.msl.livechat.LiveChatTokenServiceObjectGraph
import com.quavalor.network.LiveChatRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LiveChatServiceModule {

    /**
     * Gets the MSL service from the token graph, so it uses the plain Retrofit and not
     * LiveChatRetrofit.
     */
    @Provides
    @JvmName("providesLiveChatMslService\$livechat_results_prdRelease")
    internal fun providesLiveChatMslService(liveChatTokenServiceObjectGraph : LiveChatTokenServiceObjectGraph) : LiveChatMslService = liveChatTokenServiceObjectGraph.liveChatMslService()

    /**
     * Gets the directline service from the same directline graph that also supplies the request
     * factory.
     */
    @Provides
    @JvmName("providesLiveChatDirectlineService\$livechat_results_prdRelease")
    internal fun providesLiveChatDirectlineService(liveChatDirectlineServiceObjectGraph: LiveChatDirectlineServiceObjectGraph) : LiveChatDirectlineService = liveChatDirectlineServiceObjectGraph.liveChatDirectlineService()

    @Provides
    @JvmName("providesLiveChatConversationRequestFactory\$livechat_results_prdRelease")
    internal fun providesLiveChatConversationRequestFactory(liveChatDirectlineServiceObjectGraph: LiveChatDirectlineServiceObjectGraph) : LiveChatConversationRequestFactory = liveChatDirectlineServiceObjectGraph.liveChatConversationRequestFactory()

    /**
     * The session cache passed in here is the same singleton object that the helper and user id
     * provider read.
     */
    @Provides
    @JvmName("providesLiveChatConversationProvider\$livechat_results_prdRelease")
    internal fun providesLiveChatConversationProvider(liveChatDirectlineService: LiveChatDirectlineService,  liveChatConversationRequestFactory: LiveChatConversationRequestFactory, liveChatSessionCache: LiveChatSessionCache)
            : LiveChatConversationProvider = LiveChatConversationProvider(liveChatDirectlineService, liveChatConversationRequestFactory, liveChatSessionCache)

    /**
     * Builds the token graph from the injected Retrofit that is not tied to live chat.
     */
    @Provides
    @JvmName("providesLiveChatTokenServiceObjectGraph\$livechat_results_prdRelease")
    internal fun providesLiveChatTokenServiceObjectGraph(retrofit : Retrofit) : LiveChatTokenServiceObjectGraph = LiveChatTokenServiceObjectGraph(retrofit)

    /**
     * Takes the Retrofit out of LiveChatRetrofit, so directline calls use its configuration and
     * not the plain Retrofit.
     */
    @Provides
    @JvmName("providesLiveChatDirectlineServiceObjectGraph\$livechat_results_prdRelease")
    internal fun providesLiveChatDirectlineServiceObjectGraph(liveChatRetrofit: LiveChatRetrofit) : LiveChatDirectlineServiceObjectGraph = LiveChatDirectlineServiceObjectGraph(liveChatRetrofit.retrofit)

}
