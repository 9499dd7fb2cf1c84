/*
 * Dagger component that builds LiveChatConversationProvider and LiveChatTokenProvider from
 * LiveChatServiceModule plus seven instances bound through its Builder.
 */
package com.quavalor.livechatresults

import android.content.Context
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.livechatresults.token.LiveChatTokenProvider
import com.quavalor.network.LiveChatRetrofit
import dagger.BindsInstance
import dagger.Component
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import retrofit2.Retrofit

@Component(modules = [LiveChatServiceModule::class])
interface LiveChatComponent {

  fun liveChatConversationProvider(): LiveChatConversationProvider
  fun liveChatTokenProvider(): LiveChatTokenProvider

  @Component.Builder
  interface Builder {
    @BindsInstance
    fun context(context: Context): Builder
    @BindsInstance
    fun retrofit(retrofit: Retrofit): Builder
    @BindsInstance
    fun liveChatRetrofit(liveChatRetrofit: LiveChatRetrofit): Builder
    @BindsInstance
    fun authenticationProvider(authenticationProvider: AuthenticationProvider): Builder
    @BindsInstance
    fun krisFlyerProfileCacheProvider(krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider): Builder
    /**
     * The data provider and session cache are passed in rather than created here, so the providers
     * built by this component share message and session state with the caller that supplies them.
     */
    @BindsInstance
    fun liveChatDataProvider(liveChatDataProvider: LiveChatDataProvider): Builder
    @BindsInstance
    fun liveChatSessionCache(liveChatSessionCache: LiveChatSessionCache): Builder

    /**
     * Dagger's generated build() rejects a missing bound instance, so every setter above must be
     * called first.
     */
    fun build(): LiveChatComponent
  }
}
