/*
 * Supplies PassengerSeatSelectionCacheHelper objects from a no-argument constructor. Any sharing
 * of one cache helper must come from scoping elsewhere in the graph, because this factory's get
 * always builds a new one.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerSeatSelectionCacheHelper_Factory implements Factory<PassengerSeatSelectionCacheHelper> {
  @Override
  public PassengerSeatSelectionCacheHelper get() {
    return newInstance();
  }

  public static PassengerSeatSelectionCacheHelper_Factory create() {
    // The stateless factory is a lazily created singleton.
    return InstanceHolder.INSTANCE;
  }

  public static PassengerSeatSelectionCacheHelper newInstance() {
    return new PassengerSeatSelectionCacheHelper();
  }

  private static final class InstanceHolder {
    static final PassengerSeatSelectionCacheHelper_Factory INSTANCE = new PassengerSeatSelectionCacheHelper_Factory();
  }
}
