/*
 * Supplies new SeatZoneTypeHelper objects, which take no constructor arguments. The factory keeps
 * no per-instance state, so create() returns the same shared INSTANCE every time, while get()
 * builds a new helper on each call.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatZoneTypeHelper_Factory implements Factory<SeatZoneTypeHelper> {
  private static final SeatZoneTypeHelper_Factory INSTANCE = new SeatZoneTypeHelper_Factory();

  @Override
  public SeatZoneTypeHelper get() {
    return provideInstance();
  }

  public static SeatZoneTypeHelper provideInstance() {
    return new SeatZoneTypeHelper();
  }

  public static SeatZoneTypeHelper_Factory create() {
    return INSTANCE;
  }

  public static SeatZoneTypeHelper newSeatZoneTypeHelper() {
    return new SeatZoneTypeHelper();
  }
}
