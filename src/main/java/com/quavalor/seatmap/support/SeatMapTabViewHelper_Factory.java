/*
 * Dagger Factory for the stateless SeatMapTabViewHelper: create always returns the one shared
 * factory instance, while get and both static builders return a new helper on each call.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatMapTabViewHelper_Factory implements Factory<SeatMapTabViewHelper> {
  private static final SeatMapTabViewHelper_Factory INSTANCE = new SeatMapTabViewHelper_Factory();

  @Override
  public SeatMapTabViewHelper get() {
    return provideInstance();
  }

  public static SeatMapTabViewHelper provideInstance() {
    return new SeatMapTabViewHelper();
  }

  public static SeatMapTabViewHelper_Factory create() {
    return INSTANCE;
  }

  public static SeatMapTabViewHelper newSeatMapTabViewHelper() {
    return new SeatMapTabViewHelper();
  }
}
