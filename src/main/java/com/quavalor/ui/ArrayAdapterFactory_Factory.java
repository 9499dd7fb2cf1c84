/*
 * Dagger factory for ArrayAdapterFactory, which has no dependencies.
 */
package com.quavalor.ui;

import dagger.internal.Factory;

public final class ArrayAdapterFactory_Factory implements Factory<ArrayAdapterFactory> {
  /**
   * One shared factory instance is enough because it holds no providers, but get still builds a
   * new ArrayAdapterFactory each time.
   */
  private static final ArrayAdapterFactory_Factory INSTANCE = new ArrayAdapterFactory_Factory();

  @Override
  public ArrayAdapterFactory get() {
    return provideInstance();
  }

  public static ArrayAdapterFactory provideInstance() {
    return new ArrayAdapterFactory();
  }

  public static ArrayAdapterFactory_Factory create() {
    return INSTANCE;
  }

  public static ArrayAdapterFactory newArrayAdapterFactory() {
    return new ArrayAdapterFactory();
  }
}
