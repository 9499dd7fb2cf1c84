/*
 * Obtains a LiveChatWebSocketClient from a LiveChatSocketClientModule and does not accept a null
 * result. Both get and the static providesLiveChatWebSocketClient end in the module's own method,
 * so each call goes back to the module and this factory keeps no client.
 */
package com.quavalor.livechat.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatSocketClientModule_ProvidesLiveChatWebSocketClientFactory implements Factory<LiveChatWebSocketClient> {
  private final LiveChatSocketClientModule module;

  public LiveChatSocketClientModule_ProvidesLiveChatWebSocketClientFactory(
      LiveChatSocketClientModule module) {
    this.module = module;
  }

  @Override
  public LiveChatWebSocketClient get() {
    return providesLiveChatWebSocketClient(module);
  }

  public static LiveChatSocketClientModule_ProvidesLiveChatWebSocketClientFactory create(
      LiveChatSocketClientModule module) {
    return new LiveChatSocketClientModule_ProvidesLiveChatWebSocketClientFactory(module);
  }

  public static LiveChatWebSocketClient providesLiveChatWebSocketClient(
      LiveChatSocketClientModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatWebSocketClient());
  }
}
