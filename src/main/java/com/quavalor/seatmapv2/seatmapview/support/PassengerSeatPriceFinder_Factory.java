/*
 * Creates PassengerSeatPriceFinder objects through their empty constructor. The factory holds no
 * fields, so create reuses the one instance kept in InstanceHolder.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerSeatPriceFinder_Factory implements Factory<PassengerSeatPriceFinder> {
  @Override
  public PassengerSeatPriceFinder get() {
    // A separate finder is built on each call; nothing is memoized here.
    return newInstance();
  }

  public static PassengerSeatPriceFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerSeatPriceFinder newInstance() {
    return new PassengerSeatPriceFinder();
  }

  private static final class InstanceHolder {
    static final PassengerSeatPriceFinder_Factory INSTANCE = new PassengerSeatPriceFinder_Factory();
  }
}
