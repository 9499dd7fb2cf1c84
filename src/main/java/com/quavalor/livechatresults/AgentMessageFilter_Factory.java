/*
 * Builds AgentMessageFilter objects for Dagger from three Provider handles: a user-id provider,
 * the session cache and a date formatter. The Providers are kept unresolved and read only when
 * get() runs, so each get() call asks every Provider for a value and hands the three results to
 * newInstance, which calls the constructor directly.
 */
package com.quavalor.livechatresults;

import com.quavalor.basesupport.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgentMessageFilter_Factory implements Factory<AgentMessageFilter> {
  private final Provider<LiveChatUserIdProvider> liveChatUserIdProvider;

  private final Provider<LiveChatSessionCache> liveChatSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AgentMessageFilter_Factory(Provider<LiveChatUserIdProvider> liveChatUserIdProvider,
      Provider<LiveChatSessionCache> liveChatSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.liveChatUserIdProvider = liveChatUserIdProvider;
    this.liveChatSessionProvider = liveChatSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AgentMessageFilter get() {
    // No scope is applied here, so each call builds a new AgentMessageFilter; whether the three
    // arguments are shared between filters depends on the Providers passed in.
    return newInstance(liveChatUserIdProvider.get(), liveChatSessionProvider.get(), dateFormatterProvider.get());
  }

  public static AgentMessageFilter_Factory create(
      Provider<LiveChatUserIdProvider> liveChatUserIdProvider,
      Provider<LiveChatSessionCache> liveChatSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new AgentMessageFilter_Factory(liveChatUserIdProvider, liveChatSessionProvider, dateFormatterProvider);
  }

  public static AgentMessageFilter newInstance(LiveChatUserIdProvider liveChatUserIdProvider,
      LiveChatSessionCache liveChatSessionProvider, DateFormatter dateFormatterProvider) {
    return new AgentMessageFilter(liveChatUserIdProvider, liveChatSessionProvider, dateFormatterProvider);
  }
}
