/*
 * Supplies LiveChatEncryptionProvider instances to Dagger from five Providers: the session cache,
 * the base encryption, a ConversationResultMapper, a scheduler configuration and an error logger.
 * Each Provider is kept unresolved and read only in get(), which passes the five results to
 * newInstance and from there to the constructor. No scope is applied here, so each get() call
 * yields a new encryption provider.
 */
package com.quavalor.livechatresults;

import com.quavalor.livechat.encryption.LiveChatBaseEncryption;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatEncryptionProvider_Factory implements Factory<LiveChatEncryptionProvider> {
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  private final Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider;

  private final Provider<ConversationResultMapper> conversationResultMapperProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider;

  public LiveChatEncryptionProvider_Factory(Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider,
      Provider<ConversationResultMapper> conversationResultMapperProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider) {
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
    this.liveChatBaseEncryptionProvider = liveChatBaseEncryptionProvider;
    this.conversationResultMapperProvider = conversationResultMapperProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.liveChatErrorLoggerProvider = liveChatErrorLoggerProvider;
  }

  @Override
  public LiveChatEncryptionProvider get() {
    // Providers are read in constructor-argument order; an exception from any of them, for example
    // while a dependency is being built, aborts the call before the constructor runs.
    return newInstance(liveChatSessionCacheProvider.get(), liveChatBaseEncryptionProvider.get(), conversationResultMapperProvider.get(), schedulerConfigurationProvider.get(), liveChatErrorLoggerProvider.get());
  }

  /**
   * Static form of the constructor. It stores the five Providers without resolving or checking
   * them, so a null Provider fails with a NullPointerException only later, when get() runs.
   */
  public static LiveChatEncryptionProvider_Factory create(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider,
      Provider<LiveChatBaseEncryption> liveChatBaseEncryptionProvider,
      Provider<ConversationResultMapper> conversationResultMapperProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<LiveChatErrorLogger> liveChatErrorLoggerProvider) {
    return new LiveChatEncryptionProvider_Factory(liveChatSessionCacheProvider, liveChatBaseEncryptionProvider, conversationResultMapperProvider, schedulerConfigurationProvider, liveChatErrorLoggerProvider);
  }

  /**
   * Usable without Dagger: it takes resolved objects despite the Provider-style parameter names
   * and forwards them to the constructor in the same positional order.
   */
  public static LiveChatEncryptionProvider newInstance(LiveChatSessionCache liveChatSessionCacheProvider,
      LiveChatBaseEncryption liveChatBaseEncryptionProvider, ConversationResultMapper conversationResultMapperProvider,
      SchedulerConfiguration schedulerConfigurationProvider, LiveChatErrorLogger liveChatErrorLoggerProvider) {
    return new LiveChatEncryptionProvider(liveChatSessionCacheProvider, liveChatBaseEncryptionProvider, conversationResultMapperProvider, schedulerConfigurationProvider, liveChatErrorLoggerProvider);
  }
}
