/*
 * Builds HomeRecentSearchProvider objects for Dagger from a HomeRecentFlightSearchRepository
 * provider. Each get() fetches a repository and returns a new HomeRecentSearchProvider around it.
 * The static helpers create the factory, or build a provider straight from a repository.
 */
package com.quavalor.database.flightsearch.homerecentsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecentSearchProvider_Factory implements Factory<HomeRecentSearchProvider> {
  /**
   * Queried on every get(), so how many repositories exist depends on how this provider scopes
   * them.
   */
  private final Provider<HomeRecentFlightSearchRepository> repositoryProvider;

  public HomeRecentSearchProvider_Factory(
      Provider<HomeRecentFlightSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeRecentSearchProvider get() {
    return provideInstance(repositoryProvider);
  }

  public static HomeRecentSearchProvider provideInstance(
      Provider<HomeRecentFlightSearchRepository> repositoryProvider) {
    return new HomeRecentSearchProvider(repositoryProvider.get());
  }

  public static HomeRecentSearchProvider_Factory create(
      Provider<HomeRecentFlightSearchRepository> repositoryProvider) {
    return new HomeRecentSearchProvider_Factory(repositoryProvider);
  }

  /**
   * Builds without any provider, using the repository supplied by the caller.
   */
  public static HomeRecentSearchProvider newHomeRecentSearchProvider(
      HomeRecentFlightSearchRepository repository) {
    return new HomeRecentSearchProvider(repository);
  }
}
