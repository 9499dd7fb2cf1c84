/*
 * Supplies LiveChatCacheHelper instances to Dagger from five Providers: a message model mapper,
 * the data provider, the session cache, a date formatter and a Firebase log provider. The
 * Providers are stored unresolved and read only inside get(), so each get() call obtains current
 * values from all five and passes them to newInstance, which calls the constructor. No scope is
 * applied here, so every call yields a new helper.
 */
package com.quavalor.livechatresults;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatCacheHelper_Factory implements Factory<LiveChatCacheHelper> {
  private final Provider<LiveChatMessageModelMapper> liveChatMessageModelMapperProvider;

  private final Provider<LiveChatDataProvider> liveChatDataProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public LiveChatCacheHelper_Factory(
      Provider<LiveChatMessageModelMapper> liveChatMessageModelMapperProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<LiveChatSessionCache> liveChatSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.liveChatMessageModelMapperProvider = liveChatMessageModelMapperProvider;
    this.liveChatDataProvider = liveChatDataProvider;
    this.liveChatSessionProvider = liveChatSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public LiveChatCacheHelper get() {
    // Provider.get() is called in constructor-argument order; if any Provider throws, no helper is
    // created and the exception propagates from this call.
    return newInstance(liveChatMessageModelMapperProvider.get(), liveChatDataProvider.get(), liveChatSessionProvider.get(), dateFormatterProvider.get(), firebaseLogProvider.get());
  }

  /**
   * Static form of the constructor; it stores the Providers as given, without resolving or
   * checking them.
   */
  public static LiveChatCacheHelper_Factory create(
      Provider<LiveChatMessageModelMapper> liveChatMessageModelMapperProvider,
      Provider<LiveChatDataProvider> liveChatDataProvider,
      Provider<LiveChatSessionCache> liveChatSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new LiveChatCacheHelper_Factory(liveChatMessageModelMapperProvider, liveChatDataProvider, liveChatSessionProvider, dateFormatterProvider, firebaseLogProvider);
  }

  /**
   * Takes resolved objects despite the Provider-style parameter names, so code outside Dagger can
   * build a helper directly; the arguments go to the constructor in the same order.
   */
  public static LiveChatCacheHelper newInstance(LiveChatMessageModelMapper liveChatMessageModelMapperProvider,
      LiveChatDataProvider liveChatDataProvider, LiveChatSessionCache liveChatSessionProvider,
      DateFormatter dateFormatterProvider, FirebaseLogProvider firebaseLogProvider) {
    return new LiveChatCacheHelper(liveChatMessageModelMapperProvider, liveChatDataProvider, liveChatSessionProvider, dateFormatterProvider, firebaseLogProvider);
  }
}
