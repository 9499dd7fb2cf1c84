/*
 * Dagger factory for TripChangeChecker: get passes through provideInstance to createInstance,
 * returning a new checker each time, and newInstance does the same directly.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class TripChangeCheckerFactory implements Factory<TripChangeChecker> {
  private static final TripChangeCheckerFactory INSTANCE = new TripChangeCheckerFactory();

  @Override
  public TripChangeChecker get() {
    return provideInstance();
  }

  public TripChangeChecker provideInstance() {
    return createInstance();
  }

  public static TripChangeChecker createInstance() {
    return new TripChangeChecker();
  }

  public static TripChangeChecker newInstance() {
    return new TripChangeChecker();
  }
}
