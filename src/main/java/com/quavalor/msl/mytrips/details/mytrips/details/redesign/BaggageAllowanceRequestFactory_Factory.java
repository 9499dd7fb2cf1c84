/*
 * Supplies BaggageAllowanceRequestFactory objects with no dependencies. create() hands out one
 * shared factory, and get() and newInstance() make a new request factory each time.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaggageAllowanceRequestFactory_Factory implements Factory<BaggageAllowanceRequestFactory> {
  @Override
  public BaggageAllowanceRequestFactory get() {
    // Each call constructs a new request factory; nothing is reused.
    return newInstance();
  }

  public static BaggageAllowanceRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageAllowanceRequestFactory newInstance() {
    return new BaggageAllowanceRequestFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched by create().
     */
    private static final BaggageAllowanceRequestFactory_Factory INSTANCE = new BaggageAllowanceRequestFactory_Factory();
  }
}
