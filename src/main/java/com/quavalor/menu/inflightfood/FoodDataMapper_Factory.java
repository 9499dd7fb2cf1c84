/*
 * Supplies FoodDataMapper instances to Dagger. create() returns one shared factory object, while
 * get() and newInstance() build a new mapper on every call, so this factory never hands out the
 * same mapper twice.
 */
package com.quavalor.menu.inflightfood;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodDataMapper_Factory implements Factory<FoodDataMapper> {
  @Override
  public FoodDataMapper get() {
    return newInstance();
  }

  public static FoodDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodDataMapper newInstance() {
    return new FoodDataMapper();
  }

  /**
   * Holds the shared factory so it is built on the first create() call; the JVM runs this class
   * initialization only once, even when threads call create() at the same time.
   */
  private static final class InstanceHolder {
    private static final FoodDataMapper_Factory INSTANCE = new FoodDataMapper_Factory();
  }
}
