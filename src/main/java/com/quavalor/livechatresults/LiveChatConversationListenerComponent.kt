/*
 * Dagger component built from LiveChatListenerModule with only a context and two Retrofit
 * instances bound. It hands out the web-socket client, the encryption helper, and the session
 * cache, data provider and data store.
 */
package com.quavalor.livechatresults

import android.content.Context
import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import com.quavalor.livechat.websocket.LiveChatWebSocketClient
import com.quavalor.network.LiveChatRetrofit
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [LiveChatListenerModule::class])
interface LiveChatConversationListenerComponent {

  fun liveChatWebSocketClient(): LiveChatWebSocketClient
  fun liveChatBaseEncryption(): LiveChatBaseEncryption
  /**
   * LiveChatSessionCache and LiveChatDataProvider are the same types that LiveChatComponent's
   * builder takes as bound instances.
   */
  fun liveChatSessionProvider(): LiveChatSessionCache
  fun liveChatDataCacheProvider(): LiveChatDataProvider
  fun liveChatDataStore(): LiveChatDataStore

  @Component.Builder
  interface Builder {
    @BindsInstance fun context(context: Context): Builder
    @BindsInstance fun retrofit(retrofit: Retrofit): Builder
    @BindsInstance fun liveChatRetrofit(liveChatRetrofit: LiveChatRetrofit): Builder

    fun build(): LiveChatConversationListenerComponent
  }
}
