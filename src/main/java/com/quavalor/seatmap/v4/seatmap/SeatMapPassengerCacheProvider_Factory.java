/*
 * Builds SeatMapPassengerCacheProvider objects whose only dependency is a version-4 seat map
 * helper; each get() resolves the helper provider and constructs a new passenger cache provider
 * with it.
 */
package com.quavalor.seatmap.v4.seatmap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapPassengerCacheProvider_Factory
    implements Factory<SeatMapPassengerCacheProvider> {
  private final Provider<SeatMapHelperV4> seatMapHelperV4Provider;

  public SeatMapPassengerCacheProvider_Factory(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider) {
    this.seatMapHelperV4Provider = seatMapHelperV4Provider;
  }

  @Override
  public SeatMapPassengerCacheProvider get() {
    return provideInstance(seatMapHelperV4Provider);
  }

  public static SeatMapPassengerCacheProvider provideInstance(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider) {
    // If the provider passed in is a SeatMapHelperV4_Factory, this call also builds a new helper
    // along with its five collaborators.
    return new SeatMapPassengerCacheProvider(seatMapHelperV4Provider.get());
  }

  public static SeatMapPassengerCacheProvider_Factory create(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider) {
    return new SeatMapPassengerCacheProvider_Factory(seatMapHelperV4Provider);
  }

  public static SeatMapPassengerCacheProvider newSeatMapPassengerCacheProvider(
      SeatMapHelperV4 seatMapHelperV4) {
    return new SeatMapPassengerCacheProvider(seatMapHelperV4);
  }
}
