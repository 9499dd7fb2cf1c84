/*
 * Builds PassengerSeatSelectionHelperV2 around a PassengerSeatSelectionCacheHelper drawn from the
 * stored provider. The cache helper's own factory returns a new object on every call, so two V2
 * helpers share a cache only if the provider wired in here is scoped.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerSeatSelectionHelperV2_Factory implements Factory<PassengerSeatSelectionHelperV2> {
  private final Provider<PassengerSeatSelectionCacheHelper> cacheHelperProvider;

  public PassengerSeatSelectionHelperV2_Factory(
      Provider<PassengerSeatSelectionCacheHelper> cacheHelperProvider) {
    this.cacheHelperProvider = cacheHelperProvider;
  }

  @Override
  public PassengerSeatSelectionHelperV2 get() {
    // The cache helper is obtained at this moment, once per call.
    return newInstance(cacheHelperProvider.get());
  }

  public static PassengerSeatSelectionHelperV2_Factory create(
      Provider<PassengerSeatSelectionCacheHelper> cacheHelperProvider) {
    return new PassengerSeatSelectionHelperV2_Factory(cacheHelperProvider);
  }

  // Accepts an existing cache helper, so callers can pass one instance to several V2 helpers.
  public static PassengerSeatSelectionHelperV2 newInstance(
      PassengerSeatSelectionCacheHelper cacheHelper) {
    return new PassengerSeatSelectionHelperV2(cacheHelper);
  }
}
