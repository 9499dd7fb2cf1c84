/*
 * Dagger module that supplies the live-chat objects from the Retrofit instance passed at
 * construction. The service comes from retrofit.create. The encryption instance is taken from a
 * newly provided LiveChatEncryptionObjectGraph and then feeds the request factory.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import com.quavalor.livechat.encryption.LiveChatEncryptionObjectGraph
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LiveChatDirectlineServiceModule(private val retrofit: Retrofit) {

    @Provides
    fun providesLiveChatDirectlineService(): LiveChatDirectlineService {
       return retrofit.create(LiveChatDirectlineService::class.java)
    }

    @Provides
    fun providesLiveChatBaseEncryption(liveChatEncryptionObjectGraph: LiveChatEncryptionObjectGraph): LiveChatBaseEncryption =
            liveChatEncryptionObjectGraph.liveChatBaseEncryption()

    @Provides
    fun providesLiveChatConversationRequest(liveChatBaseEncryption: LiveChatBaseEncryption): LiveChatConversationRequestFactory =
            LiveChatConversationRequestFactory(liveChatBaseEncryption)

    /**
     * This provider is unscoped, so Dagger calls it again each time the encryption graph is
     * needed.
     */
    @Provides
    fun providesLiveChatEncryptionObjectGraph(): LiveChatEncryptionObjectGraph = LiveChatEncryptionObjectGraph()

}
