/*
 * Dagger factory for RecentAirportStore. get() obtains a RecentAirportLibrary from the provider
 * and returns the store from FlightBookingModule, which takes it from the library's
 * recentAirportProvider accessor.
 */
package com.quavalor.booking;

import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAirportStoreFactory implements Factory<RecentAirportStore> {
  private Provider<RecentAirportLibrary> libraryProvider;

  /**
   * This class is typed as Factory<RecentAirportStore>, so get() returns the store directly with
   * no create() step.
   */
  public RecentAirportStoreFactory(Provider<RecentAirportLibrary> libraryProvider) {
    this.libraryProvider = libraryProvider;
  }

  @Override
  public RecentAirportStore get() {
    return createFromProvider(libraryProvider);
  }

  public static RecentAirportStore createFromProvider(Provider<RecentAirportLibrary> libraryProvider) {
    return createFromLibrary(libraryProvider.get());
  }

  public static RecentAirportStore createFromLibrary(RecentAirportLibrary library) {
    // A null store triggers NullPointerException with this message.
    return Preconditions.checkNotNull(FlightBookingModule.provideRecentAirportStore(library), "Cannot return null from a non-@Nullable @Provides method");
  }
}
