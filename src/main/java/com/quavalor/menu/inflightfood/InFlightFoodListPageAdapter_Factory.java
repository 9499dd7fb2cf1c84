/*
 * Supplies InFlightFoodListPageAdapter instances to Dagger. create() returns one shared factory
 * object, while get() and newInstance() construct a new adapter with no dependencies on every
 * call, so two activities injected through this factory each receive their own adapter.
 */
package com.quavalor.menu.inflightfood;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightFoodListPageAdapter_Factory implements Factory<InFlightFoodListPageAdapter> {
  @Override
  public InFlightFoodListPageAdapter get() {
    return newInstance();
  }

  public static InFlightFoodListPageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightFoodListPageAdapter newInstance() {
    return new InFlightFoodListPageAdapter();
  }

  /**
   * Building the shared factory is deferred to the first create() call; the JVM initializes this
   * holder only once.
   */
  private static final class InstanceHolder {
    private static final InFlightFoodListPageAdapter_Factory INSTANCE = new InFlightFoodListPageAdapter_Factory();
  }
}
