/*
 * Produces a LiveChatWebSocketClient through
 * LiveChatInjectorModule.providesLiveChatWebSocketClient, feeding it the LiveChatListenerLibrary
 * from its provider. get() resolves that dependency, and the static method calls the module and
 * checks for null.
 */
package com.quavalor.livechat;

import com.quavalor.livechat.websocket.LiveChatWebSocketClient;
import com.quavalor.livechatresults.LiveChatListenerLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so each request for a client triggers a
 * fresh module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatWebSocketClientFactory implements Factory<LiveChatWebSocketClient> {
  private final LiveChatInjectorModule module;

  private final Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider;

  public LiveChatInjectorModule_ProvidesLiveChatWebSocketClientFactory(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    this.module = module;
    this.liveChatListenerLibraryProvider = liveChatListenerLibraryProvider;
  }

  @Override
  public LiveChatWebSocketClient get() {
    return providesLiveChatWebSocketClient(module, liveChatListenerLibraryProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatWebSocketClientFactory create(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    // Same as the constructor; the module must be non-null for get() to work, since nothing checks
    // it here.
    return new LiveChatInjectorModule_ProvidesLiveChatWebSocketClientFactory(module, liveChatListenerLibraryProvider);
  }

  public static LiveChatWebSocketClient providesLiveChatWebSocketClient(
      LiveChatInjectorModule instance, LiveChatListenerLibrary liveChatListenerLibrary) {
    // A null client from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatWebSocketClient(liveChatListenerLibrary));
  }
}
