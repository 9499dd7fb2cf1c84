/*
 * Dagger factory for TrustManagerProvider that holds a provider of MslApiConfiguration and builds
 * a new TrustManagerProvider on each get().
 */
package com.quavalor.network.sslsocket;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustManagerProvider_Factory implements Factory<TrustManagerProvider> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public TrustManagerProvider_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public TrustManagerProvider get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static TrustManagerProvider provideInstance(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    // The configuration is fetched from its provider at this moment, so each new
    // TrustManagerProvider copies the certificate paths that are current at that call.
    return new TrustManagerProvider(mslApiConfigurationProvider.get());
  }

  public static TrustManagerProvider_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new TrustManagerProvider_Factory(mslApiConfigurationProvider);
  }

  /**
   * Builds directly from a configuration that is already resolved, without going through the
   * provider.
   */
  public static TrustManagerProvider newTrustManagerProvider(
      MslApiConfiguration mslApiConfiguration) {
    return new TrustManagerProvider(mslApiConfiguration);
  }
}
