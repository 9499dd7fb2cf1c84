/*
 * Builds a LiveChatUserIdProvider around the LiveChatSessionCache resolved from its single
 * provider, creating a new instance on each get call. newInstance lets callers that already hold a
 * cache skip the provider.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatUserIdProvider_Factory implements Factory<LiveChatUserIdProvider> {
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  public LiveChatUserIdProvider_Factory(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
  }

  @Override
  public LiveChatUserIdProvider get() {
    // The cache is fetched when get is called, not when the factory is constructed, so the binding
    // is only resolved on demand.
    return newInstance(liveChatSessionCacheProvider.get());
  }

  public static LiveChatUserIdProvider_Factory create(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    return new LiveChatUserIdProvider_Factory(liveChatSessionCacheProvider);
  }

  public static LiveChatUserIdProvider newInstance(LiveChatSessionCache liveChatSessionCache) {
    return new LiveChatUserIdProvider(liveChatSessionCache);
  }
}
