/*
 * Supplies SeatMapSessionProvider objects to Dagger. get() and newInstance() construct a new
 * SeatMapSessionProvider on every call, and create() returns a single shared factory.
 */
package com.quavalor.seatmapv2.seatmapview.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatMapSessionProvider_Factory implements Factory<SeatMapSessionProvider> {
  @Override
  public SeatMapSessionProvider get() {
    return newInstance();
  }

  public static SeatMapSessionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapSessionProvider newInstance() {
    return new SeatMapSessionProvider();
  }

  // The holder is initialized on the first create() call, so INSTANCE is built once, at that
  // moment.
  private static final class InstanceHolder {
    private static final SeatMapSessionProvider_Factory INSTANCE = new SeatMapSessionProvider_Factory();
  }
}
