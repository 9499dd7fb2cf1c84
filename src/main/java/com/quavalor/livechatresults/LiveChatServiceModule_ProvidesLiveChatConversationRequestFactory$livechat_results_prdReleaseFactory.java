/*
 * Creates a LiveChatConversationRequestFactory from a LiveChatDirectlineServiceObjectGraph through
 * LiveChatServiceModule. The graph provider is stored at construction and read within get(), which
 * passes the graph and the module to the static helper. That helper calls the module's provides
 * method and null-checks the outcome. The same graph type also feeds the encryption factory of
 * LiveChatListenerModule, so both depend on that graph being available.
 */
package com.quavalor.livechatresults;

import com.quavalor.msl.livechat.LiveChatConversationRequestFactory;
import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;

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
public final class LiveChatServiceModule_ProvidesLiveChatConversationRequestFactory$livechat_results_prdReleaseFactory implements Factory<LiveChatConversationRequestFactory> {
  private final LiveChatServiceModule module;

  // Not touched until get(), so constructing the factory only stores the reference.
  private final Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider;

  public LiveChatServiceModule_ProvidesLiveChatConversationRequestFactory$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    this.module = module;
    this.liveChatDirectlineServiceObjectGraphProvider = liveChatDirectlineServiceObjectGraphProvider;
  }

  @Override
  public LiveChatConversationRequestFactory get() {
    return providesLiveChatConversationRequestFactory$livechat_results_prdRelease(module, liveChatDirectlineServiceObjectGraphProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatConversationRequestFactory$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatConversationRequestFactory$livechat_results_prdReleaseFactory(module, liveChatDirectlineServiceObjectGraphProvider);
  }

  public static LiveChatConversationRequestFactory providesLiveChatConversationRequestFactory$livechat_results_prdRelease(
      LiveChatServiceModule instance,
      LiveChatDirectlineServiceObjectGraph liveChatDirectlineServiceObjectGraph) {
    // A null result from the module triggers NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatConversationRequestFactory$livechat_results_prdRelease(liveChatDirectlineServiceObjectGraph));
  }
}
