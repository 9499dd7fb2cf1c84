/*
 * Produces the LiveChatDirectlineServiceObjectGraph from a LiveChatRetrofit via
 * LiveChatListenerModule. The Retrofit provider is stored at construction and only queried inside
 * get(), which hands the fresh value and the module to the static helper. The helper calls the
 * module and null-checks what it returns. Other factories in this package, such as the encryption
 * and conversation request ones, take this same graph type as their input.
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
    "rawtypes"
})
public final class LiveChatListenerModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory implements Factory<LiveChatDirectlineServiceObjectGraph> {
  private final LiveChatListenerModule module;

  // Resolved lazily: nothing is fetched from it until get() runs.
  private final Provider<LiveChatRetrofit> liveChatRetrofitProvider;

  public LiveChatListenerModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory(
      LiveChatListenerModule module, Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    this.module = module;
    this.liveChatRetrofitProvider = liveChatRetrofitProvider;
  }

  @Override
  public LiveChatDirectlineServiceObjectGraph get() {
    return providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(module, liveChatRetrofitProvider.get());
  }

  public static LiveChatListenerModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory create(
      LiveChatListenerModule module, Provider<LiveChatRetrofit> liveChatRetrofitProvider) {
    return new LiveChatListenerModule_ProvidesLiveChatDirectlineServiceObjectGraph$livechat_results_prdReleaseFactory(module, liveChatRetrofitProvider);
  }

  public static LiveChatDirectlineServiceObjectGraph providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(
      LiveChatListenerModule instance, LiveChatRetrofit liveChatRetrofit) {
    // Throws NullPointerException if the module returns null for the given Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDirectlineServiceObjectGraph$livechat_results_prdRelease(liveChatRetrofit));
  }
}
