/*
 * Supplies SeatMapPageAdapter objects to Dagger through one shared factory, which the nested
 * holder class creates on first use; each get() call goes through newInstance() and builds a new
 * adapter.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SeatMapPageAdapter_Factory implements Factory<SeatMapPageAdapter> {
  @Override
  public SeatMapPageAdapter get() {
    return newInstance();
  }

  public static SeatMapPageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapPageAdapter newInstance() {
    return new SeatMapPageAdapter();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the single factory
   * object is built lazily and safely across threads without locking.
   */
  private static final class InstanceHolder {
    private static final SeatMapPageAdapter_Factory INSTANCE = new SeatMapPageAdapter_Factory();
  }
}
