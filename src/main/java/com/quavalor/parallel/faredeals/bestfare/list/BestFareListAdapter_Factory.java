/*
 * Supplies BestFareListAdapter objects through the no-argument constructor. create returns one
 * shared factory held in a lazily loaded nested class, while each get() still makes a new adapter.
 */
package com.quavalor.parallel.faredeals.bestfare.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BestFareListAdapter_Factory implements Factory<BestFareListAdapter> {
  @Override
  public BestFareListAdapter get() {
    return newInstance();
  }

  public static BestFareListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without any factory instance, since the adapter takes no arguments.
   */
  public static BestFareListAdapter newInstance() {
    return new BestFareListAdapter();
  }

  private static final class InstanceHolder {
    private static final BestFareListAdapter_Factory INSTANCE = new BestFareListAdapter_Factory();
  }
}
