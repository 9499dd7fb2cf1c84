/*
 * Supplies SeatCharacteristicsHelper objects, which need no dependencies. create returns the
 * shared INSTANCE, while get, provideInstance and newSeatCharacteristicsHelper each construct a
 * new helper.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatCharacteristicsHelper_Factory implements Factory<SeatCharacteristicsHelper> {
  /**
   * No state is held, so one instance serves all create calls.
   */
  private static final SeatCharacteristicsHelper_Factory INSTANCE = new SeatCharacteristicsHelper_Factory();

  @Override
  public SeatCharacteristicsHelper get() {
    return provideInstance();
  }

  public static SeatCharacteristicsHelper provideInstance() {
    return new SeatCharacteristicsHelper();
  }

  public static SeatCharacteristicsHelper_Factory create() {
    return INSTANCE;
  }

  public static SeatCharacteristicsHelper newSeatCharacteristicsHelper() {
    return new SeatCharacteristicsHelper();
  }
}
