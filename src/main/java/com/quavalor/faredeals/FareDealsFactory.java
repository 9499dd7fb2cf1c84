package com.quavalor.faredeals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareDealsFactory implements Factory<FareDealsApi> {
  private FareDealsModule2 module;

  @Override
  public FareDealsApi get() {
    return create(this.module);
  }

  public static FareDealsApi create(FareDealsModule2 module) {
    return provideFareDealsApi(module);
  }

  /**
   * Wraps module.provideFareDealsApi and throws NullPointerException if that returns null.
   */
  public static FareDealsApi provideFareDealsApi(FareDealsModule2 module) {
    return Preconditions.checkNotNull(module.provideFareDealsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
