/*
 * Builds an AuthenticationObjectGraph from a Retrofit instance and a TokenStore, each fetched from
 * its own provider at the moment get() is called. get() calls provideInstance, which calls the
 * proxy method, which calls ParallelFeaturesModule.providesAuthenticationObjectGraph and rejects a
 * null result. Nothing is cached here, so repeated get() calls repeat the module call.
 */
package com.quavalor.parallel;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory implements Factory<AuthenticationObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AuthenticationObjectGraph get() {
    return provideInstance(retrofitProvider, tokenStoreProvider);
  }

  public static AuthenticationObjectGraph provideInstance(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider) {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // TokenStore provider, and an exception from the first skips the second.
    return proxyProvidesAuthenticationObjectGraph(retrofitProvider.get(), tokenStoreProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory create(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider) {
    return new ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory(retrofitProvider, tokenStoreProvider);
  }

  public static AuthenticationObjectGraph proxyProvidesAuthenticationObjectGraph(Retrofit retrofit, TokenStore tokenStore) {
    // Throws a NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesAuthenticationObjectGraph(retrofit, tokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
