/*
 * Supplies InFlightBeverageItemAdapter objects to Dagger through a no-argument Factory; create()
 * hands out one shared factory.
 */
package com.quavalor.menu.inflightbeverage.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightBeverageItemAdapter_Factory implements Factory<InFlightBeverageItemAdapter> {
  @Override
  public InFlightBeverageItemAdapter get() {
    return newInstance();
  }

  public static InFlightBeverageItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor directly, so both this method and get() return a new adapter
   * each time.
   */
  public static InFlightBeverageItemAdapter newInstance() {
    return new InFlightBeverageItemAdapter();
  }

  private static final class InstanceHolder {
    private static final InFlightBeverageItemAdapter_Factory INSTANCE = new InFlightBeverageItemAdapter_Factory();
  }
}
