/*
 * Builds the `NoRetryRetrofit` binding for Dagger from the module, a `NoRetryOkHttpClient` and a
 * `Gson`. `get()` resolves both providers and passes them to the static `providesNoRetryRetrofit`,
 * which delegates to the module and refuses a null result.
 */
package com.quavalor.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNoRetryRetrofitFactory implements Factory<NoRetryRetrofit> {
  private final NetworkModule module;

  /**
   * The client provider is the `NoRetryOkHttpClient` binding, so each `get()` here also triggers
   * that binding's own resolution.
   */
  private final Provider<NoRetryOkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesNoRetryRetrofitFactory(
      NetworkModule module,
      Provider<NoRetryOkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NoRetryRetrofit get() {
    // The client is resolved before `Gson` because arguments are evaluated left to right.
    return providesNoRetryRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesNoRetryRetrofitFactory create(
      NetworkModule module,
      Provider<NoRetryOkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesNoRetryRetrofitFactory(
        module, okHttpClientProvider, gsonProvider);
  }

  public static NoRetryRetrofit providesNoRetryRetrofit(
      NetworkModule instance, NoRetryOkHttpClient okHttpClient, Gson gson) {
    // A null return from the module becomes a `NullPointerException` here instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.providesNoRetryRetrofit(okHttpClient, gson));
  }
}
