/*
 * Produces a ColumnSpanCountHelper by fetching an AisleValidator from a provider and handing it to
 * the helper's constructor. The provider is queried on each get, so a validator is shared between
 * helpers only if its binding is scoped that way.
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
public final class ColumnSpanCountHelper_Factory implements Factory<ColumnSpanCountHelper> {
  private final Provider<AisleValidator> aisleValidatorProvider;

  public ColumnSpanCountHelper_Factory(Provider<AisleValidator> aisleValidatorProvider) {
    this.aisleValidatorProvider = aisleValidatorProvider;
  }

  @Override
  public ColumnSpanCountHelper get() {
    // The validator is resolved at this point, not when the factory is constructed, so it is
    // fetched lazily.
    return newInstance(aisleValidatorProvider.get());
  }

  public static ColumnSpanCountHelper_Factory create(
      Provider<AisleValidator> aisleValidatorProvider) {
    return new ColumnSpanCountHelper_Factory(aisleValidatorProvider);
  }

  public static ColumnSpanCountHelper newInstance(AisleValidator aisleValidator) {
    return new ColumnSpanCountHelper(aisleValidator);
  }
}
