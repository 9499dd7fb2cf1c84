/*
 * Supplies SeatBaseViewColumnSpanCalculator objects, which take no dependencies. create always
 * hands back the shared INSTANCE, while get, provideInstance and
 * newSeatBaseViewColumnSpanCalculator each construct a new calculator.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatBaseViewColumnSpanCalculator_Factory implements Factory<SeatBaseViewColumnSpanCalculator> {
  /**
   * Holds no state, so a single shared instance serves every create call.
   */
  private static final SeatBaseViewColumnSpanCalculator_Factory INSTANCE = new SeatBaseViewColumnSpanCalculator_Factory();

  @Override
  public SeatBaseViewColumnSpanCalculator get() {
    return provideInstance();
  }

  public static SeatBaseViewColumnSpanCalculator provideInstance() {
    return new SeatBaseViewColumnSpanCalculator();
  }

  public static SeatBaseViewColumnSpanCalculator_Factory create() {
    return INSTANCE;
  }

  public static SeatBaseViewColumnSpanCalculator newSeatBaseViewColumnSpanCalculator() {
    return new SeatBaseViewColumnSpanCalculator();
  }
}
