/*
 * Builds TripMapper instances for Dagger from providers of the date provider and the date sorter;
 * every get reads both providers and constructs a new mapper.
 */
package com.quavalor.mytrips.repository;

import com.quavalor.baseui.DateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripMapperFactory implements Factory<TripMapper> {
  private Provider<TripDateSorter> tripSorterProvider;
  private Provider<DateProvider> dateProvider;

  public TripMapperFactory(Provider<TripDateSorter> tripSorterProvider,
      Provider<DateProvider> dateProvider) {
    this.tripSorterProvider = tripSorterProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TripMapper get() {
    return createInstance();
  }

  public TripMapper createInstance() {
    return newInstance(dateProvider, tripSorterProvider);
  }

  /**
   * Takes the date provider first, the reverse of this factory's constructor, then passes both
   * provided values in TripMapper's own parameter order.
   */
  public static TripMapper newInstance(Provider<DateProvider> dateProvider,
      Provider<TripDateSorter> tripSorterProvider) {
    return new TripMapper(dateProvider.get(), tripSorterProvider.get());
  }

  /**
   * The sorter arrives as Object and is cast, so an argument that is not a TripDateSorter fails
   * here with ClassCastException, while null passes the cast.
   */
  public static TripMapper create(DateProvider dateProvider,
      Object tripSorter) {
    return new TripMapper(dateProvider, (TripDateSorter) tripSorter);
  }
}
