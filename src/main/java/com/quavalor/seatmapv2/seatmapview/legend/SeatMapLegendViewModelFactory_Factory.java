/*
 * Dagger Factory that builds a SeatMapLegendViewModelFactory from an OalSeatMapHelper supplied by
 * a Provider. The constructor and create only store the provider. get asks it for a value on each
 * call and passes that value to newInstance, so whether the helper is shared depends on how the
 * provider is scoped.
 */
package com.quavalor.seatmapv2.seatmapview.legend;

import com.quavalor.seatmapv2.seatmapview.list.OalSeatMapHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatMapLegendViewModelFactory_Factory implements Factory<SeatMapLegendViewModelFactory> {
  private final Provider<OalSeatMapHelper> oalSeatMapHelperProvider;

  public SeatMapLegendViewModelFactory_Factory(
      Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    this.oalSeatMapHelperProvider = oalSeatMapHelperProvider;
  }

  @Override
  public SeatMapLegendViewModelFactory get() {
    return newInstance(oalSeatMapHelperProvider.get());
  }

  public static SeatMapLegendViewModelFactory_Factory create(
      Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    return new SeatMapLegendViewModelFactory_Factory(oalSeatMapHelperProvider);
  }

  public static SeatMapLegendViewModelFactory newInstance(OalSeatMapHelper oalSeatMapHelper) {
    return new SeatMapLegendViewModelFactory(oalSeatMapHelper);
  }
}
