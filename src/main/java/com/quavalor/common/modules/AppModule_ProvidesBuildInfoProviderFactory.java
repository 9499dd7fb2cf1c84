/*
 * Lets Dagger obtain the BuildInfoProvider interface by calling
 * AppModule.providesBuildInfoProvider with no arguments. The scope metadata is empty, so the
 * binding is unscoped.
 */
package com.quavalor.common.modules;

import com.quavalor.common.BuildInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesBuildInfoProviderFactory implements Factory<BuildInfoProvider>  {
  private final AppModule module;

  public AppModule_ProvidesBuildInfoProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildInfoProvider get() {
    return providesBuildInfoProvider(module);
  }

  public static AppModule_ProvidesBuildInfoProviderFactory create(AppModule module) {
    return new AppModule_ProvidesBuildInfoProviderFactory(module);
  }

  /**
   * Static entry point that bypasses the factory object. The module's result is still checked, and
   * a null throws a NullPointerException.
   */
  public static BuildInfoProvider providesBuildInfoProvider(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBuildInfoProvider());
  }
}
