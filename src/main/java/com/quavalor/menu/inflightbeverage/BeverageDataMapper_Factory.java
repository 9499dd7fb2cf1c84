/*
 * Supplies BeverageDataMapper objects to Dagger through a no-argument Factory whose single factory
 * object is held in a nested holder class.
 */
package com.quavalor.menu.inflightbeverage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeverageDataMapper_Factory implements Factory<BeverageDataMapper> {
  @Override
  public BeverageDataMapper get() {
    return newInstance();
  }

  public static BeverageDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeverageDataMapper newInstance() {
    return new BeverageDataMapper();
  }

  /**
   * The JVM initializes this holder only on first use, in create(), so INSTANCE is built once, at
   * that moment.
   */
  private static final class InstanceHolder {
    private static final BeverageDataMapper_Factory INSTANCE = new BeverageDataMapper_Factory();
  }
}
