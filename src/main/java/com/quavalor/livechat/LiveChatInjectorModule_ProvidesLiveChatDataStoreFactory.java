/*
 * Produces a LiveChatDataStore by passing the library from its provider to
 * LiveChatInjectorModule.providesLiveChatDataStore. get() resolves the dependency, and the static
 * method calls the module and checks the result.
 */
package com.quavalor.livechat;

import com.quavalor.livechatresults.LiveChatDataStore;
import com.quavalor.livechatresults.LiveChatListenerLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() returns whatever the module method returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatInjectorModule_ProvidesLiveChatDataStoreFactory implements Factory<LiveChatDataStore> {
  /**
   * Holds the module instance because the provides method it calls is an instance method.
   */
  private final LiveChatInjectorModule module;

  private final Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider;

  public LiveChatInjectorModule_ProvidesLiveChatDataStoreFactory(LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    this.module = module;
    this.liveChatListenerLibraryProvider = liveChatListenerLibraryProvider;
  }

  @Override
  public LiveChatDataStore get() {
    return providesLiveChatDataStore(module, liveChatListenerLibraryProvider.get());
  }

  public static LiveChatInjectorModule_ProvidesLiveChatDataStoreFactory create(
      LiveChatInjectorModule module,
      Provider<LiveChatListenerLibrary> liveChatListenerLibraryProvider) {
    return new LiveChatInjectorModule_ProvidesLiveChatDataStoreFactory(module, liveChatListenerLibraryProvider);
  }

  public static LiveChatDataStore providesLiveChatDataStore(LiveChatInjectorModule instance,
      LiveChatListenerLibrary liveChatListenerLibrary) {
    // A null return from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDataStore(liveChatListenerLibrary));
  }
}
