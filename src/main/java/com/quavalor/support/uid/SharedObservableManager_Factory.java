/*
 * Dagger Factory for the generic SharedObservableManager; a single raw static instance serves
 * every element type.
 */
package com.quavalor.support.uid;

import dagger.internal.Factory;

public final class SharedObservableManager_Factory<T> implements Factory<SharedObservableManager<T>> {
  private static final SharedObservableManager_Factory INSTANCE = new SharedObservableManager_Factory<>();

  @Override
  public SharedObservableManager<T> get() {
    return provideInstance();
  }

  public static <T> SharedObservableManager<T> provideInstance() {
    return new SharedObservableManager<>();
  }

  /**
   * The raw instance is returned for any T; it holds no state, and get() always builds a new
   * manager with no shared stream.
   */
  @SuppressWarnings("unchecked")
  public static <T> SharedObservableManager_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> SharedObservableManager<T> newSharedObservableManager() {
    return new SharedObservableManager<T>();
  }
}
