/*
 * Supplies a TripRepository by taking a TripDatabaseManager from its provider and handing it to
 * MyTripsModule2.provideTripDao. get() runs createTripDao, then create, then provideTripDao, and
 * reads the provider once per call; newInstance is a static way to build the factory itself.
 */
package com.quavalor.mytrips;

import com.quavalor.database.trip.TripDatabaseManager;
import com.quavalor.database.trip.TripRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDaoFactory implements Factory<TripRepository> {
  private final Provider<TripDatabaseManager> tripDatabaseProvider;

  public TripDaoFactory(Provider<TripDatabaseManager> tripDatabaseProvider) {
    this.tripDatabaseProvider = tripDatabaseProvider;
  }

  @Override
  public TripRepository get() {
    return createTripDao();
  }

  public TripRepository createTripDao() {
    return create(tripDatabaseProvider);
  }

  public static TripRepository create(Provider<TripDatabaseManager> tripDatabaseProvider) {
    return provideTripDao(tripDatabaseProvider.get());
  }

  public static TripDaoFactory newInstance(Provider<TripDatabaseManager> tripDatabaseProvider) {
    return new TripDaoFactory(tripDatabaseProvider);
  }

  public static TripRepository provideTripDao(TripDatabaseManager tripDatabaseManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripDao(tripDatabaseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
