/*
 * Supplies new SeatUtilities objects, which need no dependencies. The factory itself holds no
 * state, so create() always returns the one shared INSTANCE, while get() and provideInstance()
 * construct a fresh object per call.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatUtilities_Factory implements Factory<SeatUtilities> {
  private static final SeatUtilities_Factory INSTANCE = new SeatUtilities_Factory();

  @Override
  public SeatUtilities get() {
    return provideInstance();
  }

  public static SeatUtilities provideInstance() {
    return new SeatUtilities();
  }

  public static SeatUtilities_Factory create() {
    return INSTANCE;
  }

  public static SeatUtilities newSeatUtilities() {
    return new SeatUtilities();
  }
}
