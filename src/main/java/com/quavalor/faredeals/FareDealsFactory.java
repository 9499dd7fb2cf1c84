/*
 * Dagger factory for FareDealsApi. Its static provideFareDealsApi asks the module for the API and
 * throws a NullPointerException with the message below if the module returns null.
 */
package com.quavalor.faredeals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareDealsFactory implements Factory<FareDealsApi> {
  private FareDealsApiModule module;

  @Override
  public FareDealsApi get() {
    return create(this.module);
  }

  public static FareDealsApi create(FareDealsApiModule module) {
    return provideFareDealsApi(module);
  }

  public static FareDealsApi provideFareDealsApi(FareDealsApiModule module) {
    return Preconditions.checkNotNull(module.provideFareDealsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
