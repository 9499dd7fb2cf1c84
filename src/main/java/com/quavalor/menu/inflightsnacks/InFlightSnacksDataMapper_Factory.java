/*
 * Supplies InFlightSnacksDataMapper objects to Dagger. get defers to newInstance, which calls the
 * no-argument constructor, so each call returns a new mapper.
 */
package com.quavalor.menu.inflightsnacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksDataMapper_Factory implements Factory<InFlightSnacksDataMapper> {
  @Override
  public InFlightSnacksDataMapper get() {
    return newInstance();
  }

  public static InFlightSnacksDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightSnacksDataMapper newInstance() {
    return new InFlightSnacksDataMapper();
  }

  /**
   * Lazy holder. The single factory is built the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InFlightSnacksDataMapper_Factory INSTANCE = new InFlightSnacksDataMapper_Factory();
  }
}
