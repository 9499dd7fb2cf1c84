/*
 * Dagger Factory that builds a RowSeatViewModelFactory from a SeatViewModelHelper and an
 * AisleValidator. Both arrive as providers, which the constructor and create store without
 * resolving, so building this factory does not yet create either dependency.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import com.quavalor.seatmapv2.seatmapview.support.AisleValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowSeatViewModelFactory_Factory implements Factory<RowSeatViewModelFactory> {
  private final Provider<SeatViewModelHelper> seatViewModelHelperProvider;

  private final Provider<AisleValidator> aisleValidatorProvider;

  public RowSeatViewModelFactory_Factory(Provider<SeatViewModelHelper> seatViewModelHelperProvider,
      Provider<AisleValidator> aisleValidatorProvider) {
    this.seatViewModelHelperProvider = seatViewModelHelperProvider;
    this.aisleValidatorProvider = aisleValidatorProvider;
  }

  @Override
  public RowSeatViewModelFactory get() {
    // Resolves the helper before the validator on every call and returns a new
    // RowSeatViewModelFactory. newInstance takes the same two values for callers that bypass the
    // providers.
    return newInstance(seatViewModelHelperProvider.get(), aisleValidatorProvider.get());
  }

  public static RowSeatViewModelFactory_Factory create(
      Provider<SeatViewModelHelper> seatViewModelHelperProvider,
      Provider<AisleValidator> aisleValidatorProvider) {
    return new RowSeatViewModelFactory_Factory(seatViewModelHelperProvider, aisleValidatorProvider);
  }

  public static RowSeatViewModelFactory newInstance(SeatViewModelHelper seatViewModelHelper,
      AisleValidator aisleValidator) {
    return new RowSeatViewModelFactory(seatViewModelHelper, aisleValidator);
  }
}
