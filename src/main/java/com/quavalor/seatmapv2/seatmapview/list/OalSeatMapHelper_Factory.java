/*
 * Dagger Factory for OalSeatMapHelper, which is built with no arguments. create always returns the
 * one factory kept in InstanceHolder, so the factory is shared, but get still returns a new helper
 * each time it is called.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OalSeatMapHelper_Factory implements Factory<OalSeatMapHelper> {
  @Override
  public OalSeatMapHelper get() {
    return newInstance();
  }

  public static OalSeatMapHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OalSeatMapHelper newInstance() {
    return new OalSeatMapHelper();
  }

  private static final class InstanceHolder {
    private static final OalSeatMapHelper_Factory INSTANCE = new OalSeatMapHelper_Factory();
  }
}
