/*
 * Yields a LiveChatConversationProvider from LiveChatServiceModule, using three inputs: a
 * LiveChatDirectlineService, a LiveChatConversationRequestFactory and a LiveChatSessionCache. The
 * providers are stored at construction and only resolved inside get(), in that order. The static
 * helper then calls the module and rejects a null result. The request factory and session cache
 * are types that other factories in this package produce, so this get() relies on whatever those
 * providers return.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;
import com.quavalor.msl.livechat.LiveChatConversationRequestFactory;
import com.quavalor.msl.livechat.LiveChatDirectlineService;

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
public final class LiveChatServiceModule_ProvidesLiveChatConversationProvider$livechat_results_prdReleaseFactory implements Factory<LiveChatConversationProvider> {
  // Module that holds the provides method; kept so get() can call it each time.
  private final LiveChatServiceModule module;

  private final Provider<LiveChatDirectlineService> liveChatDirectlineServiceProvider;

  private final Provider<LiveChatConversationRequestFactory> liveChatConversationRequestFactoryProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  public LiveChatServiceModule_ProvidesLiveChatConversationProvider$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineService> liveChatDirectlineServiceProvider,
      Provider<LiveChatConversationRequestFactory> liveChatConversationRequestFactoryProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    this.module = module;
    this.liveChatDirectlineServiceProvider = liveChatDirectlineServiceProvider;
    this.liveChatConversationRequestFactoryProvider = liveChatConversationRequestFactoryProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
  }

  @Override
  public LiveChatConversationProvider get() {
    // Providers are read left to right on each call, so a failure in the service provider stops
    // the call before the other two are asked; the result is not stored.
    return providesLiveChatConversationProvider$livechat_results_prdRelease(module, liveChatDirectlineServiceProvider.get(), liveChatConversationRequestFactoryProvider.get(), liveChatSessionCacheProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatConversationProvider$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineService> liveChatDirectlineServiceProvider,
      Provider<LiveChatConversationRequestFactory> liveChatConversationRequestFactoryProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatConversationProvider$livechat_results_prdReleaseFactory(module, liveChatDirectlineServiceProvider, liveChatConversationRequestFactoryProvider, liveChatSessionCacheProvider);
  }

  public static LiveChatConversationProvider providesLiveChatConversationProvider$livechat_results_prdRelease(
      LiveChatServiceModule instance, LiveChatDirectlineService liveChatDirectlineService,
      LiveChatConversationRequestFactory liveChatConversationRequestFactory, LiveChatSessionCache liveChatSessionCache) {
    // Throws NullPointerException if the module returns null for the three given dependencies.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatConversationProvider$livechat_results_prdRelease(liveChatDirectlineService, liveChatConversationRequestFactory, liveChatSessionCache));
  }
}
