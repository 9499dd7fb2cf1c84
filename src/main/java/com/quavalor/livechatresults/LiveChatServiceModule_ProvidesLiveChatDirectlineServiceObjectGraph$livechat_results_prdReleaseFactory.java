/*
 * Supplies a LiveChatDirectlineServiceObjectGraph by passing the LiveChatRetrofit from its
 * provider to the matching module method. Its output type is the input the Directline service
 * factory takes, which gives the chain LiveChatRetrofit, then object graph, then
 * LiveChatDirectlineService.
 */
package com.quavalor.livechatresults;

import com.quavalor.msl.livechat.LiveChatDirectlineServiceObjectGraph;
import com.quavalor.network.LiveChatRetrofit;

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
public final class LiveChatServiceModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory implements Factory<LiveChatDirectlineServiceObjectGraph> {
  private final LiveChatServiceModule module;

  // This is typed as LiveChatRetrofit, not the plain retrofit2 Retrofit that the token object
  // graph factory takes, so the two object graphs are wired to distinct client types.
  private final Provider<LiveChatRetrofit> liveChatRetrofitProvider;

  public LiveChatServiceModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module, Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    this.module = module;
    this.liveChatRetrofitProvider = liveChatRetrofitProvider;
  }

  @Override
  public LiveChatDirectlineServiceObjectGraph get() {
    // Each call resolves a retrofit instance and invokes the module again. This factory keeps no
    // result of its own between calls.
    return providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(module, liveChatRetrofitProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module, Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory(module, liveChatRetrofitProvider);
  }

  public static LiveChatDirectlineServiceObjectGraph providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(
      LiveChatServiceModule instance, LiveChatRetrofit retrofit) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(retrofit));
  }
}
