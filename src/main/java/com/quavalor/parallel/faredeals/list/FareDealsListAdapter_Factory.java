/*
 * Supplies FareDealsListAdapter for Dagger: create returns one shared factory, and get builds a
 * new adapter on each call, since the adapter needs no dependencies.
 */
package com.quavalor.parallel.faredeals.list;

import dagger.internal.Factory;

public final class FareDealsListAdapter_Factory implements Factory<FareDealsListAdapter> {
  private static final FareDealsListAdapter_Factory INSTANCE = new FareDealsListAdapter_Factory();

  @Override
  public FareDealsListAdapter get() {
    return provideInstance();
  }

  public static FareDealsListAdapter provideInstance() {
    return new FareDealsListAdapter();
  }

  public static FareDealsListAdapter_Factory create() {
    return INSTANCE;
  }

  public static FareDealsListAdapter newFareDealsListAdapter() {
    return new FareDealsListAdapter();
  }
}
