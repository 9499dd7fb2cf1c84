/*
 * Dagger factory for HomeRecentFlightSearchStore. get() goes through create() and
 * createFromProvider. That path asks the provider for a FlightSearchDatabaseLibrary, then returns
 * the store from FlightBookingModule, which reads it from the library's homeRecentSearchProvider
 * accessor.
 */
package com.quavalor.booking;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecentFlightSearchStoreFactory implements Factory {
  private Provider<FlightSearchDatabaseLibrary> libraryProvider;

  public HomeRecentFlightSearchStoreFactory(Provider<FlightSearchDatabaseLibrary> libraryProvider) {
    this.libraryProvider = libraryProvider;
  }

  /**
   * This class implements the raw Factory type, so get() returns Object. Callers that need the
   * typed store use create().
   */
  @Override
  public Object get() {
    return create();
  }

  public HomeRecentFlightSearchStore create() {
    return createFromProvider(libraryProvider);
  }

  public static HomeRecentFlightSearchStore createFromProvider(Provider<FlightSearchDatabaseLibrary> libraryProvider) {
    return createFromLibrary(libraryProvider.get());
  }

  public static HomeRecentFlightSearchStore createFromLibrary(FlightSearchDatabaseLibrary library) {
    // If the library returns a null store, this call fails with the message given.
    return Preconditions.checkNotNull(FlightBookingModule.provideHomeRecentFlightSearchStore(library), "Cannot return null from a non-@Nullable @Provides method");
  }
}
