/*
 * Supplies AirportInfoKeywordMatcher instances for injection; create always returns the same
 * factory object, while get, provideInstance and newAirportInfoKeywordMatcher each construct a
 * fresh matcher, which holds no state to share.
 */
package com.quavalor.airport.ui.picker;

import dagger.internal.Factory;

public final class AirportInfoKeywordMatcher_Factory implements Factory<AirportInfoKeywordMatcher> {
  private static final AirportInfoKeywordMatcher_Factory INSTANCE = new AirportInfoKeywordMatcher_Factory();

  @Override
  public AirportInfoKeywordMatcher get() {
    return provideInstance();
  }

  public static AirportInfoKeywordMatcher provideInstance() {
    return new AirportInfoKeywordMatcher();
  }

  public static AirportInfoKeywordMatcher_Factory create() {
    return INSTANCE;
  }

  public static AirportInfoKeywordMatcher newAirportInfoKeywordMatcher() {
    return new AirportInfoKeywordMatcher();
  }
}
