/*
 * Dagger factory that builds FlexibleDatesRequestFactory from a DateFormatter provider. get() and
 * provideInstance() ask the provider for a formatter on every call and return a new instance each
 * time, while newFlexibleDatesRequestFactory() takes a formatter the caller already holds.
 */
package com.quavalor.flightsearch;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDatesRequestFactory_Factory implements Factory<FlexibleDatesRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public FlexibleDatesRequestFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlexibleDatesRequestFactory get() {
    return provideInstance(dateFormatterProvider);
  }

  public static FlexibleDatesRequestFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlexibleDatesRequestFactory(dateFormatterProvider.get());
  }

  public static FlexibleDatesRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    // Only wraps the provider; no formatter is requested until get() is called.
    return new FlexibleDatesRequestFactory_Factory(dateFormatterProvider);
  }

  public static FlexibleDatesRequestFactory newFlexibleDatesRequestFactory(
      DateFormatter dateFormatter) {
    return new FlexibleDatesRequestFactory(dateFormatter);
  }
}
