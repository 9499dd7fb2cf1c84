/*
 * Builds a LiveChatOkHttpClient by passing NetworkModule.providesLiveChatOkHttpClient the same
 * three kinds of dependency the image-recognition client factory uses: an
 * OauthBearerHeaderInterceptor, an HttpLoggingInterceptor and a Cache. The constructor stores the
 * providers untouched, and they are resolved on each get(). The client type produced here is the
 * one NetworkModule_ProvidesLiveChatRetrofitFactory consumes.
 */
package com.quavalor.network;

import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesLiveChatOkHttpClientFactory implements Factory<LiveChatOkHttpClient> {
  private final NetworkModule module;

  private final Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // Resolved last in get(), after both interceptors.
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesLiveChatOkHttpClientFactory(NetworkModule module,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.oauthBearerHeaderInterceptorProvider = oauthBearerHeaderInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveChatOkHttpClient get() {
    // All three providers are asked anew on every call, so the cache passed in is whatever
    // cacheProvider yields at that moment.
    return providesLiveChatOkHttpClient(module, oauthBearerHeaderInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get());
  }

  // Returns a new factory on each call; two factories made from the same providers share those
  // providers but nothing else.
  public static NetworkModule_ProvidesLiveChatOkHttpClientFactory create(NetworkModule module,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesLiveChatOkHttpClientFactory(module, oauthBearerHeaderInterceptorProvider, httpLoggingInterceptorProvider, cacheProvider);
  }

  public static LiveChatOkHttpClient providesLiveChatOkHttpClient(NetworkModule instance,
      OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatOkHttpClient(oauthBearerHeaderInterceptor, httpLoggingInterceptor, cache));
  }
}
