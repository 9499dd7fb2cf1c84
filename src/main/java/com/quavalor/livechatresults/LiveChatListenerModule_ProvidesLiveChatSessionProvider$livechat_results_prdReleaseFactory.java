/*
 * Supplies a LiveChatSessionCache from the no-argument provides method of LiveChatListenerModule.
 * The factory keeps only the module. get() forwards it to the static helper, which calls the
 * module and rejects null. Its output is the type that the conversation provider factory takes as
 * a dependency.
 */
package com.quavalor.livechatresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatListenerModule_ProvidesLiveChatSessionProvider$livechat_results_prdReleaseFactory implements Factory<LiveChatSessionCache> {
  private final LiveChatListenerModule module;

  public LiveChatListenerModule_ProvidesLiveChatSessionProvider$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module) {
    this.module = module;
  }

  @Override
  public LiveChatSessionCache get() {
    return providesLiveChatSessionProvider$livechat_results_prdRelease(module);
  }

  public static LiveChatListenerModule_ProvidesLiveChatSessionProvider$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module) {
    return new LiveChatListenerModule_ProvidesLiveChatSessionProvider$livechat_results_prdReleaseFactory(module);
  }

  public static LiveChatSessionCache providesLiveChatSessionProvider$livechat_results_prdRelease(
      LiveChatListenerModule instance) {
    // No caching: every call asks the module again, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatSessionProvider$livechat_results_prdRelease());
  }
}
