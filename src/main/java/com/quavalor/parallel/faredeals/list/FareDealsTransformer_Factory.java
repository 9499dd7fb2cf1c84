/*
 * Supplies FareDealsTransformer for Dagger: create returns one shared factory, and get builds a
 * new transformer on each call, since it takes no dependencies.
 */
package com.quavalor.parallel.faredeals.list;

import dagger.internal.Factory;

public final class FareDealsTransformer_Factory implements Factory<FareDealsTransformer> {
  private static final FareDealsTransformer_Factory INSTANCE = new FareDealsTransformer_Factory();

  @Override
  public FareDealsTransformer get() {
    return provideInstance();
  }

  public static FareDealsTransformer provideInstance() {
    return new FareDealsTransformer();
  }

  public static FareDealsTransformer_Factory create() {
    return INSTANCE;
  }

  public static FareDealsTransformer newFareDealsTransformer() {
    return new FareDealsTransformer();
  }
}
