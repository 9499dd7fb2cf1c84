/*
 * Builds an AuthenticationRepository from three injected providers: the authentication service,
 * the token store and the time source. get forwards to provideInstance, which resolves each
 * provider and calls the constructor. create wraps the providers in a new factory, and
 * newAuthenticationRepository calls the constructor with values that are already resolved.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<TimeProvider> timeProvider;

  public AuthenticationRepository_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<TimeProvider> timeProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideInstance(authenticationServiceProvider, tokenStoreProvider, timeProvider);
  }

  public static AuthenticationRepository provideInstance(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<TimeProvider> timeProvider) {
    // Each get resolves all three providers again, in argument order, so every call builds a new
    // repository from whatever those providers return at that moment.
    return new AuthenticationRepository(authenticationServiceProvider.get(), tokenStoreProvider.get(), timeProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<TimeProvider> timeProvider) {
    // create resolves nothing; the providers are read only later, when get is called.
    return new AuthenticationRepository_Factory(authenticationServiceProvider, tokenStoreProvider, timeProvider);
  }

  /** Proxies {@link AuthenticationRepository#AuthenticationRepository} */
  public static AuthenticationRepository newAuthenticationRepository(
      AuthenticationService authenticationService,
      TokenStore tokenStore,
      TimeProvider timeProvider) {
    return new AuthenticationRepository(authenticationService, tokenStore, timeProvider);
  }
}
