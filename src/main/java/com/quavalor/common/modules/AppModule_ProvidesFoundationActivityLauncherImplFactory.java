/*
 * Supplies a FoundationActivityLauncher by calling the module's no-argument
 * providesFoundationActivityLauncherImpl on every get().
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.FoundationActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are both empty, so this is an unqualified, unscoped binding with
 * one module call per request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFoundationActivityLauncherImplFactory implements Factory<FoundationActivityLauncher> {
  private final AppModule module;

  public AppModule_ProvidesFoundationActivityLauncherImplFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FoundationActivityLauncher get() {
    return providesFoundationActivityLauncherImpl(module);
  }

  public static AppModule_ProvidesFoundationActivityLauncherImplFactory create(AppModule module) {
    return new AppModule_ProvidesFoundationActivityLauncherImplFactory(module);
  }

  public static FoundationActivityLauncher providesFoundationActivityLauncherImpl(
      AppModule instance) {
    // checkNotNullFromProvides passes the launcher through unchanged, or throws
    // NullPointerException when the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesFoundationActivityLauncherImpl());
  }
}
