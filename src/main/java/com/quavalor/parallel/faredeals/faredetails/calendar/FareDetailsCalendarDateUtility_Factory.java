/*
 * Supplies FareDetailsCalendarDateUtility objects for injection. Each get call asks the Provider
 * for a DateProvider again and builds a new utility. newFareDetailsCalendarDateUtility skips the
 * Provider and uses the DateProvider it is given.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.baseui.DateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDetailsCalendarDateUtility_Factory implements Factory<FareDetailsCalendarDateUtility> {
  /**
   * Holds the Provider rather than a DateProvider, so the lookup happens at each get instead of at
   * construction.
   */
  private final Provider<DateProvider> dateProvider;

  public FareDetailsCalendarDateUtility_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public FareDetailsCalendarDateUtility get() {
    return provideInstance(dateProvider);
  }

  public static FareDetailsCalendarDateUtility provideInstance(
      Provider<DateProvider> dateProvider) {
    return new FareDetailsCalendarDateUtility(dateProvider.get());
  }

  public static FareDetailsCalendarDateUtility_Factory create(Provider<DateProvider> dateProvider) {
    return new FareDetailsCalendarDateUtility_Factory(dateProvider);
  }

  public static FareDetailsCalendarDateUtility newFareDetailsCalendarDateUtility(
      DateProvider dateProvider) {
    return new FareDetailsCalendarDateUtility(dateProvider);
  }
}
