/*
 * Supplies a LiveChatTokenProvider to Dagger by taking a LiveChatLibrary from the injected
 * provider on each get() and passing it to the provides method on LiveChatModule's Companion. A
 * null result from that method is rejected before it reaches any consumer.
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
public final class LiveChatModule_Companion_ProvidesLiveChatTokenProviderFactory implements Factory<LiveChatTokenProvider> {
  /**
   * The library is resolved only when get() runs, not when this factory is built.
   */
  private final Provider<LiveChatLibrary> liveChatLibraryProvider;

  public LiveChatModule_Companion_ProvidesLiveChatTokenProviderFactory(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    this.liveChatLibraryProvider = liveChatLibraryProvider;
  }

  @Override
  public LiveChatTokenProvider get() {
    // Resolves the library on every call and shares the static path, so direct callers get the
    // same null check.
    return providesLiveChatTokenProvider(liveChatLibraryProvider.get());
  }

  public static LiveChatModule_Companion_ProvidesLiveChatTokenProviderFactory create(
      Provider<LiveChatLibrary> liveChatLibraryProvider) {
    return new LiveChatModule_Companion_ProvidesLiveChatTokenProviderFactory(liveChatLibraryProvider);
  }

  public static LiveChatTokenProvider providesLiveChatTokenProvider(
      LiveChatLibrary liveChatLibrary) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(LiveChatModule.Companion.providesLiveChatTokenProvider(liveChatLibrary));
  }
}
