/*
 * Dagger Factory for FareListingAdapter: create() returns one shared stateless factory, while
 * get(), provideInstance() and newFareListingAdapter() each build a new adapter.
 */
package com.quavalor.parallel.faredeals.farelisting;

import dagger.internal.Factory;

public final class FareListingAdapter_Factory implements Factory<FareListingAdapter> {
  private static final FareListingAdapter_Factory INSTANCE = new FareListingAdapter_Factory();

  @Override
  public FareListingAdapter get() {
    return provideInstance();
  }

  public static FareListingAdapter provideInstance() {
    return new FareListingAdapter();
  }

  public static FareListingAdapter_Factory create() {
    return INSTANCE;
  }

  public static FareListingAdapter newFareListingAdapter() {
    return new FareListingAdapter();
  }
}
