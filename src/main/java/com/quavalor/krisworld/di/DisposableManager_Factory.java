/*
 * Supplies DisposableManager objects for injection: create() hands out one shared, stateless
 * factory, and get() builds a new DisposableManager on every call, so nothing is cached here.
 */
package com.quavalor.krisworld.di;

import com.quavalor.elibrary.persistence.DisposableManager;
import dagger.internal.Factory;

public final class DisposableManager_Factory implements Factory<DisposableManager> {
  private static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();

  @Override
  public DisposableManager get() {
    return provideInstance();
  }

  public static DisposableManager provideInstance() {
    return new DisposableManager();
  }

  public static DisposableManager_Factory create() {
    return INSTANCE;
  }

  public static DisposableManager newDisposableManager() {
    return new DisposableManager();
  }
}
