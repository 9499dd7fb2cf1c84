/*
 * Supplies PayWithMilesAllocationRequestFactory objects, which need no dependencies. The factory
 * carries no state, so create always returns the same static INSTANCE.
 */
package com.quavalor.paywithmiles;

import dagger.internal.Factory;

public final class PayWithMilesAllocationRequestFactory_Factory implements Factory<PayWithMilesAllocationRequestFactory> {
  private static final PayWithMilesAllocationRequestFactory_Factory INSTANCE = new PayWithMilesAllocationRequestFactory_Factory();

  @Override
  public PayWithMilesAllocationRequestFactory get() {
    // Every call yields a distinct object, so callers wanting one shared instance must keep it
    // themselves.
    return provideInstance();
  }

  public static PayWithMilesAllocationRequestFactory provideInstance() {
    return new PayWithMilesAllocationRequestFactory();
  }

  public static PayWithMilesAllocationRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static PayWithMilesAllocationRequestFactory newPayWithMilesAllocationRequestFactory() {
    return new PayWithMilesAllocationRequestFactory();
  }
}
