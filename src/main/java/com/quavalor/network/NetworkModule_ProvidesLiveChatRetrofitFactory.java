/*
 * Builds the LiveChatRetrofit by giving NetworkModule.providesLiveChatRetrofit a
 * LiveChatOkHttpClient and a Gson, both obtained through Providers when get() runs. The static
 * providesLiveChatRetrofit takes values that are already resolved, so callers holding them can
 * skip the providers. create() only wraps its arguments.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesLiveChatRetrofitFactory implements Factory<LiveChatRetrofit> {
  private final NetworkModule module;

  // Typed to LiveChatOkHttpClient, so this Retrofit can only be built on the live-chat client
  // type, not on the image-recognition one.
  private final Provider<LiveChatOkHttpClient> liveChatOkHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesLiveChatRetrofitFactory(NetworkModule module,
      Provider<LiveChatOkHttpClient> liveChatOkHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.liveChatOkHttpClientProvider = liveChatOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LiveChatRetrofit get() {
    return providesLiveChatRetrofit(module, liveChatOkHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesLiveChatRetrofitFactory create(NetworkModule module,
      Provider<LiveChatOkHttpClient> liveChatOkHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesLiveChatRetrofitFactory(module, liveChatOkHttpClientProvider, gsonProvider);
  }

  public static LiveChatRetrofit providesLiveChatRetrofit(NetworkModule instance,
      LiveChatOkHttpClient okHttpClient, Gson gson) {
    // A null from the module becomes a NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatRetrofit(okHttpClient, gson));
  }
}
