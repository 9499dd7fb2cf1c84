/*
 * Creates RecentFlightSearchProvider objects by calling their constructor with a
 * RecentFlightSearchRepository taken from the injected provider. get() delegates to static
 * provideInstance, which resolves the repository at call time. create wraps a provider in a new
 * factory. newRecentFlightSearchProvider builds the object from an already resolved repository
 * without consulting any Provider.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentFlightSearchProvider_Factory implements Factory<RecentFlightSearchProvider> {
  private final Provider<RecentFlightSearchRepository> recentFlightSearchRepositoryProvider;

  public RecentFlightSearchProvider_Factory(
      Provider<RecentFlightSearchRepository> recentFlightSearchRepositoryProvider) {
    this.recentFlightSearchRepositoryProvider = recentFlightSearchRepositoryProvider;
  }

  @Override
  public RecentFlightSearchProvider get() {
    return provideInstance(recentFlightSearchRepositoryProvider);
  }

  public static RecentFlightSearchProvider provideInstance(
      Provider<RecentFlightSearchRepository> recentFlightSearchRepositoryProvider) {
    // Each call constructs a new object; this class caches no instance.
    return new RecentFlightSearchProvider(recentFlightSearchRepositoryProvider.get());
  }

  public static RecentFlightSearchProvider_Factory create(
      Provider<RecentFlightSearchRepository> recentFlightSearchRepositoryProvider) {
    return new RecentFlightSearchProvider_Factory(recentFlightSearchRepositoryProvider);
  }

  public static RecentFlightSearchProvider newRecentFlightSearchProvider(
      RecentFlightSearchRepository recentFlightSearchRepository) {
    return new RecentFlightSearchProvider(recentFlightSearchRepository);
  }
}
