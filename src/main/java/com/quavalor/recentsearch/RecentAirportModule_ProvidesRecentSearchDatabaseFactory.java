/*
 * Supplies a RecentAirportDatabase for Dagger by calling the module's no-argument
 * providesRecentSearchDatabase method. The factory has no provider dependencies, so get(),
 * provideInstance and the proxy method form a straight chain to that one call.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentAirportModule_ProvidesRecentSearchDatabaseFactory
    implements Factory<RecentAirportDatabase> {
  private final RecentAirportModule module;

  public RecentAirportModule_ProvidesRecentSearchDatabaseFactory(
      RecentAirportModule module) {
    this.module = module;
  }

  @Override
  public RecentAirportDatabase get() {
    return provideInstance(module);
  }

  public static RecentAirportDatabase provideInstance(RecentAirportModule module) {
    return proxyProvidesRecentSearchDatabase(module);
  }

  public static RecentAirportModule_ProvidesRecentSearchDatabaseFactory create(
      RecentAirportModule module) {
    return new RecentAirportModule_ProvidesRecentSearchDatabaseFactory(module);
  }

  public static RecentAirportDatabase proxyProvidesRecentSearchDatabase(
      RecentAirportModule module) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // rather than passing null on.
    return Preconditions.checkNotNull(
        module.providesRecentSearchDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
