/*
 * Supplies a LaunchKrisFlyerFromBase that needs no inputs, so the factory holds no state and one
 * shared instance serves every caller of create().
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.LaunchKrisFlyerFromBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvidesLauncherForKrisFlyerFactory implements Factory<LaunchKrisFlyerFromBase> {
  @Override
  public LaunchKrisFlyerFromBase get() {
    return providesLauncherForKrisFlyer();
  }

  // Returns the single instance from InstanceHolder instead of making a new factory each time.
  public static HomeModule_Companion_ProvidesLauncherForKrisFlyerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchKrisFlyerFromBase providesLauncherForKrisFlyer() {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesLauncherForKrisFlyer());
  }

  // The holder class is initialized only on first access, so INSTANCE is created lazily and once,
  // with thread safety coming from JVM class initialization.
  private static final class InstanceHolder {
    private static final HomeModule_Companion_ProvidesLauncherForKrisFlyerFactory INSTANCE = new HomeModule_Companion_ProvidesLauncherForKrisFlyerFactory();
  }
}
