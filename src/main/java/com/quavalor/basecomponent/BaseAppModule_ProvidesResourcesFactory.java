/*
 * Turns BaseAppModule.providesResources() into a Factory of Resources, passing the module's result
 * through a null check. Every get() calls the module method again, so caching under the recorded
 * Singleton scope is left to the consuming component.
 */
package com.quavalor.basecomponent;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final BaseAppModule module;

  public BaseAppModule_ProvidesResourcesFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static BaseAppModule_ProvidesResourcesFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesResourcesFactory(module);
  }

  /**
   * A null Resources from the module method becomes a NullPointerException here rather than a
   * failure later at the point of use.
   */
  public static Resources providesResources(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources());
  }
}
