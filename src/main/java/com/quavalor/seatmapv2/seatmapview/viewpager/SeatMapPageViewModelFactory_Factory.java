/*
 * Gives Dagger a Factory for SeatMapPageViewModelFactory. create() returns one shared factory held
 * in a nested class and initialised on first access, while get() and newInstance() build a new
 * object, with no arguments, on every call.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SeatMapPageViewModelFactory_Factory implements Factory<SeatMapPageViewModelFactory> {
  @Override
  public SeatMapPageViewModelFactory get() {
    return newInstance();
  }

  public static SeatMapPageViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapPageViewModelFactory newInstance() {
    return new SeatMapPageViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final SeatMapPageViewModelFactory_Factory INSTANCE = new SeatMapPageViewModelFactory_Factory();
  }
}
