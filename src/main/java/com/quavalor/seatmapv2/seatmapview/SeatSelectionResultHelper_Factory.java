/*
 * Supplies SeatSelectionResultHelper instances, each built from one
 * PassengerSeatSelectionHelperV2. get() draws the helper from the stored Provider and calls
 * newInstance. newInstance and create let callers build the helper directly or wrap a Provider.
 */
package com.quavalor.seatmapv2.seatmapview;

import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
@DaggerGenerated
public final class SeatSelectionResultHelper_Factory implements Factory<SeatSelectionResultHelper> {
  private final Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider;

  public SeatSelectionResultHelper_Factory(
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider) {
    this.seatSelectionHelperV2Provider = seatSelectionHelperV2Provider;
  }

  @Override
  public SeatSelectionResultHelper get() {
    // A new SeatSelectionResultHelper is built on every call. Whether the underlying
    // PassengerSeatSelectionHelperV2 is shared depends on what the Provider returns.
    return newInstance(seatSelectionHelperV2Provider.get());
  }

  public static SeatSelectionResultHelper_Factory create(
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider) {
    return new SeatSelectionResultHelper_Factory(seatSelectionHelperV2Provider);
  }

  public static SeatSelectionResultHelper newInstance(
      PassengerSeatSelectionHelperV2 seatSelectionHelperV2) {
    return new SeatSelectionResultHelper(seatSelectionHelperV2);
  }
}
