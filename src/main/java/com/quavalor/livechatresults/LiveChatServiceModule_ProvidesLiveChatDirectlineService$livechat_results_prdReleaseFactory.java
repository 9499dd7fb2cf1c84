/*
 * Supplies a LiveChatDirectlineService by fetching a LiveChatDirectlineServiceObjectGraph from its
 * provider and handing it to the module's provides method. Control runs from get, through the
 * static helper, into the module. The helper's null check turns a null module result into an
 * exception when the service is injected, not later where it is used.
 */
package com.quavalor.livechatresults;

import com.quavalor.msl.livechat.LiveChatDirectlineService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatServiceModule_ProvidesLiveChatDirectlineService$livechat_results_prdReleaseFactory implements Factory<LiveChatDirectlineService> {
  private final LiveChatServiceModule module;

  // This provider is asked again on every get call, so whether the object graph is shared or
  // rebuilt depends on that provider's own binding.
  private final Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider;

  public LiveChatServiceModule_ProvidesLiveChatDirectlineService$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    this.module = module;
    this.liveChatDirectlineServiceObjectGraphProvider = liveChatDirectlineServiceObjectGraphProvider;
  }

  @Override
  public LiveChatDirectlineService get() {
    // The object graph is resolved first, so a failure while building it surfaces before the
    // module method runs.
    return providesLiveChatDirectlineService$livechat_results_prdRelease(module, liveChatDirectlineServiceObjectGraphProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatDirectlineService$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module,
      Provider<LiveChatDirectlineServiceObjectGraph> liveChatDirectlineServiceObjectGraphProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatDirectlineService$livechat_results_prdReleaseFactory(module, liveChatDirectlineServiceObjectGraphProvider);
  }

  // Static so a caller that already holds a resolved object graph can reach the module without
  // going through a Provider. checkNotNullFromProvides throws NullPointerException if the module
  // returns null.
  public static LiveChatDirectlineService providesLiveChatDirectlineService$livechat_results_prdRelease(
      LiveChatServiceModule instance,
      LiveChatDirectlineServiceObjectGraph liveChatDirectlineServiceObjectGraph) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDirectlineService$livechat_results_prdRelease(liveChatDirectlineServiceObjectGraph));
  }
}
