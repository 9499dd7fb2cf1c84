/*
 * Supplies a LiveChatMslService built from a LiveChatTokenServiceObjectGraph, so the MSL service
 * depends on the token-side object graph and not the Directline one. get resolves the graph from
 * its provider, then the static helper calls the module and rejects a null result.
 */
package com.quavalor.livechatresults;

import com.quavalor.msl.livechat.LiveChatMslService;
import com.quavalor.msl.livechat.LiveChatTokenServiceObjectGraph;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatServiceModule_ProvidesLiveChatMslService$livechat_results_prdReleaseFactory implements Factory<LiveChatMslService> {
  private final LiveChatServiceModule module;

  // Typed to the token object graph. The module method takes exactly this type, so the Directline
  // object graph cannot be wired in here.
  private final Provider<LiveChatTokenServiceObjectGraph> liveChatTokenServiceObjectGraphProvider;

  public LiveChatServiceModule_ProvidesLiveChatMslService$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module,
      Provider<LiveChatTokenServiceObjectGraph> liveChatTokenServiceObjectGraphProvider) {
    this.module = module;
    this.liveChatTokenServiceObjectGraphProvider = liveChatTokenServiceObjectGraphProvider;
  }

  @Override
  public LiveChatMslService get() {
    // The factory holds no state beyond the module and the provider, so on each call it returns
    // whatever the module builds.
    return providesLiveChatMslService$livechat_results_prdRelease(module, liveChatTokenServiceObjectGraphProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatMslService$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module,
      Provider<LiveChatTokenServiceObjectGraph> liveChatTokenServiceObjectGraphProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatMslService$livechat_results_prdReleaseFactory(module, liveChatTokenServiceObjectGraphProvider);
  }

  // Entry point for callers that already hold the graph. checkNotNullFromProvides throws
  // NullPointerException when the module returns null.
  public static LiveChatMslService providesLiveChatMslService$livechat_results_prdRelease(
      LiveChatServiceModule instance,
      LiveChatTokenServiceObjectGraph liveChatTokenServiceObjectGraph) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatMslService$livechat_results_prdRelease(liveChatTokenServiceObjectGraph));
  }
}
