/*
 * Supplies ProhibitedItemsLauncherImpl objects through one shared factory: create() returns it,
 * and each get() builds a new instance via the no-argument constructor.
 */
package com.quavalor.dangerousgoods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProhibitedItemsLauncherImpl_Factory implements Factory<ProhibitedItemsLauncherImpl> {
  @Override
  public ProhibitedItemsLauncherImpl get() {
    return newInstance();
  }

  public static ProhibitedItemsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProhibitedItemsLauncherImpl newInstance() {
    return new ProhibitedItemsLauncherImpl();
  }

  /**
   * The holder class is initialized lazily on the first create() call, so INSTANCE is built once
   * and shared.
   */
  private static final class InstanceHolder {
    private static final ProhibitedItemsLauncherImpl_Factory INSTANCE = new ProhibitedItemsLauncherImpl_Factory();
  }
}
