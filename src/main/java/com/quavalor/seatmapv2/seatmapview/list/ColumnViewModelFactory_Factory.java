/*
 * Dagger Factory that builds a ColumnViewModelFactory around an AisleValidator. The constructor
 * and create only store the provider. get asks it for the validator at call time and hands it to
 * newInstance, which also serves callers that already hold a validator and want to skip the
 * provider.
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
public final class ColumnViewModelFactory_Factory implements Factory<ColumnViewModelFactory> {
  private final Provider<AisleValidator> aisleValidatorProvider;

  public ColumnViewModelFactory_Factory(Provider<AisleValidator> aisleValidatorProvider) {
    this.aisleValidatorProvider = aisleValidatorProvider;
  }

  @Override
  public ColumnViewModelFactory get() {
    return newInstance(aisleValidatorProvider.get());
  }

  public static ColumnViewModelFactory_Factory create(
      Provider<AisleValidator> aisleValidatorProvider) {
    return new ColumnViewModelFactory_Factory(aisleValidatorProvider);
  }

  public static ColumnViewModelFactory newInstance(AisleValidator aisleValidator) {
    return new ColumnViewModelFactory(aisleValidator);
  }
}
