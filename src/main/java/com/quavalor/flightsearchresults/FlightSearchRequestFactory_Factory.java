/*
 * Builds FlightSearchRequestFactory objects for injection, reading a DateFormatter from its
 * provider each time one is made.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchRequestFactory_Factory implements Factory<FlightSearchRequestFactory> {
  private final Provider<DateFormatter> formatterProvider;

  public FlightSearchRequestFactory_Factory(Provider<DateFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public FlightSearchRequestFactory get() {
    // Makes a new request factory, with a fresh provider lookup, on every call.
    return provideInstance(formatterProvider);
  }

  public static FlightSearchRequestFactory provideInstance(Provider<DateFormatter> formatterProvider) {
    return new FlightSearchRequestFactory(formatterProvider.get());
  }

  public static FlightSearchRequestFactory_Factory create(Provider<DateFormatter> formatterProvider) {
    return new FlightSearchRequestFactory_Factory(formatterProvider);
  }

  /**
   * Lets code outside the package construct the request factory, whose constructor is
   * package-private, from a formatter it already holds.
   */
  public static FlightSearchRequestFactory newFlightSearchRequestFactory(DateFormatter formatter) {
    return new FlightSearchRequestFactory(formatter);
  }
}
