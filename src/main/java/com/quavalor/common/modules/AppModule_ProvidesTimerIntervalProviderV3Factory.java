/*
 * Wraps AppModule.providesTimerIntervalProviderV3, which takes no dependencies, as a Dagger
 * Factory whose get() returns the module's non-null result.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.TimerIntervalProviderV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() calls the module each time, so any reuse of one instance depends
 * on what the module returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTimerIntervalProviderV3Factory implements Factory<TimerIntervalProviderV3> {
  private final AppModule module;

  public AppModule_ProvidesTimerIntervalProviderV3Factory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimerIntervalProviderV3 get() {
    return providesTimerIntervalProviderV3(module);
  }

  public static AppModule_ProvidesTimerIntervalProviderV3Factory create(AppModule module) {
    return new AppModule_ProvidesTimerIntervalProviderV3Factory(module);
  }

  public static TimerIntervalProviderV3 providesTimerIntervalProviderV3(AppModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTimerIntervalProviderV3());
  }
}
