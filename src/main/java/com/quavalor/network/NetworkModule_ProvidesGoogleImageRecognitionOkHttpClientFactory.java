/*
 * Builds a GoogleImageRecognitionOkHttpClient from three dependencies, an
 * OauthBearerHeaderInterceptor, an HttpLoggingInterceptor and a Cache, by handing them to
 * NetworkModule.providesGoogleImageRecognitionOkHttpClient. Each dependency is held as a Provider
 * and resolved only inside get(), in that order. create() and the constructor just store the
 * module and providers, and no client is kept between get() calls.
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
public final class NetworkModule_ProvidesGoogleImageRecognitionOkHttpClientFactory implements Factory<GoogleImageRecognitionOkHttpClient> {
  private final NetworkModule module;

  // Held unresolved, so constructing the factory does not force creation of the interceptor.
  private final Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesGoogleImageRecognitionOkHttpClientFactory(NetworkModule module,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.oauthBearerHeaderInterceptorProvider = oauthBearerHeaderInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GoogleImageRecognitionOkHttpClient get() {
    // Java evaluates the three get() calls left to right. If resolving the logging interceptor
    // throws, the bearer interceptor has already been obtained but the cache has not.
    return providesGoogleImageRecognitionOkHttpClient(module, oauthBearerHeaderInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvidesGoogleImageRecognitionOkHttpClientFactory create(
      NetworkModule module,
      Provider<OauthBearerHeaderInterceptor> oauthBearerHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesGoogleImageRecognitionOkHttpClientFactory(module, oauthBearerHeaderInterceptorProvider, httpLoggingInterceptorProvider, cacheProvider);
  }

  public static GoogleImageRecognitionOkHttpClient providesGoogleImageRecognitionOkHttpClient(
      NetworkModule instance, OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
    // The module method's result passes through a null check that throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleImageRecognitionOkHttpClient(oauthBearerHeaderInterceptor, httpLoggingInterceptor, cache));
  }
}
