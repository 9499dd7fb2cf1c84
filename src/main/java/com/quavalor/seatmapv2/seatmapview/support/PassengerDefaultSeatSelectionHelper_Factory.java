/*
 * Builds PassengerDefaultSeatSelectionHelper objects, feeding each one the PassengerInitialHelper
 * returned by the stored provider. That helper's own factory is stateless, so a graph would
 * usually wire this provider to it, but any provider of the same type works here.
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
public final class PassengerDefaultSeatSelectionHelper_Factory implements Factory<PassengerDefaultSeatSelectionHelper> {
  private final Provider<PassengerInitialHelper> initialHelperProvider;

  public PassengerDefaultSeatSelectionHelper_Factory(
      Provider<PassengerInitialHelper> initialHelperProvider) {
    this.initialHelperProvider = initialHelperProvider;
  }

  @Override
  public PassengerDefaultSeatSelectionHelper get() {
    // The provider is consulted every time, so each result may receive its own initial helper.
    return newInstance(initialHelperProvider.get());
  }

  public static PassengerDefaultSeatSelectionHelper_Factory create(
      Provider<PassengerInitialHelper> initialHelperProvider) {
    return new PassengerDefaultSeatSelectionHelper_Factory(initialHelperProvider);
  }

  // Direct path for callers that already hold a PassengerInitialHelper.
  public static PassengerDefaultSeatSelectionHelper newInstance(
      PassengerInitialHelper initialHelper) {
    return new PassengerDefaultSeatSelectionHelper(initialHelper);
  }
}
