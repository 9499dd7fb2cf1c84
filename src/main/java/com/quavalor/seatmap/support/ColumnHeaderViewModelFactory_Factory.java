/*
 * Supplies ColumnHeaderViewModelFactory instances for dependency injection. Each get call takes an
 * AisleValidator from the held provider and wraps it in a new header factory. The static methods
 * build one from a provider or from a ready validator.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnHeaderViewModelFactory_Factory
    implements Factory<ColumnHeaderViewModelFactory> {
  private final Provider<AisleValidator> aisleValidatorProvider;

  public ColumnHeaderViewModelFactory_Factory(Provider<AisleValidator> aisleValidatorProvider) {
    this.aisleValidatorProvider = aisleValidatorProvider;
  }

  @Override
  public ColumnHeaderViewModelFactory get() {
    return provideInstance(aisleValidatorProvider);
  }

  public static ColumnHeaderViewModelFactory provideInstance(
      Provider<AisleValidator> aisleValidatorProvider) {
    // The validator keeps state between calls, so two header factories share that state only if
    // this provider returns the same validator.
    return new ColumnHeaderViewModelFactory(aisleValidatorProvider.get());
  }

  public static ColumnHeaderViewModelFactory_Factory create(
      Provider<AisleValidator> aisleValidatorProvider) {
    return new ColumnHeaderViewModelFactory_Factory(aisleValidatorProvider);
  }

  public static ColumnHeaderViewModelFactory newColumnHeaderViewModelFactory(
      AisleValidator aisleValidator) {
    return new ColumnHeaderViewModelFactory(aisleValidator);
  }
}
