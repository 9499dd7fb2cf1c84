/*
 * Creates cost breakdown list adapters, which need no dependencies. get() and newInstance() both
 * construct a fresh adapter on each call, while create() always returns the one factory held in
 * InstanceHolder.
 */
package com.quavalor.mbseat.costbreakdown.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatCostBreakdownListAdapter_Factory implements Factory<MbSeatCostBreakdownListAdapter> {
  @Override
  public MbSeatCostBreakdownListAdapter get() {
    return newInstance();
  }

  public static MbSeatCostBreakdownListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatCostBreakdownListAdapter newInstance() {
    return new MbSeatCostBreakdownListAdapter();
  }

  /**
   * The factory is built only when the JVM first initializes this nested class.
   */
  private static final class InstanceHolder {
    private static final MbSeatCostBreakdownListAdapter_Factory INSTANCE = new MbSeatCostBreakdownListAdapter_Factory();
  }
}
