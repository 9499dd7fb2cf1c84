/*
 * Supplies InFlightSnacksListPageAdapter objects to Dagger. get defers to newInstance, which calls
 * the no-argument constructor, so every call returns a new adapter.
 */
package com.quavalor.menu.inflightsnacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksListPageAdapter_Factory implements Factory<InFlightSnacksListPageAdapter> {
  @Override
  public InFlightSnacksListPageAdapter get() {
    return newInstance();
  }

  public static InFlightSnacksListPageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightSnacksListPageAdapter newInstance() {
    return new InFlightSnacksListPageAdapter();
  }

  /**
   * Lazy holder. INSTANCE is created once, on the first call to create, and is shared after that.
   */
  private static final class InstanceHolder {
    private static final InFlightSnacksListPageAdapter_Factory INSTANCE = new InFlightSnacksListPageAdapter_Factory();
  }
}
