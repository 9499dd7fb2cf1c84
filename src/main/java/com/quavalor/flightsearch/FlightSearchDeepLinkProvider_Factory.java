/*
 * Dagger factory that builds FlightSearchDeepLinkProvider from a web configuration, an
 * authentication provider and a profile cache provider. The three providers are stored at
 * construction, and get() resolves each one and hands the values to newInstance(). Callers can
 * also use newInstance() directly when the dependencies are already at hand.
 */
package com.quavalor.flightsearch;

import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.network.configurations.WebConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightSearchDeepLinkProvider_Factory implements Factory<FlightSearchDeepLinkProvider> {
  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider;

  public FlightSearchDeepLinkProvider_Factory(Provider<WebConfiguration> webConfigurationProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider) {
    this.webConfigurationProvider = webConfigurationProvider;
    this.authenticationProvider = authenticationProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public FlightSearchDeepLinkProvider get() {
    // The providers are resolved left to right on every call, so each call builds a new
    // FlightSearchDeepLinkProvider; whether its dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(webConfigurationProvider.get(), authenticationProvider.get(), krisFlyerProfileCacheProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() returns a new factory on each call, since each one
   * carries its own providers.
   */
  public static FlightSearchDeepLinkProvider_Factory create(
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<KrisFlyerProfileCacheProvider> krisFlyerProfileCacheProvider) {
    return new FlightSearchDeepLinkProvider_Factory(webConfigurationProvider, authenticationProvider, krisFlyerProfileCacheProvider);
  }

  public static FlightSearchDeepLinkProvider newInstance(WebConfiguration webConfiguration,
      AuthenticationProvider authenticationProvider,
      KrisFlyerProfileCacheProvider krisFlyerProfileCacheProvider) {
    return new FlightSearchDeepLinkProvider(webConfiguration, authenticationProvider, krisFlyerProfileCacheProvider);
  }
}
