/*
 * Supplies a LiveChatWebSocketServiceObjectGraph by calling the no-argument provides method of
 * LiveChatListenerModule. The held module is the only state. get() passes it to the static helper,
 * which makes the call and rejects a null result. This graph type is the input that the WebSocket
 * client factory asks its provider for.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechat.websocket.LiveChatWebSocketServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatListenerModule_ProvidesLiveChatWebSocketLibrary$livechat_results_prdReleaseFactory implements Factory<LiveChatWebSocketServiceObjectGraph> {
  private final LiveChatListenerModule module;

  public LiveChatListenerModule_ProvidesLiveChatWebSocketLibrary$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module) {
    this.module = module;
  }

  @Override
  public LiveChatWebSocketServiceObjectGraph get() {
    return providesLiveChatWebSocketLibrary$livechat_results_prdRelease(module);
  }

  public static LiveChatListenerModule_ProvidesLiveChatWebSocketLibrary$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module) {
    return new LiveChatListenerModule_ProvidesLiveChatWebSocketLibrary$livechat_results_prdReleaseFactory(module);
  }

  public static LiveChatWebSocketServiceObjectGraph providesLiveChatWebSocketLibrary$livechat_results_prdRelease(
      LiveChatListenerModule instance) {
    // Each call reaches the module afresh; a null graph raises NullPointerException rather than
    // reaching the client factory.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatWebSocketLibrary$livechat_results_prdRelease());
  }
}
