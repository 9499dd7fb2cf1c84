/*
 * Builds RecentAirportRepository objects for Dagger from two injected providers, one for the
 * AirportRecentDaoService and one for the RecentAirportFactory. get() passes both providers to
 * provideInstance, which resolves them and calls the repository constructor. The static create
 * method builds the factory itself. newRecentAirportRepository skips the providers when the caller
 * already holds both dependencies.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportRepository_Factory implements Factory<RecentAirportRepository> {
  private final Provider<AirportRecentDaoService> airportRecentDaoServiceProvider;

  private final Provider<RecentAirportFactory> recentAirportFactoryProvider;

  public RecentAirportRepository_Factory(
      Provider<AirportRecentDaoService> airportRecentDaoServiceProvider,
      Provider<RecentAirportFactory> recentAirportFactoryProvider) {
    this.airportRecentDaoServiceProvider = airportRecentDaoServiceProvider;
    this.recentAirportFactoryProvider = recentAirportFactoryProvider;
  }

  @Override
  public RecentAirportRepository get() {
    return provideInstance(airportRecentDaoServiceProvider, recentAirportFactoryProvider);
  }

  public static RecentAirportRepository provideInstance(
      Provider<AirportRecentDaoService> airportRecentDaoServiceProvider,
      Provider<RecentAirportFactory> recentAirportFactoryProvider) {
    // The DAO service provider is asked first and the factory provider second, matching the
    // constructor's parameter order. Each call yields a new repository.
    return new RecentAirportRepository(
        airportRecentDaoServiceProvider.get(), recentAirportFactoryProvider.get());
  }

  public static RecentAirportRepository_Factory create(
      Provider<AirportRecentDaoService> airportRecentDaoServiceProvider,
      Provider<RecentAirportFactory> recentAirportFactoryProvider) {
    return new RecentAirportRepository_Factory(
        airportRecentDaoServiceProvider, recentAirportFactoryProvider);
  }

  /**
   * Makes no provider lookups and applies no null checks; the arguments go straight to the
   * constructor.
   */
  public static RecentAirportRepository newRecentAirportRepository(
      AirportRecentDaoService airportRecentDaoService,
      RecentAirportFactory recentAirportFactory) {
    return new RecentAirportRepository(airportRecentDaoService, recentAirportFactory);
  }
}
