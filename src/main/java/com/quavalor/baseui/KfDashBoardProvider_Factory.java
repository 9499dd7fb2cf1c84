/*
 * Dagger factory that builds KfDashBoardProvider from an API configuration and a profile store.
 * Both providers are stored at construction. Each get() resolves them and passes the results to a
 * new KfDashBoardProvider, so whether the two dependencies are shared depends on the providers
 * themselves.
 */
package com.quavalor.baseui;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KfDashBoardProvider_Factory implements Factory<KfDashBoardProvider> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  public KfDashBoardProvider_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public KfDashBoardProvider get() {
    return provideInstance(mslApiConfigurationProvider, krisFlyerProfileCacheProvider);
  }

  public static KfDashBoardProvider provideInstance(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    // Resolves the configuration provider before the profile store provider, matching the
    // constructor's parameter order.
    return new KfDashBoardProvider(mslApiConfigurationProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  public static KfDashBoardProvider_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new KfDashBoardProvider_Factory(mslApiConfigurationProvider, krisFlyerProfileCacheProvider);
  }

  /**
   * Bypasses the providers when the caller already holds both instances.
   */
  public static KfDashBoardProvider newKfDashBoardProvider(
      MslApiConfiguration mslApiConfiguration, KrisFlyerProfileStore krisFlyerProfileCache) {
    return new KfDashBoardProvider(mslApiConfiguration, krisFlyerProfileCache);
  }
}
