package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FareDetailsRequestFactory from FareDealsModule2.
 */
public final class FareDetailsFactory implements Factory<FareDetailsRequestFactory> {
  private FareDealsModule2 module;

  public FareDetailsFactory(FareDealsModule2 module) {
    this.module = module;
  }

  @Override
  public FareDetailsRequestFactory get() {
    return create(this.module);
  }

  public static FareDetailsRequestFactory create(FareDealsModule2 module) {
    return provideFareDetailsService(module);
  }

  /**
   * Throws NullPointerException if module is null or its provider returns null.
   */
  public static FareDetailsRequestFactory provideFareDetailsService(FareDealsModule2 module) {
    return Preconditions.checkNotNull(module.provideFareDetailsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
