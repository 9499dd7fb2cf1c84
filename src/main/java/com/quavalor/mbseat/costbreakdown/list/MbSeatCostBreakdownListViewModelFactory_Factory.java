/*
 * Creates list view model factories for the cost breakdown list, which need no dependencies. Each
 * get() goes through newInstance() to construct a new object, while create() hands out one shared
 * factory instance.
 */
package com.quavalor.mbseat.costbreakdown.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatCostBreakdownListViewModelFactory_Factory implements Factory<MbSeatCostBreakdownListViewModelFactory> {
  @Override
  public MbSeatCostBreakdownListViewModelFactory get() {
    return newInstance();
  }

  public static MbSeatCostBreakdownListViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatCostBreakdownListViewModelFactory newInstance() {
    return new MbSeatCostBreakdownListViewModelFactory();
  }

  /**
   * The JVM initializes this class on first use, and only create() touches it, so the shared
   * factory exists only after create() has been called.
   */
  private static final class InstanceHolder {
    private static final MbSeatCostBreakdownListViewModelFactory_Factory INSTANCE = new MbSeatCostBreakdownListViewModelFactory_Factory();
  }
}
