/*
 * Supplies BuildInfoProviderImpl objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new instance on each call.
 */
package com.quavalor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuildInfoProviderImpl_Factory implements Factory<BuildInfoProviderImpl> {
  @Override
  public BuildInfoProviderImpl get() {
    return newInstance();
  }

  public static BuildInfoProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildInfoProviderImpl newInstance() {
    return new BuildInfoProviderImpl();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final BuildInfoProviderImpl_Factory INSTANCE = new BuildInfoProviderImpl_Factory();
  }
}
