/*
 * Creates RecentFlightSearchRepository objects through their constructor, passing a
 * RecentFlightSearchDaoService taken from the injected provider. get() calls static
 * provideInstance, which resolves the DAO service only at that point. create wraps a provider in a
 * new factory. newRecentFlightSearchRepository builds the repository directly from a DAO service
 * the caller already holds.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentFlightSearchRepository_Factory implements Factory<RecentFlightSearchRepository> {
  private final Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider;

  public RecentFlightSearchRepository_Factory(
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    this.recentFlightSearchDaoServiceProvider = recentFlightSearchDaoServiceProvider;
  }

  @Override
  public RecentFlightSearchRepository get() {
    return provideInstance(recentFlightSearchDaoServiceProvider);
  }

  public static RecentFlightSearchRepository provideInstance(
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    // A new repository is built on every call; this class caches no instance.
    return new RecentFlightSearchRepository(recentFlightSearchDaoServiceProvider.get());
  }

  public static RecentFlightSearchRepository_Factory create(
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    return new RecentFlightSearchRepository_Factory(recentFlightSearchDaoServiceProvider);
  }

  public static RecentFlightSearchRepository newRecentFlightSearchRepository(
      RecentFlightSearchDaoService recentFlightSearchDaoService) {
    return new RecentFlightSearchRepository(recentFlightSearchDaoService);
  }
}
