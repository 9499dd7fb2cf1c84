/*
 * Supplies a LiveChatTokenServiceObjectGraph by passing the plain retrofit2 Retrofit from its
 * provider to the module. Its output type is the input of the MSL service factory, which gives the
 * chain Retrofit, then token object graph, then LiveChatMslService.
 */
package com.quavalor.livechatresults;

import com.quavalor.msl.livechat.LiveChatTokenServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatServiceModule_ProvidesLiveChatTokenServiceObjectGraph$livechat_results_prdReleaseFactory implements Factory<LiveChatTokenServiceObjectGraph> {
  private final LiveChatServiceModule module;

  // The Retrofit binding carries no qualifier, since the qualifier metadata is empty, so the
  // graph's unqualified retrofit2 Retrofit is the one used here.
  private final Provider<Retrofit> retrofitProvider;

  public LiveChatServiceModule_ProvidesLiveChatTokenServiceObjectGraph$livechat_results_prdReleaseFactory(
      LiveChatServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveChatTokenServiceObjectGraph get() {
    // A new Retrofit lookup and module call happen on every get, with nothing cached in this
    // factory.
    return providesLiveChatTokenServiceObjectGraph$livechat_results_prdRelease(module, retrofitProvider.get());
  }

  public static LiveChatServiceModule_ProvidesLiveChatTokenServiceObjectGraph$livechat_results_prdReleaseFactory create(
      LiveChatServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new LiveChatServiceModule_ProvidesLiveChatTokenServiceObjectGraph$livechat_results_prdReleaseFactory(module, retrofitProvider);
  }

  public static LiveChatTokenServiceObjectGraph providesLiveChatTokenServiceObjectGraph$livechat_results_prdRelease(
      LiveChatServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatTokenServiceObjectGraph$livechat_results_prdRelease(retrofit));
  }
}
