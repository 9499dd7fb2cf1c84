/*
 * Builds FlightsOdMessagesProvider instances from three dependency providers: a flights service, a
 * request factory and a result-model mapper. The create method wraps the providers once, and each
 * get call resolves all three and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.quavalor.flights.odmessages;

import com.quavalor.msl.flights.FlightsService;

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
public final class FlightsOdMessagesProvider_Factory implements Factory<FlightsOdMessagesProvider> {
  // The providers are held unresolved and only asked for a value inside get, so binding lookups
  // happen once per created instance.
  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<FlightsOdMessagesRequestFactory> requestFactoryProvider;

  private final Provider<FlightsOdMessagesResultModelMapper> modelMapperProvider;

  public FlightsOdMessagesProvider_Factory(Provider<FlightsService> flightsServiceProvider,
      Provider<FlightsOdMessagesRequestFactory> requestFactoryProvider,
      Provider<FlightsOdMessagesResultModelMapper> modelMapperProvider) {
    this.flightsServiceProvider = flightsServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  // Nothing is cached here: every call resolves the three providers in constructor-argument order
  // and constructs a new FlightsOdMessagesProvider.
  @Override
  public FlightsOdMessagesProvider get() {
    return newInstance(flightsServiceProvider.get(), requestFactoryProvider.get(), modelMapperProvider.get());
  }

  public static FlightsOdMessagesProvider_Factory create(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightsOdMessagesRequestFactory> requestFactoryProvider,
      Provider<FlightsOdMessagesResultModelMapper> modelMapperProvider) {
    return new FlightsOdMessagesProvider_Factory(flightsServiceProvider, requestFactoryProvider, modelMapperProvider);
  }

  // Lets callers that already hold the dependencies construct the object without going through
  // providers.
  public static FlightsOdMessagesProvider newInstance(FlightsService flightsService,
      FlightsOdMessagesRequestFactory requestFactory,
      FlightsOdMessagesResultModelMapper modelMapper) {
    return new FlightsOdMessagesProvider(flightsService, requestFactory, modelMapper);
  }
}
