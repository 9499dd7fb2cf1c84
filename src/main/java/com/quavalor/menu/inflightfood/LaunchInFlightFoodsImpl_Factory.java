/*
 * Supplies LaunchInFlightFoodsImpl instances to Dagger. create() returns one shared factory
 * object, while get() and newInstance() construct a new launcher with no dependencies on every
 * call.
 */
package com.quavalor.menu.inflightfood;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchInFlightFoodsImpl_Factory implements Factory<LaunchInFlightFoodsImpl> {
  @Override
  public LaunchInFlightFoodsImpl get() {
    return newInstance();
  }

  public static LaunchInFlightFoodsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchInFlightFoodsImpl newInstance() {
    return new LaunchInFlightFoodsImpl();
  }

  /**
   * The shared factory is built lazily on the first create() call and only once, because the JVM
   * initializes a class a single time.
   */
  private static final class InstanceHolder {
    private static final LaunchInFlightFoodsImpl_Factory INSTANCE = new LaunchInFlightFoodsImpl_Factory();
  }
}
