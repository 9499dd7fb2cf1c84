/*
 * Supplies HomeRecentFlightSearchFactory objects through one shared factory that holds no state,
 * creating a new object on every get call.
 */
package com.quavalor.flightsearch.loading;

import dagger.internal.Factory;

/**
 * This class provides instances of {@link HomeRecentFlightSearchFactory}
 *   @see HomeRecentFlightSearchFactory
 */
public final class HomeRecentFlightSearchFactory_Factory implements Factory<HomeRecentFlightSearchFactory> {
  /**
   * A single factory object is enough because it holds no providers or state; create always
   * returns this same one, while get still builds fresh objects.
   */
  private static final HomeRecentFlightSearchFactory_Factory INSTANCE = new HomeRecentFlightSearchFactory_Factory();

  @Override
  public HomeRecentFlightSearchFactory get() {
    return provideInstance();
  }

  public static HomeRecentFlightSearchFactory provideInstance() {
    return new HomeRecentFlightSearchFactory();
  }

  public static HomeRecentFlightSearchFactory_Factory create() {
    return INSTANCE;
  }

  public static HomeRecentFlightSearchFactory newHomeRecentFlightSearchFactory() {
    return new HomeRecentFlightSearchFactory();
  }
}
