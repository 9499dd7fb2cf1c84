/*
 * Dagger factory for the dependency-free ArrayAdapterFactory. create hands out one lazily built,
 * shared factory, and get() constructs a new ArrayAdapterFactory on each call.
 */
package com.quavalor.baseui.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArrayAdapterFactory_Factory implements Factory<ArrayAdapterFactory> {
  @Override
  public ArrayAdapterFactory get() {
    return newInstance();
  }

  public static ArrayAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayAdapterFactory newInstance() {
    return new ArrayAdapterFactory();
  }

  /**
   * Initialized on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ArrayAdapterFactory_Factory INSTANCE = new ArrayAdapterFactory_Factory();
  }
}
