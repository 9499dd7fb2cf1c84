/*
 * Supplies a LiveChatDataStore by calling the no-argument provides method on the held
 * LiveChatListenerModule. The module is the only dependency, so get(), create() and the static
 * helper just pass that one instance along.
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
public final class LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory implements Factory<LiveChatDataStore> {
  private final LiveChatListenerModule module;

  public LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module) {
    this.module = module;
  }

  @Override
  public LiveChatDataStore get() {
    return providesLiveChatDataStore$livechat_results_prdRelease(module);
  }

  public static LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module) {
    return new LiveChatListenerModule_ProvidesLiveChatDataStore$livechat_results_prdReleaseFactory(module);
  }

  public static LiveChatDataStore providesLiveChatDataStore$livechat_results_prdRelease(
      LiveChatListenerModule instance) {
    // The module's result passes through a null check, so a null store fails here with
    // NullPointerException; each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDataStore$livechat_results_prdRelease());
  }
}
