/*
 * Supplies SeatStatusChecker for the dagger Factory interface. Every path, including get, creates
 * a new checker, so no checker is shared.
 */
package com.quavalor.booking.review.seats;

import dagger.internal.Factory;

public final class SeatStatusCheckerFactory implements Factory<SeatStatusChecker> {
  private static final SeatStatusCheckerFactory INSTANCE = new SeatStatusCheckerFactory();

  @Override
  public SeatStatusChecker get() {
    return createStatusChecker();
  }

  public SeatStatusChecker createStatusChecker() {
    return create();
  }

  public static SeatStatusChecker create() {
    return new SeatStatusChecker();
  }

  public static SeatStatusChecker createNew() {
    return new SeatStatusChecker();
  }
}
