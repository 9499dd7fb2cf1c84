/*
 * Dagger factory that exposes the SeatMapV2Module companion's SeatMapSessionProvider method. It
 * keeps no state, so sharing one session provider depends on the DoubleCheck wrapper applied in
 * DaggerSeatMapComponent.
 */
package com.quavalor.seatmapv2;

import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatMapV2Module_Companion_ProvidesSeatMapSessionProviderFactory implements Factory<SeatMapSessionProvider> {
  @Override
  public SeatMapSessionProvider get() {
    return providesSeatMapSessionProvider();
  }

  public static SeatMapV2Module_Companion_ProvidesSeatMapSessionProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapSessionProvider providesSeatMapSessionProvider() {
    // Rejects a null from the module with a NullPointerException, so any value returned is
    // non-null.
    return Preconditions.checkNotNullFromProvides(SeatMapV2Module.Companion.providesSeatMapSessionProvider());
  }

  private static final class InstanceHolder {
    private static final SeatMapV2Module_Companion_ProvidesSeatMapSessionProviderFactory INSTANCE = new SeatMapV2Module_Companion_ProvidesSeatMapSessionProviderFactory();
  }
}
