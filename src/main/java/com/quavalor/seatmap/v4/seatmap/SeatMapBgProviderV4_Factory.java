/*
 * Builds SeatMapBgProviderV4 objects from the version-4 seat map helper, the version-4 seat map
 * provider and a SeatMapStateProvider. The three providers are stored at construction, and each
 * get() resolves them in that order and passes the results to the SeatMapBgProviderV4 constructor,
 * giving a new instance per call.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.SeatMapStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapBgProviderV4_Factory implements Factory<SeatMapBgProviderV4> {
  private final Provider<SeatMapHelperV4> seatMapHelperV4Provider;

  private final Provider<SeatMapProviderV4> seatMapProviderV4Provider;

  private final Provider<SeatMapStateProvider> seatMapStateProvider;

  /**
   * Stores providers only. A null argument is not rejected here and surfaces as
   * NullPointerException on the first get().
   */
  public SeatMapBgProviderV4_Factory(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapStateProvider> seatMapStateProvider) {
    this.seatMapHelperV4Provider = seatMapHelperV4Provider;
    this.seatMapProviderV4Provider = seatMapProviderV4Provider;
    this.seatMapStateProvider = seatMapStateProvider;
  }

  @Override
  public SeatMapBgProviderV4 get() {
    return provideInstance(seatMapHelperV4Provider, seatMapProviderV4Provider, seatMapStateProvider);
  }

  public static SeatMapBgProviderV4 provideInstance(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapStateProvider> seatMapStateProvider) {
    // Resolution order is helper, then seat map provider, then state provider. If the helper
    // provider is backed by its own factory, resolving it also resolves that helper's five
    // dependencies.
    return new SeatMapBgProviderV4(
        seatMapHelperV4Provider.get(),
        seatMapProviderV4Provider.get(),
        seatMapStateProvider.get());
  }

  public static SeatMapBgProviderV4_Factory create(
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapStateProvider> seatMapStateProvider) {
    return new SeatMapBgProviderV4_Factory(
        seatMapHelperV4Provider, seatMapProviderV4Provider, seatMapStateProvider);
  }

  /**
   * For callers holding ready instances; no provider lookup happens, so the caller controls which
   * helper and state objects are shared.
   */
  public static SeatMapBgProviderV4 newSeatMapBgProviderV4(
      SeatMapHelperV4 seatMapHelperV4,
      SeatMapProviderV4 seatMapProviderV4,
      SeatMapStateProvider seatMapStateProvider) {
    return new SeatMapBgProviderV4(seatMapHelperV4, seatMapProviderV4, seatMapStateProvider);
  }
}
