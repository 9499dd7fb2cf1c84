/*
 * Produces a LiveChatSessionCache, the type this factory binds even though its methods are named
 * for a session provider. It does so by passing the library from its provider to
 * LiveChatInjectorModule.providesLiveChatSessionProvider.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatListenerLibrary;
import com.quavalor.livechatresults.LiveChatSessionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatSessionProviderFactory implements Factory<LiveChatSessionCache> {
  private final LiveChatInjectorModule module;

  /**
   * Provider of the single dependency, queried on each get() rather than once at construction.
   */
  private final Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider;

  public LiveChatInjectorModule_ProvidesLiveChatSessionProviderFactory(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    this.module = module;
    this.liveChatListenerLibraryProvider = liveChatListenerLibraryProvider;
  }

  @Override
  public LiveChatSessionCache get() {
    // No scope and no stored value, so callers share one cache object only if the module returns
    // the same one each time.
    return providesLiveChatSessionProvider(module, liveChatListenerLibraryProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatSessionProviderFactory create(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    return new LiveChatInjectorModule_ProvidesLiveChatSessionProviderFactory(module, liveChatListenerLibraryProvider);
  }

  public static LiveChatSessionCache providesLiveChatSessionProvider(LiveChatInjectorModule instance,
      LiveChatListenerLibrary liveChatListenerLibrary) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatSessionProvider(liveChatListenerLibrary));
  }
}
