/*
 * Supplies a LiveChatConversationProvider by taking a LiveChatLibrary on each get() and passing it
 * to the static provides method declared directly on LiveChatModule, not on its Companion. The
 * result is null-checked before it is returned.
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
public final class LiveChatModule_ProvidesLiveChatConversationProviderFactory implements Factory<LiveChatConversationProvider> {
  /**
   * The library is resolved lazily, when get() runs.
   */
  private final Provider<LiveChatLibrary> liveChatLibraryProvider;

  public LiveChatModule_ProvidesLiveChatConversationProviderFactory(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    this.liveChatLibraryProvider = liveChatLibraryProvider;
  }

  @Override
  public LiveChatConversationProvider get() {
    // Resolves the library on every call and goes through the static method so both paths apply
    // the null check.
    return providesLiveChatConversationProvider(liveChatLibraryProvider.get());
  }

  public static LiveChatModule_ProvidesLiveChatConversationProviderFactory create(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    return new LiveChatModule_ProvidesLiveChatConversationProviderFactory(liveChatLibraryProvider);
  }

  public static LiveChatConversationProvider providesLiveChatConversationProvider(
      LiveChatLibrary liveChatLibrary) {
    // Calls LiveChatModule itself, not LiveChatModule.Companion; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.providesLiveChatConversationProvider(liveChatLibrary));
  }
}
