/*
 * Builds one Dagger component per instance, using a fresh LiveChatSocketClientModule, and returns
 * its web socket client.
 */
package com.quavalor.livechat.websocket

class LiveChatWebSocketServiceObjectGraph {

    private var webSocketComponent : LiveChatWebSocketComponent = DaggerLiveChatWebSocketComponent.builder().liveChatSocketClientModule(LiveChatSocketClientModule()).build()

    fun liveChatWebSocketClient() : LiveChatWebSocketClient = webSocketComponent.liveChatWebSocketClient()
}
