/*
 * Builds a Dagger component once, at construction, from dependencies supplied by the caller, and
 * exposes the conversation and token providers from that component.
 */
package com.quavalor.livechatresults

import android.content.Context
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.livechatresults.token.LiveChatTokenProvider
import com.quavalor.network.LiveChatRetrofit
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import retrofit2.Retrofit

class LiveChatLibrary(
    context: Context,
    retrofit: Retrofit,
    liveChatRetrofit: LiveChatRetrofit,
    liveChatSessionCache: LiveChatSessionCache,
    liveChatDataProvider: LiveChatDataProvider,
    authenticationProvider: AuthenticationProvider,
    krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider
) {
    /**
     * Every builder input is set here before build(), and the component's graph resolves the
     * providers' own dependencies from these instances.
     */
    private var liveChatComponent: LiveChatComponent = DaggerLiveChatComponent
        .builder()
        .context(context)
        .retrofit(retrofit)
        .liveChatRetrofit(liveChatRetrofit)
        .liveChatSessionCache(liveChatSessionCache)
        .liveChatDataProvider(liveChatDataProvider)
        .authenticationProvider(authenticationProvider)
        .krisFlyerProfileCacheProvider(krisFlyerProfileCacheProvider)
        .build()

    /**
     * Each access asks the component again, so whether the same instance comes back depends on how
     * the component scopes it.
     */
    val liveChatConversationProvider: LiveChatConversationProvider
        get() = liveChatComponent.liveChatConversationProvider()

    val liveChatTokenProvider: LiveChatTokenProvider
        get() = liveChatComponent.liveChatTokenProvider()
}
