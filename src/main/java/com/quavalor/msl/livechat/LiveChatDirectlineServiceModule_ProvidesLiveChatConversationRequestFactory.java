/*
 * Supplies a LiveChatConversationRequestFactory as a Factory, built by the module from a
 * LiveChatBaseEncryption. The factory stores the module and a Provider of that encryption. get()
 * fetches an encryption at call time and passes both to the static
 * providesLiveChatConversationRequest, which calls the module and rejects a null result. Callers
 * holding an encryption already can use the static method directly without creating this object.
 */
package com.quavalor.msl.livechat;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;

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
public final class LiveChatDirectlineServiceModule_ProvidesLiveChatConversationRequestFactory implements Factory<LiveChatConversationRequestFactory> {
  private final LiveChatDirectlineServiceModule module;

  // A Provider, not an encryption instance, so each get() obtains its encryption at call time from
  // whatever binding was wired in.
  private final Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider;

  public LiveChatDirectlineServiceModule_ProvidesLiveChatConversationRequestFactory(
      LiveChatDirectlineServiceModule module,
      Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider) {
    this.module = module;
    this.liveChatBaseEncryptionProvider = liveChatBaseEncryptionProvider;
  }

  @Override
  public LiveChatConversationRequestFactory get() {
    // The encryption is fetched first and then given to the module; a failure in the provider
    // stops the call before the module is reached.
    return providesLiveChatConversationRequest(module, liveChatBaseEncryptionProvider.get());
  }

  public static LiveChatDirectlineServiceModule_ProvidesLiveChatConversationRequestFactory create(
      LiveChatDirectlineServiceModule module,
      Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider) {
    return new LiveChatDirectlineServiceModule_ProvidesLiveChatConversationRequestFactory(module, liveChatBaseEncryptionProvider);
  }

  public static LiveChatConversationRequestFactory providesLiveChatConversationRequest(
      LiveChatDirectlineServiceModule instance, LiveChatBaseEncryption liveChatBaseEncryption) {
    // A null request factory from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatConversationRequest(liveChatBaseEncryption));
  }
}
