/*
 * Builds a LiveChatWebSocketClient from a LiveChatWebSocketServiceObjectGraph through
 * LiveChatListenerModule. The service graph provider is captured at construction and resolved on
 * each get(), and the result is passed with the module to the static helper. That helper invokes
 * the module's provides method and null-checks its result. The graph type it consumes is the one
 * the WebSocket library factory in this package produces.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechat.websocket.LiveChatWebSocketClient;
import com.quavalor.livechat.websocket.LiveChatWebSocketServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatListenerModule_ProvidesLiveChatWebSocketClient$livechat_results_prdReleaseFactory implements Factory<LiveChatWebSocketClient> {
  private final LiveChatListenerModule module;

  // Queried once per get() and never at construction, so building the factory does not build the
  // graph.
  private final Provider<LiveChatWebSocketServiceObjectGraph> serviceObjectGraphProvider;

  public LiveChatListenerModule_ProvidesLiveChatWebSocketClient$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module,
      Provider<LiveChatWebSocketServiceObjectGraph> serviceObjectGraphProvider) {
    this.module = module;
    this.serviceObjectGraphProvider = serviceObjectGraphProvider;
  }

  @Override
  public LiveChatWebSocketClient get() {
    return providesLiveChatWebSocketClient$livechat_results_prdRelease(module, serviceObjectGraphProvider.get());
  }

  public static LiveChatListenerModule_ProvidesLiveChatWebSocketClient$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module,
      Provider<LiveChatWebSocketServiceObjectGraph> serviceObjectGraphProvider) {
    return new LiveChatListenerModule_ProvidesLiveChatWebSocketClient$livechat_results_prdReleaseFactory(module, serviceObjectGraphProvider);
  }

  public static LiveChatWebSocketClient providesLiveChatWebSocketClient$livechat_results_prdRelease(
      LiveChatListenerModule instance, LiveChatWebSocketServiceObjectGraph serviceObjectGraph) {
    // A null client from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatWebSocketClient$livechat_results_prdRelease(serviceObjectGraph));
  }
}
