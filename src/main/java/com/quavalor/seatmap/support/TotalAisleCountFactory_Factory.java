/*
 * Supplies TotalAisleCountFactory objects for injection by resolving the held AisleValidator
 * provider on each request. It sits in the same package as TotalAisleCountFactory, which lets it
 * call that class's package-private constructor. create() wraps a provider in a new factory, and
 * newTotalAisleCountFactory() builds from an AisleValidator the caller already holds.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalAisleCountFactory_Factory implements Factory<TotalAisleCountFactory> {
  private final Provider<AisleValidator> aisleValidatorProvider;

  public TotalAisleCountFactory_Factory(Provider<AisleValidator> aisleValidatorProvider) {
    this.aisleValidatorProvider = aisleValidatorProvider;
  }

  @Override
  public TotalAisleCountFactory get() {
    return provideInstance(aisleValidatorProvider);
  }

  public static TotalAisleCountFactory provideInstance(
      Provider<AisleValidator> aisleValidatorProvider) {
    // A new TotalAisleCountFactory is built per call. Whether successive ones share an
    // AisleValidator depends on what the provider returns.
    return new TotalAisleCountFactory(aisleValidatorProvider.get());
  }

  public static TotalAisleCountFactory_Factory create(
      Provider<AisleValidator> aisleValidatorProvider) {
    return new TotalAisleCountFactory_Factory(aisleValidatorProvider);
  }

  /**
   * Direct construction from a resolved validator, with no provider lookup.
   */
  public static TotalAisleCountFactory newTotalAisleCountFactory(AisleValidator aisleValidator) {
    return new TotalAisleCountFactory(aisleValidator);
  }
}
