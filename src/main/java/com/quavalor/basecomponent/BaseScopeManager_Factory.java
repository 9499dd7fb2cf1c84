/*
 * Supplies BaseScopeManager objects from a factory that has no dependencies, so a single shared
 * factory object serves every create() call. get() builds a new manager each time; the component's
 * DoubleCheck wrapper is what makes the manager a singleton.
 */
package com.quavalor.basecomponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseScopeManager_Factory implements Factory<BaseScopeManager> {
  @Override
  public BaseScopeManager get() {
    return newInstance();
  }

  public static BaseScopeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseScopeManager newInstance() {
    return new BaseScopeManager();
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation makes
   * that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseScopeManager_Factory INSTANCE = new BaseScopeManager_Factory();
  }
}
