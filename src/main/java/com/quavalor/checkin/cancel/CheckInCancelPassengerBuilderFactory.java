/*
 * Builds fresh CheckInCancelPassengerBuilder objects for the Dagger Factory interface. All four
 * creation methods end in the no-argument constructor.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelPassengerBuilderFactory implements Factory<CheckInCancelPassengerBuilder> {
  /**
   * The factory holds no other state, so one shared instance suffices.
   */
  private static final CheckInCancelPassengerBuilderFactory INSTANCE = new CheckInCancelPassengerBuilderFactory();

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelPassengerBuilder get() {
    return createBuilder();
  }

  public CheckInCancelPassengerBuilder createBuilder() {
    return newInstance();
  }

  public static CheckInCancelPassengerBuilder newInstance() {
    return new CheckInCancelPassengerBuilder();
  }

  public static CheckInCancelPassengerBuilder createInstance() {
    return new CheckInCancelPassengerBuilder();
  }
}
