/*
 * Dagger factory that builds RedemptionFlightSearchDeepLinkProvider from a web configuration
 * provider and a profile store provider, passing their values in that constructor order.
 */
package com.quavalor.flightsearch;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.network.configurations.WebConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionFlightSearchDeepLinkProvider_Factory implements Factory<RedemptionFlightSearchDeepLinkProvider> {
  /**
   * Both providers are kept unresolved; each get() asks them again, so whether the same
   * configuration and store come back depends on how they are bound.
   */
  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileStoreProvider;

  public RedemptionFlightSearchDeepLinkProvider_Factory(
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileStoreProvider) {
    this.webConfigurationProvider = webConfigurationProvider;
    this.krisFlyerProfileStoreProvider = krisFlyerProfileStoreProvider;
  }

  @Override
  public RedemptionFlightSearchDeepLinkProvider get() {
    return provideInstance(webConfigurationProvider, krisFlyerProfileStoreProvider);
  }

  /**
   * Resolves the web configuration first, then the profile store, and returns a new deep-link
   * provider on every call.
   */
  public static RedemptionFlightSearchDeepLinkProvider provideInstance(
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileStoreProvider) {
    return new RedemptionFlightSearchDeepLinkProvider(webConfigurationProvider.get(), krisFlyerProfileStoreProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved yet.
   */
  public static RedemptionFlightSearchDeepLinkProvider_Factory create(
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileStoreProvider) {
    return new RedemptionFlightSearchDeepLinkProvider_Factory(webConfigurationProvider, krisFlyerProfileStoreProvider);
  }

  /**
   * Skips the providers and constructs directly from dependencies the caller already holds.
   */
  public static RedemptionFlightSearchDeepLinkProvider newRedemptionFlightSearchDeepLinkProvider(
      WebConfiguration webConfiguration, KrisFlyerProfileStore krisFlyerProfileStore) {
    return new RedemptionFlightSearchDeepLinkProvider(webConfiguration, krisFlyerProfileStore);
  }
}
