/*
 * Builds TripDateSorter instances for Dagger from a provider of the date formatter. get goes
 * through createInstance to newInstance, which asks the provider for a formatter on every call, so
 * each get returns a new sorter.
 */
package com.quavalor.mytrips.repository;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDateSorterFactory implements Factory<TripDateSorter> {
  private Provider<DateFormatter> dateFormatterProvider;

  public TripDateSorterFactory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TripDateSorter get() {
    return createInstance();
  }

  public TripDateSorter createInstance() {
    return newInstance(dateFormatterProvider);
  }

  public static TripDateSorter newInstance(Provider<DateFormatter> dateFormatterProvider) {
    return new TripDateSorter(dateFormatterProvider.get());
  }

  /**
   * Skips the provider and wraps a formatter the caller already holds.
   */
  public static TripDateSorter create(DateFormatter dateFormatter) {
    return new TripDateSorter(dateFormatter);
  }
}
