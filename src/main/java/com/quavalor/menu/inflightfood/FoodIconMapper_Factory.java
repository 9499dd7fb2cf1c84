/*
 * Supplies FoodIconMapper instances to Dagger. create() returns one shared factory object, while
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
public final class FoodIconMapper_Factory implements Factory<FoodIconMapper> {
  @Override
  public FoodIconMapper get() {
    return newInstance();
  }

  public static FoodIconMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodIconMapper newInstance() {
    return new FoodIconMapper();
  }

  /**
   * The shared factory is created when create() first touches this holder, and the JVM runs that
   * initialization once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final FoodIconMapper_Factory INSTANCE = new FoodIconMapper_Factory();
  }
}
