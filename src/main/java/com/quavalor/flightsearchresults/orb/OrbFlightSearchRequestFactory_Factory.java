/*
 * Supplies OrbFlightSearchRequestFactory instances to the dependency injection graph from a date
 * formatter provider and a helper provider. get delegates to provideInstance, which resolves both
 * providers on each call and builds a new factory, so nothing is cached at this level. create
 * wraps the providers in a new factory, and newOrbFlightSearchRequestFactory builds directly from
 * instances that are already resolved.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrbFlightSearchRequestFactory_Factory implements Factory<OrbFlightSearchRequestFactory> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<OrbFlightSearchRequestKfInfoHelper> orbFlightSearchRequestKfInfoHelperProvider;

  public OrbFlightSearchRequestFactory_Factory(Provider<DateFormatter> formatterProvider,
      Provider<OrbFlightSearchRequestKfInfoHelper> orbFlightSearchRequestKfInfoHelperProvider) {
    this.formatterProvider = formatterProvider;
    this.orbFlightSearchRequestKfInfoHelperProvider = orbFlightSearchRequestKfInfoHelperProvider;
  }

  @Override
  public OrbFlightSearchRequestFactory get() {
    // Each call reaches the providers again, so whether formatter and helper instances are shared
    // depends only on how those providers are scoped.
    return provideInstance(formatterProvider, orbFlightSearchRequestKfInfoHelperProvider);
  }

  public static OrbFlightSearchRequestFactory provideInstance(Provider<DateFormatter> formatterProvider,
      Provider<OrbFlightSearchRequestKfInfoHelper> orbFlightSearchRequestKfInfoHelperProvider) {
    return new OrbFlightSearchRequestFactory(formatterProvider.get(), orbFlightSearchRequestKfInfoHelperProvider.get());
  }

  public static OrbFlightSearchRequestFactory_Factory create(
      Provider<DateFormatter> formatterProvider,
      Provider<OrbFlightSearchRequestKfInfoHelper> orbFlightSearchRequestKfInfoHelperProvider) {
    return new OrbFlightSearchRequestFactory_Factory(formatterProvider, orbFlightSearchRequestKfInfoHelperProvider);
  }

  public static OrbFlightSearchRequestFactory newOrbFlightSearchRequestFactory(
      DateFormatter formatter, OrbFlightSearchRequestKfInfoHelper orbFlightSearchRequestKfInfoHelper) {
    return new OrbFlightSearchRequestFactory(formatter, orbFlightSearchRequestKfInfoHelper);
  }
}
