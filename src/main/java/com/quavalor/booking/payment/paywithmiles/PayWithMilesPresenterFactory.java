/*
 * Supplies AllocationResultCache objects. Both get and createPresenter end in
 * createPresenterInstance, which builds a new instance with no arguments on each call, while
 * create always returns the one shared factory.
 */
package com.quavalor.booking.payment.paywithmiles;

import dagger.internal.Factory;

public final class PayWithMilesPresenterFactory implements Factory<AllocationResultCache> {
  private static final PayWithMilesPresenterFactory INSTANCE = new PayWithMilesPresenterFactory();

  @Override
  public AllocationResultCache get() {
    return createPresenter();
  }

  public AllocationResultCache createPresenter() {
    return createPresenterInstance();
  }

  public static AllocationResultCache createPresenterInstance() {
    return new AllocationResultCache();
  }

  public static PayWithMilesPresenterFactory create() {
    return INSTANCE;
  }
}
