/*
 * Supplies new CheckInCancelFlightIdCollector objects through the Dagger Factory interface. get,
 * createCollector, newInstance and createInstance each build a fresh collector with the
 * no-argument constructor.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelFlightIdCollectorFactory implements Factory<CheckInCancelFlightIdCollector> {
  /**
   * The factory has no other fields, so this shared instance carries no state.
   */
  private static final CheckInCancelFlightIdCollectorFactory INSTANCE = new CheckInCancelFlightIdCollectorFactory();

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelFlightIdCollector get() {
    return createCollector();
  }

  public CheckInCancelFlightIdCollector createCollector() {
    return newInstance();
  }

  public static CheckInCancelFlightIdCollector newInstance() {
    return new CheckInCancelFlightIdCollector();
  }

  public static CheckInCancelFlightIdCollector createInstance() {
    return new CheckInCancelFlightIdCollector();
  }
}
