/*
 * Supplies a NoRetryRetrofit to Dagger injection. It builds it from a NetworkObjectGraph and three
 * interceptors: the MSL uid header, locale handler and language interceptors. get() resolves all
 * four dependencies from their providers and passes them to AppModule.providesNoRetryRetrofit
 * through the static helper, which rejects a null result. The module method decides how the
 * interceptors are attached; this class only collects and forwards them.
 */
package com.quavalor.common.modules;

import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.NoRetryRetrofit;
import com.quavalor.support.preferences.LanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor;
import com.quavalor.support.uid.MslUidHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata here. This class holds no instance, so it builds a
 * new value on every get() unless whatever wraps this factory reuses one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesNoRetryRetrofitFactory implements Factory<NoRetryRetrofit> {
  private final AppModule module;

  // Network graph passed to the module first, before any of the interceptors.
  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  private final Provider<MslUidHeaderInterceptor> uidInterceptorProvider;

  private final Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  public AppModule_ProvidesNoRetryRetrofitFactory(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    this.module = module;
    this.networkObjectGraphProvider = networkObjectGraphProvider;
    this.uidInterceptorProvider = uidInterceptorProvider;
    this.localeHandlerInterceptorProvider = localeHandlerInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
  }

  @Override
  public NoRetryRetrofit get() {
    // Arguments are evaluated left to right, so the graph is resolved first, followed by the uid,
    // locale and language interceptors; a failure in any provider stops the build before the
    // module is called.
    return providesNoRetryRetrofit(module, networkObjectGraphProvider.get(), uidInterceptorProvider.get(), localeHandlerInterceptorProvider.get(), languageInterceptorProvider.get());
  }

  public static AppModule_ProvidesNoRetryRetrofitFactory create(AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    return new AppModule_ProvidesNoRetryRetrofitFactory(module, networkObjectGraphProvider, uidInterceptorProvider, localeHandlerInterceptorProvider, languageInterceptorProvider);
  }

  public static NoRetryRetrofit providesNoRetryRetrofit(AppModule instance,
      NetworkObjectGraph networkObjectGraph, MslUidHeaderInterceptor uidInterceptor,
      LocaleHandlerInterceptor localeHandlerInterceptor,
      LanguageInterceptor languageInterceptor) {
    // The module receives the dependencies in the same order as its parameters; a null return
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNoRetryRetrofit(networkObjectGraph, uidInterceptor, localeHandlerInterceptor, languageInterceptor));
  }
}
