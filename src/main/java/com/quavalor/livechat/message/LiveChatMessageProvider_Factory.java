/*
 * Builds LiveChatMessageProvider objects from nine dependencies, each held as a Provider rather
 * than as a ready value. The constructor and create only store the providers. Resolution happens
 * in get, which calls each provider once per call and passes the results to newInstance in a fixed
 * order. newInstance can also be called directly with objects that are already resolved, which
 * skips the providers. Between get calls the factory keeps nothing but the stored providers, so
 * whether two built objects share a dependency depends only on what those providers return.
 */
package com.quavalor.livechat.message;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.livechatresults.LiveChatDataStore;
import com.quavalor.livechatresults.LiveChatSessionCache;
import com.quavalor.livechatresults.LiveChatUserIdProvider;
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider;
import com.quavalor.livechatresults.token.LiveChatTokenProvider;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.support.uid.UidStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatMessageProvider_Factory implements Factory<LiveChatMessageProvider> {
  /**
   * These fields hold providers, not values, so each dependency is looked up on every get call and
   * not when the factory is built.
   */
  private final Provider<LiveChatTokenProvider> liveChatTokenProvider;

  private final Provider<LiveChatConversationProvider> liveChatConversationProvider;

  private final Provider<LiveChatDataStore> liveChatDataStoreProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<LiveChatUserIdProvider> liveChatUserIdProvider;

  private final Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<UidStore> uidStoreProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Stores the providers exactly as given and runs no null check, so a null provider fails only
   * later, when get calls it.
   */
  public LiveChatMessageProvider_Factory(Provider<LiveChatTokenProvider> liveChatTokenProvider,
      Provider<LiveChatConversationProvider> liveChatConversationProvider,
      Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatUserIdProvider> liveChatUserIdProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<UidStore> uidStoreProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.liveChatTokenProvider = liveChatTokenProvider;
    this.liveChatConversationProvider = liveChatConversationProvider;
    this.liveChatDataStoreProvider = liveChatDataStoreProvider;
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.liveChatUserIdProvider = liveChatUserIdProvider;
    this.liveChatErrorLoggerProvider = liveChatErrorLoggerProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.uidStoreProvider = uidStoreProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public LiveChatMessageProvider get() {
    // Resolves every provider in field order and then calls the constructor. If any provider
    // throws, no LiveChatMessageProvider is built. Each call returns a new
    // LiveChatMessageProvider, but its dependencies may be shared if their providers return the
    // same object each time.
    return newInstance(liveChatTokenProvider.get(), liveChatConversationProvider.get(), liveChatDataStoreProvider.get(), liveChatSessionCacheProvider.get(), liveChatUserIdProvider.get(), liveChatErrorLoggerProvider.get(), schedulerConfigurationProvider.get(), uidStoreProvider.get(), firebaseLogProvider.get());
  }

  /**
   * Does the same as the constructor. Unlike the no-argument factories, there is no cached
   * instance here, because each factory is tied to its own set of providers.
   */
  public static LiveChatMessageProvider_Factory create(
      Provider<LiveChatTokenProvider> liveChatTokenProvider,
      Provider<LiveChatConversationProvider> liveChatConversationProvider,
      Provider<LiveChatDataStore> liveChatDataStoreProvider,
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatUserIdProvider> liveChatUserIdProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<UidStore> uidStoreProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new LiveChatMessageProvider_Factory(liveChatTokenProvider, liveChatConversationProvider, liveChatDataStoreProvider, liveChatSessionCacheProvider, liveChatUserIdProvider, liveChatErrorLoggerProvider, schedulerConfigurationProvider, uidStoreProvider, firebaseLogProvider);
  }

  /**
   * This is the one place where LiveChatMessageProvider is constructed. get also routes through
   * it, so both paths pass the same argument order to the constructor.
   */
  public static LiveChatMessageProvider newInstance(LiveChatTokenProvider liveChatTokenProvider,
      LiveChatConversationProvider liveChatConversationProvider,
      LiveChatDataStore liveChatDataStore, LiveChatSessionCache liveChatSessionCache,
      LiveChatUserIdProvider liveChatUserIdProvider, LiveChatErrorLogger liveChatErrorLogger,
      SchedulerConfiguration schedulerConfiguration, UidStore uidStore,
      FirebaseLogProvider firebaseLogProvider) {
    return new LiveChatMessageProvider(liveChatTokenProvider, liveChatConversationProvider, liveChatDataStore, liveChatSessionCache, liveChatUserIdProvider, liveChatErrorLogger, schedulerConfiguration, uidStore, firebaseLogProvider);
  }
}
