/*
 * Dagger factory for SeatMapStateProvider. create always returns one shared factory held in
 * InstanceHolder, while get and newSeatMapStateProvider build a new provider on each call, so
 * one-instance sharing depends on the component's scoping.
 */
package com.quavalor.seatmap;

import dagger.internal.Factory;

public final class SeatMapStateProvider_Factory implements Factory<SeatMapStateProvider> {
  @Override
  public SeatMapStateProvider get() {
    return provideInstance();
  }

  public static SeatMapStateProvider provideInstance() {
    return new SeatMapStateProvider();
  }

  public static SeatMapStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapStateProvider newSeatMapStateProvider() {
    return new SeatMapStateProvider();
  }

  private static final class InstanceHolder {
    private static final SeatMapStateProvider_Factory INSTANCE = new SeatMapStateProvider_Factory();
  }
}
