/*
 * Supplies new RecentAirportTimeProvider objects for Dagger through a no-argument constructor. The
 * factory has no dependencies.
 */
package com.quavalor.recentsearch;

import dagger.internal.Factory;

public final class RecentAirportTimeProvider_Factory
    implements Factory<RecentAirportTimeProvider> {
  /**
   * The factory holds no state, so create() returns this one shared instance instead of allocating
   * a new factory.
   */
  private static final RecentAirportTimeProvider_Factory INSTANCE =
      new RecentAirportTimeProvider_Factory();

  @Override
  public RecentAirportTimeProvider get() {
    return provideInstance();
  }

  public static RecentAirportTimeProvider provideInstance() {
    return new RecentAirportTimeProvider();
  }

  public static RecentAirportTimeProvider_Factory create() {
    return INSTANCE;
  }

  public static RecentAirportTimeProvider newRecentAirportTimeProvider() {
    return new RecentAirportTimeProvider();
  }
}
