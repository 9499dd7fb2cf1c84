/*
 * Supplies RandomIdGeneratorImpl objects to Dagger through one stateless, shared factory. The
 * binding is unscoped, so each get() call constructs a new generator.
 */
package com.quavalor.krisflyerregistration.nudetect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RandomIdGeneratorImpl_Factory implements Factory<RandomIdGeneratorImpl> {
  @Override
  public RandomIdGeneratorImpl get() {
    return newInstance();
  }

  public static RandomIdGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomIdGeneratorImpl newInstance() {
    return new RandomIdGeneratorImpl();
  }

  /**
   * Initialized on the first create() call, once, with thread safety guaranteed by class loading.
   */
  private static final class InstanceHolder {
    private static final RandomIdGeneratorImpl_Factory INSTANCE = new RandomIdGeneratorImpl_Factory();
  }
}
