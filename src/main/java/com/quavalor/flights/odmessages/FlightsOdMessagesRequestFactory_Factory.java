/*
 * Builds FlightsOdMessagesRequestFactory objects from two providers, a DateFormatter and a
 * FlightsOdMessagesRequestFactoryHelper. The create method stores the providers, and get resolves
 * both and hands them to newInstance, which calls the constructor.
 */
package com.quavalor.flights.odmessages;

import com.quavalor.basesupport.DateFormatter;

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
public final class FlightsOdMessagesRequestFactory_Factory implements Factory<FlightsOdMessagesRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FlightsOdMessagesRequestFactoryHelper> factoryHelperProvider;

  public FlightsOdMessagesRequestFactory_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<FlightsOdMessagesRequestFactoryHelper> factoryHelperProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.factoryHelperProvider = factoryHelperProvider;
  }

  // Resolves the date formatter before the helper, matching the constructor order. Every call
  // produces a new request factory, with no caching.
  @Override
  public FlightsOdMessagesRequestFactory get() {
    return newInstance(dateFormatterProvider.get(), factoryHelperProvider.get());
  }

  // Allocates a new factory on every call rather than sharing one, because each factory holds its
  // own pair of providers.
  public static FlightsOdMessagesRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FlightsOdMessagesRequestFactoryHelper> factoryHelperProvider) {
    return new FlightsOdMessagesRequestFactory_Factory(dateFormatterProvider, factoryHelperProvider);
  }

  public static FlightsOdMessagesRequestFactory newInstance(DateFormatter dateFormatter,
      FlightsOdMessagesRequestFactoryHelper factoryHelper) {
    return new FlightsOdMessagesRequestFactory(dateFormatter, factoryHelper);
  }
}
