/*
 * Supplies an AuthenticationService by asking AuthenticationModule to build one from a Retrofit
 * instance taken from a provider. get delegates to provideInstance, which resolves the Retrofit
 * and passes it to proxyProvidesLoginService, where the module is called and a null result is
 * rejected.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvidesLoginServiceFactory implements Factory<AuthenticationService> {
  private final AuthenticationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvidesLoginServiceFactory(AuthenticationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AuthenticationService provideInstance(AuthenticationModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched from its provider on each call rather than once at construction.
    return proxyProvidesLoginService(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvidesLoginServiceFactory create(AuthenticationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvidesLoginServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService proxyProvidesLoginService(AuthenticationModule instance,
      Retrofit retrofit) {
    // A null from the module method fails fast here with a NullPointerException carrying this
    // message, instead of surfacing later.
    return Preconditions.checkNotNull(instance.providesLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
