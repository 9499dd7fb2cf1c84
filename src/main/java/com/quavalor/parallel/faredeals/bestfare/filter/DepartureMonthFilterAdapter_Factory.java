/*
 * Hands out DepartureMonthFilterAdapter objects that need no dependencies, so every get() just
 * calls the no-argument constructor.
 */
package com.quavalor.parallel.faredeals.bestfare.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DepartureMonthFilterAdapter_Factory implements Factory<DepartureMonthFilterAdapter> {
  @Override
  public DepartureMonthFilterAdapter get() {
    return newInstance();
  }

  public static DepartureMonthFilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepartureMonthFilterAdapter newInstance() {
    return new DepartureMonthFilterAdapter();
  }

  /**
   * The nested class is loaded only when create() first reads INSTANCE. This gives one lazily
   * built, stateless factory that all callers share.
   */
  private static final class InstanceHolder {
    private static final DepartureMonthFilterAdapter_Factory INSTANCE = new DepartureMonthFilterAdapter_Factory();
  }
}
