/*
 * Supplies ConversationResultMapper instances to Dagger. Its only dependency is the session cache,
 * read from the stored Provider at the moment get() is called, so the mapper receives whatever
 * cache that Provider returns then.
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
public final class ConversationResultMapper_Factory implements Factory<ConversationResultMapper> {
  private final Provider<LiveChatSessionCache> liveChatSessionCacheProvider;

  public ConversationResultMapper_Factory(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    this.liveChatSessionCacheProvider = liveChatSessionCacheProvider;
  }

  @Override
  public ConversationResultMapper get() {
    return newInstance(liveChatSessionCacheProvider.get());
  }

  public static ConversationResultMapper_Factory create(
      Provider<LiveChatSessionCache> liveChatSessionCacheProvider) {
    return new ConversationResultMapper_Factory(liveChatSessionCacheProvider);
  }

  /**
   * Despite the parameter name, this takes a resolved cache rather than a Provider, so callers can
   * build the mapper without going through Dagger.
   */
  public static ConversationResultMapper newInstance(LiveChatSessionCache liveChatSessionCacheProvider) {
    return new ConversationResultMapper(liveChatSessionCacheProvider);
  }
}
