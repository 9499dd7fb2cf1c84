/*
 * Dagger uses this factory to get the Application that AppModule provides. get, provideInstance
 * and proxyProvidesApplication each pass the call down to the module's providesApplication, with
 * no caching. Every get therefore calls the module again.
 */
package com.quavalor.common.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyProvidesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application proxyProvidesApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
