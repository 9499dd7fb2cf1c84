/*
 * Builds LiveChatTokenProvider instances for Dagger from six dependency providers. The factory
 * keeps one javax.inject Provider for each constructor argument. Each get() call pulls a current
 * value from every provider and passes the six values to newInstance, which calls the constructor
 * directly. create() wires the providers in. newInstance lets a caller that already holds the six
 * objects skip the providers entirely.
 */
package com.quavalor.livechatresults.token;

import com.quavalor.livechatresults.LiveChatCurrentTimeHelper;
import com.quavalor.livechatresults.LiveChatDataProvider;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.livechatresults.LiveChatSessionHelper;
import com.quavalor.msl.livechat.LiveChatDirectlineService;
import com.quavalor.msl.livechat.LiveChatMslService;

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
    "rawtypes"
})
public final class LiveChatTokenProvider_Factory implements Factory<LiveChatTokenProvider> {
  // Providers are stored instead of resolved values, so nothing is looked up until get() runs.
  // Whether repeated get() calls see the same service or a fresh one depends on how each binding
  // is scoped, not on this class.
  private final Provider<LiveChatMslService> liveChatMslServiceProvider;

  private final Provider<LiveChatDirectlineService> liveChatDirectLineServiceProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<LiveChatSessionHelper> liveChatSessionHelperProvider;

  private final Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider;

  private final Provider<LiveChatDataProvider> liveChatDataProvider;

  public LiveChatTokenProvider_Factory(
      Provider<LiveChatMslService> liveChatMslServiceProvider,
      Provider<LiveChatDirectlineService> liveChatDirectLineServiceProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatSessionHelper> liveChatSessionHelperProvider,
      Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider) {
    this.liveChatMslServiceProvider = liveChatMslServiceProvider;
    this.liveChatDirectLineServiceProvider = liveChatDirectLineServiceProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.liveChatSessionHelperProvider = liveChatSessionHelperProvider;
    this.currentTimeHelperProvider = currentTimeHelperProvider;
    this.liveChatDataProvider = liveChatDataProvider;
  }

  // Each call resolves all six providers in constructor order and builds a new
  // LiveChatTokenProvider, so this factory caches nothing. An exception thrown by any provider's
  // get() surfaces here before the constructor runs.
  @Override
  public LiveChatTokenProvider get() {
    return newInstance(
        liveChatMslServiceProvider.get(),
        liveChatDirectLineServiceProvider.get(),
        liveChatSessionCacheProvider.get(),
        liveChatSessionHelperProvider.get(),
        currentTimeHelperProvider.get(),
        liveChatDataProvider.get());
  }

  // No provider is resolved at creation time; the returned factory only holds the six providers
  // until get() is called.
  public static LiveChatTokenProvider_Factory create(
      Provider<LiveChatMslService> liveChatMslServiceProvider,
      Provider<LiveChatDirectlineService> liveChatDirectLineServiceProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatSessionHelper> liveChatSessionHelperProvider,
      Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider) {
    return new LiveChatTokenProvider_Factory(
        liveChatMslServiceProvider,
        liveChatDirectLineServiceProvider,
        liveChatSessionCacheProvider,
        liveChatSessionHelperProvider,
        currentTimeHelperProvider,
        liveChatDataProvider);
  }

  // Arguments are passed by position with no null checks, so a null dependency reaches the
  // LiveChatTokenProvider constructor unchanged. The parameter order here must match that
  // constructor.
  public static LiveChatTokenProvider newInstance(LiveChatMslService liveChatMslService,
      LiveChatDirectlineService liveChatDirectLineService,
      LiveChatSessionCache liveChatSessionCache, LiveChatSessionHelper liveChatSessionHelper,
      LiveChatCurrentTimeHelper currentTimeHelper, LiveChatDataProvider liveChatDataProvider) {
    return new LiveChatTokenProvider(liveChatMslService, liveChatDirectLineService, liveChatSessionCache, liveChatSessionHelper, currentTimeHelper, liveChatDataProvider);
  }
}
