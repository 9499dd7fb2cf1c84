/*
 * Supplies SeatViewModelHelper objects through its no-argument constructor. The factory keeps no
 * state, so create hands back one shared factory that InstanceHolder builds on first use.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatViewModelHelper_Factory implements Factory<SeatViewModelHelper> {
  @Override
  public SeatViewModelHelper get() {
    // Each call still yields a fresh helper; only the factory is shared.
    return newInstance();
  }

  public static SeatViewModelHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatViewModelHelper newInstance() {
    return new SeatViewModelHelper();
  }

  private static final class InstanceHolder {
    static final SeatViewModelHelper_Factory INSTANCE = new SeatViewModelHelper_Factory();
  }
}
