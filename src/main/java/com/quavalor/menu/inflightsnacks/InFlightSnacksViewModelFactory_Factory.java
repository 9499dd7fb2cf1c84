/*
 * Supplies InFlightSnacksViewModelFactory objects to Dagger. get defers to newInstance, which
 * calls the no-argument constructor, so every call returns a new view model factory.
 */
package com.quavalor.menu.inflightsnacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksViewModelFactory_Factory implements Factory<InFlightSnacksViewModelFactory> {
  @Override
  public InFlightSnacksViewModelFactory get() {
    return newInstance();
  }

  public static InFlightSnacksViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightSnacksViewModelFactory newInstance() {
    return new InFlightSnacksViewModelFactory();
  }

  /**
   * Lazy holder. The JVM creates INSTANCE only when create first reads it, and that one object is
   * returned from then on.
   */
  private static final class InstanceHolder {
    private static final InFlightSnacksViewModelFactory_Factory INSTANCE = new InFlightSnacksViewModelFactory_Factory();
  }
}
