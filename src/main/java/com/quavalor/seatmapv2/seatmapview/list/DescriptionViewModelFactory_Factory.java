/*
 * Dagger Factory that builds a DescriptionViewModelFactory from a SeatEquipmentMessageHelper, a
 * Context and an OalSeatMapHelper. The three providers are kept as given and resolved in that
 * order on each get call. Their values go to newInstance, which calls the constructor with the
 * same argument order.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DescriptionViewModelFactory_Factory implements Factory<DescriptionViewModelFactory> {
  private final Provider<SeatEquipmentMessageHelper> seatEquipmentMessageHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OalSeatMapHelper> oalSeatMapHelperProvider;

  public DescriptionViewModelFactory_Factory(
      Provider<SeatEquipmentMessageHelper> seatEquipmentMessageHelperProvider,
      Provider<Context> contextProvider, Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    this.seatEquipmentMessageHelperProvider = seatEquipmentMessageHelperProvider;
    this.contextProvider = contextProvider;
    this.oalSeatMapHelperProvider = oalSeatMapHelperProvider;
  }

  @Override
  public DescriptionViewModelFactory get() {
    // Nothing is cached here: every call asks each provider again and returns a new
    // DescriptionViewModelFactory, so whether the Context or helpers are shared is decided by the
    // providers passed in.
    return newInstance(seatEquipmentMessageHelperProvider.get(), contextProvider.get(), oalSeatMapHelperProvider.get());
  }

  public static DescriptionViewModelFactory_Factory create(
      Provider<SeatEquipmentMessageHelper> seatEquipmentMessageHelperProvider,
      Provider<Context> contextProvider, Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    return new DescriptionViewModelFactory_Factory(seatEquipmentMessageHelperProvider, contextProvider, oalSeatMapHelperProvider);
  }

  public static DescriptionViewModelFactory newInstance(
      SeatEquipmentMessageHelper seatEquipmentMessageHelper, Context context,
      OalSeatMapHelper oalSeatMapHelper) {
    return new DescriptionViewModelFactory(seatEquipmentMessageHelper, context, oalSeatMapHelper);
  }
}
