/*
 * Supplies OrbFlightSearchResultsModelMapper instances, which need no dependencies. create always
 * returns the one shared factory held in INSTANCE. get, provideInstance and
 * newOrbFlightSearchResultsModelMapper each construct a fresh mapper on every call.
 */
package com.quavalor.flightsearchresults.orb;

import dagger.internal.Factory;

public final class OrbFlightSearchResultsModelMapper_Factory implements Factory<OrbFlightSearchResultsModelMapper> {
  private static final OrbFlightSearchResultsModelMapper_Factory INSTANCE = new OrbFlightSearchResultsModelMapper_Factory();

  @Override
  public OrbFlightSearchResultsModelMapper get() {
    return provideInstance();
  }

  public static OrbFlightSearchResultsModelMapper provideInstance() {
    return new OrbFlightSearchResultsModelMapper();
  }

  public static OrbFlightSearchResultsModelMapper_Factory create() {
    return INSTANCE;
  }

  public static OrbFlightSearchResultsModelMapper newOrbFlightSearchResultsModelMapper() {
    return new OrbFlightSearchResultsModelMapper();
  }
}
