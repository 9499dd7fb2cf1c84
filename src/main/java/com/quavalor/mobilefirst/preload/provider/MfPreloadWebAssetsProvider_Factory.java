/*
 * Builds MfPreloadWebAssetsProvider objects for Dagger from five providers held by the factory. On
 * each get(), the two OkHttpClient providers and the MfWebViewSdk provider are wrapped in lazy
 * handles, so those objects are not requested until the new instance first asks for them. The
 * HtmlResourceMapper and the logger, by contrast, are fetched at once. The two OkHttpClient
 * bindings are told apart by the qualifiers listed in the metadata annotation.
 */
package com.quavalor.mobilefirst.preload.provider;

import com.quavalor.mobilefirst.MfWebViewSdk;
import com.quavalor.mobilefirst.logger.MfWebViewLogger;
import com.quavalor.mobilefirst.preload.helper.HtmlResourceMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "com.quavalor.mobilefirst.di.MfOkHttpWithCache",
    "com.quavalor.mobilefirst.di.MfOkHttpWithoutCache"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MfPreloadWebAssetsProvider_Factory implements Factory<MfPreloadWebAssetsProvider> {
  // Provider for the client qualified MfOkHttpWithCache; the next field holds the
  // MfOkHttpWithoutCache one. Both have the OkHttpClient type, so passing them in the wrong order
  // would still compile and silently swap the clients.
  private final Provider<OkHttpClient> mfOkHttpWithCacheProvider;

  private final Provider<OkHttpClient> mfOkHttpWithoutCacheProvider;

  private final Provider<MfWebViewSdk> mfWebViewSdkProvider;

  private final Provider<HtmlResourceMapper> htmlResourceMapperProvider;

  private final Provider<MfWebViewLogger> loggerProvider;

  public MfPreloadWebAssetsProvider_Factory(
      Provider<OkHttpClient> mfOkHttpWithCacheProvider,
      Provider<OkHttpClient> mfOkHttpWithoutCacheProvider,
      Provider<MfWebViewSdk> mfWebViewSdkProvider,
      Provider<HtmlResourceMapper> htmlResourceMapperProvider,
      Provider<MfWebViewLogger> loggerProvider) {
    this.mfOkHttpWithCacheProvider = mfOkHttpWithCacheProvider;
    this.mfOkHttpWithoutCacheProvider = mfOkHttpWithoutCacheProvider;
    this.mfWebViewSdkProvider = mfWebViewSdkProvider;
    this.htmlResourceMapperProvider = htmlResourceMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MfPreloadWebAssetsProvider get() {
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on the first get() of that
    // Lazy, and caches the result. A new wrapper is made on every call here, so that caching
    // belongs to each built object and is not shared between them.
    return newInstance(DoubleCheck.lazy(mfOkHttpWithCacheProvider), DoubleCheck.lazy(mfOkHttpWithoutCacheProvider), DoubleCheck.lazy(mfWebViewSdkProvider), htmlResourceMapperProvider.get(), loggerProvider.get());
  }

  public static MfPreloadWebAssetsProvider_Factory create(
      Provider<OkHttpClient> mfOkHttpWithCacheProvider,
      Provider<OkHttpClient> mfOkHttpWithoutCacheProvider,
      Provider<MfWebViewSdk> mfWebViewSdkProvider, Provider<HtmlResourceMapper> htmlResourceMapperProvider,
      Provider<MfWebViewLogger> loggerProvider) {
    return new MfPreloadWebAssetsProvider_Factory(mfOkHttpWithCacheProvider, mfOkHttpWithoutCacheProvider, mfWebViewSdkProvider, htmlResourceMapperProvider, loggerProvider);
  }

  public static MfPreloadWebAssetsProvider newInstance(Lazy<OkHttpClient> mfOkHttpWithCache,
      Lazy<OkHttpClient> mfOkHttpWithOutCache, Lazy<MfWebViewSdk> mfWebViewSdk,
      HtmlResourceMapper htmlResourceMapper, MfWebViewLogger logger) {
    return new MfPreloadWebAssetsProvider(mfOkHttpWithCache, mfOkHttpWithOutCache, mfWebViewSdk, htmlResourceMapper, logger);
  }
}
