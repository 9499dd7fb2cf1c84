/*
 * Supplies SeatMapModelMapper to Dagger through one shared, stateless factory object returned by
 * create, while get, provideInstance and newSeatMapModelMapper each build a new mapper per call.
 */
package com.quavalor.common.seatmap;

import dagger.internal.Factory;

public final class SeatMapModelMapper_Factory implements Factory<SeatMapModelMapper> {
  private static final SeatMapModelMapper_Factory INSTANCE = new SeatMapModelMapper_Factory();

  @Override
  public SeatMapModelMapper get() {
    return provideInstance();
  }

  public static SeatMapModelMapper provideInstance() {
    return new SeatMapModelMapper();
  }

  public static SeatMapModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SeatMapModelMapper newSeatMapModelMapper() {
    return new SeatMapModelMapper();
  }
}
