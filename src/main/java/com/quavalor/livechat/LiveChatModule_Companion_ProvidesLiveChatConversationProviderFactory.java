/*
 * Supplies a LiveChatConversationProvider to Dagger. On each get() it takes a LiveChatLibrary from
 * the injected provider and passes it to the provides method on LiveChatModule's Companion. It
 * returns that method's result only after a null check, so a null fails at injection instead of
 * later in a consumer.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatLibrary;
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveChatModule_Companion_ProvidesLiveChatConversationProviderFactory implements Factory<LiveChatConversationProvider> {
  /**
   * Kept as a Provider so the library is looked up only when get() runs; whether it is reused
   * depends on how LiveChatLibrary is scoped.
   */
  private final Provider<LiveChatLibrary> liveChatLibraryProvider;

  public LiveChatModule_Companion_ProvidesLiveChatConversationProviderFactory(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    this.liveChatLibraryProvider = liveChatLibraryProvider;
  }

  @Override
  public LiveChatConversationProvider get() {
    // Asks the library provider again on every call, then goes through the static method so both
    // paths share the same null check.
    return providesLiveChatConversationProvider(liveChatLibraryProvider.get());
  }

  public static LiveChatModule_Companion_ProvidesLiveChatConversationProviderFactory create(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    return new LiveChatModule_Companion_ProvidesLiveChatConversationProviderFactory(liveChatLibraryProvider);
  }

  public static LiveChatConversationProvider providesLiveChatConversationProvider(
      LiveChatLibrary liveChatLibrary) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.Companion.providesLiveChatConversationProvider(liveChatLibrary));
  }
}
