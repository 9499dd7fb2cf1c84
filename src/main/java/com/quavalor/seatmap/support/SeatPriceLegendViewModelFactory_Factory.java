/*
 * Supplies new SeatPriceLegendViewModelFactory objects, which take no dependencies. Because this
 * factory holds no state, create() hands out one shared instance, while get() still builds a fresh
 * product on every call.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatPriceLegendViewModelFactory_Factory implements Factory<SeatPriceLegendViewModelFactory> {
  /**
   * The factory has no fields of its own, so this single instance serves every create() call.
   */
  private static final SeatPriceLegendViewModelFactory_Factory INSTANCE = new SeatPriceLegendViewModelFactory_Factory();

  @Override
  public SeatPriceLegendViewModelFactory get() {
    return provideInstance();
  }

  public static SeatPriceLegendViewModelFactory provideInstance() {
    return new SeatPriceLegendViewModelFactory();
  }

  public static SeatPriceLegendViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static SeatPriceLegendViewModelFactory newSeatPriceLegendViewModelFactory() {
    return new SeatPriceLegendViewModelFactory();
  }
}
