/*
 * Supplies LiveChatDataProvider instances to Dagger. It resolves a data store Provider and a
 * message id helper Provider inside get() and passes both to the constructor through newInstance.
 */
package com.quavalor.livechatresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatDataProvider_Factory implements Factory<LiveChatDataProvider> {
  private final Provider<LiveChatDataStore> dataStoreProvider;

  private final Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider;

  public LiveChatDataProvider_Factory(Provider<LiveChatDataStore> dataStoreProvider,
      Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.liveChatMessageIdHelperProvider = liveChatMessageIdHelperProvider;
  }

  @Override
  public LiveChatDataProvider get() {
    // Both Providers are asked on every call, so each data provider gets whatever store and id
    // helper they return at that moment; if the store Provider is scoped, several data providers
    // end up sharing one store.
    return newInstance(dataStoreProvider.get(), liveChatMessageIdHelperProvider.get());
  }

  public static LiveChatDataProvider_Factory create(Provider<LiveChatDataStore> dataStoreProvider,
      Provider<LiveChatMessageIdHelper> liveChatMessageIdHelperProvider) {
    return new LiveChatDataProvider_Factory(dataStoreProvider, liveChatMessageIdHelperProvider);
  }

  public static LiveChatDataProvider newInstance(LiveChatDataStore dataStoreProvider,
      LiveChatMessageIdHelper liveChatMessageIdHelperProvider) {
    return new LiveChatDataProvider(dataStoreProvider, liveChatMessageIdHelperProvider);
  }
}
