/*
 * Builds a LiveChatDataProvider through LiveChatListenerModule from two dependencies, a
 * LiveChatDataStore and a LiveChatMessageIdHelper. Both providers are held from construction.
 * get() resolves them in that order and forwards them to the static helper, which invokes the
 * module's provides method and fails on a null return. create() and the constructor are
 * interchangeable ways to wire in the providers.
 */
package com.quavalor.livechatresults;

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
public final class LiveChatListenerModule_ProvidesLiveChatDataCacheProvider$livechat_results_prdReleaseFactory implements Factory<LiveChatDataProvider> {
  private final LiveChatListenerModule module;

  private final Provider<LiveChatDataStore> liveChatDataStoreProvider;

  private final Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider;

  public LiveChatListenerModule_ProvidesLiveChatDataCacheProvider$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module, Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider) {
    this.module = module;
    this.liveChatDataStoreProvider = liveChatDataStoreProvider;
    this.liveChatMessageIdHelperProvider = liveChatMessageIdHelperProvider;
  }

  @Override
  public LiveChatDataProvider get() {
    // Argument order matters: the data store comes before the message id helper, matching the
    // module method's parameter list. Nothing is cached, so each call yields whatever the module
    // builds anew.
    return providesLiveChatDataCacheProvider$livechat_results_prdRelease(module, liveChatDataStoreProvider.get(), liveChatMessageIdHelperProvider.get());
  }

  public static LiveChatListenerModule_ProvidesLiveChatDataCacheProvider$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module, Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider) {
     return new LiveChatListenerModule_ProvidesLiveChatDataCacheProvider$livechat_results_prdReleaseFactory(module, liveChatDataStoreProvider, liveChatMessageIdHelperProvider);
  }

  public static LiveChatDataProvider providesLiveChatDataCacheProvider$livechat_results_prdRelease(
      LiveChatListenerModule instance, LiveChatDataStore liveChatDataStore,
      LiveChatMessageIdHelper liveChatMessageIdHelper) {
    // A null from the module raises NullPointerException here instead of flowing into the object
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDataCacheProvider$livechat_results_prdRelease(liveChatDataStore, liveChatMessageIdHelper));
  }
}
