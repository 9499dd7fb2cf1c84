/*
 * Supplies Resources by calling providesResources on a held AppModule; with no other dependencies,
 * get() goes straight through provideInstance to the proxy method, which throws a
 * NullPointerException if the module returns null.
 */
package com.quavalor.common.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  /**
   * The only input; each get() asks this module again.
   */
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(AppModule module) {
    return proxyProvidesResources(module);
  }

  public static AppModule_ProvidesResourcesFactory create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  public static Resources proxyProvidesResources(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
