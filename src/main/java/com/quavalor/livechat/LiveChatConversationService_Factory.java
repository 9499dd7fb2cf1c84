/*
 * Builds LiveChatConversationService objects. Each get() constructs one with the no-argument
 * constructor and then sets its web socket provider field, reusing the static setter from
 * LiveChatConversationService_MembersInjector.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatWebSocketProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatConversationService_Factory implements Factory<LiveChatConversationService> {
  private final Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider;

  public LiveChatConversationService_Factory(
      Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider) {
    this.liveChatWebSocketProvider = liveChatWebSocketProvider;
  }

  @Override
  public LiveChatConversationService get() {
    // Construction must come before injection because the dependency is a field, not a constructor
    // argument; the half-built service is never returned.
    LiveChatConversationService instance = newInstance();
    LiveChatConversationService_MembersInjector.injectLiveChatWebSocketProvider(instance, liveChatWebSocketProvider.get());
    return instance;
  }

  public static LiveChatConversationService_Factory create(
      Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider) {
    return new LiveChatConversationService_Factory(liveChatWebSocketProvider);
  }

  public static LiveChatConversationService newInstance() {
    return new LiveChatConversationService();
  }
}
