/*
 * Supplies a LiveChatTokenProvider by taking a LiveChatLibrary on each get() and passing it to the
 * static provides method on LiveChatModule itself. A null result is rejected before it is
 * returned.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatLibrary;
import com.quavalor.livechatresults.token.LiveChatTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveChatModule_ProvidesLiveChatTokenProviderFactory implements Factory<LiveChatTokenProvider> {
  /**
   * The library is looked up only when get() runs.
   */
  private final Provider<LiveChatLibrary> liveChatLibraryProvider;

  public LiveChatModule_ProvidesLiveChatTokenProviderFactory(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    this.liveChatLibraryProvider = liveChatLibraryProvider;
  }

  @Override
  public LiveChatTokenProvider get() {
    // Resolves the library on each call; whether it is reused depends on the library binding's
    // scope.
    return providesLiveChatTokenProvider(liveChatLibraryProvider.get());
  }

  public static LiveChatModule_ProvidesLiveChatTokenProviderFactory create(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    return new LiveChatModule_ProvidesLiveChatTokenProviderFactory(liveChatLibraryProvider);
  }

  public static LiveChatTokenProvider providesLiveChatTokenProvider(
      LiveChatLibrary liveChatLibrary) {
    // Targets LiveChatModule rather than its Companion; a null from that method throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.providesLiveChatTokenProvider(liveChatLibrary));
  }
}
