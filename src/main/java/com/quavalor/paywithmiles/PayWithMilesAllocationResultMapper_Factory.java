/*
 * Produces PayWithMilesAllocationResultMapper objects, which take no constructor arguments.
 */
package com.quavalor.paywithmiles;

import dagger.internal.Factory;

public final class PayWithMilesAllocationResultMapper_Factory implements Factory<PayWithMilesAllocationResultMapper> {
  /**
   * One stateless factory object suffices, so create returns this shared INSTANCE instead of
   * allocating.
   */
  private static final PayWithMilesAllocationResultMapper_Factory INSTANCE = new PayWithMilesAllocationResultMapper_Factory();

  @Override
  public PayWithMilesAllocationResultMapper get() {
    return provideInstance();
  }

  /**
   * Builds a new mapper on each call; get delegates here.
   */
  public static PayWithMilesAllocationResultMapper provideInstance() {
    return new PayWithMilesAllocationResultMapper();
  }

  public static PayWithMilesAllocationResultMapper_Factory create() {
    return INSTANCE;
  }

  public static PayWithMilesAllocationResultMapper newPayWithMilesAllocationResultMapper() {
    return new PayWithMilesAllocationResultMapper();
  }
}
