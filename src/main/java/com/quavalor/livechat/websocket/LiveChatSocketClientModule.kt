/*
 * Dagger module whose unscoped provider builds a new LiveChatWebSocketClient for each request.
 */
package com.quavalor.livechat.websocket

import dagger.Module
import dagger.Provides

@Module
class LiveChatSocketClientModule {

  @Provides
  fun providesLiveChatWebSocketClient(): LiveChatWebSocketClient {
    return LiveChatWebSocketClient()
  }

}
