/*
 * Supplies a NuDetectServiceProvider to Dagger injection by calling
 * AppModule.providesNuDetectServiceProvider, which takes no dependencies. The static helper guards
 * the result against null.
 */
package com.quavalor.common.modules;

import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; this class keeps no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesNuDetectServiceProviderFactory implements Factory<NuDetectServiceProvider> {
  private final AppModule module;

  public AppModule_ProvidesNuDetectServiceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NuDetectServiceProvider get() {
    return providesNuDetectServiceProvider(module);
  }

  public static AppModule_ProvidesNuDetectServiceProviderFactory create(AppModule module) {
    return new AppModule_ProvidesNuDetectServiceProviderFactory(module);
  }

  public static NuDetectServiceProvider providesNuDetectServiceProvider(AppModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNuDetectServiceProvider());
  }
}
