/*
 * Creates RecentAirportProvider objects for Dagger by calling their constructor with a
 * RecentAirportRepository taken from the injected provider. Unlike the module factories, this one
 * makes no null check on the result, since a constructor cannot return null.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportProvider_Factory implements Factory<RecentAirportProvider> {
  private final Provider<RecentAirportRepository> recentAirportRepositoryProvider;

  public RecentAirportProvider_Factory(
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    this.recentAirportRepositoryProvider = recentAirportRepositoryProvider;
  }

  @Override
  public RecentAirportProvider get() {
    return provideInstance(recentAirportRepositoryProvider);
  }

  public static RecentAirportProvider provideInstance(
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    // Every call builds a new RecentAirportProvider, with the repository looked up at that moment.
    return new RecentAirportProvider(recentAirportRepositoryProvider.get());
  }

  public static RecentAirportProvider_Factory create(
      Provider<RecentAirportRepository> recentAirportRepositoryProvider) {
    return new RecentAirportProvider_Factory(recentAirportRepositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so no provider is consulted.
   */
  public static RecentAirportProvider newRecentAirportProvider(
      RecentAirportRepository recentAirportRepository) {
    return new RecentAirportProvider(recentAirportRepository);
  }
}
