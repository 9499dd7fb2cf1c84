/*
 * Supplies OrbFlightSearchResultProvider instances by resolving three providers: the request
 * factory, the flights service and the response mapper. get delegates to the static
 * provideInstance, which calls each provider's get and passes the results to the constructor,
 * creating a new result provider on every call. create wraps the three providers in a new factory.
 * newOrbFlightSearchResultProvider skips providers and takes the three dependencies directly.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.msl.flights.OrbFlightsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrbFlightSearchResultProvider_Factory implements Factory<OrbFlightSearchResultProvider> {
  /**
   * Named requestFactoryProvider here, while the built class calls the same dependency
   * orbFlightSearchRequestFactory; only its position in the constructor call links the two.
   */
  private final Provider<OrbFlightSearchRequestFactory> requestFactoryProvider;

  private final Provider<OrbFlightsService> orbFlightsServiceProvider;

  private final Provider<OrbFlightSearchResultsModelMapper> orbFLightSearchResultModelMapperProvider;

  public OrbFlightSearchResultProvider_Factory(
      Provider<OrbFlightSearchRequestFactory> requestFactoryProvider,
      Provider<OrbFlightsService> orbFlightsServiceProvider,
      Provider<OrbFlightSearchResultsModelMapper> orbFLightSearchResultModelMapperProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.orbFlightsServiceProvider = orbFlightsServiceProvider;
    this.orbFLightSearchResultModelMapperProvider = orbFLightSearchResultModelMapperProvider;
  }

  @Override
  public OrbFlightSearchResultProvider get() {
    return provideInstance(requestFactoryProvider, orbFlightsServiceProvider, orbFLightSearchResultModelMapperProvider);
  }

  public static OrbFlightSearchResultProvider provideInstance(
      Provider<OrbFlightSearchRequestFactory> requestFactoryProvider,
      Provider<OrbFlightsService> orbFlightsServiceProvider,
      Provider<OrbFlightSearchResultsModelMapper> orbFLightSearchResultModelMapperProvider) {
    // Three provider lookups happen on every call, so each result provider holds whatever
    // instances those providers hand out at that moment, and any sharing comes from their scoping.
    return new OrbFlightSearchResultProvider(requestFactoryProvider.get(), orbFlightsServiceProvider.get(), orbFLightSearchResultModelMapperProvider.get());
  }

  public static OrbFlightSearchResultProvider_Factory create(
      Provider<OrbFlightSearchRequestFactory> requestFactoryProvider,
      Provider<OrbFlightsService> orbFlightsServiceProvider,
      Provider<OrbFlightSearchResultsModelMapper> orbFLightSearchResultModelMapperProvider) {
    return new OrbFlightSearchResultProvider_Factory(requestFactoryProvider, orbFlightsServiceProvider, orbFLightSearchResultModelMapperProvider);
  }

  public static OrbFlightSearchResultProvider newOrbFlightSearchResultProvider(
      OrbFlightSearchRequestFactory requestFactory, OrbFlightsService orbFlightsService,
      OrbFlightSearchResultsModelMapper orbFLightSearchResultModelMapper) {
    return new OrbFlightSearchResultProvider(requestFactory, orbFlightsService, orbFLightSearchResultModelMapper);
  }
}
