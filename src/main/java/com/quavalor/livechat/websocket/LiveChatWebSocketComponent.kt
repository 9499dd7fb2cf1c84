/*
 * Dagger singleton component that supplies LiveChatWebSocketClient through
 * LiveChatSocketClientModule.
 */
package com.quavalor.livechat.websocket

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [LiveChatSocketClientModule::class])
interface LiveChatWebSocketComponent {

    fun liveChatWebSocketClient() : LiveChatWebSocketClient
}
