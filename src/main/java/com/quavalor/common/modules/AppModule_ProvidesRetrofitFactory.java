/*
 * Builds the Retrofit instance by calling providesRetrofit on a held AppModule with a
 * NetworkObjectGraph and three interceptors: an MslUidHeaderInterceptor, a
 * LocaleHandlerInterceptor and a LanguageInterceptor. get() passes the module and the four
 * providers to provideInstance, which resolves each one and forwards the plain values to the proxy
 * method. There the module call is made, and a null Retrofit is rejected with a
 * NullPointerException. The constructor and create() only store references, so nothing is resolved
 * before the first get().
 */
package com.quavalor.common.modules;

import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.support.preferences.LanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor;
import com.quavalor.support.uid.MslUidHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  /**
   * Passed second to providesRetrofit, after the network graph; the four dependencies keep the
   * same order in the constructor, create(), provideInstance and the proxy method.
   */
  private final Provider<MslUidHeaderInterceptor> uidInterceptorProvider;

  private final Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  public AppModule_ProvidesRetrofitFactory(
      AppModule module,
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
  public Retrofit get() {
    return provideInstance(
        module,
        networkObjectGraphProvider,
        uidInterceptorProvider,
        localeHandlerInterceptorProvider,
        languageInterceptorProvider);
  }

  public static Retrofit provideInstance(
      AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    // Arguments evaluate left to right, so the network graph is resolved first and the language
    // interceptor last; if any provider throws, providesRetrofit is never called. Each get()
    // repeats all four lookups and the module call, since the factory caches nothing.
    return proxyProvidesRetrofit(
        module,
        networkObjectGraphProvider.get(),
        uidInterceptorProvider.get(),
        localeHandlerInterceptorProvider.get(),
        languageInterceptorProvider.get());
  }

  public static AppModule_ProvidesRetrofitFactory create(
      AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider) {
    return new AppModule_ProvidesRetrofitFactory(
        module,
        networkObjectGraphProvider,
        uidInterceptorProvider,
        localeHandlerInterceptorProvider,
        languageInterceptorProvider);
  }

  public static Retrofit proxyProvidesRetrofit(
      AppModule instance,
      NetworkObjectGraph networkObjectGraph,
      MslUidHeaderInterceptor uidInterceptor,
      LocaleHandlerInterceptor localeHandlerInterceptor,
      LanguageInterceptor languageInterceptor) {
    return Preconditions.checkNotNull(
        instance.providesRetrofit(
            networkObjectGraph, uidInterceptor, localeHandlerInterceptor, languageInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
