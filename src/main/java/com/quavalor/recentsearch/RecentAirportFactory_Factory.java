/*
 * Dagger factory for RecentAirportFactory. get goes through provideInstance, which reads a
 * RecentAirportTimeProvider from the provider and builds a new factory on each call. create wraps
 * the provider, and newRecentAirportFactory builds from a time provider the caller already holds.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportFactory_Factory implements Factory<RecentAirportFactory> {
  private final Provider<RecentAirportTimeProvider> timeProvider;

  public RecentAirportFactory_Factory(Provider<RecentAirportTimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public RecentAirportFactory get() {
    return provideInstance(timeProvider);
  }

  /**
   * It is static so generated component code can call it without a factory instance.
   */
  public static RecentAirportFactory provideInstance(
      Provider<RecentAirportTimeProvider> timeProvider) {
    return new RecentAirportFactory(timeProvider.get());
  }

  public static RecentAirportFactory_Factory create(
      Provider<RecentAirportTimeProvider> timeProvider) {
    return new RecentAirportFactory_Factory(timeProvider);
  }

  public static RecentAirportFactory newRecentAirportFactory(
      RecentAirportTimeProvider timeProvider) {
    return new RecentAirportFactory(timeProvider);
  }
}
