/*
 * Builds FlightSearchParamsTransformer instances for Dagger: each get() call takes a
 * MultiCityFlightSearchParamsObjectMapper from the injected provider and passes it to the
 * transformer's constructor. The static create and newInstance methods return a factory or build
 * an instance directly without a provider.
 */
package com.quavalor.flightsearch.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchParamsTransformer_Factory implements Factory<FlightSearchParamsTransformer> {
  // Queried once per get() call, so whether transformers share one mapper depends on what this
  // provider returns on repeated calls.
  private final Provider<MultiCityFlightSearchParamsObjectMapper> multiCityObjectMapperProvider;

  public FlightSearchParamsTransformer_Factory(
      Provider<MultiCityFlightSearchParamsObjectMapper> multiCityObjectMapperProvider) {
    this.multiCityObjectMapperProvider = multiCityObjectMapperProvider;
  }

  @Override
  public FlightSearchParamsTransformer get() {
    return newInstance(multiCityObjectMapperProvider.get());
  }

  public static FlightSearchParamsTransformer_Factory create(
      Provider<MultiCityFlightSearchParamsObjectMapper> multiCityObjectMapperProvider) {
    return new FlightSearchParamsTransformer_Factory(multiCityObjectMapperProvider);
  }

  public static FlightSearchParamsTransformer newInstance(
      MultiCityFlightSearchParamsObjectMapper multiCityObjectMapper) {
    return new FlightSearchParamsTransformer(multiCityObjectMapper);
  }
}
