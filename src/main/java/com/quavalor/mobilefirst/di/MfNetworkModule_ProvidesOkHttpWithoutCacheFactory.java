/*
 * Supplies the OkHttpClient qualified as MfOkHttpWithoutCache by passing an MfAppTypeInterceptor
 * to MfNetworkModule.providesOkHttpWithoutCache. Unlike the cached variant, it needs no Context,
 * and with empty scope metadata each get builds a new client.
 */
package com.quavalor.mobilefirst.di;

import com.quavalor.mobilefirst.network.interceptor.MfAppTypeInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("com.quavalor.mobilefirst.di.MfOkHttpWithoutCache")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfNetworkModule_ProvidesOkHttpWithoutCacheFactory implements Factory<OkHttpClient> {
  private final MfNetworkModule module;

  private final Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider;

  public MfNetworkModule_ProvidesOkHttpWithoutCacheFactory(MfNetworkModule module,
      Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider) {
    this.module = module;
    this.mfAppTypeInterceptorProvider = mfAppTypeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked again on every call, so clients do not share an
    // interceptor unless that provider returns the same one.
    return providesOkHttpWithoutCache(module, mfAppTypeInterceptorProvider.get());
  }

  public static MfNetworkModule_ProvidesOkHttpWithoutCacheFactory create(MfNetworkModule module,
      Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider) {
    return new MfNetworkModule_ProvidesOkHttpWithoutCacheFactory(module, mfAppTypeInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpWithoutCache(MfNetworkModule instance,
      MfAppTypeInterceptor mfAppTypeInterceptor) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // HTTP code.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpWithoutCache(mfAppTypeInterceptor));
  }
}
