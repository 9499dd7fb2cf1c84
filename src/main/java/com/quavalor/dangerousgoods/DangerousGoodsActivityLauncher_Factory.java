/*
 * Supplies DangerousGoodsActivityLauncher objects through one shared factory: create() returns
 * that factory, and every get() or newInstance() call builds a new launcher with its no-argument
 * constructor.
 */
package com.quavalor.dangerousgoods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DangerousGoodsActivityLauncher_Factory implements Factory<DangerousGoodsActivityLauncher> {
  @Override
  public DangerousGoodsActivityLauncher get() {
    return newInstance();
  }

  public static DangerousGoodsActivityLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DangerousGoodsActivityLauncher newInstance() {
    return new DangerousGoodsActivityLauncher();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and JVM
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final DangerousGoodsActivityLauncher_Factory INSTANCE = new DangerousGoodsActivityLauncher_Factory();
  }
}
