/*
 * Wires FlightSearchResultProvider into injection. It holds providers for the flights service, the
 * request factory and the result mapper, and resolves all three whenever a provider object is
 * built.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultProvider_Factory implements Factory<FlightSearchResultProvider> {
  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<FlightSearchRequestFactory> requestFactoryProvider;

  private final Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider;

  public FlightSearchResultProvider_Factory(Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider) {
    this.flightsServiceProvider = flightsServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.resultModelMapperV3Provider = resultModelMapperV3Provider;
  }

  @Override
  public FlightSearchResultProvider get() {
    // Each call produces a separate FlightSearchResultProvider; whether its dependencies are
    // shared depends on the bindings behind the three providers.
    return provideInstance(flightsServiceProvider, requestFactoryProvider, resultModelMapperV3Provider);
  }

  public static FlightSearchResultProvider provideInstance(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider) {
    // Dependencies are fetched in constructor order: service first, then request factory, then
    // mapper. Each get happens once per provider object.
    return new FlightSearchResultProvider(flightsServiceProvider.get(), requestFactoryProvider.get(), resultModelMapperV3Provider.get());
  }

  public static FlightSearchResultProvider_Factory create(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider) {
    // Returns a new factory per call, unlike the argument-free factories that share one static
    // instance.
    return new FlightSearchResultProvider_Factory(flightsServiceProvider, requestFactoryProvider, resultModelMapperV3Provider);
  }

  public static FlightSearchResultProvider newFlightSearchResultProvider(FlightsService flightsService,
      FlightSearchRequestFactory requestFactory,
      FlightSearchResultModelMapperV3 resultModelMapperV3) {
    // Builds the provider directly from ready objects, for callers that do not go through
    // Provider.
    return new FlightSearchResultProvider(flightsService, requestFactory, resultModelMapperV3);
  }
}
