/*
 * Singleton Dagger component built from LiveChatDirectlineServiceModule. It exposes the Retrofit
 * service, the encryption instance and the request factory, each produced by that module's
 * provider methods.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import dagger.Component
import javax.inject.Singleton

@Component(
        modules = [
            LiveChatDirectlineServiceModule::class
        ]
)
@Singleton
interface LiveChatDirectlineComponent {

    fun liveChatDirectlineService() : LiveChatDirectlineService

    fun liveChatBaseEncryption(): LiveChatBaseEncryption

    fun liveChatConversationRequestFactory(): LiveChatConversationRequestFactory

}
