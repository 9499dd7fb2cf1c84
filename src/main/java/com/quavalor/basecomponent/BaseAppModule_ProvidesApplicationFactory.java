/*
 * Exposes BaseAppModule.providesApplication() as a Factory of Application. get() delegates to the
 * static method, which rejects a null result. The Singleton scope metadata is only a record: this
 * class does not cache, so each get() calls the module again.
 */
package com.quavalor.basecomponent;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final BaseAppModule module;

  public BaseAppModule_ProvidesApplicationFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static BaseAppModule_ProvidesApplicationFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesApplicationFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * callers never receive null.
   */
  public static Application providesApplication(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
