/*
 * Supplies OrbFlightSearchInputFactory to Dagger through its Factory interface. Every get call
 * builds a new instance, while create always hands back the one static factory.
 */
package com.quavalor.flightsearch.orb;

import dagger.internal.Factory;

public final class OrbFlightSearchInputFactory_Factory implements Factory<OrbFlightSearchInputFactory> {
  /**
   * The factory has no fields of its own, so one shared instance covers all callers.
   */
  private static final OrbFlightSearchInputFactory_Factory INSTANCE = new OrbFlightSearchInputFactory_Factory();

  @Override
  public OrbFlightSearchInputFactory get() {
    return provideInstance();
  }

  public static OrbFlightSearchInputFactory provideInstance() {
    return new OrbFlightSearchInputFactory();
  }

  public static OrbFlightSearchInputFactory_Factory create() {
    return INSTANCE;
  }

  public static OrbFlightSearchInputFactory newOrbFlightSearchInputFactory() {
    return new OrbFlightSearchInputFactory();
  }
}
