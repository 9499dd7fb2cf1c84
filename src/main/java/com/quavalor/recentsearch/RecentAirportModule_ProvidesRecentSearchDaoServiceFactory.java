/*
 * Supplies an AirportRecentDaoService for Dagger by passing a RecentAirportDatabase from the
 * injected provider to the module's providesRecentSearchDaoService method. get() calls
 * provideInstance, which resolves the database and forwards to the static proxy method. The proxy
 * method applies a non-null check to the module's answer. The static create method builds the
 * factory from a module and a provider.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAirportModule_ProvidesRecentSearchDaoServiceFactory
    implements Factory<AirportRecentDaoService> {
  private final RecentAirportModule module;
  private final Provider<RecentAirportDatabase> recentAirportDatabaseProvider;

  public RecentAirportModule_ProvidesRecentSearchDaoServiceFactory(
      RecentAirportModule module,
      Provider<RecentAirportDatabase> recentAirportDatabaseProvider) {
    this.module = module;
    this.recentAirportDatabaseProvider = recentAirportDatabaseProvider;
  }

  @Override
  public AirportRecentDaoService get() {
    return provideInstance(module, recentAirportDatabaseProvider);
  }

  public static AirportRecentDaoService provideInstance(
      RecentAirportModule module,
      Provider<RecentAirportDatabase> recentAirportDatabaseProvider) {
    // The database is fetched at call time, not when the factory is built, so each get() reaches
    // back through the database provider.
    return proxyProvidesRecentSearchDaoService(module, recentAirportDatabaseProvider.get());
  }

  public static RecentAirportModule_ProvidesRecentSearchDaoServiceFactory create(
      RecentAirportModule module,
      Provider<RecentAirportDatabase> recentAirportDatabaseProvider) {
    return new RecentAirportModule_ProvidesRecentSearchDaoServiceFactory(
        module, recentAirportDatabaseProvider);
  }

  public static AirportRecentDaoService proxyProvidesRecentSearchDaoService(
      RecentAirportModule module,
      RecentAirportDatabase recentAirportDatabase) {
    // A null from the module becomes a NullPointerException here instead of a null service
    // reaching consumers.
    return Preconditions.checkNotNull(
        module.providesRecentSearchDaoService(recentAirportDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
