/*
 * Dagger uses this factory to get a CompositeDisposable from AppModule. Every get runs the chain
 * provideInstance, proxyProvidesCompositeDisposable and then the module method, keeping nothing.
 * The module therefore decides whether each consumer receives its own container or a shared one.
 */
package com.quavalor.common.modules;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvidesCompositeDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(AppModule module) {
    return proxyProvidesCompositeDisposable(module);
  }

  public static AppModule_ProvidesCompositeDisposableFactory create(AppModule module) {
    return new AppModule_ProvidesCompositeDisposableFactory(module);
  }

  /**
   * A null from the module fails here as a NullPointerException carrying this message, not later
   * when a consumer first adds a disposable.
   */
  public static CompositeDisposable proxyProvidesCompositeDisposable(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
