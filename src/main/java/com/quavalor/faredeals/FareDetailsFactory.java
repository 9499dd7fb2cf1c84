/*
 * Supplies a FareDetailsRequestFactory from the module it is constructed with. get() goes through
 * create() to the static provideFareDetailsService, which the component also calls directly
 * without an instance.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FareDetailsRequestFactory from FareDealsApiModule.
 */
public final class FareDetailsFactory implements Factory<FareDetailsRequestFactory> {
  private FareDealsApiModule module;

  public FareDetailsFactory(FareDealsApiModule module) {
    this.module = module;
  }

  @Override
  public FareDetailsRequestFactory get() {
    return create(this.module);
  }

  public static FareDetailsRequestFactory create(FareDealsApiModule module) {
    return provideFareDetailsService(module);
  }

  public static FareDetailsRequestFactory provideFareDetailsService(FareDealsApiModule module) {
    // checkNotNull throws a NullPointerException with this message if the provider returns null;
    // the module's provider always returns a new instance.
    return Preconditions.checkNotNull(module.provideFareDetailsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
