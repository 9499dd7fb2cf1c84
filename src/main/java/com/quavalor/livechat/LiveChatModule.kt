/*
 * Dagger module that binds LiveChatPresenter as the LiveChatContract.Presenter implementation and
 * builds a LiveChatLibrary whose conversation and token providers are exposed for injection. The
 * library also needs a LiveChatSessionCache and LiveChatDataProvider, which LiveChatInjectorModule
 * supplies, so the component must be able to provide those types too.
 */
package com.quavalor.livechat

import android.content.Context
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.livechatresults.LiveChatDataProvider
import com.quavalor.livechatresults.LiveChatLibrary
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.livechatresults.token.LiveChatTokenProvider
import com.quavalor.network.LiveChatRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import retrofit2.Retrofit

@Module
abstract class LiveChatModule {

    /**
     * Wherever the contract interface is requested, Dagger supplies a LiveChatPresenter, which the
     * graph itself must be able to create.
     */
    @Binds
    abstract fun bindsLiveChatPresenter(presenter: LiveChatPresenter): LiveChatContract.Presenter

    @Module
    companion object {

        /**
         * Nothing here is scoped, so this provider and the token provider each receive a freshly
         * built LiveChatLibrary.
         */
        @Provides
        @JvmStatic
        fun providesLiveChatConversationProvider(liveChatLibrary: LiveChatLibrary): LiveChatConversationProvider =
            liveChatLibrary.liveChatConversationProvider

        @Provides
        @JvmStatic
        fun providesLiveChatTokenProvider(liveChatLibrary: LiveChatLibrary): LiveChatTokenProvider =
            liveChatLibrary.liveChatTokenProvider

        /**
         * Arguments are passed by position, so their order must match the LiveChatLibrary
         * constructor.
         */
        @Provides
        @JvmStatic
        fun providesMslLiveChatServiceLibrary(
            context: Context,
            retrofit: Retrofit,
            liveChatRetrofit: LiveChatRetrofit,
            liveChatSessionCache: LiveChatSessionCache,
            liveChatDataProvider: LiveChatDataProvider,
            authenticationProvider: AuthenticationProvider,
            krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider
        ) = LiveChatLibrary(
            context,
            retrofit,
            liveChatRetrofit,
            liveChatSessionCache,
            liveChatDataProvider,
            authenticationProvider,
            krisFlyerProfileCacheProvider
        )
    }
}
