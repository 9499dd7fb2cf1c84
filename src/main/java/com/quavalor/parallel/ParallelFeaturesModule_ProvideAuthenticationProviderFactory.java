/*
 * Dagger factory for the AuthenticationRepository binding in ParallelFeaturesModule. get()
 * delegates to provideInstance, which pulls an AuthenticationObjectGraph from the held provider.
 * It passes that graph to proxyProvideAuthenticationProvider, which calls the module's static
 * method and rejects null. The static create and proxy methods let callers build a factory, or
 * compute a value, without first holding an instance.
 */
package com.quavalor.parallel;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvideAuthenticationProviderFactory
    implements Factory<AuthenticationRepository> {
  /**
   * Resolved on each get() call, so whether successive repositories share one object graph depends
   * on this provider.
   */
  private final Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider;

  public ParallelFeaturesModule_ProvideAuthenticationProviderFactory(
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    this.authenticationObjectGraphProvider = authenticationObjectGraphProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideInstance(authenticationObjectGraphProvider);
  }

  public static AuthenticationRepository provideInstance(
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    return proxyProvideAuthenticationProvider(authenticationObjectGraphProvider.get());
  }

  public static ParallelFeaturesModule_ProvideAuthenticationProviderFactory create(
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    return new ParallelFeaturesModule_ProvideAuthenticationProviderFactory(
        authenticationObjectGraphProvider);
  }

  public static AuthenticationRepository proxyProvideAuthenticationProvider(
      AuthenticationObjectGraph authenticationObjectGraph) {
    // A null from the module method throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        ParallelFeaturesModule.provideAuthenticationProvider(authenticationObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
