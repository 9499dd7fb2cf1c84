/*
 * Supplies RecentFlightSearchFactory objects through one shared, stateless factory, with a new
 * object made on each get.
 */
package com.quavalor.flightsearch.loading;

import dagger.internal.Factory;

/**
 * This class provides instances of {@link RecentFlightSearchFactory}
 *   @see RecentFlightSearchFactory
 */
public final class RecentFlightSearchFactory_Factory implements Factory<RecentFlightSearchFactory> {
  /**
   * Kept as one static object since there are no providers to store; create returns it every time,
   * and only get allocates.
   */
  private static final RecentFlightSearchFactory_Factory INSTANCE = new RecentFlightSearchFactory_Factory();

  @Override
  public RecentFlightSearchFactory get() {
    return provideInstance();
  }

  public static RecentFlightSearchFactory provideInstance() {
    return new RecentFlightSearchFactory();
  }

  public static RecentFlightSearchFactory_Factory create() {
    return INSTANCE;
  }

  public static RecentFlightSearchFactory newRecentFlightSearchFactory() {
    return new RecentFlightSearchFactory();
  }
}
