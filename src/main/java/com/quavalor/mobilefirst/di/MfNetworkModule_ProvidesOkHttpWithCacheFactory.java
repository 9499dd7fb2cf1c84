/*
 * Supplies the OkHttpClient qualified as MfOkHttpWithCache by forwarding a Context and an
 * MfAppTypeInterceptor to MfNetworkModule.providesOkHttpWithCache. The scope metadata is empty, so
 * get resolves both providers and builds a new client on every call. A component that already
 * holds the values can call the static providesOkHttpWithCache directly.
 */
package com.quavalor.mobilefirst.di;

import android.content.Context;

import com.quavalor.mobilefirst.network.interceptor.MfAppTypeInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("com.quavalor.mobilefirst.di.MfOkHttpWithCache")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfNetworkModule_ProvidesOkHttpWithCacheFactory implements Factory<OkHttpClient> {
  private final MfNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider;

  public MfNetworkModule_ProvidesOkHttpWithCacheFactory(MfNetworkModule module,
      Provider<Context> contextProvider,
      Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mfAppTypeInterceptorProvider = mfAppTypeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched on each call, so every client may get a different interceptor
    // instance.
    return providesOkHttpWithCache(module, contextProvider.get(), mfAppTypeInterceptorProvider.get());
  }

  public static MfNetworkModule_ProvidesOkHttpWithCacheFactory create(MfNetworkModule module,
      Provider<Context> contextProvider,
      Provider<MfAppTypeInterceptor> mfAppTypeInterceptorProvider) {
    return new MfNetworkModule_ProvidesOkHttpWithCacheFactory(module, contextProvider, mfAppTypeInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpWithCache(MfNetworkModule instance, Context context,
      MfAppTypeInterceptor mfAppTypeInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpWithCache(context, mfAppTypeInterceptor));
  }
}
