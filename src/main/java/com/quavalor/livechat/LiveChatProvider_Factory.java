/*
 * Constructs LiveChatProvider from seven injected dependencies: the token and conversation
 * providers, the data store, the session cache, the profile cache, authentication and the user id
 * provider. The token and conversation providers are the ones LiveChatModule's factories derive
 * from LiveChatLibrary. The result flows on to LiveChatPresenter_Factory. get() resolves every
 * provider and hands the values to newInstance, which calls the constructor with no null check.
 * Every get() yields a fresh LiveChatProvider unless the graph wraps this factory in a scoping
 * provider.
 */
package com.quavalor.livechat;

import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.livechatresults.LiveChatDataStore;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.livechatresults.LiveChatUserIdProvider;
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;
import com.quavalor.livechatresults.token.LiveChatTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveChatProvider_Factory implements Factory<LiveChatProvider> {
  /**
   * Supplied by a LiveChatModule token factory, so resolving it also builds or fetches
   * LiveChatLibrary.
   */
  private final Provider<LiveChatTokenProvider> liveChatTokenProvider;

  /**
   * Also derived from LiveChatLibrary, through a LiveChatModule conversation factory.
   */
  private final Provider<LiveChatConversationProvider> liveChatConversationProvider;

  private final Provider<LiveChatDataStore> liveChatDataStoreProvider;

  /**
   * The same session cache type is injected into the library and presenter factories; whether all
   * three share one instance depends on its binding's scope.
   */
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  /**
   * The profile cache and authentication provider are also inputs to the library factory, so
   * LiveChatProvider receives them both directly and indirectly through the library.
   */
  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<LiveChatUserIdProvider> liveChatUserIdProvider;

  public LiveChatProvider_Factory(Provider<LiveChatTokenProvider> liveChatTokenProvider,
      Provider<LiveChatConversationProvider> liveChatConversationProvider,
      Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LiveChatUserIdProvider> liveChatUserIdProvider) {
    this.liveChatTokenProvider = liveChatTokenProvider;
    this.liveChatConversationProvider = liveChatConversationProvider;
    this.liveChatDataStoreProvider = liveChatDataStoreProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
    this.authenticationProvider = authenticationProvider;
    this.liveChatUserIdProvider = liveChatUserIdProvider;
  }

  @Override
  public LiveChatProvider get() {
    // Resolves each provider left to right before construction; if one throws, the constructor is
    // never called.
    return newInstance(liveChatTokenProvider.get(), liveChatConversationProvider.get(), liveChatDataStoreProvider.get(), liveChatSessionCacheProvider.get(), krisFlyerProfileCacheProvider.get(), authenticationProvider.get(), liveChatUserIdProvider.get());
  }

  public static LiveChatProvider_Factory create(
      Provider<LiveChatTokenProvider> liveChatTokenProvider,
      Provider<LiveChatConversationProvider> liveChatConversationProvider,
      Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<LiveChatUserIdProvider> liveChatUserIdProvider) {
    // Stores the providers only; resolution is deferred to get().
    return new LiveChatProvider_Factory(liveChatTokenProvider, liveChatConversationProvider, liveChatDataStoreProvider, liveChatSessionCacheProvider, krisFlyerProfileCacheProvider, authenticationProvider, liveChatUserIdProvider);
  }

  public static LiveChatProvider newInstance(LiveChatTokenProvider liveChatTokenProvider,
      LiveChatConversationProvider liveChatConversationProvider,
      LiveChatDataStore liveChatDataStore, LiveChatSessionCache liveChatSessionCache,
      KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider,
      AuthenticationProvider authenticationProvider,
      LiveChatUserIdProvider liveChatUserIdProvider) {
    // Arguments must stay in the exact order of the LiveChatProvider constructor.
    return new LiveChatProvider(liveChatTokenProvider, liveChatConversationProvider, liveChatDataStore, liveChatSessionCache, krisFlyerProfileCacheProvider, authenticationProvider, liveChatUserIdProvider);
  }
}
