/*
 * Produces a LiveChatDataProvider from a LiveChatListenerLibrary via
 * LiveChatInjectorModule.providesLiveChatDataProvider, with a non-null check on the result.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatDataProvider;
import com.quavalor.livechatresults.LiveChatListenerLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class keeps no instance, so a single
 * shared provider exists only if the component wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatDataProviderFactory implements Factory<LiveChatDataProvider> {
  private final LiveChatInjectorModule module;

  private final Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider;

  public LiveChatInjectorModule_ProvidesLiveChatDataProviderFactory(LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    this.module = module;
    this.liveChatListenerLibraryProvider = liveChatListenerLibraryProvider;
  }

  @Override
  public LiveChatDataProvider get() {
    // The library is requested on each call; without caching by the caller, each get() can build a
    // provider around a different library.
    return providesLiveChatDataProvider(module, liveChatListenerLibraryProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatDataProviderFactory create(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    return new LiveChatInjectorModule_ProvidesLiveChatDataProviderFactory(module, liveChatListenerLibraryProvider);
  }

  public static LiveChatDataProvider providesLiveChatDataProvider(LiveChatInjectorModule instance,
      LiveChatListenerLibrary liveChatListenerLibrary) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDataProvider(liveChatListenerLibrary));
  }
}
