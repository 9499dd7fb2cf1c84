/*
 * Dagger factory for CompositeDisposableManager that needs no inputs, so one shared factory
 * instance exists. Every get call and every static creation call still builds a new manager.
 */
package com.quavalor.krisworld.thales.di;

import dagger.internal.Factory;

public final class CompositeDisposableManager_Factory implements Factory<CompositeDisposableManager> {
  private static final CompositeDisposableManager_Factory INSTANCE = new CompositeDisposableManager_Factory();

  @Override
  public CompositeDisposableManager get() {
    return provideInstance();
  }

  public static CompositeDisposableManager provideInstance() {
    return new CompositeDisposableManager();
  }

  public static CompositeDisposableManager_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a manager exactly as provideInstance does.
   */
  public static CompositeDisposableManager newCompositeDisposableManager() {
    return new CompositeDisposableManager();
  }
}
