/*
 * Injects the single liveChatWebSocketProvider field of an existing LiveChatConversationService.
 * This happens either through injectMembers with the stored provider or through the static setter
 * that the service factory also calls.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatWebSocketProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveChatConversationService_MembersInjector implements MembersInjector<LiveChatConversationService> {
  private final Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider;

  public LiveChatConversationService_MembersInjector(
      Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider) {
    this.liveChatWebSocketProvider = liveChatWebSocketProvider;
  }

  public static MembersInjector<LiveChatConversationService> create(
      Provider<LiveChatWebSocketProvider> liveChatWebSocketProvider) {
    return new LiveChatConversationService_MembersInjector(liveChatWebSocketProvider);
  }

  @Override
  public void injectMembers(LiveChatConversationService instance) {
    // Asks the provider for a value on every call, so injecting twice may assign a different
    // object, depending on the provider's scope.
    injectLiveChatWebSocketProvider(instance, liveChatWebSocketProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.livechat.LiveChatConversationService.liveChatWebSocketProvider")
  public static void injectLiveChatWebSocketProvider(LiveChatConversationService instance,
      LiveChatWebSocketProvider liveChatWebSocketProvider) {
    // Direct field write, so the field must remain non-private within this package; a null
    // argument is stored as is.
    instance.liveChatWebSocketProvider = liveChatWebSocketProvider;
  }
}
