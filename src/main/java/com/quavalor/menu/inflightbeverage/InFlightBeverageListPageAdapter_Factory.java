/*
 * Supplies InFlightBeverageListPageAdapter objects to Dagger through a no-argument Factory,
 * reachable as one shared factory via create().
 */
package com.quavalor.menu.inflightbeverage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightBeverageListPageAdapter_Factory implements Factory<InFlightBeverageListPageAdapter> {
  @Override
  public InFlightBeverageListPageAdapter get() {
    // A new adapter comes back on every get(); the factory keeps no state apart from its single
    // holder-held instance.
    return newInstance();
  }

  public static InFlightBeverageListPageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightBeverageListPageAdapter newInstance() {
    return new InFlightBeverageListPageAdapter();
  }

  private static final class InstanceHolder {
    private static final InFlightBeverageListPageAdapter_Factory INSTANCE = new InFlightBeverageListPageAdapter_Factory();
  }
}
