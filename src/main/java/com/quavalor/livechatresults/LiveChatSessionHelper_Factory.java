/*
 * Builds a LiveChatSessionHelper from four dependencies: the session cache, the authentication
 * provider, the KrisFlyer profile cache provider and a current-time helper. get resolves every
 * provider and passes the results to newInstance, which calls the helper's constructor directly.
 * Unlike the module factories, there is no null check here, because a constructor in Java cannot
 * return null.
 */
package com.quavalor.livechatresults;

import com.quavalor.krisflyer.authentication.AuthenticationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatSessionHelper_Factory implements Factory<LiveChatSessionHelper> {
  // The same LiveChatSessionCache type also feeds the user-id and web-socket factories. Whether
  // they share one instance depends on that binding's scope.
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  // Time is read through an injected helper, so binding a different LiveChatCurrentTimeHelper
  // changes the time source the session helper sees.
  private final Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider;

  public LiveChatSessionHelper_Factory(Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider) {
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
    this.currentTimeHelperProvider = currentTimeHelperProvider;
  }

  @Override
  public LiveChatSessionHelper get() {
    // Each call resolves all four providers and builds a fresh LiveChatSessionHelper, and the
    // factory caches nothing. If any provider throws, no helper is created.
    return newInstance(liveChatSessionCacheProvider.get(), authenticationProvider.get(), krisFlyerProfileCacheProvider.get(), currentTimeHelperProvider.get());
  }

  public static LiveChatSessionHelper_Factory create(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider,
      Provider<LiveChatCurrentTimeHelper> currentTimeHelperProvider) {
    return new LiveChatSessionHelper_Factory(liveChatSessionCacheProvider, authenticationProvider, krisFlyerProfileCacheProvider, currentTimeHelperProvider);
  }

  // Takes dependencies that are already resolved, so code holding them can build a helper without
  // the Provider indirection.
  public static LiveChatSessionHelper newInstance(LiveChatSessionCache liveChatSessionCache,
      AuthenticationProvider authenticationProvider,
      KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider,
      LiveChatCurrentTimeHelper currentTimeHelper) {
    return new LiveChatSessionHelper(liveChatSessionCache, authenticationProvider, krisFlyerProfileCacheProvider, currentTimeHelper);
  }
}
