/*
 * Supplies InFlightSnacksListItemAdapter objects to Dagger. get defers to newInstance, which calls
 * the no-argument constructor, so every call returns a new item adapter.
 */
package com.quavalor.menu.inflightsnacks.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksListItemAdapter_Factory implements Factory<InFlightSnacksListItemAdapter> {
  @Override
  public InFlightSnacksListItemAdapter get() {
    return newInstance();
  }

  public static InFlightSnacksListItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightSnacksListItemAdapter newInstance() {
    return new InFlightSnacksListItemAdapter();
  }

  /**
   * Lazy holder. INSTANCE is built on the first call to create, and the same factory is returned
   * from then on.
   */
  private static final class InstanceHolder {
    private static final InFlightSnacksListItemAdapter_Factory INSTANCE = new InFlightSnacksListItemAdapter_Factory();
  }
}
