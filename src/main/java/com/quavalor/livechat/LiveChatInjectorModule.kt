/*
 * Dagger module that builds a LiveChatListenerLibrary from the Context, Retrofit and
 * LiveChatRetrofit in the graph, then exposes its encryption, data provider, data store, session
 * cache and web socket client as separately injectable types. Each accessor provider takes the
 * library as a parameter, so Dagger resolves the library first.
 */
package com.quavalor.livechat

import android.content.Context
import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import com.quavalor.livechat.websocket.LiveChatWebSocketClient
import com.quavalor.livechatresults.LiveChatDataProvider
import com.quavalor.livechatresults.LiveChatDataStore
import com.quavalor.livechatresults.LiveChatListenerLibrary
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.network.LiveChatRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class LiveChatInjectorModule {

    /**
     * Unscoped, so each request gets the encryption of a newly built library.
     */
    @Provides
    fun providesLiveChatBaseEncryption(liveChatListenerLibrary: LiveChatListenerLibrary): LiveChatBaseEncryption =
        liveChatListenerLibrary.liveChatBaseEncryption

    /**
     * Single Singleton Instance of LiveChatDataProvider is injected so that
     * every consumer shares the same provider.
     */
    @Provides
    @Singleton
    fun providesLiveChatDataProvider(liveChatListenerLibrary: LiveChatListenerLibrary): LiveChatDataProvider =
        liveChatListenerLibrary.liveChatDataCacheProvider

    @Provides
    fun providesLiveChatDataStore(liveChatListenerLibrary: LiveChatListenerLibrary): LiveChatDataStore =
        liveChatListenerLibrary.liveChatDataStore

    /**
     * Unscoped, so Dagger constructs a new LiveChatListenerLibrary for every request. The other
     * accessors can therefore hand out parts of different library instances.
     */
    @Provides
    fun providesLiveChatListenerLibrary(
        context: Context,
        retrofit: Retrofit,
        liveChatRetrofit: LiveChatRetrofit
    ) = LiveChatListenerLibrary(context, retrofit, liveChatRetrofit)

    @Provides
    fun providesLiveChatSessionProvider(liveChatListenerLibrary: LiveChatListenerLibrary): LiveChatSessionCache =
        liveChatListenerLibrary.liveChatSessionProvider

    /**
     * Each injection of the client likewise comes from its own library instance.
     */
    @Provides
    fun providesLiveChatWebSocketClient(liveChatListenerLibrary: LiveChatListenerLibrary): LiveChatWebSocketClient =
        liveChatListenerLibrary.liveChatWebSocketClient
}
