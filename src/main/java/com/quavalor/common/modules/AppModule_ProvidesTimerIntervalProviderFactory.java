/*
 * Supplies a TimerIntervalProvider from providesTimerIntervalProvider on a held AppModule; get()
 * passes through provideInstance to the proxy method, which throws a NullPointerException if the
 * module returns null.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.TimerIntervalProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTimerIntervalProviderFactory
    implements Factory<TimerIntervalProvider> {
  private final AppModule module;

  public AppModule_ProvidesTimerIntervalProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimerIntervalProvider get() {
    return provideInstance(module);
  }

  public static TimerIntervalProvider provideInstance(AppModule module) {
    return proxyProvidesTimerIntervalProvider(module);
  }

  public static AppModule_ProvidesTimerIntervalProviderFactory create(AppModule module) {
    return new AppModule_ProvidesTimerIntervalProviderFactory(module);
  }

  /**
   * No provider is involved, so this is the only place the module is consulted, with a fresh call
   * on every get().
   */
  public static TimerIntervalProvider proxyProvidesTimerIntervalProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTimerIntervalProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
