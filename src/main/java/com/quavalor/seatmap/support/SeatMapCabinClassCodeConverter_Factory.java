/*
 * Supplies SeatMapCabinClassCodeConverter objects, which need no dependencies. create hands back
 * the shared INSTANCE, while get, provideInstance and newSeatMapCabinClassCodeConverter each
 * construct a new converter.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class SeatMapCabinClassCodeConverter_Factory implements Factory<SeatMapCabinClassCodeConverter> {
  /**
   * The factory holds no state, so all create calls share this single instance.
   */
  private static final SeatMapCabinClassCodeConverter_Factory INSTANCE = new SeatMapCabinClassCodeConverter_Factory();

  @Override
  public SeatMapCabinClassCodeConverter get() {
    return provideInstance();
  }

  public static SeatMapCabinClassCodeConverter provideInstance() {
    return new SeatMapCabinClassCodeConverter();
  }

  public static SeatMapCabinClassCodeConverter_Factory create() {
    return INSTANCE;
  }

  public static SeatMapCabinClassCodeConverter newSeatMapCabinClassCodeConverter() {
    return new SeatMapCabinClassCodeConverter();
  }
}
