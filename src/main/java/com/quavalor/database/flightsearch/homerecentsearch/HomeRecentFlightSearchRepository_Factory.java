/*
 * Builds HomeRecentFlightSearchRepository objects for Dagger. Each get() asks the held provider
 * for a HomeRecentFlightSearchDaoService and wraps it in a new repository, so no repository is
 * cached here. The static methods build a factory from a provider, or build a repository straight
 * from a DAO.
 */
package com.quavalor.database.flightsearch.homerecentsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecentFlightSearchRepository_Factory
    implements Factory<HomeRecentFlightSearchRepository> {
  /**
   * Resolved on every get() call, not once at construction.
   */
  private final Provider<HomeRecentFlightSearchDaoService> searchDaoServiceProvider;

  public HomeRecentFlightSearchRepository_Factory(
      Provider<HomeRecentFlightSearchDaoService> searchDaoServiceProvider) {
    this.searchDaoServiceProvider = searchDaoServiceProvider;
  }

  @Override
  public HomeRecentFlightSearchRepository get() {
    return provideInstance(searchDaoServiceProvider);
  }

  /**
   * Calls the provider once per repository it builds.
   */
  public static HomeRecentFlightSearchRepository provideInstance(
      Provider<HomeRecentFlightSearchDaoService> searchDaoServiceProvider) {
    return new HomeRecentFlightSearchRepository(searchDaoServiceProvider.get());
  }

  public static HomeRecentFlightSearchRepository_Factory create(
      Provider<HomeRecentFlightSearchDaoService> searchDaoServiceProvider) {
    return new HomeRecentFlightSearchRepository_Factory(searchDaoServiceProvider);
  }

  /**
   * Skips the provider and wraps the given DAO directly.
   */
  public static HomeRecentFlightSearchRepository newHomeRecentFlightSearchRepository(
      HomeRecentFlightSearchDaoService searchDaoService) {
    return new HomeRecentFlightSearchRepository(searchDaoService);
  }
}
